/*
 * Holds one pending order row as string fields with plain getters and setters.
 * PendingTakePhotosAdapter reads it when it binds a row. Counts, amounts and flags stay strings,
 * so the adapter compares them with string literals and joins them into labels. Fields start null,
 * and nothing checks them.
 */
package com.elvotec.carautomobile.car.main.data.bean;

public class PendingOrderBean {

    /**
     * Shown with 台 appended, so "3" becomes 3台.
     */
    private String carAmount;
    /**
     * Passed to ImageLoader to fill the car image.
     */
    private String carCategoryIconUrl;
    private String carCategoryName;
    private String carNumber;
    private String id;
    /**
     * The adapter treats only "1" as overtime and calls equals on it for workloads 1 to 3, so
     * those rows need a non-null value.
     */
    private String isOvertime;
    private String leaveNumber;
    private String objectId;
    /**
     * Sent to EquipmentAcceptanceActivity as the INTENT_ORDER_ID extra when the row is tapped.
     */
    private String orderId;
    private String projectName;
    /**
     * Displayed as is after the rejection-time label, with no date parsing.
     */
    private String rejectTime;
    private String settlementName;
    private String status;
    private String statusText;
    private String subcontracted;
    private String usedDay;
    private String usedHour;
    /**
     * Placed before the unit for workloads 1 to 3, so "2" with workload "1" shows 2趟.
     */
    private String workAmount;
    /**
     * Shown as the arrival time.
     */
    private String workStartTime;
    /**
     * Selects the unit label; the adapter handles "1" to "5" and throws on null.
     */
    private String workload;

    public String getCarAmount() {
        return carAmount;
    }

    public String getCarCategoryIconUrl() {
        return carCategoryIconUrl;
    }

    public String getCarCategoryName() {
        return carCategoryName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getId() {
        return id;
    }

    public String getIsOvertime() {
        return isOvertime;
    }

    public String getLeaveNumber() {
        return leaveNumber;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getRejectTime() {
        return rejectTime;
    }

    public String getSettlementName() {
        return settlementName;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getSubcontracted() {
        return subcontracted;
    }

    public String getUsedDay() {
        return usedDay;
    }

    public String getUsedHour() {
        return usedHour;
    }

    public String getWorkAmount() {
        return workAmount;
    }

    public String getWorkStartTime() {
        return workStartTime;
    }

    public String getWorkload() {
        return workload;
    }

    public void setCarAmount(String carAmount) {
        this.carAmount = carAmount;
    }

    public void setCarCategoryIconUrl(String carCategoryIconUrl) {
        this.carCategoryIconUrl = carCategoryIconUrl;
    }

    public void setCarCategoryName(String carCategoryName) {
        this.carCategoryName = carCategoryName;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsOvertime(String isOvertime) {
        this.isOvertime = isOvertime;
    }

    public void setLeaveNumber(String leaveNumber) {
        this.leaveNumber = leaveNumber;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setRejectTime(String rejectTime) {
        this.rejectTime = rejectTime;
    }

    public void setSettlementName(String settlementName) {
        this.settlementName = settlementName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setSubcontracted(String subcontracted) {
        this.subcontracted = subcontracted;
    }

    public void setUsedDay(String usedDay) {
        this.usedDay = usedDay;
    }

    public void setUsedHour(String usedHour) {
        this.usedHour = usedHour;
    }

    public void setWorkAmount(String workAmount) {
        this.workAmount = workAmount;
    }

    public void setWorkStartTime(String workStartTime) {
        this.workStartTime = workStartTime;
    }

    public void setWorkload(String workload) {
        this.workload = workload;
    }
}
