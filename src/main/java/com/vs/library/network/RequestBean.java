/*
 * Holds one request's parameter map plus srv, encryption and login flags, all public and filled
 * directly or through put.
 */
package com.vs.library.network;

import java.util.HashMap;
import java.util.Map;

public class RequestBean {
    public Map<String, Object> requestData = new HashMap<>();
    public String srv = "";
    public boolean isEncrypt = false;
    public boolean isLogin = false;

    public void put(String key, Object value) {
        requestData.put(key, value);
    }
}
