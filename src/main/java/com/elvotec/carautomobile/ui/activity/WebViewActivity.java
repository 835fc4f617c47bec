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
import com.vs.library.utils.SPUtils;

/**
 * 电子签约页：向服务器取签约地址后在网页中打开
 */
public class WebViewActivity extends BaseMvpActivity<WebViewPresenter> implements WebViewView {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.webview)
    WebView webView;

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
        txtTitle.setText(getIntent().getStringExtra("title"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        mPresenter.signingURL(SPUtils.getInstance(this).getString("last_token"));
    }

    @Override
    public void signingURL(UrlBean urlBean) {
        webView.loadUrl(urlBean.url);
    }
}
