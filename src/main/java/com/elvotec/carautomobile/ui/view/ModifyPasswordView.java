/*
 * Declares two callbacks, each getting a plain text result: one for a sent message and one for a
 * login password change.
 */
package com.elvotec.carautomobile.ui.view;

import com.vs.library.mvp.BaseView;

import org.json.JSONException;

public interface ModifyPasswordView extends BaseView {

    void onSendMsgSuccess(String message) throws JSONException;

    void modifyLoginPassword(String message) throws JSONException;


}
