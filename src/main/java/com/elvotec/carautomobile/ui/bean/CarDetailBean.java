/*
 * Holds the details of one car as plain fields and exposes most of them through two accessor
 * families, a snake_case pair such as getCar_no and a camelCase pair such as getCarNo. Both read
 * and write the same field, so a value set through one is seen through the other. Where the pairs
 * differ, it is in null handling: setDriverPhone, setWorkloadText, setCarText and setCarNo turn
 * null into an empty string, while their snake_case twins store null as given. Integer fields stay
 * null until set, while int fields start at 0.
 */
package com.elvotec.carautomobile.ui.bean;

import com.elvotec.carautomobile.model.base.ModelBean;

import java.util.List;

//车辆详情
public class CarDetailBean extends ModelBean {
    /**
     * Raw List with no element type, so nothing checks what it holds; getCar_pic_list and
     * getCarPicList both return this same list object, not a copy.
     */
    private List car_pic_list;


    /**
     * Integer, so it reads null until setDriverId or setDriver_id runs; both setters write this
     * one field, as setCarId and setCar_id do for car_id.
     */
    private Integer driver_id;

    private Integer car_id;

    /**
     * Primitive int, so an unset value reads as 0 rather than null, unlike car_id and driver_id.
     */
    private int collection_id;


    /**
     * Package-private, unlike the other fields, so classes in this package can reach it without
     * going through getId.
     */
    Integer id;
    private List driver_pic_list;

    private String jinchang_time_text;
    private String workload_text;
    private String car_text;
    private String car_no;
    private String car_type_text;
    private String content;
    /**
     * Null until setStatus runs; after any call it holds a number, since setStatus stores 0 in
     * place of null.
     */
    private Integer status;
    /**
     * Longitude and latitude stay as text with no parsing; getlngPoint and getLng_point share
     * lng_point, and getLatPoint and getLat_point share lat_point.
     */
    private String lng_point;
    private String lat_point;
    private String driver_phone;

    private String collection_account_no;
    private String bank;
    private int card_id;
    private int car_type;

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    /**
     * Declared below its accessors, which Java allows because placement inside the class does not
     * matter; it starts at 0.
     */
    private int city;
    private String city_text;
    private int car_category_id;

    public int getCar_category_id() {
        return car_category_id;
    }

    public void setCar_category_id(int car_category_id) {
        this.car_category_id = car_category_id;
    }



    public String getDriver_phone() {
        return driver_phone;
    }

    public void setDriver_phone(String driver_phone) {
        this.driver_phone = driver_phone;
    }

    public String getDriverPhone() {
        return driver_phone;
    }

    /**
     * Stores an empty string for null, so after setDriverPhone(null) both phone getters return "";
     * setDriver_phone(null) instead leaves the field null.
     */
    public void setDriverPhone(String driverPhone) {
        this.driver_phone = driverPhone == null ? "" : driverPhone;
    }

    public String getWorkload_text() {
        return workload_text;
    }

    public void setWorkload_text(String workload_text) {
        this.workload_text = workload_text;
    }

    public String getWorkloadText() {
        return workload_text;
    }

    public void setWorkloadText(String workloadText) {
        // Same null-to-empty rule as setDriverPhone; setWorkload_text keeps null as given.
        this.workload_text = workloadText == null ? "" : workloadText;
    }

    public String getCar_text() {
        return car_text;
    }

    public void setCar_text(String car_text) {
        this.car_text = car_text;
    }

    public String getCarText() {
        return car_text;
    }

    public void setCarText(String carText) {
        this.car_text = carText == null ? "" : carText;
    }

    public String getCar_no() {
        return car_no;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }

    public String getCarNo() {
        return car_no;
    }

    public void setCarNo(String carNo) {
        this.car_no = carNo == null ? "" : carNo;
    }


    public String getCar_type_text() {
        return car_type_text;
    }

    public void setCar_type_text(String car_type_text) {
        this.car_type_text = car_type_text;
    }

    public String getCarTypeText() {
        return car_type_text;
    }

    /**
     * Unlike setCarText and setCarNo, this camelCase setter stores null as given, the same as
     * setCar_type_text.
     */
    public void setCarTypeText(String car_type_text) {
        this.car_type_text = car_type_text;
    }

    public String getContent() {
        return content;
    }


    public void setContent(String content) {
        this.content = content;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        // Maps null to 0: for example, after setStatus(null), getStatus() gives 0, not null.
        this.status = status == null ? 0 : status;
    }

    /** 经度*/
    public String getlngPoint() {
        return lng_point;
    }

    /**
     * Writes the same field as setLng_point; the text is stored unchanged, so no format check
     * happens here.
     */
    public void setlngPoint(String pointx) {
        this.lng_point = pointx;
    }

    /** 纬度 */
    public String getLatPoint() {
        return lat_point;
    }

    public void setLatPoint(String pointy) {
        this.lat_point = pointy;
    }


    public List getCar_pic_list() {
        return car_pic_list;
    }

    public void setCar_pic_list(List car_pic_list) {
        this.car_pic_list = car_pic_list;
    }

    public List getCarPicList() {
        return car_pic_list;
    }

    public void setCarPicList(List car_pic_list) {
        this.car_pic_list = car_pic_list;
    }

    public List getDriver_pic_list() {
        return driver_pic_list;
    }

    public void setDriver_pic_list(List driver_pic_list) {
        this.driver_pic_list = driver_pic_list;
    }

    public List getDriverPicList() {
        return driver_pic_list;
    }

    public void setDriverPicList(List driver_pic_list) {
        this.driver_pic_list = driver_pic_list;
    }

    public String getJinchang_time_text() {
        return jinchang_time_text;
    }

    public void setJinchang_time_text(String jinchang_time_text) {
        this.jinchang_time_text = jinchang_time_text;
    }

    public String getJinchangTimeText() {
        return jinchang_time_text;
    }

    public void setJinchangTimeText(String jinchangTimeText) {
        // Stores null unchanged, the same as setJinchang_time_text, unlike the camelCase setters
        // for car and workload text.
        this.jinchang_time_text = jinchangTimeText;
    }

    /**
     * Reached only through getDriver and setDriver; setDriver stores "" when given null, so after
     * any call it is never null.
     */
    private String driver;

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver == null ? "" : driver;
    }


    /**
     * Same field as getCollection_id and setCollection_id.
     */
    public int getCollectionId() {
        return collection_id;
    }

    public void setCollectionId(int collection_id) {
        this.collection_id = collection_id;
    }

    public Integer getCarId() {
        return car_id;
    }

    public void setCarId(Integer car_id) {
        this.car_id = car_id;
    }

    public Integer getDriverId() {
        return driver_id;
    }

    public void setDriverId(Integer driver_id) {
        this.driver_id = driver_id;
    }


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }



    public String getLng_point() {
        return lng_point;
    }

    public void setLng_point(String lng_point) {
        this.lng_point = lng_point;
    }

    public String getLat_point() {
        return lat_point;
    }

    public void setLat_point(String lat_point) {
        this.lat_point = lat_point;
    }

    public Integer getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(Integer driver_id) {
        this.driver_id = driver_id;
    }

    public Integer getCar_id() {
        return car_id;
    }

    public void setCar_id(Integer car_id) {
        this.car_id = car_id;
    }

    public int getCollection_id() {
        return collection_id;
    }

    public void setCollection_id(int collection_id) {
        this.collection_id = collection_id;
    }

    public String getCity_text() {
        return city_text;
    }

    public void setCity_text(String city_text) {
        this.city_text = city_text;
    }

    public String getCollection_account_no() {
        return collection_account_no;
    }

    public void setCollection_account_no(String collection_account_no) {
        this.collection_account_no = collection_account_no;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public int getCard_id() {
        return card_id;
    }

    public void setCard_id(int card_id) {
        this.card_id = card_id;
    }

    public int getCar_type() {
        return car_type;
    }

    public void setCar_type(int car_type) {
        this.car_type = car_type;
    }
}
