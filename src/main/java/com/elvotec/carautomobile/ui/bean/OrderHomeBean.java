/*
 * Mutable order summary with a getter and setter for each field, whose names follow the snake_case
 * keys in the sample comment. Several keys pair a raw value with a ready display string, such as
 * status with status_text, workload with workload_text and work_start_time with
 * work_start_time_text. A caller shows the text form and keeps the raw one for logic. The sample
 * lists numbers for type and status, but both fields are typed String here.
 */
package com.elvotec.carautomobile.ui.bean;

import com.elvotec.carautomobile.model.base.ModelBean;

public class OrderHomeBean extends ModelBean {

    /**
     * business_type : 3
     * require_car_num : 0
     * id : 64
     * project_id : 21
     * workload : 2天
     * type : 14
     * work_start_time : 1588048765
     * starting_point : 啊实打实
     * finishing_point : 师打发生
     * car_number : 约2辆
     * times : 1天
     * car_category_id : 59
     * status : 1
     * project_name : 测试1
     * lable : ["星级车","轮渡","过桥费"]
     * workload_text : 2天
     * status_text : 进行中
     * car_category_text : 挖机
     * work_start_time_text : 2020-04-28 11:59:25
     */

    private int business_type;
    /**
     * This is a numeric count, while car_number below is free text with words around the figure in
     * the sample, so a count must come from here, not from car_number.
     */
    private int require_car_num;
    private int id;
    private int project_id;
    /**
     * In the sample, workload and times carry a unit inside the string ("2天", "1天"), so they
     * cannot be parsed as plain numbers.
     */
    private String workload;
    private String type;
    /**
     * Held as an int, so only values up to 2147483647 fit; the sample 1588048765 is within range,
     * and work_start_time_text carries the formatted form.
     */
    private int work_start_time;
    private String car_number;
    private String times;
    private int car_category_id;
    private String status;
    private String project_name;
    /**
     * The sample shows lable as a JSON array of strings, while other answers send a single string
     * such as "1", so the field takes either form.
     */
    private Object lable;
    private String workload_text;
    private String status_text;
    private String car_category_text;
    private String work_start_time_text;
    /**
     * This key does not appear in the sample above, so it stays null when the data leaves it out.
     */
    private String car_category_banner_side;
    private String starting_point;
    private String finishing_point;

    public int getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(int business_type) {
        this.business_type = business_type;
    }

    public int getRequire_car_num() {
        return require_car_num;
    }

    public void setRequire_car_num(int require_car_num) {
        this.require_car_num = require_car_num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public String getWorkload() {
        return workload;
    }

    public void setWorkload(String workload) {
        this.workload = workload;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getWork_start_time() {
        return work_start_time;
    }

    public void setWork_start_time(int work_start_time) {
        this.work_start_time = work_start_time;
    }

    public String getStarting_point() {
        return starting_point;
    }

    public void setStarting_point(String starting_point) {
        this.starting_point = starting_point;
    }

    public String getFinishing_point() {
        return finishing_point;
    }

    public void setFinishing_point(String finishing_point) {
        this.finishing_point = finishing_point;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public int getCar_category_id() {
        return car_category_id;
    }

    public void setCar_category_id(int car_category_id) {
        this.car_category_id = car_category_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    /**
     * The value may be a list of strings or a single string, so callers must check its runtime
     * type with instanceof before casting.
     */
    public Object getLable() {
        return lable;
    }

    public void setLable(Object lable) {
        this.lable = lable;
    }

    public String getWorkload_text() {
        return workload_text;
    }

    public void setWorkload_text(String workload_text) {
        this.workload_text = workload_text;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getCar_category_text() {
        return car_category_text;
    }

    public void setCar_category_text(String car_category_text) {
        this.car_category_text = car_category_text;
    }

    public String getWork_start_time_text() {
        return work_start_time_text;
    }

    public void setWork_start_time_text(String work_start_time_text) {
        this.work_start_time_text = work_start_time_text;
    }

    public String getCar_category_banner_side() {
        return car_category_banner_side;
    }

    public void setCar_category_banner_side(String car_category_banner_side) {
        this.car_category_banner_side = car_category_banner_side;
    }
}
