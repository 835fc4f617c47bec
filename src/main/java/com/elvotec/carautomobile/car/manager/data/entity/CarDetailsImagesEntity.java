/*
 * Image entry for car details: file, file id, image id and name, and a placeholder pair. Unlike
 * the add-side image types it has no dictionaryId, so converting to AddCarImagesEntity leaves that
 * field null unless it is filled from elsewhere.
 */
package com.elvotec.carautomobile.car.manager.data.entity;

public class CarDetailsImagesEntity {

    private String file;
    private String fileId;
    private String imageId;
    private String imageName;
    private String placeholder;
    /**
     * placeholder and placeholderId are set separately, and nothing keeps them matched.
     */
    private String placeholderId;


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
