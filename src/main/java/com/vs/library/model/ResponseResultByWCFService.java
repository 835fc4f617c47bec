/*
 * Holds one service reply as four strings, reachable only through the getters and setters. Data
 * holds JSON text that callers must parse themselves, and ResultCode is kept as a string rather
 * than a number.
 */
package com.vs.library.model;

public class ResponseResultByWCFService {

    /**
     * ResultCode : string
     * ResultMsg : string
     * OperName : string
     * Data : string
     */

    /**
     * 返回结果码 string
     */
    private String ResultCode;
    /**
     * 返回结果的描述 string
     */
    private String ResultMsg;
    /**
     * 操作名 string
     */
    private String OperName;
    /**
     * 返回的具体结果(json) string
     */
    private String Data;

    public String getResultCode() {
        return ResultCode;
    }

    public void setResultCode(String resultCode) {
        ResultCode = resultCode;
    }

    public String getResultMsg() {
        return ResultMsg;
    }

    public void setResultMsg(String resultMsg) {
        ResultMsg = resultMsg;
    }

    public String getOperName() {
        return OperName;
    }

    public void setOperName(String operName) {
        OperName = operName;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }
}
