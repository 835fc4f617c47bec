/*
 * Wraps an order's address object and project name; CarManagerSearchEntity reaches the address
 * through this bean.
 */
package com.elvotec.carautomobile.car.manager.data.entity;

public class CarOrderBean {
    /**
     * 地址
     */
    private CarOrderAddressBean address;

    private String projectName;

    public CarOrderAddressBean getAddress() {
        return address;
    }

    /**
     * Stores the given address reference as is, so later edits to that object show through
     * getAddress.
     */
    public void setAddress(CarOrderAddressBean address) {
        this.address = address;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
