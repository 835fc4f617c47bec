/*
 * Wraps a throwable with a public code and message. Building one with code 401 posts a
 * token-invalid MessageEvent on the default EventBus and logs the failed login.
 */
package com.vs.library.excption;

import com.vs.library.event.MessageEvent;
import com.vs.library.utils.L;

import org.greenrobot.eventbus.EventBus;

public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        if(code == 401){
            EventBus.getDefault().post(new MessageEvent("http.token.invalid", "您的token已失效,请重新登录！"));
            L.e("您的登录已失效,请重新登录");
        }
    }
}
