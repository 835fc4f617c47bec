/*
 * Reuses the preview-image model for a transfer-success screen and registers itself on it; it
 * defines no requests, so it loads nothing itself.
 */
package com.elvotec.carautomobile.order.viewmodel;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.common.net.BaseResp;
import com.elvotec.carautomobile.order.model.PreviewImageModel;

public class TransferSuccessViewModel extends BaseViewModel<PreviewImageModel, BaseResp> {


  public TransferSuccessViewModel() {
      super(true);
      model = new PreviewImageModel();
      model.register(this);
  }



}
