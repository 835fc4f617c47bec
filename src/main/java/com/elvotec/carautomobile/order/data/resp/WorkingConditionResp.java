/*
 * Holds the working-condition view of one order as a mutable value object: each of its nine fields
 * has one getter and one setter, with no logic beyond storing and returning. Lists are kept and
 * returned by reference, strings default to null, and workload defaults to 0.
 */
package com.elvotec.carautomobile.order.data.resp;

import com.elvotec.carautomobile.order.data.entity.FenceEntity;
import com.elvotec.carautomobile.order.data.entity.LocalPoint;
import com.elvotec.carautomobile.order.data.entity.OrderWorkingCondEntity;
import com.elvotec.carautomobile.order.data.entity.ReceiveOrderAddressEntity;

import java.util.List;

public class WorkingConditionResp {

    private String leaveTime;
    /**
     * A primitive int, so an unset workload reads as 0 and cannot be told apart from a real zero.
     */
    private int workload;
    private String id;
    private String orderType;
    private String status;
    private List<LocalPoint> requirementRoute;
    private List<ReceiveOrderAddressEntity> address;
    /**
     * Null until set; holds OrderWorkingCondEntity items in the order the setter received them.
     */
    private List<OrderWorkingCondEntity> orderWorkingCond;
    private List<FenceEntity> fence;

    public List<ReceiveOrderAddressEntity> getAddress() {
        return address;
    }

    public List<FenceEntity> getFence() {
        return fence;
    }

    public String getId() {
        return id;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public String getOrderType() {
        return orderType;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this object too.
     */
    public List<OrderWorkingCondEntity> getOrderWorkingCond() {
        return orderWorkingCond;
    }

    public List<LocalPoint> getRequirementRoute() {
        return requirementRoute;
    }

    public String getStatus() {
        return status;
    }

    public int getWorkload() {
        return workload;
    }

    public void setAddress(List<ReceiveOrderAddressEntity> address) {
        this.address = address;
    }

    public void setFence(List<FenceEntity> fence) {
        this.fence = fence;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrderWorkingCond(List<OrderWorkingCondEntity> orderWorkingCond) {
        this.orderWorkingCond = orderWorkingCond;
    }

    public void setRequirementRoute(List<LocalPoint> requirementRoute) {
        this.requirementRoute = requirementRoute;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Accepts any int, including zero or negative values, without checking.
     */
    public void setWorkload(int workload) {
        this.workload = workload;
    }
}
