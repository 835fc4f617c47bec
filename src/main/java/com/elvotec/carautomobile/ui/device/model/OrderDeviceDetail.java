/*
 * Holds one order's device detail as public fields with Lombok-generated accessors, plus a list of
 * automatic settlement records that each format themselves as a display label.
 */
package com.elvotec.carautomobile.ui.device.model;

import java.util.List;

import lombok.Data;

@Data
public class OrderDeviceDetail {

    public int id;
    public String status;
    public String car_number;
    public int workload;
    public int work_start_time;
    public String work_start_time_text;
    public int leave_time;
    public String leave_time_text;
    public int total_work_days;
    public int work_days;
    public int leave_status;
    public String reason;
    public String leave_contacts;
    public String leave_contacts_phone;
    public String driver_one_price;
    public String driver_price;
    public String driver_transfer_car_price;
    public int transfer_car_fee_waive;
    public String car_company_fix_price;
    public String admin_fix_driver_price;
    public String total_amount;
    public int auto_settle;
    public List<History> auto_settle_history;


    /**
     * Declared as a non-static inner class, so each instance is tied to an enclosing
     * OrderDeviceDetail.
     */
    @Data
    public class History {
        public String number;
        public String start_day;
        public String end_day;
        public int total_day;
        public String amount;

        /**
         * Joins the fields into a two-line Chinese label; with number "2", total_day 5 and amount
         * "300", it reads as the system's 2nd settlement covering 5 days for 300 yuan, excluding
         * shipping fees.
         */
        public String toLabelString() {
            return end_day + "系统进行第" + number + "次结算" +
                    ":\n 结算天数" + total_day + "，结算费用:" + amount + "元 (未含托运费)";
        }

    }

}
