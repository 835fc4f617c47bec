package com.elvotec.carautomobile.ui.activity;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.presenter.AppealPresenter;
import com.elvotec.carautomobile.ui.view.AppleOkView;
import com.vs.library.base.BaseMvpActivity;

/**
 * 申诉提交成功
 */
public class AppealOkActivity extends BaseMvpActivity<AppealPresenter> implements AppleOkView {
    /**
     * Set by AppealOkActivity_ViewBinding; null after unbind.
     */
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_appeal_ok;
    }

    @Override
    public void initData() {
        // The back arrow behaves like the system back key.
        commonTitleBar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * Closes only this screen and sets no result for the caller.
     */
    @OnClick(R.id.bt_accomplish)
    public void onClick() {
        finish();
    }
}
