/*
 * Carries approval record, car leave record, fee-fix log, order and requirement ids, plus a
 * workload value, all as plain strings. Each field is null until its setter runs, and no setter
 * checks or converts its input.
 */
package com.elvotec.carautomobile.car.main.data.bean;

public class ParamsBean {

    private String approvalRecordId;
    private String carLeaveRecordId;
    private String orderFeesFixLogId;
    private String orderId;
    private String requirementId;
    /**
     * Kept as a string like the rest, the same way PendingOrderBean holds its workload.
     */
    private String workload;

    public String getApprovalRecordId() {
        return approvalRecordId;
    }

    public String getCarLeaveRecordId() {
        return carLeaveRecordId;
    }

    public String getOrderFeesFixLogId() {
        return orderFeesFixLogId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRequirementId() {
        return requirementId;
    }

    public String getWorkload() {
        return workload;
    }

    public void setApprovalRecordId(String approvalRecordId) {
        this.approvalRecordId = approvalRecordId;
    }

    public void setCarLeaveRecordId(String carLeaveRecordId) {
        this.carLeaveRecordId = carLeaveRecordId;
    }

    public void setOrderFeesFixLogId(String orderFeesFixLogId) {
        this.orderFeesFixLogId = orderFeesFixLogId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRequirementId(String requirementId) {
        this.requirementId = requirementId;
    }

    public void setWorkload(String workload) {
        this.workload = workload;
    }
}
