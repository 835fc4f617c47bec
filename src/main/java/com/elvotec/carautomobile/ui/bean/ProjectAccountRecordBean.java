/*
 * Public-field record of one project statement's review state and period. Each time is kept twice:
 * as an int value and as a matching _text string for display.
 */
package com.elvotec.carautomobile.ui.bean;

public class ProjectAccountRecordBean {


    public String project_name;
    public int check_status;
    public String check_status_text;
    public int period_start_time;
    public String period_start_time_text;
    public int period_end_time;
    public String period_end_time_text;
    public int ticket_time;
    public String ticket_time_text;
    public int collect_time;
    public String collect_time_text;
    public int check_time;
    public String check_time_text;
    public int id;
    public String reject_reason;
    public String create_time_text;
}
