/*
 * Holds one driver's profile: identity, contact, licence images, car list, category ids, and order
 * and refuelling flags. These sit behind getter and setter pairs that store and return values
 * unchanged. can_accept_refuelling is the one public field and has no accessors, so callers read
 * and write it directly.
 */
package com.elvotec.carautomobile.ui.bean;

import com.elvotec.carautomobile.model.base.ModelBean;

import java.util.List;

public class DriverHomeBean       extends ModelBean {

    /**
     * The child category id is a String, while car_category_id below is an Integer.
     */
    private String can_child_car_category_id;
    private String can_child_car_category_text;
    private Integer is_add;


    /**
     * The Integer fields here, id included, start null, unlike DriverByMobileBean, whose id starts
     * at 0.
     */
    private Integer id;
    private String id_name;
    private String id_number;
    private String car_category;
    private String mobile;
    private String avatar;
    private String license_img;
    /**
     * An Integer that reads null until set, unlike the int can_accept_refuelling, which starts at
     * 0.
     */
    private Integer can_accept_order;
    /**
     * Package-private lists; getDriver_license and getCar_list return the stored list itself, not
     * a copy, so changes made through them show in the bean.
     */
    List<String> driver_license;
    List<String> car_list;
    private Integer car_category_id;
    /**
     * can_accept_refuelling : 1
     */

    public int can_accept_refuelling;



    public String getCan_child_car_category_id() {
        return can_child_car_category_id;
    }

    public void setCan_child_car_category_id(String can_child_car_category_id) {
        this.can_child_car_category_id = can_child_car_category_id;
    }

    public String getCan_child_car_category_text() {
        return can_child_car_category_text;
    }

    public void setCan_child_car_category_text(String can_child_car_category_text) {
        this.can_child_car_category_text = can_child_car_category_text;
    }


    public Integer getIs_add() {
        return is_add;
    }

    public void setIs_add(Integer is_add) {
        this.is_add = is_add;
    }

    public Integer getCan_accept_order() {
        return can_accept_order;
    }

    public void setCan_accept_order(Integer can_accept_order) {
        this.can_accept_order = can_accept_order;
    }

    public List<String> getDriver_license() {
        return driver_license;
    }

    public void setDriver_license(List<String> driver_license) {
        this.driver_license = driver_license;
    }

    public List<String> getCar_list() {
        return car_list;
    }

    /**
     * Stores the given list by reference; null is stored as is.
     */
    public void setCar_list(List<String> car_list) {
        this.car_list = car_list;
    }

    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public String getLicense_img() {
        return license_img;
    }

    public void setLicense_img(String license_img) {
        this.license_img = license_img;
    }

    public String getCar_category() {
        return car_category;
    }

    public void setCar_category(String car_category) {
        this.car_category = car_category;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getId_name() {
        return id_name;
    }

    public void setId_name(String id_name) {
        this.id_name = id_name;
    }

    public Integer getCar_category_id() {
        return car_category_id;
    }

    public void setCar_category_id(Integer car_category_id) {
        this.car_category_id = car_category_id;
    }



}
