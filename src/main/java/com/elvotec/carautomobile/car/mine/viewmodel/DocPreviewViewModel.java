/*
 * Holds a DocPreviewModel registered with this view model. It uses the no-argument base
 * constructor, unlike its siblings, and adds no methods of its own.
 */
package com.elvotec.carautomobile.car.mine.viewmodel;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.common.net.BaseResp;
import com.elvotec.carautomobile.car.mine.model.DocPreviewModel;

public class DocPreviewViewModel extends BaseViewModel<DocPreviewModel, BaseResp> {
    public DocPreviewViewModel() {
        super();
        this.model = new DocPreviewModel();
        this.model.register(this);
    }

}
