package com.brivozo.network.base;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit of one server. The base URL is one of the four environments a subclass names
 * (formal when built with formal true, else test); the setting "app.baseUrl" (system property, or
 * setBaseUrl) replaces it with an environment name (test, dev, formal, simulation) or any URL.
 */
public abstract class BaseNetWork {

    public static final String BASE_URL_PROPERTY = "app.baseUrl";

    /**
     * volatile, so a setBaseUrl on one thread is seen by requests built on others.
     */
    private static volatile String baseUrl;

    public final boolean formal;
    public final Map<String, Retrofit> retrofits = new HashMap<>();

    public BaseNetWork(boolean formal) {
        this.formal = formal;
    }

    /**
     * Sets the base URL or environment name for every later request; null goes back to the system
     * property or the default.
     */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public abstract String getTest();

    public abstract String getDev();

    public abstract String getFormal();

    public abstract String getSimulation();

    public abstract <T> Function<T, T> getResponseTransformer();

    public abstract Interceptor getInterceptor();

    public String getBaseUrl() {
        String setting = baseUrl != null ? baseUrl : System.getProperty(BASE_URL_PROPERTY);
        // An unset or empty setting falls back to formal or test, by the constructor flag.
        if (setting == null || setting.isEmpty()) {
            setting = formal ? "formal" : "test";
        }
        switch (setting) {
            case "test":
                return getTest();
            case "dev":
                return getDev();
            case "formal":
                return getFormal();
            case "simulation":
                return getSimulation();
            default:
                // Retrofit needs a base URL ending in a slash, so ".../api" becomes ".../api/".
                return setting.endsWith("/") ? setting : setting + "/";
        }
    }

    /**
     * synchronized because retrofits is a plain HashMap.
     */
    public synchronized Retrofit getRetrofit(Class<?> service) {
        String url = getBaseUrl();
        // Keyed by URL and service, so after a base URL change the next call builds a new
        // Retrofit. Earlier ones stay cached.
        Retrofit retrofit = retrofits.get(url + service.getName());
        if (retrofit == null) {
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS);
            if (getInterceptor() != null) {
                client.addInterceptor(getInterceptor());
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(url + service.getName(), retrofit);
        }
        return retrofit;
    }

    /**
     * Runs the request on the io thread, passes the reply through getResponseTransformer, and
     * delivers it to the observer on the main thread.
     */
    public <T> ObservableTransformer<T, T> applySchedulers(final Observer<T> observer) {
        return upstream -> {
            Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                    .map(this.<T>getResponseTransformer())
                    .observeOn(AndroidSchedulers.mainThread());
            observable.subscribe(observer);
            return observable;
        };
    }
}
