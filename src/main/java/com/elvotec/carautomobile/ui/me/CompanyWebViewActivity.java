package com.elvotec.carautomobile.ui.me;

import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.model.result.ModelResponse;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.ExportAccountRecordBean;
import com.elvotec.carautomobile.ui.bean.HtmlRecordBean;
import com.elvotec.carautomobile.ui.presenter.CompanyWebViewPresenter;
import com.elvotec.carautomobile.ui.view.CompanyWebViewView;
import com.elvotec.carautomobile.utils.HtmlUtil;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

/**
 * 对账单预览：项目在结算周期内的对账单，可生成并发给对方确认
 */
public class CompanyWebViewActivity extends BaseMvpActivity<CompanyWebViewPresenter> implements CompanyWebViewView {
    private WebView webView;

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
        Toolbar toolbar = findViewById(R.id.common_title_bar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.txtTitle)).setText("对账单预览");
        webView = findViewById(R.id.webview);
        String token = SPUtils.getInstance(this).getString("last_token");
        int projectId = getIntent().getIntExtra("projectId", 0);
        String start = getIntent().getStringExtra("start");
        String end = getIntent().getStringExtra("end");
        toolbar.getMenu().add("生成对账单").setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS).setOnMenuItemClickListener(item -> {
            showTransLoadingView();
            mPresenter.exportProjectAccountRecord(token, projectId, 0, start, end, "1");
            return true;
        });
        showTransLoadingView();
        mPresenter.exportProjectPdfviews(token, projectId, start, end);
    }

    @Override
    public void getHtmlProject(ResultBean<HtmlRecordBean> data) {
        if (data.getCode() == 1 && data.getData() != null) {
            webView.loadDataWithBaseURL("", HtmlUtil.getHtml(data.getData().html), "text/html", "UTF-8", null);
        } else {
            showToast(data.getMsg());
        }
    }

    @Override
    public void exportProjectAccountRecord(ModelResponse<ExportAccountRecordBean> data) {
        showToast(data.getMsg());
        if ("1".equals(data.getCode())) {
            finish();
        }
    }
}
