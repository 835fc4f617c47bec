/*
 * Mutable record of a car being added or edited: category ids and name, plate number, owning org,
 * status and reason, two photos each kept as a file and file id pair, and a list of
 * AddCarLicenseEntity certificates. Each accessor only reads or writes its own field, so nothing
 * here keeps the pairs consistent or checks required values. A caller must set every field it
 * needs before handing the object on.
 */
package com.elvotec.carautomobile.car.manager.data.entity;

import java.util.List;

public class AddCarEntity {

    /**
     * Stored next to parentCarCategoryId and carCategoryName; setting one leaves the others
     * unchanged, so changing the category means updating all three.
     */
    private String carCategoryId;
    private String carCategoryName;
    private String carNumber;
    private String id;
    /**
     * leftFrontFile and leftFrontFileId are independent fields; replacing the photo through one
     * setter keeps the old value in the other.
     */
    private String leftFrontFile;
    private String leftFrontFileId;
    private String orgId;
    private String parentCarCategoryId;
    private String reason;
    private String rightBackFile;
    private String rightBackFileId;
    /**
     * Status is free text; no values are defined or checked here.
     */
    private String status;
    /**
     * Holds the caller's list itself, null until set.
     */
    private List<AddCarLicenseEntity> licenseInfo;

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

    public List<AddCarLicenseEntity> getLicenseInfo() {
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

    public void setLicenseInfo(List<AddCarLicenseEntity> licenseInfo) {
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
