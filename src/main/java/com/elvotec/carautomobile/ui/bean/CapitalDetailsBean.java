package com.elvotec.carautomobile.ui.bean;

/**
 * 资金明细一条：money_log_type 1/31 订单收入，30 调整，2 提现
 */
public class CapitalDetailsBean {
    public String createtime;
    /**
     * money and handingfee are strings, so any arithmetic needs them parsed first.
     */
    public String money;
    public String log_body;
    public String withdraw_times;
    public int money_log_type;
    public String order_no;
    public String withdraw_no;
    public String handingfee;
}
