package com.elvotec.carautomobile.ui.view;

import com.elvotec.carautomobile.ui.bean.BankCardDetailBean;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

/**
 * 绑定银行卡
 */

public interface BindBankCardView extends BaseView {
    /**
     * 获取短信验证码成功
     *
     * @param note
     * @throws JSONException
     */
    void onSendMsgSuccess(String note) throws JSONException;

    /**
     * 绑定银行卡
     *
     * @param note
     * @throws JSONException
     */
    void onBindBankCard(String note) throws JSONException;

    /**
     * 获取银行卡详情
     * @param bankCardDetailBean
     * @throws JSONException
     */
    void getBankCardDetail(BankCardDetailBean bankCardDetailBean) throws JSONException;

    /**
     * 解绑银行卡
     * @param note
     * @throws JSONException
     */
    void unbindBankCard(String note) throws JSONException;
}
