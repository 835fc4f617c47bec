/*
 * Declares callbacks that receive user info as a UserinfoBean, a payload-free onUsersInfo, and the
 * vehicle verification state as a HaveVerifiedCarBean; all may throw JSONException.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.ui.bean.HaveVerifiedCarBean;
import com.elvotec.carautomobile.ui.bean.UserinfoBean;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

public interface SplashView  extends BaseView {
    void onUserInfo(UserinfoBean model) throws JSONException;
    void onUsersInfo() throws JSONException;
    void HaveVerifiedCar(HaveVerifiedCarBean model) throws JSONException;
}
