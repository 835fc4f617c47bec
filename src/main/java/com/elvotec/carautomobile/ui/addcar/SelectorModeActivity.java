package com.elvotec.carautomobile.ui.addcar;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.presenter.SelectorModePresenter;
import com.elvotec.carautomobile.ui.view.SelectorModeView;
import com.vs.library.base.BaseMvpActivity;

/**
 * 选择认证方式：个人车主或车企
 */
public class SelectorModeActivity extends BaseMvpActivity<SelectorModePresenter> implements SelectorModeView {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_selector_mode;
    }

    @Override
    public void initData() {
        commonTitleBar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * One handler for both choices, dispatched on the tapped view's id. Neither branch finishes,
     * so back returns to this chooser.
     */
    @OnClick({R.id.tv_personal, R.id.tv_enterprise})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_personal:
                // Personal certification is started with no extra.
                startActivity(new Intent(this, PersonalCompaniesActivity.class));
                break;
            case R.id.tv_enterprise:
                // a new certification: "1" would load the data already submitted
                startActivity(new Intent(this, EnterpriseCompaniesActivity.class).putExtra("enterprise", "0"));
                break;
        }
    }
}
