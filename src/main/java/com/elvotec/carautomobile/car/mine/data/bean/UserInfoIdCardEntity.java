/*
 * Stores one user's identity card details, nested under idCardInfos in UserInfoEntity. It holds
 * the owner name and card number, the company name, and an id plus a url for each of the front and
 * back card images. All fields are strings, kept and returned as is.
 */
package com.elvotec.carautomobile.car.mine.data.bean;

public class UserInfoIdCardEntity {
    /**
     * "carCompanyName": "",
     *       "idCardBackFileId": "",
     *       "idCardBackFileUrl": "",
     *       "idCardFrontFileId": "",
     *       "idCardFrontFileUrl": "",
     *       "ownerIdCard": "",
     *       "ownerName": ""
     *     },
     */

    private String carCompanyName;
    /**
     * Each card side has a file id and a url as separate fields, and setting one does not change
     * the other.
     */
    private String idCardBackFileId;
    private String idCardBackFileUrl;
    private String idCardFrontFileId;
    private String idCardFrontFileUrl;
    /**
     * Kept as a String, so leading zeros or letters in the card number are preserved.
     */
    private String ownerIdCard;
    private String ownerName;

    public String getCarCompanyName() {
        return carCompanyName;
    }

    public void setCarCompanyName(String carCompanyName) {
        this.carCompanyName = carCompanyName;
    }

    public String getIdCardBackFileId() {
        return idCardBackFileId;
    }

    public void setIdCardBackFileId(String idCardBackFileId) {
        this.idCardBackFileId = idCardBackFileId;
    }

    public String getIdCardBackFileUrl() {
        return idCardBackFileUrl;
    }

    public void setIdCardBackFileUrl(String idCardBackFileUrl) {
        this.idCardBackFileUrl = idCardBackFileUrl;
    }

    public String getIdCardFrontFileId() {
        return idCardFrontFileId;
    }

    public void setIdCardFrontFileId(String idCardFrontFileId) {
        this.idCardFrontFileId = idCardFrontFileId;
    }

    public String getIdCardFrontFileUrl() {
        return idCardFrontFileUrl;
    }

    public void setIdCardFrontFileUrl(String idCardFrontFileUrl) {
        this.idCardFrontFileUrl = idCardFrontFileUrl;
    }

    public String getOwnerIdCard() {
        return ownerIdCard;
    }

    public void setOwnerIdCard(String ownerIdCard) {
        this.ownerIdCard = ownerIdCard;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }
}
