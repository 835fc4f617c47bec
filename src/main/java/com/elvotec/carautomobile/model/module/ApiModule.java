/*
 * Wires the HTTP stack for MyHttpApis through Dagger providers. A fresh OkHttpClient.Builder is
 * turned into a client with interceptors, TLS settings and timeouts. A fresh Retrofit.Builder
 * joins that client into a Retrofit, and Retrofit creates the MyHttpApis implementation. Each
 * binding carries the MyHttpApis name so it does not clash with other Retrofit or OkHttp bindings
 * in the graph.
 */
package com.elvotec.carautomobile.model.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elvotec.carautomobile.http.MyInterceptor;
import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.elvotec.carautomobile.model.scope.GlobalApis;
import com.elvotec.carautomobile.utils.LogUtil;
import com.vs.library.interceptor.HttpInterceptor;

import dagger.Provides;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class ApiModule {

    @GlobalApis
    @Provides
    MyHttpApis provideMyHttpService(@Named("MyHttpApis") Retrofit retrofit) {
        return retrofit.create(MyHttpApis.class);
    }

    @GlobalApis
    @Provides
    @Named("MyHttpApis")
    Retrofit provideMyHttpRetrofit(@Named("MyHttpApis") Retrofit.Builder builder, @Named("MyHttpApis") OkHttpClient okHttpClient) {
        // Every MyHttpApis call resolves relative paths against this base URL. Retrofit requires
        // it to end with a slash. The system property app.genA.baseUrl points it at another server.
        return createRetrofit(builder, okHttpClient, System.getProperty("app.genA.baseUrl", "https://app2.rental.example/"));
    }

    /**
     * Lenient Gson accepts JSON that strict parsing would reject, and the RxJava2 adapter lets
     * MyHttpApis methods return RxJava 2 types instead of Call.
     */
    private Retrofit createRetrofit(Retrofit.Builder builder, OkHttpClient okHttpClient, String baseUrl) {
        Gson gson = new GsonBuilder()
                .setLenient()// json宽松
                .create();
        return builder
                .baseUrl(baseUrl)//设置远程地址
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @GlobalApis
    @Provides
    @Named("MyHttpApis")
    Retrofit.Builder provideMyHttpRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @GlobalApis
    @Provides
    @Named("MyHttpApis")
    OkHttpClient.Builder provideMyHttpOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    @GlobalApis
    @Provides
    @Named("MyHttpApis")
    OkHttpClient provideMyHttpClient(@Named("MyHttpApis") OkHttpClient.Builder builder) {

        // Interceptors run in the order they are added, so a request passes HttpInterceptor, then
        // MyInterceptor, then the logger added below, which records it as changed by both.
        builder.addInterceptor(new HttpInterceptor());
        builder.addInterceptor(new MyInterceptor());
        // The trust manager given here is a separate instance from the one inside the socket
        // factory, but both delegate to the same system default checks.
        builder.sslSocketFactory(getSSLSocketFactory(), initX509TrustManager());

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY logs headers plus the full request and response bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(logging);

        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.readTimeout(20L, TimeUnit.SECONDS);
        builder.writeTimeout(20L, TimeUnit.SECONDS);

        // OkHttp then retries some connection failures before reporting an error.
        builder.retryOnConnectionFailure(true);//错误重连

        return builder.build();
    }

    private static SSLSocketFactory getSSLSocketFactory() {
        try {
            // No key managers are passed and a fresh SecureRandom is used; any failure is rethrown
            // unchecked, so building the client stops there.
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new X509TrustManager[]{initX509TrustManager()}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 使用系统默认的证书校验，并记录校验调用
    private static X509TrustManager initX509TrustManager() {
        final X509TrustManager defaultTrustManager;
        try {
            // A null KeyStore loads the platform's default trusted certificates; the first manager
            // is cast to X509TrustManager, and a failed cast is caught and rethrown like any other
            // error.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            defaultTrustManager = (X509TrustManager) factory.getTrustManagers()[0];
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Each check logs the auth type and then leaves the verdict to the default manager, so a
        // rejected chain still throws CertificateException.
        return new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
                LogUtil.i("checkClientTrusted", s);
                defaultTrustManager.checkClientTrusted(x509Certificates, s);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
                LogUtil.i("checkServerTrusted", s);
                defaultTrustManager.checkServerTrusted(x509Certificates, s);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return defaultTrustManager.getAcceptedIssuers();
            }
        };
    }

}
