/*
 * License entry inside CarDetailsEntity.licenseInfo, with the same seven fields as
 * AddCarLicenseEntity but holding CarDetailsImagesEntity images. Fields are null until set, and
 * setters store values unchecked.
 */
package com.elvotec.carautomobile.car.manager.data.entity;

import java.util.List;

public class CarDetailsLicenseEntity {

    /**
     * Held as a String, so callers compare text values; termOfValidity is not cleared or checked
     * against it.
     */
    private String isValid; //是否有有效期
    private String licenseId;
    private String name;
    /**
     * Text sort key; as text, "10" orders before "2".
     */
    private String sort;
    private String termOfValidity;
    private String type;
    /**
     * The caller's list reference itself, not a copy.
     */
    private List<CarDetailsImagesEntity> images;

    public List<CarDetailsImagesEntity> getImages() {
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

    public String getSort() {
        return sort;
    }

    public String getTermOfValidity() {
        return termOfValidity;
    }

    public String getType() {
        return type;
    }

    public void setImages(List<CarDetailsImagesEntity> images) {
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

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTermOfValidity(String termOfValidity) {
        this.termOfValidity = termOfValidity;
    }

    public void setType(String type) {
        this.type = type;
    }

}
