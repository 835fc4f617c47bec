/*
 * Declares callbacks for a message-send result given as text and a reset result whose ResultBean
 * holds a raw List.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.model.result.ResultBean;
import com.vs.library.mvp.BaseView;

import java.util.List;

public interface LookingForPwdView extends BaseView {
    void onSendMsgSuccess(String message);
    void resetpwdUserOk(ResultBean<List> msg);
}
