/*
 * Image entry of a car certificate, with the same seven String fields as
 * AddCarCertificationImageEnrity but only the default constructor, so each field stays null until
 * its setter runs. AddCarLicenseEntity holds a list of these. The two image types share no
 * supertype, so moving data between them means copying field by field.
 */
package com.elvotec.carautomobile.car.manager.data.entity;

public class AddCarImagesEntity {

    private String dictionaryId;
    /**
     * file and fileId are set separately; neither setter touches the other.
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
