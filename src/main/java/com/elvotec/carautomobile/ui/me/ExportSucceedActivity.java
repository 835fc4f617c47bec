package com.elvotec.carautomobile.ui.me;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.presenter.ExportSucceedPresenter;
import com.elvotec.carautomobile.ui.view.ExportSucceedView;
import com.vs.library.base.BaseMvpActivity;

/**
 * 导出成功：文件已发到邮箱
 */
public class ExportSucceedActivity extends BaseMvpActivity<ExportSucceedPresenter> implements ExportSucceedView {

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
        ((TextView) findViewById(R.id.tv_result_title)).setText("导出成功");
        ((TextView) findViewById(R.id.tv_result_sub_title)).setText("文件已发送到您的邮箱，请注意查收");
        findViewById(R.id.bt_with_vehicle).setOnClickListener(v -> finish());
    }
}
