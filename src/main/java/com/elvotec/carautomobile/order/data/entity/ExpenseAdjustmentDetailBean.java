/*
 * Holds the detail of an expense adjustment: project and car data, amounts, status fields, and two
 * lists of per-item records, fee entries (FeesFixConsDatum) and dated work entries
 * (WorkingTimeDatum). Each level carries its own status and rejection note, so a whole record and
 * each of its entries can be in different states. Every field, including counts, amounts and
 * flag-like fields such as subcontracted, is a String, and nothing in the class parses or checks
 * them.
 */
package com.elvotec.carautomobile.order.data.entity;

import java.io.Serializable;
import java.util.List;

public class ExpenseAdjustmentDetailBean {
    /**
     * belongToCurrentOrg is a String here, whereas DepartureConfirmationDetailsBean uses a boolean
     * belongCurrentOrg, so reading it as true or false needs an explicit comparison by the caller,
     * and null means it was never set.
     */
    private String belongToCurrentOrg;
    /**
     * Numeric-looking values such as carAmount are strings, so arithmetic needs parsing:
     * Integer.parseInt("3") gives 3, while Integer.parseInt(null) or a non-digit string throws
     * NumberFormatException.
     */
    private String carAmount;
    private String carCategory;
    private String carImage;
    private String carNumber;
    /**
     * Null until set; the setter stores the passed list itself and the getter returns that same
     * object, so changes through either reference show in the bean.
     */
    private List<FeesFixConsDatum> feesFixConsData;
    private String fixFollowerAmount;
    private String followerPeopleTitle;
    private String id;
    private String projectName;
    private String rejectDesc;
    /**
     * status, verifyStatus and rejectDesc sit at record level, and entries in both lists have
     * their own status and rejectDesc that are independent of these.
     */
    private String status;
    /**
     * subcontracted is a String here but an int in ExpenseConfirmationBean, so a field of the same
     * name needs different handling in each bean.
     */
    private String subcontracted;
    private String verifyStatus;
    private String workAmount;
    private String workStartTime;
    private List<WorkingTimeDatum> workingTimeData;
    private String workload;

    public String getBelongToCurrentOrg() {
        return this.belongToCurrentOrg;
    }

    public String getCarAmount() {
        return this.carAmount;
    }

    public String getCarCategory() {
        return this.carCategory;
    }

    public String getCarImage() {
        return this.carImage;
    }

    public String getCarNumber() {
        return this.carNumber;
    }

    public List<FeesFixConsDatum> getFeesFixConsData() {
        return this.feesFixConsData;
    }

    public String getFixFollowerAmount() {
        return this.fixFollowerAmount;
    }

    public String getFollowerPeopleTitle() {
        return this.followerPeopleTitle;
    }

    public String getId() {
        return this.id;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public String getRejectDesc() {
        return this.rejectDesc;
    }

    public String getStatus() {
        return this.status;
    }

    public String getSubcontracted() {
        return this.subcontracted;
    }

    public String getVerifyStatus() {
        return this.verifyStatus;
    }

    public String getWorkAmount() {
        return this.workAmount;
    }

    public String getWorkStartTime() {
        return this.workStartTime;
    }

    public List<WorkingTimeDatum> getWorkingTimeData() {
        return this.workingTimeData;
    }

    public String getWorkload() {
        return this.workload;
    }

    public void setBelongToCurrentOrg(String belongToCurrentOrg) {
        this.belongToCurrentOrg = belongToCurrentOrg;
    }

    public void setCarAmount(String carAmount) {
        this.carAmount = carAmount;
    }

    public void setCarCategory(String carCategory) {
        this.carCategory = carCategory;
    }

    public void setCarImage(String carImage) {
        this.carImage = carImage;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setFeesFixConsData(List<FeesFixConsDatum> feesFixConsData) {
        this.feesFixConsData = feesFixConsData;
    }

    public void setFixFollowerAmount(String fixFollowerAmount) {
        this.fixFollowerAmount = fixFollowerAmount;
    }

    public void setFollowerPeopleTitle(String followerPeopleTitle) {
        this.followerPeopleTitle = followerPeopleTitle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setRejectDesc(String rejectDesc) {
        this.rejectDesc = rejectDesc;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubcontracted(String subcontracted) {
        this.subcontracted = subcontracted;
    }

    public void setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public void setWorkAmount(String workAmount) {
        this.workAmount = workAmount;
    }

    public void setWorkStartTime(String workStartTime) {
        this.workStartTime = workStartTime;
    }

    public void setWorkingTimeData(List<WorkingTimeDatum> workingTimeData) {
        this.workingTimeData = workingTimeData;
    }

    public void setWorkload(String workload) {
        this.workload = workload;
    }

    /**
     * FeesFixConsDatum is an inner class, so it can only be created through an enclosing
     * ExpenseAdjustmentDetailBean (outer.new FeesFixConsDatum()).
     */
    public class FeesFixConsDatum implements Serializable {
        private String carFeeZeroTitle;
        private String carNumber;
        /**
         * Besides status and rejectDesc, each fee entry has a second pair, editStatus and
         * editRejectDesc, which is stored independently of the first.
         */
        private String editRejectDesc;
        private String editStatus;
        private String id;
        /**
         * isConsignmentPrice is a String despite its name, and
         * ExpenseConfirmationBean.OrderCarInfo also declares this field as a String.
         */
        private String isConsignmentPrice;
        /**
         * orderCarId and carNumber are stored side by side, and nothing here checks that they
         * agree.
         */
        private String orderCarId;
        private String rejectDesc;
        private String status;

        public String getCarFeeZeroTitle() {
            return this.carFeeZeroTitle;
        }

        public String getCarNumber() {
            return this.carNumber;
        }

        public String getEditRejectDesc() {
            return this.editRejectDesc;
        }

        public String getEditStatus() {
            return this.editStatus;
        }

        public String getId() {
            return this.id;
        }

        public String getIsConsignmentPrice() {
            return this.isConsignmentPrice;
        }

        public String getOrderCarId() {
            return this.orderCarId;
        }

        public String getRejectDesc() {
            return this.rejectDesc;
        }

        public String getStatus() {
            return this.status;
        }

        public void setCarFeeZeroTitle(String carFeeZeroTitle) {
            this.carFeeZeroTitle = carFeeZeroTitle;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public void setEditRejectDesc(String editRejectDesc) {
            this.editRejectDesc = editRejectDesc;
        }

        public void setEditStatus(String editStatus) {
            this.editStatus = editStatus;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsConsignmentPrice(String isConsignmentPrice) {
            this.isConsignmentPrice = isConsignmentPrice;
        }

        public void setOrderCarId(String orderCarId) {
            this.orderCarId = orderCarId;
        }

        public void setRejectDesc(String rejectDesc) {
            this.rejectDesc = rejectDesc;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * WorkingTimeDatum is also an inner class; each entry pairs a date string with a workAmount
     * string and carries its own status and rejectDesc.
     */
    public class WorkingTimeDatum implements Serializable {
        /**
         * date is a raw string, and entries are not sorted or deduplicated by date here, so the
         * list keeps the order it was given.
         */
        private String date;
        private String id;
        private String rejectDesc;
        private String status;
        private String workAmount;

        public String getDate() {
            return this.date;
        }

        public String getId() {
            return this.id;
        }

        public String getRejectDesc() {
            return this.rejectDesc;
        }

        public String getStatus() {
            return this.status;
        }

        public String getWorkAmount() {
            return this.workAmount;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRejectDesc(String rejectDesc) {
            this.rejectDesc = rejectDesc;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setWorkAmount(String workAmount) {
            this.workAmount = workAmount;
        }
    }
}
