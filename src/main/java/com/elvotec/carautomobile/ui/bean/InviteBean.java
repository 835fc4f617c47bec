package com.elvotec.carautomobile.ui.bean;

/**
 * Three public String fields and no accessors. Each one is null when absent.
 */
public class InviteBean {

    /**
     * company : 公司
     * driver : 司机
     * project : 项目
     */

    public String company;
    public String driver;
    public String project;
}
