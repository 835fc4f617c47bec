/*
 * Row of the car-management list, carrying the car's identity and category, location, status
 * fields, driver data, an order object, photo references and three time stamps. Every field is a
 * String or object reference with plain accessors, null until set. No method checks or derives one
 * value from another.
 */
package com.elvotec.carautomobile.car.manager.data.entity;

/**
 * des:车辆管理
 */
public class CarManagerEntity {

    /**
     * Held as text; no values are defined or checked here.
     */
    private String canHasDriver;
    private String carCategoryId;
    private String carCategoryName;
    private String carNumber;
    /**
     * Separate from status below; the two are set independently, and nothing here relates them.
     */
    private String currentStatus;
    private String id;
    /**
     * Latitude is text, as is lngPoint; code needing numbers must parse both first and handle null
     * or blank values.
     */
    private String latPoint;
    /**
     * The left front photo has both a file id and a file, while the right back photo has only
     * rightBackFileId in this type.
     */
    private String leftFrontFileId;
    private String leftFrontFile;
    private String lngPoint;
    private String orgId;
    private String parentCarCategoryId;
    private String rightBackFileId;
    private String status;
    /**
     * driverName and driverId sit beside the driver object; setDriver does not update them, and
     * their setters do not update driver.
     */
    private String driverName;
    private String driverId;
    /**
     * Object reference, null until setOrder runs.
     */
    private CarOrderBean order;
    private CarDriverEntity driver;
    /**
     * Text reason, kept regardless of status.
     */
    private String reason;
    /**
     * Time stamps are kept as text in whatever format they arrive in; comparing them as text
     * orders correctly only if all share one fixed-width format.
     */
    private String deleteTime;
    private String createTime;
    private String updateTime;

    public String getCanHasDriver() {
        return canHasDriver;
    }

    public String getCarCategoryId() {
        return carCategoryId;
    }

    public String getCarCategoryName() {
        return carCategoryName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getId() {
        return id;
    }

    public String getLatPoint() {
        return latPoint;
    }

    public String getLngPoint() {
        return lngPoint;
    }

    public CarOrderBean getOrder() {
        return order;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getParentCarCategoryId() {
        return parentCarCategoryId;
    }

    public String getRightBackFileId() {
        return rightBackFileId;
    }

    public String getStatus() {
        return status;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getLeftFrontFileId() {
        return leftFrontFileId;
    }

    public CarDriverEntity getDriver() {
        return driver;
    }

    public String getLeftFrontFile() {
        return leftFrontFile;
    }

    public String getReason() {
        return reason;
    }

    public String getDeleteTime() {
        return deleteTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCanHasDriver(String canHasDriver) {
        this.canHasDriver = canHasDriver;
    }

    public void setCarCategoryId(String carCategoryId) {
        this.carCategoryId = carCategoryId;
    }

    public void setCarCategoryName(String carCategoryName) {
        this.carCategoryName = carCategoryName;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatPoint(String latPoint) {
        this.latPoint = latPoint;
    }

    public void setLngPoint(String lngPoint) {
        this.lngPoint = lngPoint;
    }

    public void setOrder(CarOrderBean order) {
        this.order = order;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setParentCarCategoryId(String parentCarCategoryId) {
        this.parentCarCategoryId = parentCarCategoryId;
    }

    public void setRightBackFileId(String rightBackFileId) {
        this.rightBackFileId = rightBackFileId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setLeftFrontFileId(String leftFrontFileId) {
        this.leftFrontFileId = leftFrontFileId;
    }

    public void setLeftFrontFile(String leftFrontFile) {
        this.leftFrontFile = leftFrontFile;
    }

    /**
     * Stores the reference given, so later changes to that object show through getDriver.
     */
    public void setDriver(CarDriverEntity driver) {
        this.driver = driver;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
