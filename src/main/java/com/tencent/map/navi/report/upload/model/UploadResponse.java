/*
 * Parses an upload reply into status, message, and the token and URL from its detail object.
 */
package com.tencent.map.navi.report.upload.model;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadResponse {

    public int status;
    public String message;
    public TokenInfo token;

    public static UploadResponse parse(String response) throws JSONException {
        JSONObject root = new JSONObject(response);
        UploadResponse tokenUploadResponse = new UploadResponse();
        // A missing status or message becomes 0 or an empty string, but a missing or non-object
        // detail makes getJSONObject throw JSONException, as does a body that is not a JSON
        // object.
        tokenUploadResponse.status = root.optInt("status");
        tokenUploadResponse.message = root.optString("message");
        JSONObject detail = root.getJSONObject("detail");
        TokenInfo token = new TokenInfo();
        token.token = detail.optString("token");
        token.url = detail.optString("url");
        tokenUploadResponse.token = token;
        return tokenUploadResponse;
    }

    public static class TokenInfo {

        public String token;
        public String url;
    }
}
