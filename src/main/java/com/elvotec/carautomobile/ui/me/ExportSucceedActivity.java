package com.elvotec.carautomobile.ui.me;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.presenter.ExportSucceedPresenter;
import com.elvotec.carautomobile.ui.view.ExportSucceedView;
import com.vs.library.base.BaseMvpActivity;

/**
 * 导出成功：文件已发到邮箱
 */
public class ExportSucceedActivity extends BaseMvpActivity<ExportSucceedPresenter> implements ExportSucceedView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_export_succeed;
    }

    @Override
    public void initData() {
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @OnClick(R.id.btnComplete)
    public void onClick(View view) {
        finish();
    }
}
