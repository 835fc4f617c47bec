package com.elvotec.carautomobile.ui.me;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.bean.VersionBean;
import com.elvotec.carautomobile.ui.presenter.AboutUsPresenter;
import com.elvotec.carautomobile.ui.view.AboutUsView;
import com.elvotec.carautomobile.ui.widget.FormViews;
import com.elvotec.carautomobile.utils.VesionControlHelper;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;
import com.vs.library.utils.StringUtils;

/**
 * 关于我们：当前版本与检查更新
 */
public class AboutUsActivity extends BaseMvpActivity<AboutUsPresenter> implements AboutUsView {

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_form;
    }

    @Override
    public void initData() {
        ((Toolbar) findViewById(R.id.common_title_bar)).setNavigationOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.txtTitle)).setText("关于我们");
        LinearLayout form = findViewById(R.id.lineContent);
        FormViews.addRow(form, "当前版本：" + VesionControlHelper.getVerName(this), null);
        FormViews.addRow(form, "检查更新", v -> {
            showTransLoadingView();
            mPresenter.checkVersion(SPUtils.getInstance(this).getString("last_token"), "android", "");
        });
    }

    @Override
    public void updateVersionData(VersionBean versionBean) {
        int verName = Integer.parseInt(VesionControlHelper.getVerName(this).replace(".", ""));
        if (versionBean != null && !StringUtils.isNull(versionBean.getNewversion())
                && Integer.parseInt(versionBean.getNewversion().replace(".", "")) > verName) {
            VesionControlHelper.getInstance().checkVersion(this, versionBean, verName);
        } else {
            showToast("已是最新版本");
        }
    }
}
