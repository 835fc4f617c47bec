/*
 * Declares callbacks for an order detail wrapped in a ResultBean, a payload-free OderDetails, and
 * two raw ResultBean results for the update and submit steps.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.OderDetail;
import com.vs.library.mvp.BaseView;

public interface OrderDetailsView  extends BaseView {

    void OderDetail(ResultBean<OderDetail> model);
    void OderDetails();
    void updateAuto(ResultBean model);
    void updateSubmit(ResultBean model);

}
