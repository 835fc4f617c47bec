/*
 * Holds a project and payer pair with a statement period, read and written through getters and
 * setters. Every numeric field is a boxed Integer, so an absent value stays null rather than 0.
 * Callers that compare or unbox these values must check for null first.
 */
package com.elvotec.carautomobile.ui.bean;

import com.elvotec.carautomobile.model.base.ModelBean;

public class StatementDeletedBean extends ModelBean {

    private Integer project_id;
    private Integer payer_id;
    private String project_name;
    private String payer_name;
    /**
     * Start and end are set on their own; nothing in this class ties one to the other or orders
     * them.
     */
    private Integer period_start_time;
    private Integer period_end_time;

    public Integer getProject_id() {
        return project_id;
    }

    public void setProject_id(Integer project_id) {
        this.project_id = project_id;
    }

    public Integer getPayer_id() {
        return payer_id;
    }

    public void setPayer_id(Integer payer_id) {
        this.payer_id = payer_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getPayer_name() {
        return payer_name;
    }

    public void setPayer_name(String payer_name) {
        this.payer_name = payer_name;
    }

    public Integer getPeriod_start_time() {
        return period_start_time;
    }

    public void setPeriod_start_time(Integer period_start_time) {
        this.period_start_time = period_start_time;
    }

    public Integer getPeriod_end_time() {
        return period_end_time;
    }

    public void setPeriod_end_time(Integer period_end_time) {
        this.period_end_time = period_end_time;
    }
}
