/*
 * Read-side record of one car, with the same thirteen fields as AddCarEntity except that
 * licenseInfo holds CarDetailsLicenseEntity. The two types share no supertype, so loading details
 * into an edit form means copying each field and converting each license and image entry by hand.
 * Every field is null until set.
 */
package com.elvotec.carautomobile.car.manager.data.entity;

import java.util.List;

/**
 * des:车辆详情entity
 */
public class CarDetailsEntity {

    /**
     * carCategoryId, parentCarCategoryId and carCategoryName are separate fields; no code here
     * keeps them describing the same category.
     */
    private String carCategoryId;
    private String carCategoryName;
    private String carNumber;
    /**
     * id is a String; no format is enforced.
     */
    private String id;
    /**
     * Each photo is a pair of file and file id; the left front and right back pairs are set
     * independently.
     */
    private String leftFrontFile;
    private String leftFrontFileId;
    private String orgId;
    private String parentCarCategoryId;
    private String rightBackFile;
    private String rightBackFileId;
    /**
     * Status is text with no defined values here; reason is a separate field and is not cleared
     * when status changes.
     */
    private String status;
    private String reason;
    /**
     * Returned as the stored reference, so changes made to the list obtained through
     * getLicenseInfo show in this object.
     */
    private List<CarDetailsLicenseEntity> licenseInfo;

    public String getCarCategoryId() {
        return carCategoryId;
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

    public String getLeftFrontFile() {
        return leftFrontFile;
    }

    public String getLeftFrontFileId() {
        return leftFrontFileId;
    }

    public List<CarDetailsLicenseEntity> getLicenseInfo() {
        return licenseInfo;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getParentCarCategoryId() {
        return parentCarCategoryId;
    }

    public String getReason() {
        return reason;
    }

    public String getRightBackFile() {
        return rightBackFile;
    }

    public String getRightBackFileId() {
        return rightBackFileId;
    }

    public String getStatus() {
        return status;
    }

    public void setCarCategoryId(String carCategoryId) {
        this.carCategoryId = carCategoryId;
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

    public void setLeftFrontFile(String leftFrontFile) {
        this.leftFrontFile = leftFrontFile;
    }

    public void setLeftFrontFileId(String leftFrontFileId) {
        this.leftFrontFileId = leftFrontFileId;
    }

    public void setLicenseInfo(List<CarDetailsLicenseEntity> licenseInfo) {
        this.licenseInfo = licenseInfo;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setParentCarCategoryId(String parentCarCategoryId) {
        this.parentCarCategoryId = parentCarCategoryId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRightBackFile(String rightBackFile) {
        this.rightBackFile = rightBackFile;
    }

    public void setRightBackFileId(String rightBackFileId) {
        this.rightBackFileId = rightBackFileId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
