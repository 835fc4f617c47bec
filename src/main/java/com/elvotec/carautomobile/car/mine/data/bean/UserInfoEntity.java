/*
 * Mirrors the user profile fields of UserInfoBean and adds idCardInfos, a nested
 * UserInfoIdCardEntity for identity card details, matching the JSON sample in its comment. Values
 * pass through the getters and setters unchanged. Code that needs the id card data must check
 * idCardInfos first, since nothing here creates it.
 */
package com.elvotec.carautomobile.car.mine.data.bean;

import java.util.List;

public class UserInfoEntity {
    /**
     * "avatar": "",
     *     "avatarUrl": "",
     *     "carCompanyId": "",
     *     "carCompanyName": "",
     *     "carCompanyStatus": "",
     *     "id": "",
     *     "idCardInfos": {
     *       "carCompanyName": "",
     *       "idCardBackFileId": "",
     *       "idCardBackFileUrl": "",
     *       "idCardFrontFileId": "",
     *       "idCardFrontFileUrl": "",
     *       "ownerIdCard": "",
     *       "ownerName": ""
     *     },
     *     "isManage": 1,
     *     "mobile": "",
     *     "name": "",
     *     "orderAuthority": "",
     *     "roleList": [
     *       "6"
     *     ]
     */

    private String avatar;
    private String avatarUrl;
    private String carCompanyId;
    private String carCompanyName;
    private String carCompanyStatus;
    private String id;
    /**
     * Nested object under the idCardInfos key. It stays null until set, so callers must check it
     * before reading its fields.
     */
    private UserInfoIdCardEntity idCardInfos;
    /**
     * An int rather than a boolean: 0 when never set, 1 in the sample.
     */
    private int isManage;
    private String mobile;
    private String name;
    private String orderAuthority;
    /**
     * Role entries are kept as text even when they look numeric, as in the sample.
     */
    private List<String> roleList;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getCarCompanyId() {
        return carCompanyId;
    }

    public void setCarCompanyId(String carCompanyId) {
        this.carCompanyId = carCompanyId;
    }

    public String getCarCompanyName() {
        return carCompanyName;
    }

    public void setCarCompanyName(String carCompanyName) {
        this.carCompanyName = carCompanyName;
    }

    public String getCarCompanyStatus() {
        return carCompanyStatus;
    }

    public void setCarCompanyStatus(String carCompanyStatus) {
        this.carCompanyStatus = carCompanyStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the nested object itself, so changes made through it show up in this entity.
     */
    public UserInfoIdCardEntity getIdCardInfos() {
        return idCardInfos;
    }

    public void setIdCardInfos(UserInfoIdCardEntity idCardInfos) {
        this.idCardInfos = idCardInfos;
    }

    public int getIsManage() {
        return isManage;
    }

    public void setIsManage(int isManage) {
        this.isManage = isManage;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderAuthority() {
        return orderAuthority;
    }

    public void setOrderAuthority(String orderAuthority) {
        this.orderAuthority = orderAuthority;
    }

    public List<String> getRoleList() {
        return roleList;
    }

    public void setRoleList(List<String> roleList) {
        this.roleList = roleList;
    }
}
