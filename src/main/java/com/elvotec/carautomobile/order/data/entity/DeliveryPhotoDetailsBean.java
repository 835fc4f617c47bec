/*
 * Carries the data of a delivery-photo check: car text, the check images, a numeric status with
 * its display text, a rejection note, two time strings and an operate flag. No logic runs here,
 * and every accessor only reads or writes its field.
 */
package com.elvotec.carautomobile.order.data.entity;

import java.util.List;

public class DeliveryPhotoDetailsBean {
    /**
     * The field is named isCanOperate but its setter is setCanOperate, so bean-style tools see a
     * property called canOperate while field-based mappers see isCanOperate.
     */
    public boolean isCanOperate() {
        return isCanOperate;
    }

    public void setCanOperate(boolean canOperate) {
        isCanOperate = canOperate;
    }

    private String carInfo;
    private boolean isCanOperate;
    /**
     * Stays null until set, so callers must check it before iterating.
     */
    private List<ImageEntity> checkImages;
    private String rejectDesc;
    /**
     * status is an int that reads 0 when never set, and statusText is stored separately with no
     * link kept between them.
     */
    private int status;
    private String statusText;
    private String checkTime;
    private String deliverTime;


    public String getCarInfo() {
        return carInfo;
    }

    public List<ImageEntity> getCheckImages() {
        return checkImages;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getDeliverTime() {
        return deliverTime;
    }

    public String getRejectDesc() {
        return rejectDesc;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setCarInfo(String carInfo) {
        this.carInfo = carInfo;
    }

    public void setCheckImages(List<ImageEntity> checkImages) {
        this.checkImages = checkImages;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }

    public void setRejectDesc(String rejectDesc) {
        this.rejectDesc = rejectDesc;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }
}
