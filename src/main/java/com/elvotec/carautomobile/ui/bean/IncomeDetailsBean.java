package com.elvotec.carautomobile.ui.bean;

/**
 * The sample above has order_finish_time and order_service_type as text, and both are declared String
 * here, so such values fit.
 */
public class IncomeDetailsBean {

    /**
     * amount : 340.00
     * business_type : 1
     * car_category_id : 0
     * car_category_text :
     * car_company_id : 1
     * car_company_name :
     * car_id : 3
     * car_number : 呼吁供热房呼吁供热房恢复供热
     * city : 500000
     * create_time : 2019-08-10 09:52:46
     * daka_time :
     * driver_id : 3
     * driver_name : a11
     * id : 21
     * order_id : 15
     * order_no : 32323
     * order_finish_time : 8月10号
     * order_status : 5
     * order_status_text : 已完成
     * overtime : 1
     * payer_id : 1
     * payer_name :
     * payer_type : 2
     * price : 340.00
     * profit_status : 4
     * project_id : 3
     * project_name : 第三个合作项目
     * quantity : 3
     * remark :
     * sequence : 1
     * sequence_status : 1
     * settle_no :
     * settle_status : 1
     * settle_time :
     * work_content : a123
     * work_end_time_text : 8月10号 - 8月30号
     * work_unit : 方
     * workload : 249000
     * with_people : 0
     * workload_overtime
     * order_service_type : 1卖车
     */

    public String amount;
    public int business_type;
    public int car_category_id;
    public String car_category_text;
    public int car_company_id;
    public String car_company_name;
    public int car_id;
    public String car_number;
    public int city;
    public String create_time;
    public String daka_time;
    public int driver_id;
    public String driver_name;
    public int id;
    public int order_id;
    public String order_no;
    public String order_service_type;
    public String order_finish_time;
    public String order_status;
    public String order_status_text;
    public int overtime;
    /**
     * payer_id is a String, while the other ids in this class are int.
     */
    public String payer_id;
    public String payer_name;
    public int payer_type;
    public String price;
    public String profit_status;
    public int project_id;
    public String project_name;
    public String quantity;
    public String remark;
    public int sequence;
    public String sequence_status;
    public String settle_no;
    public String settle_status;
    public String settle_time;
    public String work_content;
    public String work_end_time_text;
    public String work_unit;
    public String workload_overtime;
    /**
     * The sample value 249000 fits in an int.
     */
    public int workload;
    public int with_people;
}
