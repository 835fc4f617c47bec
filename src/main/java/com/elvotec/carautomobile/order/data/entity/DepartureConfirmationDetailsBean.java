/*
 * Holds the detail of one departure confirmation as plain fields: project and car category,
 * company name, a contact name and phone, several time strings, used days and hours, workload, a
 * status string, a rejection note and the list of cars involved. Values are stored as set and
 * returned unchanged, with no parsing, checks or derived fields.
 */
package com.elvotec.carautomobile.order.data.entity;

import java.io.Serializable;
import java.util.List;

public class DepartureConfirmationDetailsBean {
    /**
     * Defaults to false when never set, and the int counters below default to 0.
     */
    private boolean belongCurrentOrg;
    private int carAmount;
    private String carCategory;
    private String carCategoryImg;
    private String carCompanyName;
    /**
     * Null until set, and carAmount is a separate field that nothing here keeps equal to this
     * list's size.
     */
    private List<CarList> carList;
    /**
     * All times here, including realDeliverTime and realLeaveTime, are raw strings, and no format
     * is parsed or checked, so ordering or arithmetic needs parsing by the caller.
     */
    private String deliverTime;
    private String leaveCallUserName;
    private String leaveCallUserPhone;
    private String projectName;
    private String realDeliverTime;
    private String realLeaveTime;
    private String rejectDesc;
    /**
     * status is a String here, unlike the int status in DepartureConfirmationListBean and
     * DeliveryPhotoDetailsBean, so callers compare it with equals rather than ==.
     */
    private String status;
    /**
     * Days and hours are separate ints that nothing here normalizes, so 1 day and 30 hours are
     * stored as given rather than folded into 2 days and 6 hours.
     */
    private int usedDay;
    private int usedHour;
    private int workload;

    public int getCarAmount() {
        return this.carAmount;
    }

    public String getCarCategory() {
        return this.carCategory;
    }

    public String getCarCategoryImg() {
        return this.carCategoryImg;
    }

    public String getCarCompanyName() {
        return this.carCompanyName;
    }

    public List<CarList> getCarList() {
        return this.carList;
    }

    public String getDeliverTime() {
        return this.deliverTime;
    }

    public String getLeaveCallUserName() {
        return this.leaveCallUserName;
    }

    public String getLeaveCallUserPhone() {
        return this.leaveCallUserPhone;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public String getRealDeliverTime() {
        return this.realDeliverTime;
    }

    public String getRealLeaveTime() {
        return this.realLeaveTime;
    }

    public String getRejectDesc() {
        return this.rejectDesc;
    }

    public String getStatus() {
        return this.status;
    }

    public int getUsedDay() {
        return this.usedDay;
    }

    public int getUsedHour() {
        return this.usedHour;
    }

    public int getWorkload() {
        return this.workload;
    }

    public boolean isBelongCurrentOrg() {
        return this.belongCurrentOrg;
    }

    public void setBelongCurrentOrg(boolean belongCurrentOrg) {
        this.belongCurrentOrg = belongCurrentOrg;
    }

    public void setCarAmount(int carAmount) {
        this.carAmount = carAmount;
    }

    public void setCarCategory(String carCategory) {
        this.carCategory = carCategory;
    }

    public void setCarCategoryImg(String carCategoryImg) {
        this.carCategoryImg = carCategoryImg;
    }

    public void setCarCompanyName(String carCompanyName) {
        this.carCompanyName = carCompanyName;
    }

    public void setCarList(List<CarList> carList) {
        this.carList = carList;
    }

    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }

    public void setLeaveCallUserName(String leaveCallUserName) {
        this.leaveCallUserName = leaveCallUserName;
    }

    public void setLeaveCallUserPhone(String leaveCallUserPhone) {
        this.leaveCallUserPhone = leaveCallUserPhone;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setRealDeliverTime(String realDeliverTime) {
        this.realDeliverTime = realDeliverTime;
    }

    public void setRealLeaveTime(String realLeaveTime) {
        this.realLeaveTime = realLeaveTime;
    }

    public void setRejectDesc(String rejectDesc) {
        this.rejectDesc = rejectDesc;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUsedDay(int usedDay) {
        this.usedDay = usedDay;
    }

    public void setUsedHour(int usedHour) {
        this.usedHour = usedHour;
    }

    public void setWorkload(int workload) {
        this.workload = workload;
    }

    /**
     * CarList is an inner (non-static) class, so each instance belongs to an enclosing
     * DepartureConfirmationDetailsBean, and code outside must create it as outer.new CarList().
     */
    public class CarList implements Serializable {
        private String carId;
        private String carNumber;
        /**
         * id and carId are distinct fields, and the code does not tie one to the other.
         */
        private String id;

        public String getCarId() {
            return this.carId;
        }

        public String getCarNumber() {
            return this.carNumber;
        }

        public String getId() {
            return this.id;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
