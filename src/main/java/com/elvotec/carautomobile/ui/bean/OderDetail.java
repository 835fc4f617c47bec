/*
 * Holds one order record as a flat serializable bean with no logic of its own. It carries the
 * order's own fields, a block of check-in fields prefixed daka_, and a block of appeal fields
 * prefixed appeal_. Lombok @Data supplies every accessor, so the snake_case names give accessors
 * such as getOrder_no. Almost every value, including prices, coordinates and times, is a String
 * that callers must parse themselves.
 */
package com.elvotec.carautomobile.ui.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class OderDetail implements Serializable {
    /**
     * Declared as an Integer, so it is null when absent, unlike the int fields, which default to
     * 0.
     */
    private Integer id;

    /**
     * The field is public and also gets Lombok accessors, so direct writes and setOrder_main_id
     * change the same value.
     */
    public int order_main_id;//开单记录主表ID

    public int month_have_days;//当前月份工作天数

    public int day_work_hour;//当前日工作时长

    private String order_no;//订单编号

    /**
     * The raw time field and its _text partner are separate strings, and nothing here keeps them
     * consistent.
     */
    private String work_end_time_text;//工作结束时间

    private String task_id;//任务id

    private String workload;//施工内容(作业类型)

    private String type;//工作类型

    private String car_id;//车辆id

    private String car_category_id;//车型类别

    private String car_number;//车牌

    private String content;//备注

    private String work_start_time;//施工日期

    private String starting_point;//出发地

    /**
     * Latitude and longitude are stored as text; parse them before any distance or map use, and
     * expect null or empty values.
     */
    private String starting_lat_point;//纬度

    private String starting_lng_point;//经度

    private String finishing_point;//目的地

    private String finishing_lat_point;//纬度

    private String finishing_lng_point;//经度

    private String contacts;//出发联系人

    private String contacts_phone;//出发联系电话

    private String driver_id;//司机id

    private String driver;//司机

    private String driver_phone;//司机联系电话

    private String createtime;

    /**
     * Regular, temporary and updated prices are separate strings, and nothing here chooses which
     * one applies.
     */
    private String driver_price;//司机单价

    private String task_price;//任务单价

    private String driver_one_price;//司机临时单价

    private String task_one_price;//任务临时单价

    private String status;//是否已施工

    private String jianban_end_time;

    private String jianban_end_time_text;

    private String jianban_start_time;

    private String jiaban_content;//加班时长描述

    private String update_driver_price;//修改司机日单价

    private String update_task_price;//修改任务日单价

    private String last_auto_settle_time;

    private String city;//地市

    private String upstream_price;

    private String downstream_price;

    private String times;

    private String finish_time;

    private String finish_time_text;

    private String delete_time;//软删除时间

    private String car_owner_id;//车主ID

    private String settle_time;

    private String project_id;//项目ID

    private String project_name;//项目名称

    private String reason;//不通过理由

    private String launch_user_id;//发布用户ID

    private String update_time;//更新时间

    private String daka_time;//上次打卡成功时间

    private String with_people;//是否有随车同行人

    private String car_company_id;//汽车备案公司id

    private String is_pay;//是否付款

    /**
     * This is the only field with an explicit initializer, so a freshly built or partly filled
     * object reports 0.
     */
    private int countdown = 0;//倒计时时间

    private String pay_time ;//缴费时间

    private String is_lock;//是否锁车

    private String service_type;

    /**
     * The Integer can be null when there is no appeal, while the appeal_ fields below are plain
     * strings.
     */
    private Integer appeal_id;

    private String accept_time;

    private String workload_text;

    private String status_text;

    private String car_category_text;

    private String work_start_time_text;

    private String car_category_banner_side;

    /**************************************打卡***********************************************************/
    private String daka_id;

    private String daka_task_order_id;

    private String daka_car_id;

    private String daka_lat_point;

    private String daka_lng_point;

    private String daka_jiedan_time;

    private String daka_jinchang_time;

    private String daka_wancheng_time;

    private String daka_queren_time;

    private String daka_quxiao_time;

    private String daka_quxiao_yuanyin;

    private String daka_shensu;

    private String daka_status;

    /**
     * The second entry check-in keeps its own time, image, coordinates and address, parallel to
     * the first check-in fields.
     */
    private String daka_jinchang_two_time;

    private String daka_verify_status;

    private String daka_bohui_yuanyin;

    private String daka_is_late;

    private String daka_jinchang_img;

    private String daka_jinchang_two_img;

    private String daka_jinchang_lat;

    private String daka_jinchang_lng;

    private String daka_jinchang_two_lat;

    private String daka_jinchang_two_lng;

    private String daka_jinchang_address;

    private String daka_jinchang_two_address;

    private String daka_jiedan_time_text;

    private String daka_jinchang_time_text;

    private String daka_jinchang_two_time_text;

    private String daka_wancheng_time_text;

    private String daka_queren_time_text;

    private String daka_quxiao_time_text;
    /**************************************打卡***********************************************************/

    /**************************************申诉***********************************************************/
    private String appeal_task_id;

    private String appeal_task_order_id;

    private String appeal_user_id;

    private String appeal_user_mobile;

    private String appeal_type;

    private String appeal_content;

    private String appeal_createtime;

    private String appeal_updatetime;

    private String appeal_answer;

    private String appeal_admin_id;

    private String appeal_status;

    private String appeal_driver_status;

    private String appeal_task_status;

    /**
     * The doubled prefix is part of the accessor names, such as getAppeal_appeal_status_text.
     */
    private String appeal_appeal_status_text;

    private String appeal_type_text;
    /**************************************申诉***********************************************************/

    private String starting_contacts_phone;//出发联系人

    private String finishing_contacts_phone;//到达联系人

    private String foreman_name;

    private String foreman_tel;

    private String business_type;

    private String gongzhang;

    private String gongzhang_phone;

    private String settle_rule;

    private String task_with_people_price;

    private String task_transfer_car_price;

    private String driver_with_people_price;

    private String driver_transfer_car_price;

    /**
     * The totals are stored as given and are not computed here from the unit prices.
     */
    private String total_task_amount;

    private String total_driver_amount;

    private String admin_fix_driver_price;//司机单价不可编辑

    /**
     * A plain int defaults to 0 when unset, while update_user is a null-able display string.
     */
    private int update_user_id;

    private String update_user;

    private String update_comment;//修改日志（人）

    private String update_comment_log;//变更日志
}
