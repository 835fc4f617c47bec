/*
 * Carries a user's profile with field names matching the JSON keys in its comment. It covers
 * avatar data, company id, name and status, identity and contact number, an order authority string
 * and a list of role strings. It only stores and returns values, with no checks or conversions.
 * Unlike UserInfoEntity, it has no nested id card object.
 */
package com.elvotec.carautomobile.car.mine.data.bean;

import java.util.List;

public class UserInfoBean {
    /**
     * {
     *     "avatar": "",
     *     "avatarUrl": "",
     *     "carCompanyId": "",
     *     "carCompanyName": "",
     *     "carCompanyStatus": "",
     *     "id": "",
     *     "isManage": 1,
     *     "mobile": "",
     *     "name": "",
     *     "orderAuthority": "",
     *     "roleList": [
     *       ""
     *     ]
     *   }
     */

    private String avatar;
    /**
     * Kept apart from avatar, as the two are separate keys in the sample.
     */
    private String avatarUrl;
    private String carCompanyId;
    private String carCompanyName;
    private String carCompanyStatus;
    private String id;
    /**
     * Kept as an int, so it reads 0 when never set; the sample shows 1.
     */
    private int isManage;
    private String mobile;
    private String name;
    private String orderAuthority;
    /**
     * Roles are held as strings, not numbers, and the list is null until set.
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
