/*
 * Request parameter bean on top of ModelBean. It holds string fields for the action, operator,
 * data payload, user and Certificate, plus a source code fixed at 2.
 */
package com.elvotec.carautomobile.model.base;

public class ParamsModel extends ModelBean {
    /**
     * The fields have package access, so classes in this package can read or set them directly,
     * without the setters.
     */
    String ActionName;
    String OperName;
    /**
     * Starts at 2 and has a getter but no setter, so only code in this package, or a reflective
     * serializer, can make it anything else.
     */
    int DevSource = 2;
    String Data;
    String user;
    String Certificate;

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
