/*
 * Mutable holder for one certificate when adding a car, with text fields for id, name, sort key,
 * validity and kind, plus a list of AddCarCertificationImageEnrity images. Every field starts
 * null. setImages keeps the caller's list, so later changes to that list show through getImages.
 */
package com.elvotec.carautomobile.car.manager.data.entity;

import java.util.List;

public class AddCarCertificationEnrity {


    private String isValid; //有效期类型，是 获取 ，不是输入
    private String licenseId;
    private String name;
    /**
     * Held as text, so ordering by it without parsing compares characters: "10" comes before "2".
     */
    private String sort;
    private String termOfValidity; //有效期
    private String type;  //business营运证  driver  行驶证
    private List<AddCarCertificationImageEnrity> images;

    public List<AddCarCertificationImageEnrity> getImages() {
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

    public void setImages(List<AddCarCertificationImageEnrity> images) {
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
