/*
 * Holds the full detail of one received order as a plain mutable value object: each private field
 * has exactly one getter and one setter, and there is no other logic, validation or default.
 * Prices, counts, times, flags and status codes are all kept as strings, except the two primitive
 * boolean flags, so any arithmetic or comparison happens in the caller after parsing. The lists of
 * addresses, fence entries, route points, image addresses and transferLog entries are stored and
 * handed out by reference. No call order is needed; reading a field before it is set returns null,
 * or false for the booleans.
 */
package com.elvotec.carautomobile.order.data.resp;

import com.elvotec.carautomobile.order.data.entity.FenceEntity;
import com.elvotec.carautomobile.order.data.entity.LocalPoint;
import com.elvotec.carautomobile.order.data.entity.ReceiveOrderAddressEntity;
import com.elvotec.carautomobile.order.data.entity.TransferFriendBean;

import java.util.List;

/**
 * Fields fall into groups by their comments: base order pricing, the matching transfer-prefixed
 * pricing, the booking-order hours and price, the employer and vehicle details, and the
 * dispatch-order fields at the end.
 */
public class ReceiveOrderDetailsResp {
    private String id;
    private String orderNo;
    private String orderCarId;
    /**
     * Money values stay as text, so a caller must parse them before summing, for example
     * consignmentPrice plus startingPrice times startingPriceWorkload; a null or non-numeric value
     * is passed through unchecked.
     */
    private String consignmentPrice;//订单委托费
    private String startingPrice;//委托费加时单价
    private String startingPriceWorkload;// 委托费加时工作量
    private String followPrice;//跟车费
    private String followerAmount;//跟班人数
    private String workAmount;//上班人数
    /**
     * Each transfer-prefixed field here pairs with a base field above (consignment price, starting
     * price, starting price workload, task total amount), and transferFollowPrice further down
     * pairs with followPrice; nothing keeps a pair in step, so both are set and read on their own.
     */
    private String transferPrice;// 调车费，区分转单 转单费
    private String transferConsignmentPrice;// 转单人委托费
    private String transferStartingPrice;// 转单委托费加时单价
    private String transferStartingPriceWorkload;// 转单委托费加时工作量
    private String transferTaskTotalAmount;// 转单任务用车人数
    private String settleDate;// 结算日期
    /**
     * Both fee-adjustment flags are strings, not booleans, so a check must compare against the
     * flag text the data carries rather than test for true.
     */
    private String existsFeeAdjust;// 当前调车是否费用调整
    private String existsWaitDealFeeAdjust;// 是否存在待处理的费用调整
    private String taskTotalAmount;// 当前是否为转单，且费用调整前任务用车人数
    private String carAmount;// 用车数量
    private String leaveTime;// 用车时间

    private String workStartTime;//工作开始时间
    private String workload;//工作量
    /**
     * As primitives these two flags cannot be null and read false until set, so an unset flag
     * looks the same as an explicit false.
     */
    private boolean needWithPeople;//是否随车人员
    private boolean needTransferCar;//是否转移
    private String workContent;//工作内容
    private String workContentRemark;//备注
    private String carCompanyPhone;//车辆公司电话 （车辆对应的用工单位的电话号码）

    private String driverName;//驾驶员
    private String driverPhone;//驾驶员联系电话
    private String orderType;//订单类型：约车单；派车单；
    private String status;//状态

    /**
     * These booking-order fields sit beside the dispatch fields in the same object; which group is
     * filled is not enforced here and can only be told apart by orderType.
     */
    private String dayWorkHour;// 约车日工时
    private String dayWorkHourForMonth;// 约车月工时
    /**
     * Held as text, so the no-fee case is a string comparison with "0", not a numeric zero test;
     * null is neither "0" nor any other code.
     */
    private String isConsignmentPrice;// 是否有委托费 == 0 无委托费
    private String totalWorkAmount;// 约车总用工数量
    private String price;// 价格
    /**
     * Selects the unit of price: with price "300", a commonAttrs of "0" reads as 300 per day and
     * "1" as 300 per month.
     */
    private String commonAttrs;//价格单位，0元/天  1元/月


    private String carCompanyRole;// 用工单位角色
    private String carCompanyName;// 用工单位名称
    /**
     * A string code, so "0" and "1" are matched as text; any other value, including null, is
     * stored as given.
     */
    private String cancelStatus;// 用工单位撤回状态 0 正常，1 撤回
    private String publishUserMobile;// 发布人手机号
    private String projectName;// 项目名称
    private String transferFollowPrice;// 转移时的跟车费

    private String carCategoryIconUrl;// 车型图标
    private String carCategoryName;// 车型名称

    private String carNumber;// 车牌号

    /**
     * Null until setAddress runs; a caller that iterates the list must check for that first.
     */
    private List<ReceiveOrderAddressEntity> address;

    private List<FenceEntity> fence;
    /**
     * Holds image addresses as plain strings; the list may be null, empty or contain duplicates,
     * since nothing here checks it.
     */
    private List<String> contentImages;// 工作内容图片地址
    private List<LocalPoint> requirementRoute;
    private String carId;


    //派车单
    private String carStatus;//派车单车辆状态 0-待确认；1-待派工；2-待上班；3-工作中；4-待处理费用调整；5-待调车接车；6-待结算；7-待下班；8-已完成
    /**
     * These dispatch-order fields, including carStatus with its string codes "0" to "8", are plain
     * strings; no transition between states is checked.
     */
    private String receiveCarCompanyPhone;//接车单位手机号
    private String receiveCompanyOrUserName;//接车单位或人
    /**
     * Compared as text: "1" for subcontracted, "0" for not, anything else passes through
     * unchecked.
     */
    private String subcontracted;//是否转包（1,:是 0：否）

    /**
     * Null until set; the order of the entries is whatever the setter received.
     */
    private List<TransferFriendBean> transferLog;//转单人

    /**
     * Returns the stored list itself, so adding to or removing from it changes this object's state
     * too.
     */
    public List<ReceiveOrderAddressEntity> getAddress() {
        return address;
    }

    public String getCancelStatus() {
        return cancelStatus;
    }

    public String getCarAmount() {
        return carAmount;
    }

    public String getCarCategoryIconUrl() {
        return carCategoryIconUrl;
    }

    public String getCarCategoryName() {
        return carCategoryName;
    }

    public String getCarCompanyName() {
        return carCompanyName;
    }

    public String getCarCompanyPhone() {
        return carCompanyPhone;
    }

    public String getCarCompanyRole() {
        return carCompanyRole;
    }

    public String getCarId() {
        return carId;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCarStatus() {
        return carStatus;
    }

    public String getCommonAttrs() {
        return commonAttrs;
    }

    public String getConsignmentPrice() {
        return consignmentPrice;
    }

    /**
     * Returns the live list; a caller that must not alter this object should copy it first.
     */
    public List<String> getContentImages() {
        return contentImages;
    }

    public String getDayWorkHour() {
        return dayWorkHour;
    }

    public String getDayWorkHourForMonth() {
        return dayWorkHourForMonth;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getExistsFeeAdjust() {
        return existsFeeAdjust;
    }

    public String getExistsWaitDealFeeAdjust() {
        return existsWaitDealFeeAdjust;
    }

    public List<FenceEntity> getFence() {
        return fence;
    }

    public String getFollowPrice() {
        return followPrice;
    }

    public String getFollowerAmount() {
        return followerAmount;
    }

    public String getId() {
        return id;
    }

    public String getIsConsignmentPrice() {
        return isConsignmentPrice;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public String getOrderCarId() {
        return orderCarId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPrice() {
        return price;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getPublishUserMobile() {
        return publishUserMobile;
    }

    public String getReceiveCarCompanyPhone() {
        return receiveCarCompanyPhone;
    }

    public String getReceiveCompanyOrUserName() {
        return receiveCompanyOrUserName;
    }

    public List<LocalPoint> getRequirementRoute() {
        return requirementRoute;
    }

    public String getSettleDate() {
        return settleDate;
    }

    public String getStartingPrice() {
        return startingPrice;
    }

    public String getStartingPriceWorkload() {
        return startingPriceWorkload;
    }

    public String getStatus() {
        return status;
    }

    public String getSubcontracted() {
        return subcontracted;
    }

    public String getTaskTotalAmount() {
        return taskTotalAmount;
    }

    public String getTotalWorkAmount() {
        return totalWorkAmount;
    }

    public String getTransferConsignmentPrice() {
        return transferConsignmentPrice;
    }

    public String getTransferFollowPrice() {
        return transferFollowPrice;
    }

    public List<TransferFriendBean> getTransferLog() {
        return transferLog;
    }

    public String getTransferPrice() {
        return transferPrice;
    }

    public String getTransferStartingPrice() {
        return transferStartingPrice;
    }

    public String getTransferStartingPriceWorkload() {
        return transferStartingPriceWorkload;
    }

    public String getTransferTaskTotalAmount() {
        return transferTaskTotalAmount;
    }

    public String getWorkAmount() {
        return workAmount;
    }

    public String getWorkContent() {
        return workContent;
    }

    public String getWorkContentRemark() {
        return workContentRemark;
    }

    public String getWorkStartTime() {
        return workStartTime;
    }

    public String getWorkload() {
        return workload;
    }

    /**
     * Boolean getters use the is prefix, unlike the String flags such as getIsConsignmentPrice,
     * which return text.
     */
    public boolean isNeedTransferCar() {
        return needTransferCar;
    }

    public boolean isNeedWithPeople() {
        return needWithPeople;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show up through getAddress;
     * passing null clears it.
     */
    public void setAddress(List<ReceiveOrderAddressEntity> address) {
        this.address = address;
    }

    public void setCancelStatus(String cancelStatus) {
        this.cancelStatus = cancelStatus;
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

    public void setCarCompanyName(String carCompanyName) {
        this.carCompanyName = carCompanyName;
    }

    public void setCarCompanyPhone(String carCompanyPhone) {
        this.carCompanyPhone = carCompanyPhone;
    }

    public void setCarCompanyRole(String carCompanyRole) {
        this.carCompanyRole = carCompanyRole;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    /**
     * Any string is accepted, including values outside the documented 0 to 8 codes.
     */
    public void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
    }

    public void setCommonAttrs(String commonAttrs) {
        this.commonAttrs = commonAttrs;
    }

    public void setConsignmentPrice(String consignmentPrice) {
        this.consignmentPrice = consignmentPrice;
    }

    public void setContentImages(List<String> contentImages) {
        this.contentImages = contentImages;
    }

    public void setDayWorkHour(String dayWorkHour) {
        this.dayWorkHour = dayWorkHour;
    }

    public void setDayWorkHourForMonth(String dayWorkHourForMonth) {
        this.dayWorkHourForMonth = dayWorkHourForMonth;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setExistsFeeAdjust(String existsFeeAdjust) {
        this.existsFeeAdjust = existsFeeAdjust;
    }

    public void setExistsWaitDealFeeAdjust(String existsWaitDealFeeAdjust) {
        this.existsWaitDealFeeAdjust = existsWaitDealFeeAdjust;
    }

    public void setFence(List<FenceEntity> fence) {
        this.fence = fence;
    }

    public void setFollowPrice(String followPrice) {
        this.followPrice = followPrice;
    }

    public void setFollowerAmount(String followerAmount) {
        this.followerAmount = followerAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the flag unchanged; passing "0" is what later marks the order as having no
     * consignment fee.
     */
    public void setIsConsignmentPrice(String isConsignmentPrice) {
        this.isConsignmentPrice = isConsignmentPrice;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    /**
     * Overwrites the primitive flag; unlike the String fields there is no null state to restore.
     */
    public void setNeedTransferCar(boolean needTransferCar) {
        this.needTransferCar = needTransferCar;
    }

    public void setNeedWithPeople(boolean needWithPeople) {
        this.needWithPeople = needWithPeople;
    }

    public void setOrderCarId(String orderCarId) {
        this.orderCarId = orderCarId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setPublishUserMobile(String publishUserMobile) {
        this.publishUserMobile = publishUserMobile;
    }

    public void setReceiveCarCompanyPhone(String receiveCarCompanyPhone) {
        this.receiveCarCompanyPhone = receiveCarCompanyPhone;
    }

    public void setReceiveCompanyOrUserName(String receiveCompanyOrUserName) {
        this.receiveCompanyOrUserName = receiveCompanyOrUserName;
    }

    public void setRequirementRoute(List<LocalPoint> requirementRoute) {
        this.requirementRoute = requirementRoute;
    }

    public void setSettleDate(String settleDate) {
        this.settleDate = settleDate;
    }

    public void setStartingPrice(String startingPrice) {
        this.startingPrice = startingPrice;
    }

    public void setStartingPriceWorkload(String startingPriceWorkload) {
        this.startingPriceWorkload = startingPriceWorkload;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubcontracted(String subcontracted) {
        this.subcontracted = subcontracted;
    }

    public void setTaskTotalAmount(String taskTotalAmount) {
        this.taskTotalAmount = taskTotalAmount;
    }

    public void setTotalWorkAmount(String totalWorkAmount) {
        this.totalWorkAmount = totalWorkAmount;
    }

    public void setTransferConsignmentPrice(String transferConsignmentPrice) {
        this.transferConsignmentPrice = transferConsignmentPrice;
    }

    public void setTransferFollowPrice(String transferFollowPrice) {
        this.transferFollowPrice = transferFollowPrice;
    }

    /**
     * Stores the given list by reference without copying or sorting it.
     */
    public void setTransferLog(List<TransferFriendBean> transferLog) {
        this.transferLog = transferLog;
    }

    public void setTransferPrice(String transferPrice) {
        this.transferPrice = transferPrice;
    }

    public void setTransferStartingPrice(String transferStartingPrice) {
        this.transferStartingPrice = transferStartingPrice;
    }

    public void setTransferStartingPriceWorkload(String transferStartingPriceWorkload) {
        this.transferStartingPriceWorkload = transferStartingPriceWorkload;
    }

    public void setTransferTaskTotalAmount(String transferTaskTotalAmount) {
        this.transferTaskTotalAmount = transferTaskTotalAmount;
    }

    public void setWorkAmount(String workAmount) {
        this.workAmount = workAmount;
    }

    public void setWorkContent(String workContent) {
        this.workContent = workContent;
    }

    public void setWorkContentRemark(String workContentRemark) {
        this.workContentRemark = workContentRemark;
    }

    public void setWorkStartTime(String workStartTime) {
        this.workStartTime = workStartTime;
    }

    /**
     * Workload is stored as text here, whereas WorkingConditionResp holds it as an int, so moving
     * the value between the two needs parsing.
     */
    public void setWorkload(String workload) {
        this.workload = workload;
    }
}
