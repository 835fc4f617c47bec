/*
 * Carries one page of the home order list: the orders on that page plus a total count, as returned
 * by the order list request in HomeOrderListModel. The outer class wraps the list and its count,
 * and each OrderBean holds the fields of a single order, including a list of address entities.
 * Every member is a bare field with a getter and a setter, with no checks or conversions, so nulls
 * and zeros arrive exactly as the data supplied them.
 */
package com.elvotec.carautomobile.car.home.data.bean;

import com.elvotec.carautomobile.order.data.entity.ReceiveOrderAddressEntity;

import java.io.Serializable;
import java.util.List;

/**
 * HomeOrderListModel passes on only getList() from this wrapper, so total_count is not forwarded
 * by that model.
 */
public class ReceiveOrderbean implements Serializable {
    /**
     * May be null or empty; the model forwards it as is without checking.
     */
    private List<OrderBean> list;
    /**
     * Snake_case name, unlike the camelCase fields of OrderBean, so its getter and setter are
     * getTotal_count and setTotal_count.
     */
    private int total_count;

    public List<OrderBean> getList() {
        return list;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setList(List<OrderBean> list) {
        this.list = list;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    /**
     * Non-static inner class implementing Serializable; serializing it also pulls in the enclosing
     * ReceiveOrderbean, which is therefore Serializable as well.
     */
    public class OrderBean implements Serializable {
        /**
         * A list rather than a single entity, so one order can carry several address entries.
         */
        private List<ReceiveOrderAddressEntity> address;
        private int carAmount;
        private String carCategoryIconUrl;
        private String carCategoryName;
        /**
         * Kept separate from orderId; both are strings, and nothing here links or checks them
         * against each other.
         */
        private String id;
        private String orderId;
        private int orderType;
        private String projectName;
        private int status;
        /**
         * Held as a String, while the workload beside it is an int, so any arithmetic on it needs
         * parsing first.
         */
        private String workAmount;
        /**
         * Start and end times are kept as raw strings; nothing here parses them or checks that the
         * end comes after the start.
         */
        private String workEndTime;
        private String workStartTime;
        private int workload;

        public List<ReceiveOrderAddressEntity> getAddress() {
            return address;
        }

        public int getCarAmount() {
            return carAmount;
        }

        public String getCarCategoryIconUrl() {
            return carCategoryIconUrl;
        }

        public String getCarCategoryName() {
            return carCategoryName;
        }

        public String getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getOrderType() {
            return orderType;
        }

        public String getProjectName() {
            return projectName;
        }

        public int getStatus() {
            return status;
        }

        public String getWorkAmount() {
            return workAmount;
        }

        public String getWorkEndTime() {
            return workEndTime;
        }

        public String getWorkStartTime() {
            return workStartTime;
        }

        public int getWorkload() {
            return workload;
        }

        public void setAddress(List<ReceiveOrderAddressEntity> address) {
            this.address = address;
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

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setWorkAmount(String workAmount) {
            this.workAmount = workAmount;
        }

        public void setWorkEndTime(String workEndTime) {
            this.workEndTime = workEndTime;
        }

        public void setWorkStartTime(String workStartTime) {
            this.workStartTime = workStartTime;
        }

        public void setWorkload(int workload) {
            this.workload = workload;
        }
    }


}
