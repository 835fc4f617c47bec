/*
 * Declares callbacks for a message-send result and a trade password result, both plain strings,
 * each allowed to throw JSONException.
 */
package com.elvotec.carautomobile.ui.view;

import com.vs.library.mvp.BaseView;

import org.json.JSONException;

public interface SetTradePasswordView extends BaseView {
    void onSendMsgSuccess(String message) throws JSONException;

    void setTradePassword(String modifyMobileBean) throws JSONException;
}
