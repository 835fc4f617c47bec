/*
 * Checked exception that carries an HTTP status code and, optionally, the server's error
 * InputStream and a cause, read back through the two getters.
 */
package com.tencent.gaya.foundation.api.comps.service.net.exception;

import java.io.InputStream;

public class NetErrorException extends Exception {
    public static final String MSG_REQUEST_CANCELED = "current request has been canceled!";

    private int statusCode = 0; // http 状态码

    /**
     * Stays null unless one of the two stream constructors is used; the reference is stored as
     * given and nothing here reads or closes it.
     */
    private InputStream errorStream = null; // http error stream

    public NetErrorException(int statusCode) {
        this.statusCode = statusCode;
    }

    public NetErrorException(int statusCode, String detailMessage) {
        super(detailMessage);
        this.statusCode = statusCode;
    }

    /**
     * The implicit no-argument super() leaves the message null, so the cause is attached with
     * initCause; a detail message is available only through the String constructor.
     */
    public NetErrorException(int statusCode, Throwable throwable) {
        initCause(throwable);
        this.statusCode = statusCode;
    }

    public NetErrorException(int statusCode, InputStream errorStream) {
        this.statusCode = statusCode;
        this.errorStream = errorStream;
    }

    public NetErrorException(int statusCode, InputStream errorStream, Throwable throwable) {
        initCause(throwable);
        this.errorStream = errorStream;
        this.statusCode = statusCode;
    }


    public InputStream getErrorStream() {
        return errorStream;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
