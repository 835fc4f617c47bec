/*
 * Turns any throwable from a network call into a ResponseThrowable that carries a numeric code and
 * a Chinese message for the user. A Retrofit HttpException gets its message from the "msg" field
 * of the error body's JSON, or from the HTTP reason phrase when that fails. Its code is
 * UNAUTHORIZED for status 401 and HTTP_ERROR for every other status. All other throwables are
 * sorted by type into parse, connection, SSL, timeout, unknown-host and fallback cases. The
 * ResponseThrowable constructor posts a token-invalid event whenever the code is 401, so within
 * this method only an HTTP 401 response triggers that event.
 */
package com.vs.library.excption;

import android.net.ParseException;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.vs.library.utils.L;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import okhttp3.ResponseBody;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandler {

    public static ResponseThrowable handleException(Throwable e) {
        // The stack trace is printed for every input, before it is classified.
        e.printStackTrace();
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            String msg = "";
            // Any failure while reading the body is caught, and the reason phrase is used instead.
            // That covers a null error body, text that is not JSON, and a null result from
            // parseObject. For example, status 500 with body {"msg":"x"} gives message "x" and
            // code 1003.
            ResponseBody errorBody = httpException.response().errorBody();
            try {
                JSONObject jsonObject = JSON.parseObject(errorBody.string());
                msg = jsonObject.getString("msg");
            } catch (Exception e1) {
                msg = httpException.message();
                e1.printStackTrace();
            }
            // Only status 401 keeps its own value as the code; every other status becomes 1003.
            // After this, callers can reach the status only through the wrapped cause.
            ResponseThrowable bussinessException = new ResponseThrowable(e,
                    httpException.code() == SYSTEM_ERROR.UNAUTHORIZED ? SYSTEM_ERROR.UNAUTHORIZED : SYSTEM_ERROR.HTTP_ERROR);
            // The switch tests the raw HTTP status. Only 401 and 403 replace the server message;
            // every other status keeps the msg read above.
            switch (httpException.code()) {
                case SYSTEM_ERROR.UNAUTHORIZED:
                    L.e("您的登录已失效,请重新登录");
                    bussinessException.message = "用户token失效,重新登录";
                    bussinessException.code = SYSTEM_ERROR.UNAUTHORIZED;
                    break;
                case SYSTEM_ERROR.FORBIDDEN:
                    bussinessException.message = "请求被拒绝";
                    break;
                case SYSTEM_ERROR.NOT_FOUND:
                    bussinessException.message = msg;
                    break;
                case SYSTEM_ERROR.REQUEST_TIMEOUT:
                    bussinessException.message = msg;
                    break;
                case SYSTEM_ERROR.INTERNAL_SERVER_ERROR:
                    bussinessException.message = msg;
                    break;
                case SYSTEM_ERROR.SERVICE_UNAVAILABLE:
                    bussinessException.message = msg;
                    break;
                default:
                    bussinessException.message = msg;
                    break;
            }
            return bussinessException;
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException
                || e instanceof MalformedJsonException) {
            ResponseThrowable responseThrowable = new ResponseThrowable(e, SYSTEM_ERROR.PARSE_ERROR);
            responseThrowable.printStackTrace();
            responseThrowable.message = "解析错误";
            return responseThrowable;
        } else if (e instanceof ConnectException) {
            ResponseThrowable responseThrowable = new ResponseThrowable(e, SYSTEM_ERROR.NETWORD_ERROR);
            responseThrowable.message = "连接失败";
            return responseThrowable;
        } else if (e instanceof SSLException) {
            ResponseThrowable responseThrowable = new ResponseThrowable(e, SYSTEM_ERROR.SSL_ERROR);
            responseThrowable.message = "证书验证失败";
            return responseThrowable;
        } else if (e instanceof ConnectTimeoutException) {
            ResponseThrowable responseThrowable = new ResponseThrowable(e, SYSTEM_ERROR.TIMEOUT_ERROR);
            responseThrowable.message = "连接超时";
            return responseThrowable;
        } else if (e instanceof SocketTimeoutException) {
            ResponseThrowable responseThrowable = new ResponseThrowable(e, SYSTEM_ERROR.TIMEOUT_ERROR);
            responseThrowable.message = "连接超时";
            return responseThrowable;
        } else if (e instanceof UnknownHostException) {
            ResponseThrowable responseThrowable = new ResponseThrowable(e, SYSTEM_ERROR.TIMEOUT_ERROR);
            responseThrowable.message = "主机地址未知";
            return responseThrowable;
        } else {
            ResponseThrowable responseThrowable = new ResponseThrowable(e, SYSTEM_ERROR.UNKNOWN);
            responseThrowable.message = "未知错误";
            return responseThrowable;
        }
    }

    /**
     * HTTP statuses keep their standard numbers (401, 403, 404, 408, 500, 503), and codes raised
     * by this library are in the 1000s, so one int field can hold either kind without a clash.
     */
    public class SYSTEM_ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 请求未授权
         */
        public static final int UNAUTHORIZED = 401;
        /**
         * 访问被拒绝
         */
        public static final int FORBIDDEN = 403;
        /**
         * 请求不存在
         */
        public static final int NOT_FOUND = 404;
        /**
         * 服务异常
         */
        public static final int INTERNAL_SERVER_ERROR = 500;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 连接错误
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * 网络错误
         */
        public static final int HTTP_ERROR = 1003;
        /**
         * 证书验证失败
         */
        public static final int SSL_ERROR = 1005;
        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 1006;

        /**
         * 服务器暂不可用
         */
        public static final int SERVICE_UNAVAILABLE = 503;
        /**
         * 请求超时
         */
        public static final int REQUEST_TIMEOUT = 408;
    }
}
