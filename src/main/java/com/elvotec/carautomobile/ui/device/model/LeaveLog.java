/*
 * Lombok-backed data holder whose string fields start empty rather than null.
 */
package com.elvotec.carautomobile.ui.device.model;

import lombok.Data;

@Data
public class LeaveLog {
    public int id;
    public String title="";
    public int status;
    public String status_text="";
    public String leave_time_text="";
}
