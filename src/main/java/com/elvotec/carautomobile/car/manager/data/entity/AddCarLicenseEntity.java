/*
 * One certificate entry inside AddCarEntity.licenseInfo, shaped like AddCarCertificationEnrity but
 * holding AddCarImagesEntity images. All fields are null until set, and no setter checks its
 * input.
 */
package com.elvotec.carautomobile.car.manager.data.entity;

import java.util.List;

public class AddCarLicenseEntity {

    private String isValid; //有效期类型，是 获取 ，不是输入
    /**
     * Free-text id; nothing here checks it against the images' dictionaryId values.
     */
    private String licenseId;
    private String name;
    /**
     * Text sort key; compared as text, "10" precedes "2".
     */
    private String sort;
    private String termOfValidity; //有效期
    private String type;  //business营运证  driver  行驶证
    /**
     * Stores the caller's list reference; adding to that list later changes what getImages
     * returns.
     */
    private List<AddCarImagesEntity> images;

    public List<AddCarImagesEntity> getImages() {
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

    public void setImages(List<AddCarImagesEntity> images) {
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
