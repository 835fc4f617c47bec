package com.brivozo.network.error;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Turns any error of a request into a ResponeThrowable with a code and a message to show: server
 * errors keep the server's code and message, local failures get the codes below.
 */
public class ExceptionHandle {

    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int SSL_ERROR = 1005;
    public static final int TIMEOUT_ERROR = 1006;

    /**
     * Never returns null; anything unmatched becomes UNKNOWN.
     */
    public static ResponeThrowable handleException(Throwable e) {
        // An already converted error passes through, so handling it twice keeps its first code.
        if (e instanceof ResponeThrowable) {
            return (ResponeThrowable) e;
        }
        if (e instanceof ServerException) {
            // Server errors keep the server's own code and message.
            return new ResponeThrowable(e, ((ServerException) e).code, ((ServerException) e).message);
        }
        if (e instanceof HttpException) {
            // The HTTP status goes into the text, e.g. 404 in the parentheses.
            return new ResponeThrowable(e, HTTP_ERROR, "网络错误(" + ((HttpException) e).code() + ")");
        }
        if (e instanceof JsonParseException || e instanceof JSONException) {
            return new ResponeThrowable(e, PARSE_ERROR, "解析错误");
        }
        if (e instanceof SocketTimeoutException) {
            return new ResponeThrowable(e, TIMEOUT_ERROR, "连接超时");
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponeThrowable(e, NETWORK_ERROR, "连接失败，请检查网络");
        }
        if (e instanceof SSLException) {
            return new ResponeThrowable(e, SSL_ERROR, "证书验证失败");
        }
        return new ResponeThrowable(e, UNKNOWN, "未知错误");
    }

    /**
     * An error the app hands to its screens.
     */
    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;

        public ResponeThrowable(Throwable throwable, int code, String message) {
            // The original error stays as the cause, and message is also kept in the public field.
            super(message, throwable);
            this.code = code;
            this.message = message;
        }
    }

    /**
     * A reply whose code is not the success code.
     */
    public static class ServerException extends RuntimeException {
        public int code;
        public String message;

        @Override
        public String getMessage() {
            // Nothing here passes the message to the superclass, so getMessage reads the field.
            return message;
        }
    }
}
