/*
 * Plain holder for car and driver details: category, plate number, driver name, phone and avatar,
 * plus three image lists. Getters return the stored references, so changing a returned list
 * changes this object too. Every field stays null until its setter runs.
 */
package com.elvotec.carautomobile.order.data.resp;

import com.elvotec.carautomobile.order.data.entity.CarImageFileEntity;

import java.util.List;

public class OrderCarDetailsResp {

    private String carCategoryName;
    /**
     * Car photos are plain strings, while both licence image lists use CarImageFileEntity, so code
     * that shows all three must handle two element types.
     */
    private List<String> carImages;
    private List<CarImageFileEntity> carLicenseImages;
    private String carNumber;
    private String driverAvatar;
    private String driverName;
    private String driverPhone;
    /**
     * The lowercase l in driverlicenseImages is shared by the getter and setter names, so any
     * rename must change all three together.
     */
    private List<CarImageFileEntity> driverlicenseImages;

    public String getCarCategoryName() {
        return carCategoryName;
    }

    public List<String> getCarImages() {
        return carImages;
    }

    public List<CarImageFileEntity> getCarLicenseImages() {
        return carLicenseImages;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getDriverAvatar() {
        return driverAvatar;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public List<CarImageFileEntity> getDriverlicenseImages() {
        return driverlicenseImages;
    }

    public void setCarCategoryName(String carCategoryName) {
        this.carCategoryName = carCategoryName;
    }

    public void setCarImages(List<String> carImages) {
        this.carImages = carImages;
    }

    public void setCarLicenseImages(List<CarImageFileEntity> carLicenseImages) {
        this.carLicenseImages = carLicenseImages;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setDriverAvatar(String driverAvatar) {
        this.driverAvatar = driverAvatar;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setDriverlicenseImages(List<CarImageFileEntity> driverlicenseImages) {
        this.driverlicenseImages = driverlicenseImages;
    }

}
