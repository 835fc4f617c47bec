/*
 * Payer entry for a list; isSelect is an int flag starting at 0.
 */
package com.elvotec.carautomobile.ui.bean;

import com.elvotec.carautomobile.model.base.ModelBean;

public class WardingProjectListBean extends ModelBean {
    public int payer_id;
    public String payer_name;
    public int payer_type;
    public int isSelect=0;
}
