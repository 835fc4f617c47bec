/*
 * Holds the data of an expense confirmation: project, car category and company details, times, a
 * status with display text, a workload with display text, work amounts, two lists of per-car rows
 * of the same type OrderCarInfo, and three total amount strings. Counts and codes are ints while
 * prices and totals are strings. The class stores whatever it is given and derives nothing, so
 * totals are not recomputed from the per-car rows.
 */
package com.elvotec.carautomobile.order.data.entity;

import java.io.Serializable;
import java.util.List;

public class ExpenseConfirmationBean {
    /**
     * id is a String, while carAmount, status, workload, workAmount and subcontracted are ints
     * that read 0 when never set, so a 0 cannot be told apart from a missing value here.
     */
    private String id;
    private int carAmount;
    private String carCategoryIconUrl;
    private String carCategoryName;
    private String carCompanyName;
    private String carCompanyRole;
    private String deliverTime;
    private String leaveTime;
    private int subcontracted;
    /**
     * status and statusText are stored independently, and setting one does not update the other,
     * so both must be set together to stay consistent.
     */
    private int status;
    private String statusText;
    private String projectName;
    /**
     * workload follows the same pattern with workloadText: an int and a separate string, with no
     * link kept between them.
     */
    private int workload;
    private String workloadText;
    /**
     * workAmount is an int but unitWorkAmount beside it is a String, so any arithmetic across the
     * two needs the String parsed first, e.g. 4 * Double.parseDouble("2.5") yields 10.0.
     */
    private int workAmount;
    private String unitWorkAmount;
    private String workStartTime;
    /**
     * Both lists use OrderCarInfo, so regular and transfer rows share one shape; each list is null
     * until set and is stored and returned as the same object passed in.
     */
    private List<OrderCarInfo> orderCarInfo;
    private List<OrderCarInfo> orderCarTransferInfo;
    /**
     * The three totals are kept as strings; OrderCarInfo rows also carry taskTotalAmount and
     * workTotalAmount, and nothing here checks that the per-row values add up to these.
     */
    private String taskTotalAmount;
    private String taskTransferTotalAmount;
    private String workTotalAmount;

    public int getCarAmount() {
        return this.carAmount;
    }

    public String getCarCategoryIconUrl() {
        return this.carCategoryIconUrl;
    }

    public String getCarCategoryName() {
        return this.carCategoryName;
    }

    public String getCarCompanyName() {
        return this.carCompanyName;
    }

    public String getCarCompanyRole() {
        return this.carCompanyRole;
    }

    public String getDeliverTime() {
        return this.deliverTime;
    }

    public String getId() {
        return this.id;
    }

    public String getLeaveTime() {
        return this.leaveTime;
    }

    public List<OrderCarInfo> getOrderCarInfo() {
        return this.orderCarInfo;
    }

    public List<OrderCarInfo> getOrderCarTransferInfo() {
        return this.orderCarTransferInfo;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public int getStatus() {
        return this.status;
    }

    public String getStatusText() {
        return this.statusText;
    }

    public int getSubcontracted() {
        return this.subcontracted;
    }

    public String getTaskTotalAmount() {
        return this.taskTotalAmount;
    }

    public String getTaskTransferTotalAmount() {
        return this.taskTransferTotalAmount;
    }

    public String getUnitWorkAmount() {
        return this.unitWorkAmount;
    }

    public int getWorkAmount() {
        return this.workAmount;
    }

    public String getWorkStartTime() {
        return this.workStartTime;
    }

    public String getWorkTotalAmount() {
        return this.workTotalAmount;
    }

    public int getWorkload() {
        return this.workload;
    }

    public String getWorkloadText() {
        return this.workloadText;
    }

    public void setCarAmount(int carAmount) {
        this.carAmount = carAmount;
    }

    public void setCarCategoryIconUrl(String carCategoryIconUrl) {
        this.carCategoryIconUrl = carCategoryIconUrl;
    }

    public void setCarCategoryName(String carCategoryName) {
        this.carCategoryName = carCategoryName;
    }

    public void setCarCompanyName(String carCompanyName) {
        this.carCompanyName = carCompanyName;
    }

    public void setCarCompanyRole(String carCompanyRole) {
        this.carCompanyRole = carCompanyRole;
    }

    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    public void setOrderCarInfo(List<OrderCarInfo> orderCarInfo) {
        this.orderCarInfo = orderCarInfo;
    }

    public void setOrderCarTransferInfo(List<OrderCarInfo> orderCarTransferInfo) {
        this.orderCarTransferInfo = orderCarTransferInfo;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setSubcontracted(int subcontracted) {
        this.subcontracted = subcontracted;
    }

    public void setTaskTotalAmount(String taskTotalAmount) {
        this.taskTotalAmount = taskTotalAmount;
    }

    public void setTaskTransferTotalAmount(String taskTransferTotalAmount) {
        this.taskTransferTotalAmount = taskTransferTotalAmount;
    }

    public void setUnitWorkAmount(String unitWorkAmount) {
        this.unitWorkAmount = unitWorkAmount;
    }

    public void setWorkAmount(int workAmount) {
        this.workAmount = workAmount;
    }

    public void setWorkStartTime(String workStartTime) {
        this.workStartTime = workStartTime;
    }

    public void setWorkTotalAmount(String workTotalAmount) {
        this.workTotalAmount = workTotalAmount;
    }

    public void setWorkload(int workload) {
        this.workload = workload;
    }

    public void setWorkloadText(String workloadText) {
        this.workloadText = workloadText;
    }

    /**
     * OrderCarInfo is an inner class, so it can only be built through an enclosing
     * ExpenseConfirmationBean (outer.new OrderCarInfo()).
     */
    public class OrderCarInfo implements Serializable {
        private String carNumber;
        /**
         * Every price and amount on a row is a String, so sums across rows need parsing: "12.50"
         * and "7.50" add to 20.0 only after Double.parseDouble on each, while plain string + gives
         * "12.507.50".
         */
        private String consignmentPrice;
        private String followPrice;
        private String followerAmount;
        /**
         * isConsignmentPrice is a String held next to consignmentPrice, and this class does not
         * use it to choose between consignmentPrice and price.
         */
        private String isConsignmentPrice;
        /**
         * leftFrontFile is kept as a plain string that nothing here loads or checks.
         */
        private String leftFrontFile;
        private String price;
        private String startingPrice;
        /**
         * startingPrice and startingPriceWorkload are stored as two separate strings, with no
         * computation linking them.
         */
        private String startingPriceWorkload;
        private String taskTotalAmount;
        private String workTotalAmount;

        public String getCarNumber() {
            return this.carNumber;
        }

        public String getConsignmentPrice() {
            return this.consignmentPrice;
        }

        public String getFollowPrice() {
            return this.followPrice;
        }

        public String getFollowerAmount() {
            return this.followerAmount;
        }

        public String getIsConsignmentPrice() {
            return this.isConsignmentPrice;
        }

        public String getLeftFrontFile() {
            return this.leftFrontFile;
        }

        public String getPrice() {
            return this.price;
        }

        public String getStartingPrice() {
            return this.startingPrice;
        }

        public String getStartingPriceWorkload() {
            return this.startingPriceWorkload;
        }

        public String getTaskTotalAmount() {
            return this.taskTotalAmount;
        }

        public String getWorkTotalAmount() {
            return this.workTotalAmount;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public void setConsignmentPrice(String consignmentPrice) {
            this.consignmentPrice = consignmentPrice;
        }

        public void setFollowPrice(String followPrice) {
            this.followPrice = followPrice;
        }

        public void setFollowerAmount(String followerAmount) {
            this.followerAmount = followerAmount;
        }

        public void setIsConsignmentPrice(String isConsignmentPrice) {
            this.isConsignmentPrice = isConsignmentPrice;
        }

        public void setLeftFrontFile(String leftFrontFile) {
            this.leftFrontFile = leftFrontFile;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setStartingPrice(String startingPrice) {
            this.startingPrice = startingPrice;
        }

        public void setStartingPriceWorkload(String startingPriceWorkload) {
            this.startingPriceWorkload = startingPriceWorkload;
        }

        public void setTaskTotalAmount(String taskTotalAmount) {
            this.taskTotalAmount = taskTotalAmount;
        }

        public void setWorkTotalAmount(String workTotalAmount) {
            this.workTotalAmount = workTotalAmount;
        }
    }
}
