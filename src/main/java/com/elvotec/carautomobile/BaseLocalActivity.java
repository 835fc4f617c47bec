package com.elvotec.carautomobile;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvotec.carautomobile.model.api.MyHttpApis;
import com.vs.library.base.BaseActivity;
import com.vs.library.base.IBaseActivity;
import com.vs.library.utils.SPUtils;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * 不用 Presenter 的页面基类：直接持有接口 apis、登录 token 和请求的 compositeDisposable，标题栏返回即关闭
 */
public abstract class BaseLocalActivity extends BaseActivity implements IBaseActivity {
    @Inject
    protected MyHttpApis apis;
    @BindView(R.id.common_title_bar)
    protected Toolbar toolbar;
    @BindView(R.id.txtTitle)
    protected TextView txtTitle;
    protected String token;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, which throws if toolbar or txtTitle
        // is missing from it.
        setContentView(setContentLayout());
        unbinder = ButterKnife.bind(this);
        token = SPUtils.getInstance(this).getString("last_token");
        // apis is injected before initData, so overrides of initData can already use it.
        initInject();
        initData();
    }

    @Override
    public void initData() {
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    public void setTitleText(String title) {
        txtTitle.setText(title);
    }

    @Override
    protected void onDestroy() {
        // Requests are disposed before unbind nulls the views, so no callback arrives after that.
        compositeDisposable.clear();
        unbinder.unbind();
        super.onDestroy();
    }
}
