package com.elvotec.carautomobile.ui.me;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.activity.MainActivity;
import com.elvotec.carautomobile.ui.bean.VersionBean;
import com.elvotec.carautomobile.ui.presenter.AboutUsPresenter;
import com.elvotec.carautomobile.ui.view.AboutUsView;
import com.elvotec.carautomobile.utils.VesionControlHelper;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;
import com.vs.library.utils.StringUtils;

/**
 * 关于我们：当前版本与检查更新
 */
public class AboutUsActivity extends BaseMvpActivity<AboutUsPresenter> implements AboutUsView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtVersion)
    TextView txtVersion;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_about;
    }

    @Override
    public void initData() {
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        txtVersion.setText("当前版本：" + VesionControlHelper.getVerName(this));
    }

    @OnClick(R.id.txtCheckVersion)
    public void onClick(View view) {
        showTransLoadingView();
        mPresenter.checkVersion(SPUtils.getInstance(this).getString("last_token"), "android", "");
    }

    @Override
    public void updateVersionData(VersionBean versionBean) {
        int verName = Integer.parseInt(VesionControlHelper.getVerName(this).replace(".", ""));
        if (versionBean != null && !StringUtils.isNull(versionBean.getNewversion())
                && MainActivity.compareVersion(VesionControlHelper.getVerName(this), versionBean.getNewversion()) < 0) {
            VesionControlHelper.getInstance().checkVersion(this, versionBean, verName);
        } else {
            showToast("已是最新版本");
        }
    }
}
