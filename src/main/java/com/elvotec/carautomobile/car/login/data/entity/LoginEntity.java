/*
 * Holds the user record returned by a login: identity and contact fields, the session token, the
 * car company the user belongs to, and a few permission flags. LoginModel passes it on unwrapped
 * from the response's data, and it has no behaviour beyond plain getters and setters.
 */
package com.elvotec.carautomobile.car.login.data.entity;

public class LoginEntity {

    private String id;
    private String mobile;
    private String name;
    /**
     * avatar and avatarUrl are separate fields, and nothing here derives one from the other.
     */
    private String avatar;
    private String avatarUrl;
    /**
     * Session token from the login response; this class only stores it and attaches it to nothing.
     */
    private String token;
    /**
     * The four carCompany fields describe the company linked to the user, with its status kept as
     * a string rather than a number.
     */
    private String carCompanyId;
    private String carCompanyName;
    private String carCompanyLogoFileUrl;
    private String carCompanyStatus;
    /**
     * Unlike the other flags, isManage is an int, so it reads 0 when never set, while the String
     * flags read null.
     */
    private int isManage;
    // 是否为新用户
    private String isNewUser;
    // 订单权限
    private String orderAuthority;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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

    public String getCarCompanyLogoFileUrl() {
        return carCompanyLogoFileUrl;
    }

    public void setCarCompanyLogoFileUrl(String carCompanyLogoFileUrl) {
        this.carCompanyLogoFileUrl = carCompanyLogoFileUrl;
    }

    public String getCarCompanyStatus() {
        return carCompanyStatus;
    }

    public void setCarCompanyStatus(String carCompanyStatus) {
        this.carCompanyStatus = carCompanyStatus;
    }

    public int getIsManage() {
        return isManage;
    }

    public void setIsManage(int isManage) {
        this.isManage = isManage;
    }

    public String getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(String isNewUser) {
        this.isNewUser = isNewUser;
    }

    public String getOrderAuthority() {
        return orderAuthority;
    }

    public void setOrderAuthority(String orderAuthority) {
        this.orderAuthority = orderAuthority;
    }
}
