package com.elvotec.carautomobile.ui.bean;

/**
 * 已绑定的银行卡
 */
public class BankCardDetailBean {
    /**
     * Plain public fields with no accessors; card_no is held as text.
     */
    public int id;
    public String bank;
    public String logo;
    public String card_no;
    public String card_type;
}
