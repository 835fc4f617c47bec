/*
 * Connects a WebView page to native screens: it configures the WebView, registers itself as the
 * page object named android, and turns JSON call events from navigateTo into toolbar changes,
 * activity launches or location callbacks. A location request starts at construction; each fix is
 * cached in latLng, and a page request made before the first fix sets mUploadLocation so the fix
 * is pushed when it arrives. loadUrl builds page URLs from the base URL, a path, the stored token
 * and extra query text. handleBack consults the last saved back event before falling back to
 * WebView history or finishing the activity.
 */
package com.elvotec.carautomobile.h5;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.GsonUtils;
import com.elvotec.carautomobile.ui.activity.LoginActivity;
import com.elvotec.carautomobile.ui.activity.MainActivity;
import com.elvotec.carautomobile.ui.activity.MapNavigationActivity;
import com.elvotec.carautomobile.ui.me.SetTradePasswordActivity;
import com.elvotec.carautomobile.ui.fragment.order.TencentLocationUtils;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.vs.library.interfaces.OnDataResponseListener;
import com.vs.library.utils.SPUtils;

import lombok.Data;

public class JSBridge {

    private static final String TAG = "WEBVIEW";
    private String mBaseUrl;
    private WebView mWebView;
    private Activity activity;
    /**
     * Called without a null check from navigateTo and onPageFinished, so it must be non-null.
     */
    private WebLoadingListener mListener;
    /**
     * Null until the first successful location fix.
     */
    private LatLng latLng;
    private TencentLocationUtils locationUtils;
    private String token;
    /**
     * Last event with action 6 or 8; it is only ever assigned, never cleared, so once set it
     * decides every later handleBack.
     */
    private CallEvent mPreCallEvent;
    /**
     * Set when the page asks for a location before any fix exists; cleared after the next fix is
     * pushed.
     */
    private boolean mUploadLocation;

    public interface WebLoadingListener {

        /**
         * 父容器刷新完成的回调
         */
        void onLoadComplete();

        void onNavType(int navType, String title);
    }

    /**
     * initWebView runs here, so location starts and the script interface is registered before any
     * page loads.
     */
    public JSBridge(Activity activity, WebView webview, WebLoadingListener listener, String baseUrl) {
        this.activity = activity;
        this.mListener = listener;
        this.mWebView = webview;
        this.mBaseUrl = baseUrl;
        initWebView();
    }

    @JavascriptInterface
    public void navigateTo(String params) {
        Log.d(TAG, "navigateTo:params " + params);
        CallEvent event = GsonUtils.fromJson(params, CallEvent.class);
        if (event.getUrl().length() == 0 || !event.getUrl().startsWith("#")) {
            if (event.navType != CallEvent.TYPE_NONE) {
                handleNavType(event);
            }
            if (event.actionType != CallEvent.TYPE_NONE) {
                handleActionType(event);
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("path", event.getUrl());
            intent.putExtra("params", event.info);
            intent.putExtra("title", event.title);
            intent.setClass(activity, H5ContainerActivity.class);
            activity.runOnUiThread(() -> activity.startActivity(intent));
        }
    }

    private void handleNavType(CallEvent event) {
        mListener.onNavType(event.navType, event.title);
    }

    private void handleActionType(CallEvent event) {
        Intent intent = new Intent();
        switch (event.getActionType()) {
            case CallEvent.TYPE_LOCAL_MAP:
                // With no fix yet the request is dropped and nothing is reported to the page.
                if (latLng == null) {
                    Log.d(TAG, "handleActionType: location not available yet");
                    break;
                }
                Bundle bundle = new Bundle();
                // lat and lng must be numeric strings; the empty default makes Double.valueOf
                // throw NumberFormatException.
                bundle.putDouble(MapNavigationActivity.DEST_LAT, Double.valueOf(event.getLat()));
                bundle.putDouble(MapNavigationActivity.DEST_LNG, Double.valueOf(event.getLng()));
                bundle.putDouble(MapNavigationActivity.START_LNG, latLng.getLongitude());
                bundle.putDouble(MapNavigationActivity.START_LAT, latLng.getLatitude());
                // The map screen gets navTitle, not the toolbar title.
                bundle.putString("title", event.navTitle);
                activity.runOnUiThread(() -> MapNavigationActivity.start(activity, bundle));
                break;
            case CallEvent.TYPE_GO_MAIN:
                intent.setClass(activity, MainActivity.class);
                activity.runOnUiThread(() -> activity.startActivity(intent));
                break;
            case CallEvent.TYPE_LOCATION:
                // With a fix the page gets it now; otherwise the request waits for the next fix.
                if (latLng != null) {
                    callLocation(latLng);
                } else {
                    this.mUploadLocation = true;
                }

                break;
            case CallEvent.TYPE_SET_TRADE:
                intent.setClass(activity, SetTradePasswordActivity.class);
                intent.putExtra("type", 0);
                activity.runOnUiThread(() -> activity.startActivity(intent));
                break;
            case CallEvent.TYPE_UPDATE_TRADE:
                intent.setClass(activity, SetTradePasswordActivity.class);
                intent.putExtra("type", 2);
                activity.runOnUiThread(() -> activity.startActivity(intent));
                break;
            // These are only stored; handleBack acts on them on the next back press.
            case CallEvent.TYPE_PRE_HOME:
            case CallEvent.TYPE_BACK_MAIN:
                this.mPreCallEvent = event;
                break;
            case CallEvent.TYPE_GO_LOGIN:
                // The host activity finishes after the login screen starts.
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                break;

        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        token = SPUtils.getInstance(activity).getString("last_token");
        this.locationUtils = new TencentLocationUtils(activity, new OnDataResponseListener() {
            @Override
            public void onDataSuccess(Object data) {
                // data is cast to TencentLocation; every fix replaces latLng. onDataFailed does
                // nothing, so the old fix and any pending request remain.
                TencentLocation bean = (TencentLocation) data;
                JSBridge.this.latLng = new LatLng(bean.getLatitude(), bean.getLongitude());
                if (JSBridge.this.mUploadLocation) {
                    callLocation(JSBridge.this.latLng);
                    JSBridge.this.mUploadLocation = false;
                }
            }

            @Override
            public void onDataFailed(Object data) {

            }
        });
        this.locationUtils.startLocation();
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);    //支持通过JS打开新窗口
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAllowContentAccess(true); // 是否可访问Content Provider的资源，默认值 true
        settings.setAllowFileAccess(true);    // 是否可访问本地文件，默认值 true
        // 是否允许通过file url加载的Javascript读取本地文件，默认值 false
        settings.setAllowFileAccessFromFileURLs(false);
        // 是否允许通过file url加载的Javascript读取全部资源(包括文件,http,https)，默认值 false
        settings.setAllowUniversalAccessFromFileURLs(true);
        //support javascript
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setSupportZoom(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);  //打开 DOM storage API
        settings.setDatabaseEnabled(true);     //打开 database storage API
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(activity.getDir("database", Context.MODE_PRIVATE).getPath());
        // Mixed-content mode exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The container's callback leaves this empty.
                mListener.onLoadComplete();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.d(TAG, "onReceivedError: ----url:" + error.getDescription());
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {

                Log.d(TAG, "onConsoleMessage: " + consoleMessage.message());

                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Every requesting origin is granted geolocation without a prompt, and the third
                // argument asks WebView to keep the grant.
                callback.invoke(origin, true, true);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });
        // Pages see this object as window.android; only methods marked JavascriptInterface, here
        // navigateTo, can be called from script.
        mWebView.addJavascriptInterface(this, "android");

    }

    /**
     * A saved event of type 6 starts MainActivity and type 8 opens a new container on a fixed
     * record page; the current screen stays open either way and history is not used. Without a
     * saved event the WebView steps back a page, or the activity finishes when there is no
     * history.
     */
    public void handleBack() {
        if (mPreCallEvent != null) {
            if (mPreCallEvent.actionType == CallEvent.TYPE_PRE_HOME) {
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
            } else if (mPreCallEvent.actionType == CallEvent.TYPE_BACK_MAIN) {
                Intent intent = new Intent();
                intent.putExtra("path", "#/ComeOnRecord");
                intent.putExtra("params", "");
                intent.putExtra("title", "加油记录");
                intent.setClass(activity, H5ContainerActivity.class);
                activity.startActivity(intent);
            }
        } else {
            if (mWebView.canGoBack()) {
                Log.d(TAG, "handleBack: mWebView canGoBack");
                mWebView.goBack();
            } else {
                activity.finish();
            }
        }
    }

    public void loadUrl(String path, String param) {
        // Example: base B, path "#/p" and param "a=1" give B#/p?token=T&a=1. With a '#' path the
        // query lands inside the URL fragment.
        StringBuilder builder = new StringBuilder(this.mBaseUrl);
        if (!TextUtils.isEmpty(path)) {
            builder.append(path);
        }
        builder.append("?token=");
        builder.append(token);
        if (!TextUtils.isEmpty(param)) {
            builder.append("&");
            builder.append(param);
        }
        // keep the token out of the log
        Log.d(TAG, "loadUrl:=" + builder.toString().replace("?token=" + token, "?token=***"));
        mWebView.loadUrl(builder.toString());
    }

    private void callLocation(LatLng latLng) {
        // Calls the page's global getLocation with longitude first, then latitude, both as quoted
        // strings, e.g. getLocation('116.3','39.9'); evaluateJavascript has to run on the UI
        // thread.
        activity.runOnUiThread(() -> mWebView.evaluateJavascript("javascript:getLocation" + "('" + latLng.getLongitude() + "'," + "'" + latLng.getLatitude() + "')", null));
    }


    @Data
    public static class CallEvent {
        public static final int TYPE_NONE = 0;
        public static final int TYPE_LOCAL_MAP = 1;
        public static final int TYPE_GO_MAIN = 2;
        public static final int TYPE_LOCATION = 3;

        public static final int TYPE_SET_TRADE = 4;
        public static final int TYPE_UPDATE_TRADE = 5;
        public static final int TYPE_PRE_HOME = 6;
        public static final int TYPE_GO_LOGIN = 7;
        public static final int TYPE_BACK_MAIN = 8;

        String title;
        int navType = 0;
        int actionType = 0;
        String lat = "";
        String lng = "";
        String navTitle = "";
        String url = "";
        String info = "";
    }
}
