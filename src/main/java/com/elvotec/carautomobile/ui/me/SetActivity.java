package com.elvotec.carautomobile.ui.me;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.dialog.ExitLoginDialog;
import com.elvotec.carautomobile.ui.activity.LoginActivity;
import com.elvotec.carautomobile.ui.presenter.SetPresenter;
import com.elvotec.carautomobile.ui.view.SetView;
import com.elvotec.carautomobile.ui.widget.FormViews;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.event.MessageEvent;
import com.vs.library.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置：账户安全、关于我们、退出登录
 */
public class SetActivity extends BaseMvpActivity<SetPresenter> implements SetView {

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
        ((TextView) findViewById(R.id.txtTitle)).setText("设置");
        LinearLayout form = findViewById(R.id.lineContent);
        FormViews.addRow(form, "账户安全", v -> startActivity(new Intent(this, AccountSecurityActivity.class)));
        FormViews.addRow(form, "关于我们", v -> startActivity(new Intent(this, AboutUsActivity.class)));
        FormViews.addRow(form, "退出登录", v -> new ExitLoginDialog(this, exit -> {
            showTransLoadingView();
            mPresenter.exitLogin(SPUtils.getInstance(this).getString("last_token"));
        }).show());
    }

    @Override
    public void exitLogin(int htmlCode) {
        if (htmlCode != 1) {
            showToast("退出失败");
            return;
        }
        SPUtils.getInstance(this).clear();
        EventBus.getDefault().post(new MessageEvent("event_exit_login"));
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void uploadLogo(String message) {
    }
}
