/*
 * Declares a single callback that receives invitation data as a ResultBean of InviteBean and is
 * allowed to throw the checked JSONException.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.InviteBean;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

public interface InvitePromotionView extends BaseView {
    void invite(ResultBean<InviteBean> model) throws JSONException;
}
