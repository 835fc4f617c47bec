package com.elvotec.carautomobile.ui.me;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.dialog.ExitLoginDialog;
import com.elvotec.carautomobile.ui.activity.LoginActivity;
import com.elvotec.carautomobile.ui.presenter.SetPresenter;
import com.elvotec.carautomobile.ui.view.SetView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.event.MessageEvent;
import com.vs.library.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置：账户安全、关于我们、退出登录
 */
public class SetActivity extends BaseMvpActivity<SetPresenter> implements SetView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_set;
    }

    @Override
    public void initData() {
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @OnClick({R.id.txtAccountSecurity, R.id.txtAboutUs, R.id.txtExitLogin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtAccountSecurity:
                startActivity(new Intent(this, AccountSecurityActivity.class));
                break;
            case R.id.txtAboutUs:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.txtExitLogin:
                // Logout needs confirming in the dialog. The loading overlay goes up before the
                // request is sent.
                new ExitLoginDialog(this, exit -> {
                    showTransLoadingView();
                    mPresenter.exitLogin(SPUtils.getInstance(this).getString("last_token"));
                }).show();
                break;
        }
    }

    @Override
    public void exitLogin(int htmlCode) {
        // Only code 1 counts as success. Any other code keeps the session and all stored
        // preferences.
        if (htmlCode != 1) {
            showToast("退出失败");
            return;
        }
        // Preferences are cleared before the event is posted and login is opened. Anything
        // reacting to the event then finds the token already gone.
        SPUtils.getInstance(this).clear();
        EventBus.getDefault().post(new MessageEvent("event_exit_login"));
        // finish() removes this screen so back from login does not return to settings.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void uploadLogo(String message) {
    }
}
