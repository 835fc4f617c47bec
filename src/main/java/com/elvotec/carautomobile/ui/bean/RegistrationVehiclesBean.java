/*
 * Vehicle registration entry with getters and setters, plus a selection flag that no sample key
 * supplies. is_bind, id and car_category_id are boxed Integers and can be null when unset, so
 * unboxing them into an int throws NullPointerException. business_type is a primitive int and
 * reads 0 instead. status is typed String, although the sample shows a number.
 */
package com.elvotec.carautomobile.ui.bean;

import com.elvotec.carautomobile.model.base.ModelBean;

public class RegistrationVehiclesBean extends ModelBean {

    /**
     * is_bind : 1
     * id : 1
     * car_number : 豫A12345
     * car_category_id : 1
     * car_category : 挖机
     * status : 2
     */

    private int business_type;
    private Integer is_bind;
    private Integer id;
    private String car_number;
    private Integer car_category_id;
    private String car_category;
    private String status;
    private String car_side;
    private String project_name;
    private String work_address;
    private String driver;


    /**
     * Starts false; isSelect() and getSelect() both read it and setSelect() writes it. Either
     * getter can be used, and each returns the same value.
     */
    private boolean isSelect;


    public boolean isSelect() {
        return isSelect;
    }

    public int getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(int business_type) {
        this.business_type = business_type;
    }

    public Integer getIs_bind() {
        return is_bind;
    }

    public void setIs_bind(Integer is_bind) {
        this.is_bind = is_bind;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public Integer getCar_category_id() {
        return car_category_id;
    }

    public void setCar_category_id(Integer car_category_id) {
        this.car_category_id = car_category_id;
    }

    public String getCar_category() {
        return car_category;
    }

    public void setCar_category(String car_category) {
        this.car_category = car_category;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCar_side() {
        return car_side;
    }

    public void setCar_side(String car_side) {
        this.car_side = car_side;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getWork_address() {
        return work_address;
    }

    public void setWork_address(String work_address) {
        this.work_address = work_address;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean getSelect() {
        return isSelect;
    }
}
