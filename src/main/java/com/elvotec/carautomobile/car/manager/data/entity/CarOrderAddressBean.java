/*
 * Holds one order address: coordinates as text, a street address, area, city and province names,
 * and an id, each read and written directly through plain accessors.
 */
package com.elvotec.carautomobile.car.manager.data.entity;

public class CarOrderAddressBean {
    /**
     * 经度
     */
    private String lngPoint;
    /**
     * 纬度
     */
    private String latPoint;
    /**
     * 地址
     */
    private String address;

    /**
     * 区
     */
    private String areaName;
    /**
     * 市
     */
    private String cityName;
    /**
     * 省
     */
    private String provinceName;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * Latitude and longitude are strings, so they must be parsed before any distance or map
     * calculation; nothing here checks their format.
     */
    public void setLatPoint(String latPoint) {
        this.latPoint = latPoint;
    }

    public void setLngPoint(String lngPoint) {
        this.lngPoint = lngPoint;
    }

    public String getAddress() {
        return address;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getLatPoint() {
        return latPoint;
    }

    public String getLngPoint() {
        return lngPoint;
    }

    /**
     * id
     */
    private String id;

    /**
     * id is declared after the accessors but is an ordinary field like the others, null until
     * setId runs.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
