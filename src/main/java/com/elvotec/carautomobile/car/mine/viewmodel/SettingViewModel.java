/*
 * Logs the user out through LogoutModel, which the constructor creates and registers this view
 * model with. onCleared disposes the shared disposables.
 */
package com.elvotec.carautomobile.car.mine.viewmodel;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.common.net.BaseResp;
import com.elvotec.carautomobile.car.mine.model.LogoutModel;

import io.reactivex.disposables.CompositeDisposable;

public class SettingViewModel extends BaseViewModel<LogoutModel, BaseResp> {
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * No setup; returns this for chaining.
     */
    public SettingViewModel init() {

        return this;
    }

    public SettingViewModel() {
        super(true);
        this.model = new LogoutModel();
        this.model.register(this);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
    }


    public void logout() {
        model.logout();
    }
}
