/*
 * Runs the account cancellation page. A confirmation dialog guards the action, and confirming
 * calls clearAll on PreferencesUtil and then opens LoginActivity with an "exit" extra. The confirm
 * path sends no request; BaseViewModel and BaseResp only fill the base class's type parameters.
 */
package com.elvotec.carautomobile.car.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.preferences.PreferencesUtil;
import com.brivozo.common.net.BaseResp;
import com.brivozo.weight.dialog.AlertDialog;
import com.elvotec.carautomobile.car.login.ui.LoginActivity;
import com.elvotec.carautomobile.databinding.ActivityAccountCancellationBinding;

/**
 * 账户注销页面
 */
public class AccountCancellationActivity extends AbstractBaseActivity<ActivityAccountCancellationBinding, BaseViewModel, BaseResp> {

    @Override
    public BaseViewModel getViewModel() {
        // Lazily creates and caches a plain BaseViewModel; nothing on this page observes it.
        return viewModel == null ? viewModel = new ViewModelProvider(this).get(BaseViewModel.class) : viewModel;
    }
    @Override
    public void initData() {
        binding.tvAccountCancellation.setOnClickListener(this::showCancelDialog);
        binding.back.setOnClickListener(this::onBackClick);
    }
    @Override
    public void initViews(Bundle savedInstanceState) {

    }
    @Override
    public void initAfterViews2() {

    }
    @Override
    public void onRetry() {
    }
    @Override
    public void onDataResult(BaseResp result) {
    }

    private void showCancelDialog(View view) {
        // setGone is called before the title and message are set, and the negative button is bound
        // to an empty handler.
        AlertDialog alertDialog = new AlertDialog(this).builder();
        alertDialog.setGone()
                .setTitle("温馨提示")
                .setMsg("账号注销不可恢复，确定要注销当前账号吗？")
                .setNegativeButton("我再想想", AccountCancellationActivity::onCancelClick)
                .setPositiveButton("确认注销", this::logout).show();
    }

    private void logout(View view) {
        // Preferences are cleared before the login screen is launched, and the "exit" extra is set
        // for LoginActivity to read. This activity does not call finish here.
        PreferencesUtil.getInstance().clearAll();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("exit", true);
        startActivity(intent);
    }

    /**
     * Static no-op used as the dialog's negative button handler.
     */
    public static void onCancelClick(View view) {
    }

    private void onBackClick(View view) {
        finish();
    }
}
