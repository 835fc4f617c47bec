/*
 * Image entry for a certificate submission, with the same seven String fields as the other image
 * entities and no checks. The default constructor leaves all of them null, so a caller fills each
 * one the request needs through its setter. AddCarReqListEntity groups these in its images list.
 */
package com.elvotec.carautomobile.car.manager.data.entity;

/**
 * des:提交证照的图片实体
 */
public class AddCarReqImagesEntity {

    private String dictionaryId;
    /**
     * file and fileId are stored apart; setting one leaves the other as it was, possibly null.
     */
    private String file;
    private String fileId;
    private String imageId;
    private String imageName;
    private String placeholder;
    private String placeholderId;

    public String getDictionaryId() {
        return dictionaryId;
    }

    public String getFile() {
        return file;
    }

    public String getFileId() {
        return fileId;
    }

    public String getImageId() {
        return imageId;
    }

    public String getImageName() {
        return imageName;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getPlaceholderId() {
        return placeholderId;
    }

    public void setDictionaryId(String dictionaryId) {
        this.dictionaryId = dictionaryId;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public void setPlaceholderId(String placeholderId) {
        this.placeholderId = placeholderId;
    }
}
