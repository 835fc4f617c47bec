/*
 * Holds wallet amounts as strings, plus withdrawal rule text and a tip; the withdrawal fee reads
 * "0" until something assigns it.
 */
package com.elvotec.carautomobile.ui.bean;

import com.elvotec.carautomobile.model.base.ModelBean;

public class MyWalletBean extends ModelBean {

    public String money;
    public String total_income;//我的总收益
    public String platform_income;//平台收益
    public String waiting_money;//待结算
    public String current_total;//当前累计
    public String withdrawal_rule;//提现规则
    public String tixian_charge_money="0";//提现手续费
    public String tip;//提现提示
}
