package com.elvotec.carautomobile.ui.activity;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.presenter.AppealPresenter;
import com.elvotec.carautomobile.ui.view.AppleOkView;
import com.vs.library.base.BaseMvpActivity;

/**
 * 申诉提交成功
 */
public class AppealOkActivity extends BaseMvpActivity<AppealPresenter> implements AppleOkView {

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_device_order_successfully;
    }

    @Override
    public void initData() {
        ((Toolbar) findViewById(R.id.common_title_bar)).setNavigationOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.tv_result_title)).setText("申诉已提交");
        ((TextView) findViewById(R.id.tv_result_sub_title)).setText("平台处理后将通知您结果");
        findViewById(R.id.bt_with_vehicle).setOnClickListener(v -> finish());
    }
}
