/*
 * Keeps an AddMemberModel that reports back to this view model itself, and disposes the shared
 * CompositeDisposable once the view model is cleared; init() does no setup and only returns the
 * same instance so it can be chained.
 */
package com.elvotec.carautomobile.car.member.viewmodel;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.common.net.BaseResp;
import com.elvotec.carautomobile.car.member.model.AddMemberModel;

import io.reactivex.disposables.CompositeDisposable;

public class AddMemberViewModel extends BaseViewModel<AddMemberModel, BaseResp> {

    public CompositeDisposable disposables = new CompositeDisposable();

    public AddMemberViewModel() {
        super(true);
        model = new AddMemberModel();
        model.register(this);
    }

    public AddMemberViewModel init() {
        return this;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
