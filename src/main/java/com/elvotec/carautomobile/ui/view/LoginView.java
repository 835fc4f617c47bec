/*
 * Declares the callbacks for a sign-in flow: a sent-message result as plain text, a sign-in result
 * carrying user info, a permission outcome and the vehicle verification state.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.HaveVerifiedCarBean;
import com.elvotec.carautomobile.ui.bean.UserinfoBean;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

public interface LoginView extends BaseView {

    void onSendMsgSuccess(String message) throws JSONException;

    void onLoginSuccess(ResultBean<UserinfoBean> model) throws JSONException;

    /**
     * Takes a boxed Boolean, so the argument can be null as well as true or false.
     */
    void onPermissionsGranted(Boolean isGranted); //所需权限

    void HaveVerifiedCar(HaveVerifiedCarBean model) throws JSONException;
}
