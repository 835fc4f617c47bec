/*
 * Public-field row pairing a project id and a project name with an int isSelect value.
 */
package com.elvotec.carautomobile.ui.bean;

import com.elvotec.carautomobile.model.base.ModelBean;

public class CooperatesProjectListBean extends ModelBean {

    public int isSelect;
    public int project_id;
    public String project_name;

}
