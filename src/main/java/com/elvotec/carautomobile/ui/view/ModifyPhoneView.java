/*
 * Declares three callbacks that each take a String, despite their Bean-style parameter names, for
 * the mobile check, mobile change and message-send results.
 */
package com.elvotec.carautomobile.ui.view;

import com.vs.library.mvp.BaseView;

import org.json.JSONException;

public interface ModifyPhoneView extends BaseView {

    void onCheckMobileSuccess(String checkMobileBean) throws JSONException;

    void onModifyMobileSuccess(String modifyMobileBean) throws JSONException;

    void onSendMsgSuccess(String sendMsgBean) throws JSONException;
}
