/*
 * Hosts one WebView page under a toolbar title and hands loading, back navigation and page script
 * calls to a JSBridge created in onCreate. The intent's path, params and title extras decide what
 * is loaded, both at creation and when a new intent reaches a running instance. The page can later
 * show or hide the toolbar and change its title through the bridge's onNavType callback, which is
 * posted to the UI thread before handleNavType runs. The toolbar's navigation button and the
 * hardware back key both go through the bridge, so a saved back event can override plain WebView
 * history.
 */
package com.elvotec.carautomobile.h5;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.carautomobile.R;
import com.vs.library.base.BaseActivity;

public class H5ContainerActivity extends BaseActivity {
    /**
     * Base passed to the bridge; every loaded URL is this string plus an optional path and a query
     * string.
     */
    private static final String BASEURL_LOCAL = "file:///android_asset/jiayou/index.html";

    private static final String BASEURL = "http://192.168.10.72:8080";

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.webview)
    WebView webView;
    /**
     * Created in initWebView and used by initByIntent, the toolbar listener and onKeyDown, so it
     * must exist before any of them runs.
     */
    private JSBridge mBridge;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentDarkStatusBar();
        setStatusBarColor(R.color.white);

        setContentView(R.layout.activity_webview);
        // Fills commonTitleBar, txtTitle and webView; it must follow setContentView and come
        // before initWebView, which hands webView to the bridge.
        ButterKnife.bind(this);
        this.initWebView();
        this.initTitleBar();
        initByIntent(getIntent());


    }

    public void initWebView() {

        // Only onNavType is overridden, so onLoadComplete stays empty. The bridge calls onNavType
        // from a JavascriptInterface method, which WebView runs off the UI thread, hence
        // runOnUiThread.
        this.mBridge = new JSBridge(this, webView, new SimpleWebLoadCallback() {
            @Override
            public void onNavType(int navType, String title) {
                runOnUiThread(() -> handleNavType(navType, title));
            }
        }, BASEURL_LOCAL);
    }

    private void initByIntent(Intent intent) {
        // Missing extras come back as null; loadUrl skips a null or empty path or params, so a
        // bare intent loads the base URL with only the token.
        String path = intent.getStringExtra("path");
        String params = intent.getStringExtra("params");
        String title = intent.getStringExtra("title");
        // An empty title leaves the toolbar text as it was.
        if (!TextUtils.isEmpty(title)) {
            txtTitle.setText(title);
        }
        this.mBridge.loadUrl(path, params);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Loads into the same WebView and bridge, so the bridge's saved back event and the page
        // history carry over.
        initByIntent(intent);
        super.onNewIntent(intent);
    }

    /**
     * navType 1 hides the toolbar; 2, 3 and 4 all show it, make the status bar white and set the
     * title, or clear it when the title is null or empty. Any other value, 0 included, changes
     * nothing.
     */
    private void handleNavType(int navType, String title) {
        if (navType == 1) {
            commonTitleBar.setVisibility(View.GONE);
        } else if (navType == 2) {
            commonTitleBar.setVisibility(View.VISIBLE);
            setStatusBarColor(R.color.white);
            if (TextUtils.isEmpty(title)) {
                txtTitle.setText("");
            } else {
                txtTitle.setText(title);
            }
        } else if (navType == 3) {
            commonTitleBar.setVisibility(View.VISIBLE);
            setStatusBarColor(R.color.white);

            if (TextUtils.isEmpty(title)) {
                txtTitle.setText("");
            } else {
                txtTitle.setText(title);
            }
        } else if (navType == 4) {
            commonTitleBar.setVisibility(View.VISIBLE);
            setStatusBarColor(R.color.white);

            if (TextUtils.isEmpty(title)) {
                txtTitle.setText("");
            } else {
                txtTitle.setText(title);
            }
        }

    }

    private void initTitleBar() {
        commonTitleBar.setNavigationOnClickListener(view -> mBridge.handleBack());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed, even when the bridge finishes the activity; other keys go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mBridge.handleBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
        // The WebView is emptied and detached from its parent before destroy, so no layout still
        // holds it when it is destroyed.
        if (webView != null) {
            webView.removeAllViews();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }


    }

    public void setTransparentDarkStatusBar() {

        // Transparent status bar with dark icons; onCreate then calls setStatusBarColor, which
        // sets a white color.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarColor(R.color.white)
                .init();
    }

    public void setTransparentStatusBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .keyboardEnable(false)
                .navigationBarColor(R.color.white)
                .init();
    }

    public void setStatusBarColor(@ColorRes int color) {
        // color is a color resource id; dark status bar font and a white navigation bar are
        // applied every time.
        ImmersionBar.with(this).statusBarColor(color)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();
    }
}
