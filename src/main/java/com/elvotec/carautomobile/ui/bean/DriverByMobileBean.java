/*
 * Holds one driver's identity, contact, licence and car category fields behind getter and setter
 * pairs that store and return each value unchanged. Besides extending ModelBean, it implements
 * Serializable, so instances can go through Java object serialization as long as the lists stored
 * in them can too.
 */
package com.elvotec.carautomobile.ui.bean;

import com.elvotec.carautomobile.model.base.ModelBean;

import java.io.Serializable;
import java.util.List;

public class DriverByMobileBean extends ModelBean implements Serializable {

    /**
     * Starts at 0 while the other Integer fields start null, so getId returns 0 for a bean never
     * given an id; setId(null) can still store null.
     */
    private Integer id=0;
    private String id_name;
    private String id_number;
    private String car_category;
    private String mobile;
    private String avatar;
    private String license_img;
    /**
     * Reads null until set, since it is an Integer with no initialiser.
     */
    private Integer is_add;
    /**
     * Package-private; getDriver_license returns this stored list itself, so changes made through
     * it show up in the bean.
     */
    List<String> driver_license;


    /**
     * The child category id is kept as a String, while car_category_id below is an Integer.
     */
    private String can_child_car_category_id;
    private String can_child_car_category_text;
    private Integer car_category_id;


    public Integer getCar_category_id() {
        return car_category_id;
    }

    public void setCar_category_id(Integer car_category_id) {
        this.car_category_id = car_category_id;
    }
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





    public List<String> getDriver_license() {
        return driver_license;
    }

    public void setDriver_license(List<String> driver_license) {
        this.driver_license = driver_license;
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

    public Integer getIs_add() {
        return is_add;
    }

    public void setIs_add(Integer is_add) {
        this.is_add = is_add;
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
}
