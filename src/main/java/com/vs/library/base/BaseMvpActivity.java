package com.vs.library.base;

import android.os.Bundle;

import com.vs.library.mvp.BasePresenter;
import com.vs.library.mvp.BaseView;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP 页面基类：设置布局、绑定控件、注入并连接 Presenter，再加载数据
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity implements IBaseActivity, BaseView {
    @Inject
    protected P mPresenter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because ButterKnife looks up views in this
        // content.
        setContentView(setContentLayout());
        unbinder = ButterKnife.bind(this);
        // Injection must come before attachView. With no injected presenter, the attach step is
        // skipped.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.injectLifecycle(new RxLifecycleProvider(this));
        }
        initData();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Relies on onCreate having reached the bind call, since unbinder is set there.
        unbinder.unbind();
        super.onDestroy();
    }
}
