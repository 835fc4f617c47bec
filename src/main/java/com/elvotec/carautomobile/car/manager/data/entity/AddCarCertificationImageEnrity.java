/*
 * Describes one image slot of a certificate with seven String fields: lookup ids, file data, an
 * image name and a placeholder pair. Getters and setters read and write their own field and do no
 * checks.
 */
package com.elvotec.carautomobile.car.manager.data.entity;

public class AddCarCertificationImageEnrity {

    private String dictionaryId;  //证照主键id
    private String file; //文件实体，新增和后端接收必传
    private String fileId;//文件id，修改时必传。
    private String imageId;//图片id
    private String imageName;  //图片名称 ：正面 反面
    private String placeholder; //占位名称
    private String placeholderId; //占位id

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public AddCarCertificationImageEnrity() {
    }

    /**
     * Sets only the four display fields, so dictionaryId, file and fileId stay null. placeholderId
     * comes before placeholder in the argument list, and both are Strings, so a swapped call still
     * compiles.
     */
    public AddCarCertificationImageEnrity(String imageId, String imageName, String placeholderId, String placeholder) {
        this.imageId = imageId;
        this.imageName = imageName;
        this.placeholderId = placeholderId;
        this.placeholder = placeholder;
    }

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
