/*
 * Creates a preview-image model and registers itself on it; it has no request methods, so this
 * class starts no loading itself.
 */
package com.elvotec.carautomobile.order.viewmodel;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.common.net.BaseResp;
import com.elvotec.carautomobile.order.model.PreviewImageModel;

public class PreviewImageViewModel extends BaseViewModel<PreviewImageModel, BaseResp> {


    public PreviewImageViewModel() {
        super(true);
        model = new PreviewImageModel();
        model.register(this);
    }




}
