package com.elvotec.carautomobile.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.bean.UrlBean;
import com.elvotec.carautomobile.ui.presenter.WebViewPresenter;
import com.elvotec.carautomobile.ui.view.WebViewView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.mvp.BasePresenter;
import com.vs.library.utils.SPUtils;

/**
 * 网页页：标题栏和网页。电子签约向服务器取签约地址后在网页中打开；其他网页页（对账单预览）
 * 在此之上换用自己的 Presenter，在 loadPage 里取自己的内容
 */
public class WebViewActivity<P extends BasePresenter> extends BaseMvpActivity<P> implements WebViewView {
    @BindView(R.id.common_title_bar)
    protected Toolbar commonTitleBar;
    @BindView(R.id.txtTitle)
    protected TextView txtTitle;
    @BindView(R.id.webview)
    protected WebView webView;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_webview;
    }

    @Override
    public void initData() {
        commonTitleBar.setNavigationOnClickListener(v -> onBackPressed());
        // With no title extra, the title shows empty.
        txtTitle.setText(getIntent().getStringExtra("title"));
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        loadPage(SPUtils.getInstance(this).getString("last_token"));
    }

    /**
     * 电子签约：inject(WebViewActivity) 给本页的是 WebViewPresenter
     */
    protected void loadPage(String token) {
        ((WebViewPresenter) mPresenter).signingURL(token);
    }

    @Override
    public void signingURL(UrlBean urlBean) {
        // Each call replaces the page currently shown with the returned signing address.
        webView.loadUrl(urlBean.url);
    }
}
