/*
 * Declares callbacks for logout, which takes an int code, and for a logo upload result given as
 * text.
 */
package com.elvotec.carautomobile.ui.view;

import com.vs.library.mvp.BaseView;

import org.json.JSONException;

public interface SetView extends BaseView {
    void exitLogin(int htmlCode) throws JSONException;
    void uploadLogo(String message) throws JSONException;
}
