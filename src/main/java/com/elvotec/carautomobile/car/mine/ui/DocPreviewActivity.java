/*
 * Opens a document given by web address in a WebView, with the address and title read from the
 * intent extras. Only http and https addresses are loaded, both for the first page and for any
 * link followed later. A .pdf address is Base64-encoded and passed to the pdf.js viewer page
 * bundled in assets. Office formats are sent to the online Office viewer, and any other address is
 * loaded as is.
 */
package com.elvotec.carautomobile.car.mine.ui;

import util.Logger2;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.common.net.BaseResp;
import com.brivozo.weight.utils.BASE64Encoder;
import com.elvotec.carautomobile.car.mine.viewmodel.DocPreviewViewModel;
import com.elvotec.carautomobile.databinding.ActivityDocPreviewBinding;

import java.io.UnsupportedEncodingException;

public class DocPreviewActivity extends AbstractBaseActivity<ActivityDocPreviewBinding, DocPreviewViewModel, BaseResp> {
    public String previewUrl;

    @Override
    public void onRetry() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }


    @Override
    public void initAfterViews2() {
        String docUrl = getIntent().getStringExtra("INTENT_DOC_TO_PREVIEW_URL");
        String title = getIntent().getStringExtra("INTENT_DOC_TO_PREVIEW_TITLE");
        binding.title.setText(title);
        // Takes over every navigation: web links load in this same WebView, other schemes are
        // dropped. It always returns true, so the WebView never handles a navigation itself.
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger2.D("url:" + url);
                if (isWebUrl(url)) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        // An empty or non-web address leaves a blank page; only the title set above is shown.
        if (TextUtils.isEmpty(docUrl) || !isWebUrl(docUrl)) {
            return;
        }
        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setSavePassword(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        // The pdf viewer page in the assets (still reachable without file access) loads its own
        // files and fetches the document from its web address.
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webview.setWebChromeClient(new WebChromeClient());
        // The suffix checks are case-sensitive and cover the whole address, so "A.PDF" or
        // "a.pdf?x=1" falls through to the plain load at the end.
        if (docUrl.endsWith(".pdf")) {
            Logger2.D("data:" + docUrl);
            if (!"".equals(docUrl)) {
                byte[] bytes = null;
                try {
                    bytes = docUrl.getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (bytes != null) {
                    BASE64Encoder base64Encoder = new BASE64Encoder();
                    // The address is replaced by its Base64 text, which becomes the file query
                    // value of the viewer page.
                    docUrl = base64Encoder.encode(bytes);
                }
            }
            binding.webview.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + docUrl);
        } else if (docUrl.endsWith(".doc") || docUrl.endsWith(".xls") || docUrl.endsWith(".xlsx")
                || docUrl.endsWith(".ppt") || docUrl.endsWith(".pptx") || docUrl.endsWith(".docx")) {
            // The raw address becomes the viewer's src parameter.
            binding.webview.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + docUrl);
        } else {
            binding.webview.loadUrl(docUrl);
        }
    }

    @Override
    public void initData() {
        binding.back.setOnClickListener(this::onBackClick);
    }

    @Override
    public void onDataResult(BaseResp baseResp) {

    }

    //仅加载 http/https 地址
    private static boolean isWebUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    //返回
    private void onBackClick(View view) {
        finish();
    }

    @Override
    public DocPreviewViewModel getViewModel() {
        // Gets the view model from ViewModelProvider on first call and caches it in the field.
        return viewModel == null ? viewModel = new ViewModelProvider(this).get(DocPreviewViewModel.class) : viewModel;
    }
}
