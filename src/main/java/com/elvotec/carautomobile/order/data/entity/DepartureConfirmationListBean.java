/*
 * Holds one row of a departure confirmation list: two ids, a title, deliver and leave time strings
 * and an int status, each read and written unchanged through its accessors.
 */
package com.elvotec.carautomobile.order.data.entity;

public class DepartureConfirmationListBean {
    private String deliverTime;
    /**
     * id and orderId are kept separately, and nothing derives one from the other.
     */
    private String id;
    private String leaveTime;
    private String orderId;
    /**
     * Unlike the String status in DepartureConfirmationDetailsBean, this one is an int and reads 0
     * when never set.
     */
    private int status;
    private String title;

    public String getDeliverTime() {
        return this.deliverTime;
    }

    public String getId() {
        return this.id;
    }

    public String getLeaveTime() {
        return this.leaveTime;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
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

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
