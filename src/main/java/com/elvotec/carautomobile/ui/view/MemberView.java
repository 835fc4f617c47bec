/*
 * Declares callbacks that receive user info as a UserinfoBean and a logo upload result as text,
 * both allowed to throw JSONException.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.ui.bean.UserinfoBean;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

public interface MemberView extends BaseView {

    void getUserInfo(UserinfoBean model) throws JSONException;

    void uploadLogo(String message) throws JSONException;
}
