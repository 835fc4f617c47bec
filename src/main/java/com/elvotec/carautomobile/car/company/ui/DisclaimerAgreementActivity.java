/*
 * Shows an agreement fetched by DisclaimerAgreementViewModel inside a WebView and holds back
 * submission until a countdown ends. initAfterViews2 configures the WebView, requests the
 * agreement and starts the countdown. onDataResult wraps the returned content in HTML header and
 * footer strings and loads it. Submitting needs the checkbox to be ticked and returns result code
 * 11002 to the caller. onDestroy detaches and tears down the WebView.
 */
package com.elvotec.carautomobile.car.company.ui;

import util.ToastUtils;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.brivozo.base.base.AbstractBaseActivity;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.company.data.resp.ArgeementResp;
import com.elvotec.carautomobile.car.company.viewmodel.DisclaimerAgreementViewModel;
import com.elvotec.carautomobile.databinding.ActivityDisclaimerAgreementBinding;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

/**
 * 免责协议
 */
public class DisclaimerAgreementActivity extends AbstractBaseActivity<ActivityDisclaimerAgreementBinding, DisclaimerAgreementViewModel, ArgeementResp> {

    /**
     * Length of the countdown in seconds. With 3, the button shows 3, 2, 1 and 0 before it is
     * enabled.
     */
    public int countdownSeconds = 3;

    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {
        binding.back.setOnClickListener(view -> onBackClick(view));
        binding.btnAgreement.setOnClickListener(view -> onSubmitClick(view));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSubmitClick(View view) {
        // If the checkbox is unticked, a toast is shown and the screen stays open with no result
        // set.
        if (!binding.checkbox.isChecked()) {
            ToastUtils.toastshort(this, "\u8bf7\u9605\u8bfb\u5e76\u540c\u610f\u4ee5\u4e0a\u534f\u8bae\u5185\u5bb9");
            return;
        }
        // The caller receives 11002 as the sign that the agreement was accepted.
        setResult(11002);
        finish();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void initAfterViews2() {
        // The WebView is configured before the agreement is requested, so the HTML loads into a
        // prepared view.
        setupWebView(binding.webview);
        viewModel.argeement();
        startCountdown();
    }

    public final void startCountdown() {
        // Trace with countdownSeconds = 3: interval emits 0, 1, 2, 3; map turns these into 3, 2,
        // 1, 0; take(4) stops after 0 and triggers completion. The take count is fixed when the
        // chain is built, but map reads the field on every tick. doOnSubscribe disables the button
        // at once, and the disposable is passed to addDisposable.
        addDisposable(Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(second -> countdownSeconds - second.intValue())
                .take(countdownSeconds + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> disableSubmitButton(disposable))
                .subscribe(seconds -> showCountdown(seconds), throwable -> error(throwable), () -> resetSubmitButton()));
    }

    private void disableSubmitButton(Disposable disposable) throws Exception {
        binding.btnAgreement.setEnabled(false);
    }

    private void showCountdown(Integer seconds) throws Exception {
        binding.btnAgreement.setText("\uff08\u63d0\u4ea4" + seconds + "s\uff09");
    }

    /**
     * Only prints the stack trace. On error, completion does not run, so resetSubmitButton is not
     * called.
     */
    public static void error(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    /**
     * Runs only on normal completion, after the 0 tick. It restores the label and the blue
     * background and re-enables the button.
     */
    private void resetSubmitButton() throws Exception {
        binding.btnAgreement.setText("\u63d0\u4ea4");
        binding.btnAgreement.setBackground(getResources().getDrawable(R.drawable.submit_btn_blue_backgroud));
        binding.btnAgreement.setEnabled(true);
    }

    @Override
    public DisclaimerAgreementViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(DisclaimerAgreementViewModel.class);
        }
        return viewModel;
    }

    public final void setupWebView(WebView webView) {

        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // On an SSL error the load is cancelled. Clicked links load inside this same WebView,
        // because returning true stops other handling.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_NONE, null);

        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setSaveFormData(false);
        webView.getSettings().setLoadsImagesAutomatically(true);

        webView.getSettings().setSupportZoom(false);
        // LOAD_NO_CACHE makes the WebView load pages from the network rather than its cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true);

        // 屏蔽长按
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the WebView shows no selection or
                // context menu.
                return true;
            }
        });
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
    }

    @Override
    public void onDataResult(ArgeementResp data) {
        // A null response or null content leaves the page unchanged. The HTML is loaded with a
        // null base URL as UTF-8 text/html.
        if (data != null && data.getContent() != null) {
            StringBuffer sb = new StringBuffer();
            sb.append(getString(com.brivozo.common.R.string.html_top));
            sb.append(data.getContent());
            sb.append(getString(com.brivozo.common.R.string.html_bottom));
            binding.webview.loadDataWithBaseURL(null, sb.toString(), "text/html", "utf-8", null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is removed from its parent before being cleared and destroyed. destroy()
        // comes last, after the blank page load and the other cleanup calls.
        if (binding.webview != null) {
            ViewParent parent = binding.webview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(binding.webview);
            }
            binding.webview.removeAllViews();
            binding.webview.clearHistory();
            binding.webview.clearCache(true);
            binding.webview.loadUrl("about:blank");
            binding.webview.freeMemory();
            binding.webview.clearView();
            binding.webview.resumeTimers();
            binding.webview.destroy();
        }
    }
}
