/*
 * Holds one car's registration record: id and number, category, document fields, a status string
 * with a reject message, and lists of insurance, licence, driver and car picture entries. Each
 * field sits behind a getter and setter pair that stores and returns the value unchanged. Four
 * nested types carry the list items. NeedBean is static and starts key and value as empty strings,
 * while CarBean, DriverList and LnsuranceimageBean are inner classes, so each of their instances
 * is tied to an enclosing DriverInformationBean.
 */
package com.elvotec.carautomobile.ui.bean;

import com.elvotec.carautomobile.model.base.ModelBean;

import java.util.List;

public class DriverInformationBean extends ModelBean {


    /**
     * id : 1
     * car_number : 1号车辆
     * car_front : 123
     * car_side : 123
     * car_category_id : 1
     * driving_license_front : 425
     * driving_license_side : 7456
     * pass_license : 4582
     * env_license : 7577758
     * report : 658585
     * driver_list : [{"driver_name":"zhangsa"},{"driver_name":"lisi"}]
     */

    private int first_submit;
    /**
     * The Integer id reads null until set, while first_submit and business_type are ints that
     * start at 0.
     */
    private Integer id;
    private String car_number;
    /**
     * car_front through report are kept as String even where the sample above shows digits.
     */
    private String car_front;
    private String car_side;
    private Integer car_category_id;
    private String driving_license_front;
    private String driving_license_side;
    private String pass_license;
    private String env_license;

    private String report;
    private String car_category;
    /**
     * status is a String here, while CarDetailBean keeps its status as an Integer.
     */
    private String status;
    private String reject_message;
    /**
     * Package-private lists, each typed to one nested class below; getInsurance and the other list
     * getters return the stored list itself, not a copy.
     */
    List<LnsuranceimageBean> insurance;



    /**
     * Typed to NeedBean, the only static nested type, so entries can be created with new
     * NeedBean() without an outer instance.
     */
    List<NeedBean> car_license;
    List<DriverList> driver_list;
    /**
     * Typed to CarBean, unlike the raw car_pic_list in CarDetailBean.
     */
    List<CarBean> car_pic_list;

    public int getFirst_submit() {
        return first_submit;
    }

    public void setFirst_submit(int first_submit) {
        this.first_submit = first_submit;
    }

    /**
     * Reads business_type, which is declared just below; inside methods, Java lets a field be used
     * before its declaration line.
     */
    public int getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(int business_type) {
        this.business_type = business_type;
    }

    private int business_type;

    public List<LnsuranceimageBean> getInsurance() {
        return insurance;
    }

    public void setInsurance(List<LnsuranceimageBean> insurance) {
        this.insurance = insurance;
    }

    public List<CarBean> getCar_pic_list() {
        return car_pic_list;
    }

    public void setCar_pic_list(List<CarBean> car_pic_list) {
        this.car_pic_list = car_pic_list;
    }

    public List<NeedBean> getCar_license() {
        return car_license;
    }

    public void setCar_license(List<NeedBean> car_license) {
        this.car_license = car_license;
    }

    /**
     * Declared between accessor blocks and reached only through getPolicy_validity and
     * setPolicy_validity; it is null until set.
     */
    private String policy_validity;

    public String getPolicy_validity() {
        return policy_validity;
    }

    public void setPolicy_validity(String policy_validity) {
        this.policy_validity = policy_validity;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReject_message() {
        return reject_message;
    }

    public void setReject_message(String reject_message) {
        this.reject_message = reject_message;
    }

    public String getCar_front() {
        return car_front;
    }

    public void setCar_front(String car_front) {
        this.car_front = car_front;
    }

    public String getCar_side() {
        return car_side;
    }

    public void setCar_side(String car_side) {
        this.car_side = car_side;
    }

    public Integer getCar_category_id() {
        return car_category_id;
    }

    public void setCar_category_id(Integer car_category_id) {
        this.car_category_id = car_category_id;
    }

    public String getDriving_license_front() {
        return driving_license_front;
    }

    public void setDriving_license_front(String driving_license_front) {
        this.driving_license_front = driving_license_front;
    }

    public String getDriving_license_side() {
        return driving_license_side;
    }

    public void setDriving_license_side(String driving_license_side) {
        this.driving_license_side = driving_license_side;
    }

    public String getPass_license() {
        return pass_license;
    }

    public void setPass_license(String pass_license) {
        this.pass_license = pass_license;
    }

    public String getEnv_license() {
        return env_license;
    }

    public void setEnv_license(String env_license) {
        this.env_license = env_license;
    }



    public String getReport() {
        return report;
    }

    public void setReport(String report) {
        this.report = report;
    }

    public String getCar_category() {
        return car_category;
    }

    public void setCar_category(String car_category) {
        this.car_category = car_category;
    }

    public List<DriverList> getDriver_list() {
        return driver_list;
    }

    public void setDriver_list(List<DriverList> driver_list) {
        this.driver_list = driver_list;
    }



    /**
     * Static nested type; key and value start as "", so the getters return an empty string rather
     * than null until a setter stores something else, null included.
     */
    public static class NeedBean extends ModelBean {
        private String key="";
        private String value="";

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Inner, not static: creating one outside the class takes an enclosing DriverInformationBean,
     * written as outer.new CarBean(); key and value start null.
     */
    public class CarBean  {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Inner class like CarBean; besides driver_name from the sample, it keeps driver_avatar, and
     * both start null.
     */
    public class DriverList {
        /**
         * driver_name : zhangsa
         */


        private String driver_avatar;
        private String driver_name;

        public String getDriver_avatar() {
            return driver_avatar;
        }

        public void setDriver_avatar(String driver_avatar) {
            this.driver_avatar = driver_avatar;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public void setDriver_name(String driver_name) {
            this.driver_name = driver_name;
        }
    }



    /**
     * Same key and value shape as CarBean and NeedBean but a separate inner class, serving as the
     * element type of the insurance list.
     */
    public class LnsuranceimageBean {
        /**
         * key : id_front
         * value : 12
         */

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * The road licence accessors sit above their fields; road_license_front and road_license_side
     * are Strings that stay null until set.
     */
    public void setRoad_license_front(String road_license_front) {
        this.road_license_front = road_license_front;
    }

    public String getRoad_license_front() {
        return road_license_front;
    }

    public void setRoad_license_side(String road_license_side) {
        this.road_license_side = road_license_side;
    }

    public String getRoad_license_side() {
        return road_license_side;
    }

    private String road_license_front;
    private String road_license_side;

    /**
     * nameplate has only this getter and setter pair and starts null.
     */
    private String nameplate;

    public String getNameplate() {
        return nameplate;
    }

    public void setNameplate(String nameplate) {
        this.nameplate = nameplate;
    }
}
