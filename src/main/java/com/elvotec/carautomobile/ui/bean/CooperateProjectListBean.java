/*
 * Public-field project row with address, city, company name, id, name, a long period_end_time and
 * an int isSelect value.
 */
package com.elvotec.carautomobile.ui.bean;

import com.elvotec.carautomobile.model.base.ModelBean;

public class CooperateProjectListBean extends ModelBean {


    public String address;
    public int city;
    public String company_name;
    public int id;
    public int isSelect;
    public String name;
    public long period_end_time;



}
