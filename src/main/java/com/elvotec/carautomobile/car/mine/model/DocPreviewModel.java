/*
 * Relays results without issuing a request: each BaseResp reaching onSuccess is forwarded whole,
 * and each failure goes to notifyLoadFail.
 */
package com.elvotec.carautomobile.car.mine.model;

import com.brivozo.base.model.DataBaseModel;
import com.brivozo.common.net.BaseResp;
import com.brivozo.network.error.ExceptionHandle;

public class DocPreviewModel extends DataBaseModel<BaseResp, BaseResp> {

    public DocPreviewModel() {
        super(false);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onSuccess(BaseResp data) {
        // There is no payload check, so the response itself is the data argument even when its
        // data is null.
        notifyLoadFinish(data, data);
    }

    @Override
    public void onFailure(ExceptionHandle.ResponeThrowable throwable) {
        notifyLoadFail(throwable);
    }

    @Override
    public void refresh() {

    }
}
