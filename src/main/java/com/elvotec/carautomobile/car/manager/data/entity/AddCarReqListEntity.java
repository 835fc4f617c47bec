/*
 * Certificate entry for a submission: id, name, kind, validity fields and a list of
 * AddCarReqImagesEntity images. Unlike AddCarLicenseEntity it has no sort field, so any sort value
 * is lost when copying into this type.
 */
package com.elvotec.carautomobile.car.manager.data.entity;

import java.util.List;

public class AddCarReqListEntity {

    /**
     * Kept as a String with no allowed values defined here; termOfValidity is held separately and
     * not checked against it.
     */
    private String isValid;
    private String licenseId;
    private String name;
    private String termOfValidity;
    private String type;
    private List<AddCarReqImagesEntity> images;

    public List<AddCarReqImagesEntity> getImages() {
        return images;
    }

    public String getIsValid() {
        return isValid;
    }

    public String getLicenseId() {
        return licenseId;
    }

    public String getName() {
        return name;
    }

    public String getTermOfValidity() {
        return termOfValidity;
    }

    public String getType() {
        return type;
    }

    public void setImages(List<AddCarReqImagesEntity> images) {
        this.images = images;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public void setLicenseId(String licenseId) {
        this.licenseId = licenseId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTermOfValidity(String termOfValidity) {
        this.termOfValidity = termOfValidity;
    }

    public void setType(String type) {
        this.type = type;
    }

}
