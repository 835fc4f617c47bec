/*
 * Holds the parameters of one service call as public fields with matching accessors. DevSource
 * starts at 2 and has a getter but no setter, so only a direct field write can change it.
 */
package com.vs.library.model;

public class ParamsModel extends ModelBean {
    //操作类型
    public String OperName;
    //操作名称
    public String ActionName;
    //参数
    public String Data;
    //终端来源 默认为2
    public int DevSource = 2;
    //当前登录用户
    public String user;
    //登陆身份
    public String Certificate;

    public String getActionName() {
        return ActionName;
    }

    public void setActionName(String actionName) {
        ActionName = actionName;
    }

    public String getOperName() {
        return OperName;
    }

    public void setOperName(String operName) {
        OperName = operName;
    }

    public int getDevSource() {
        return DevSource;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getCertificate() {
        return Certificate;
    }

    public void setCertificate(String certificate) {
        Certificate = certificate;
    }
}
