/*
 * Settings screen: shows the stored mobile number, opens the phone, password, account-cancellation
 * and about screens, and logs out through SettingViewModel. A logout result with code 10000 wipes
 * every stored preference, opens LoginActivity with exit=true and finishes this screen. Any other
 * code changes nothing.
 */
package com.elvotec.carautomobile.car.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.base.preferences.PreferencesUtil;
import com.brivozo.common.net.BaseResp;
import com.elvotec.carautomobile.car.login.ui.LoginActivity;
import com.elvotec.carautomobile.car.mine.viewmodel.SettingViewModel;
import com.elvotec.carautomobile.databinding.ActivitySettingBinding;

public class SettingActivity extends AbstractBaseActivity<ActivitySettingBinding, SettingViewModel, BaseResp> {
	@Override
	public SettingViewModel getViewModel() {
		if (viewModel == null) {
			viewModel = new ViewModelProvider(this).get(SettingViewModel.class);
		}
		return viewModel;
	}

	@Override
	public void onRetry() {

	}

	@Override
	public void onResume() {
		super.onResume();
		// Read on every resume, so a new number stored by the edit-phone screen shows up on
		// return.
		binding.tvUserPhone.setText(PreferencesUtil.getInstance().getString("mobile"));
	}

	@Override
	public void initData() {
		// Listeners are bound here rather than in initViews, which is left empty.
		binding.lineUserPhone.setOnClickListener(v -> onEditMobileClick(v));
		binding.tvUserPassword.setOnClickListener(v -> onChangePasswordClick(v));
		binding.tvAccountCancellation.setOnClickListener(v -> onCancelAccountClick(v));
		binding.tvAboutUs.setOnClickListener(v -> onAboutUsClick(v));
		binding.back.setOnClickListener(v -> onBackClick(v));
		binding.btExitLogin.setOnClickListener(v -> onLogoutClick(v));
	}

	@Override
	public void onDataResult(BaseResp empty) {
		// Only code 10000 counts as a successful logout. On success, clearAll also removes the
		// userId, carCompanyId and other keys that MineFragment wrote.
		if (empty.getCode() == 10000) {
			PreferencesUtil.getInstance().clearAll();
			// The exit extra tells LoginActivity that it was reached by logging out.
			startActivity(new Intent(SettingActivity.this, LoginActivity.class).putExtra("exit", true));
			SettingActivity.this.finish();
		}
	}

	private void onEditMobileClick(View v) {
		startActivity(new Intent(this, EditMobilePhoneActivity.class));
	}

	private void onChangePasswordClick(View v) {
		startActivity(new Intent(this, ChangePasswordActivity.class));
	}

	private void onCancelAccountClick(View v) {
		startActivity(new Intent(this, AccountCancellationActivity.class));
	}

	private void onAboutUsClick(View v) {
		startActivity(new Intent(this, AboutUsActivity.class));
	}

	private void onBackClick(View v) {
		finish();
	}

	private void onLogoutClick(View v) {
		viewModel.logout();
	}

	@Override
	public void initObservers() {
	}

	@Override
	public void initViews(Bundle bundle) {
	}
}
