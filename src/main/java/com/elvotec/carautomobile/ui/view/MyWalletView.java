/*
 * Declares callbacks that receive wallet data as a MyWalletBean and a cash check as an int type
 * plus a String code.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.ui.bean.MyWalletBean;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

public interface MyWalletView  extends BaseView {
    void getMyWallet(MyWalletBean model) throws JSONException;
    void checkCash(int addType, String cashCode) throws JSONException;

}
