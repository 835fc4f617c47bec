package com.elvotec.carautomobile.ui.me;

import android.view.MenuItem;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.model.result.ModelResponse;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.activity.WebViewActivity;
import com.elvotec.carautomobile.ui.bean.ExportAccountRecordBean;
import com.elvotec.carautomobile.ui.bean.HtmlRecordBean;
import com.elvotec.carautomobile.ui.presenter.CompanyWebViewPresenter;
import com.elvotec.carautomobile.ui.view.CompanyWebViewView;
import com.elvotec.carautomobile.utils.HtmlUtil;

/**
 * 对账单预览：项目在结算周期内的对账单，可生成并发给对方确认（网页页见 WebViewActivity）
 */
public class CompanyWebViewActivity extends WebViewActivity<CompanyWebViewPresenter> implements CompanyWebViewView {

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    protected void loadPage(String token) {
        txtTitle.setText("对账单预览");
        int projectId = getIntent().getIntExtra("projectId", 0);
        String start = getIntent().getStringExtra("start");
        String end = getIntent().getStringExtra("end");
        commonTitleBar.getMenu().add("生成对账单").setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS).setOnMenuItemClickListener(item -> {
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
