/*
 * Callbacks that report a withdrawal result as a code and message, bank card details, and tax
 * info; the first two may throw JSONException.
 */
package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.ui.bean.BankCardDetailBean;
import com.elvotec.carautomobile.ui.me.WithdrawCashActivity;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

public interface WithdrawCashView extends BaseView {

    void cash(int code, String msg) throws JSONException;

    void getBankCardDetail(BankCardDetailBean bankCardDetailBean)throws JSONException;

    void onTaxInfo(WithdrawCashActivity.TaxInfo taxBean);
}
