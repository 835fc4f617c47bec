package com.brivozo.common.net;

import java.io.Serializable;

/**
 * Every reply of the app's server: code 10000 is success, message the text to show, data the
 * payload.
 */
public class BaseResp<T> implements Serializable {
    /**
     * Filled by Gson from the reply; there are no setters.
     */
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
