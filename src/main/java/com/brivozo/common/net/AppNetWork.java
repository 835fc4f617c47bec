/*
 * Network setup shared across the app: it gives BaseNetWork four base URLs, one per environment, a
 * response check and a header interceptor. Each request gets its headers from addHeaders. Each
 * response then passes through checkResponse, which throws ServerException for any BaseResp whose
 * code is not 10000. getService goes through the lazily created singleton to build a Retrofit
 * service for the given interface.
 */
package com.brivozo.common.net;

import com.brivozo.base.preferences.PreferencesUtil;
import com.brivozo.network.base.BaseNetWork;
import com.brivozo.network.error.ExceptionHandle;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import util.Logger2;
import util.LiveDataBus;

import io.reactivex.functions.Function;

public class AppNetWork extends BaseNetWork {

    public static final String TEST_URL = "https://test-api.app.example/";//测试环境
    public static final String DEV_URL = "https://dev-api.app.example/";//开发环境
    public static final String FOMAL_URL = "https://api.app.example/";//正式环境
    public static final String SIMULATION_URL = "https://pre-api.app.example/";//预正式环境

    @Override
    public String getTest() {
        return TEST_URL;
    }

    @Override
    public String getDev() {
        return DEV_URL;
    }

    @Override
    public String getFormal() {
        return FOMAL_URL;
    }

    @Override
    public String getSimulation() {
        return SIMULATION_URL;
    }

    public volatile static AppNetWork instance;

    public static AppNetWork getInstance() {
        if (instance == null) {
            synchronized (AppNetWork.class) {
                if (instance == null) {
                    instance = new AppNetWork();
                }
            }
        }

        return instance;
    }

    public AppNetWork() {
        super(true);
    }

    public static <T> T getService(Class<T> service) {
        return getInstance().getRetrofit(service).create(service);
    }

    @Override
    public <T> Function<T, T> getResponseTransformer() {
        // The cast is unchecked, but checkResponse either returns the same object unchanged or
        // throws, so the type is kept.
        return data -> (T) checkResponse(data);
    }

    /**
     * The order of checks matters: codes 10001 and 10011 are tested before the generic non-10000
     * check, so each of them also posts 1 or 3 on BROADCAST_QUIT_ACTIVITY before throwing. For
     * example, code 10011 posts 3 and throws with code 10011; code 500 throws without posting;
     * code 10000 returns the data. Objects that are not BaseResp are returned untouched, and a
     * null message becomes an empty string.
     */
    public static Object checkResponse(Object data) throws Exception {

        //判断后台返回的状态码
        //会话失效
        if (data instanceof BaseResp && ((BaseResp) data).getCode() == 10001) {
            ExceptionHandle.ServerException exception = new ExceptionHandle.ServerException();
            exception.code = ((BaseResp) data).getCode();
            exception.message = ((BaseResp) data).getMessage() != null ? ((BaseResp) data).getMessage() : "";
            Logger2.D("会话失效：" + exception.message);
            // LiveData postValue is delivered to observers later on the main thread, so the
            // broadcast still arrives even though the exception is thrown right after.
            LiveDataBus.get().with("BROADCAST_QUIT_ACTIVITY", Integer.class).postValue(1);
            throw exception;
        }
        //多端登录
        if (data instanceof BaseResp && ((BaseResp) data).getCode() == 10011) {
            ExceptionHandle.ServerException exception = new ExceptionHandle.ServerException();
            exception.code = ((BaseResp) data).getCode();
            exception.message = ((BaseResp) data).getMessage() != null ? ((BaseResp) data).getMessage() : "";
            Logger2.D("多段登录：" + exception.message);
            LiveDataBus.get().with("BROADCAST_QUIT_ACTIVITY", Integer.class).postValue(3);
            throw exception;
        }
        //调用接口出错（属于服务端错误）
        if (data instanceof BaseResp && ((BaseResp) data).getCode() != 10000) {
            ExceptionHandle.ServerException exception = new ExceptionHandle.ServerException();
            exception.code = ((BaseResp) data).getCode();
            exception.message = ((BaseResp) data).getMessage() != null ? ((BaseResp) data).getMessage() : "";
            Logger2.D("LoginNetWork->message：" + exception.message);
            throw exception;
        }
        return data;
    }

    @Override
    public Interceptor getInterceptor() {
        return chain -> addHeaders(chain);
    }

    public static Response addHeaders(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("Source", "source");
        builder.addHeader("Date", "");
        // The token is read again for every request, so a new token saved under "token" applies to
        // the next call; if none is stored, an empty header is sent.
        builder.addHeader("Authorization", PreferencesUtil.getInstance().getString("token", ""));
        return chain.proceed(builder.build());
    }


}
