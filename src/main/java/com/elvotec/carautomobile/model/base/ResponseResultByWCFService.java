/*
 * Plain bean for a service reply: result code, result message, operator name and a Data payload,
 * each a String with a getter and setter.
 */
package com.elvotec.carautomobile.model.base;

public class ResponseResultByWCFService {
    /**
     * The code is held as text, so callers compare strings, not numbers.
     */
    private String ResultCode;
    private String ResultMsg;
    private String OperName;
    /**
     * The payload stays a raw string here; any parsing of it is left to the caller.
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
