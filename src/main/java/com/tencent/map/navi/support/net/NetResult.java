/*
 * Holds a response's status code, text body, raw bytes and error message. success() is true only
 * when the code is exactly 200, so the default code of 0 and every other 2xx code count as
 * failure.
 */
package com.tencent.map.navi.support.net;

/**
 * @Description 返回内容
 */
public class NetResult {
    private int code = 0;
    private String errMessage;
    private String data = "";
    private byte[] byteData;

    public byte[] getByteData() {
        return byteData;
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public void setByteData(byte[] byteData) {
        this.byteData = byteData;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public boolean success() {
        return code == 200;
    }
}
