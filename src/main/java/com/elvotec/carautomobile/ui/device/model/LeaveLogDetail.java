/*
 * Plain data holder for one leave log record, with per-device entries held as nested LeaveDevice
 * objects in list; Lombok's @Data generates accessors, equals, hashCode and toString for the
 * public fields.
 */
package com.elvotec.carautomobile.ui.device.model;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Leave log detail model
 */
@Data
public class LeaveLogDetail {

    public int id;
    public int workload;
    public String order_no;
    public int status;
    public long work_start_time;
    public long month_have_day;
    public String work_start_time_text;
    public long leave_time;
    public String leave_time_text;
    public String reason;
    public String leave_contacts;
    public String leave_contacts_phone;
    public int car_category_id;
    public String car_category_text;
    /**
     * Kept as text, so any arithmetic needs parsing first.
     */
    public String total_amount;
    /**
     * Has no initializer, so it stays null until assigned.
     */
    public List<LeaveDevice> list;

    /**
     * A static nested class, so it can be built without a LeaveLogDetail instance.
     */
    @Data
    @NoArgsConstructor
    public static class LeaveDevice {

        public int id;
        public String car_number;
        public String car_category_banner_side;
        public String driver_one_price;
        public String driver_day_price;
        public long work_start_time;
        public long leave_time;
        public int auto_settle;
        public int work_days;
        public int transfer_car_fee_waive;
        public String driver_price;
        public String driver_transfer_car_price;
        public String car_company_fix_price;
        public String admin_fix_driver_price;
        public String amount;
        public String settle_rule;
        /**
         * Reuses the History type nested in OrderDeviceDetail.
         */
        public List<OrderDeviceDetail.History> auto_settle_history;

    }
}
