/*
 * Loads the friends an order was transferred to: transferFriend posts a plain loading status
 * rather than a dialog-loading one, then passes the id to the registered model, whose list result
 * reaches this view model.
 */
package com.elvotec.carautomobile.order.viewmodel;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.base.ViewStatus;
import com.elvotec.carautomobile.order.data.entity.TransferFriendBean;
import com.elvotec.carautomobile.order.model.TransferredFriendListModel;

import java.util.List;

public class TransferredFriendListViewModel extends BaseViewModel<TransferredFriendListModel, List<TransferFriendBean>> {


  public TransferredFriendListViewModel() {
      super(true);
      model = new TransferredFriendListModel();
      model.register(this);
  }

    public void transferFriend(String id) {
      viewStatus.postValue(ViewStatus.LOADING);
      model.transferFriend(id);
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
