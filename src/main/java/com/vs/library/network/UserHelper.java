/*
 * Keeps the signed-in user's session data (token, ids, profile fields, device id, role) in one
 * process-wide instance reached through getInstance. saveUser fills the login fields, logout
 * blanks them, and isLogin reports whether a token is present; project id and role are set
 * separately, since saveUser does not touch them.
 */
package com.vs.library.network;

import android.text.TextUtils;

public class UserHelper {
    private String mId;
    private String mUserId;
    private String mProId;
    private String mAvator;
    private String mobile;
    private String mNickname;
    private String mToken;
    private String mDeviceId;
    private String mProject_user_role;

    public void setmProId(String mProId) {
        this.mProId = mProId;
    }
    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    private  UserHelper() {

    }
    /**
     * The holder class is initialized only on the first call, so the JVM's class-initialization
     * locking creates exactly one instance lazily.
     */
    public static UserHelper getInstance() {
        return SingletonInstance.INSTANCE;
    }

    private static class SingletonInstance{
        private static final UserHelper INSTANCE = new UserHelper();
    }

    public String getUserId() {
        return mUserId;
    }

    public String getmProId() {
        return mProId;
    }

    public String getmProject_user_role() {
        return mProject_user_role;
    }

    public String getmAvator() {
        return mAvator;
    }

    public String getMobile() {
        return mobile;
    }

    public String getmNickname() {
        return mNickname;
    }

    public void setmProject_user_role(String mProject_user_role) {
        this.mProject_user_role = mProject_user_role;
    }

    public void setmAvator(String mAvator) {
        this.mAvator = mAvator;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setmNickname(String mNickname) {
        this.mNickname = mNickname;
    }

    public void setUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    /**
     * Writes the same field as setmProId.
     */
    public void setProId(String mProId) {
        this.mProId = mProId;
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String mToken) {
        this.mToken = mToken;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String mDeviceId) {
        this.mDeviceId = mDeviceId;
    }

    public void saveUser(String token, String userId, String avator, String mobile, String nickname, String deviceId){
        setToken(token);
        setUserId(userId);
        setmAvator(avator);
        setMobile(mobile);
        setmNickname(nickname);
        setDeviceId(deviceId);
    }

    /**
     * Sets fields to empty strings rather than null and leaves mId unchanged; isLogin returns
     * false afterwards.
     */
    public void logout() {
        mProId = "";
        mUserId = "";
        mToken = "";
        mProject_user_role = "";
        mAvator = "";
        mobile = "";
        mNickname = "";
        mDeviceId = "";
    }

    /**
     * True only for a non-empty token: false before any saveUser (token null) and after logout
     * (token empty).
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(mToken);
    }
}
