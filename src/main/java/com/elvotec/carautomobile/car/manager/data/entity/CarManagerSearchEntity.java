/*
 * Holds one car record from a car-manager search: identity, plate number, photo file references,
 * review status and rejection reason, owning organisation, category ids, coordinates, and the
 * driver and order attached to the car. Every value is kept as plain text except the nested order
 * and driver objects. Each accessor reads or writes its field directly, with no conversion or
 * checks. Callers fill the record through the setters and read it back through the getters, and
 * nothing is computed inside the class.
 */
package com.elvotec.carautomobile.car.manager.data.entity;

/**
 * Fields start out null and stay null until their setter runs, so any reader must allow for a
 * missing value, for example a car whose driver was never set.
 */
public class CarManagerSearchEntity {
    /**
     * 车的id
     */
    private String id;
    /**
     * 车辆车牌号
     */
    private String carNumber;
    /**
     * 左前45°车头
     */
    private String leftFrontFile;
    /**
     * 右后45°车尾
     */
    private String rightBackFileId;
    /**
     * 左前45°车头
     */
    private String leftFrontFileId;
    /**
     * 审核状态
     */
    private String status;
    /**
     * 添加时间
     */
    private String createTime;
    /**
     * 是否能关联司机
     */
    private String canHasDriver;
    /**
     * 所属机构id
     */
    private String orgId;
    /**
     * 删除时间
     */
    private String deleteTime;
    /**
     * 拒绝原因
     */
    private String reason;
    /**
     * Kept apart from status; the class sets and returns both as given and applies no rule that
     * links them.
     */
    private String currentStatus;
    /**
     * 车类型
     */
    private String carCategoryName;
    /**
     * 一级车类型
     */
    private String parentCarCategoryId;
    /**
     * 车的二级车类型
     */
    private String carCategoryId;
    /**
     * 经度
     */
    private String lngPoint;
    /**
     * 纬度
     */
    private String latPoint;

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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Latitude and longitude are stored as strings, so callers must parse them before any numeric
     * use; a malformed value is stored without complaint.
     */
    public void setLatPoint(String latPoint) {
        this.latPoint = latPoint;
    }

    public void setLeftFrontFile(String leftFrontFile) {
        this.leftFrontFile = leftFrontFile;
    }

    public void setLeftFrontFileId(String leftFrontFileId) {
        this.leftFrontFileId = leftFrontFileId;
    }

    public void setLngPoint(String lngPoint) {
        this.lngPoint = lngPoint;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setParentCarCategoryId(String parentCarCategoryId) {
        this.parentCarCategoryId = parentCarCategoryId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRightBackFileId(String rightBackFileId) {
        this.rightBackFileId = rightBackFileId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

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

    /**
     * Times come back as the raw text that was set; no date parsing or formatting happens here, so
     * comparing two times means parsing them first.
     */
    public String getCreateTime() {
        return createTime;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getDeleteTime() {
        return deleteTime;
    }

    public String getId() {
        return id;
    }

    public String getLatPoint() {
        return latPoint;
    }

    /**
     * leftFrontFile and leftFrontFileId are separate fields with their own accessors; setting one
     * does not touch the other.
     */
    public String getLeftFrontFile() {
        return leftFrontFile;
    }

    public String getLeftFrontFileId() {
        return leftFrontFileId;
    }

    public String getLngPoint() {
        return lngPoint;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getParentCarCategoryId() {
        return parentCarCategoryId;
    }

    public String getReason() {
        return reason;
    }

    public String getRightBackFileId() {
        return rightBackFileId;
    }

    public String getStatus() {
        return status;
    }

    /** 更新时间*/
    private String updateTime;
    /**
     * 司机id
     */
    private String driverId;
    /**
     * 司机名称
     */
    private String driverName;
    /**
     * 订单
     */
    private CarOrderBean order;

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * Returns the same order object that was set, not a copy, so changes made through it are seen
     * by every holder of this entity; null when no order was set.
     */
    public CarOrderBean getOrder() {
        return order;
    }

    public void setOrder(CarOrderBean order) {
        this.order = order;
    }

    /**
     * Driver details as a full object, separate from the driverId and driverName text fields;
     * setDriver does not update those two, so they can disagree.
     */
    private CarDriverEntity driver;

    public CarDriverEntity getDriver() {
        return driver;
    }

    public void setDriver(CarDriverEntity driver) {
        this.driver = driver;
    }
}
