/*
 * Lets the owner dissolve a car company. The button opens a confirmation dialog, and confirming
 * calls the ViewModel's dissolveCopmpany and dismisses the dialog. On success, onDataResult shows
 * a toast, sets result code 11001 and finishes, which makes CompanyDetailsActivity close too. An
 * error with code 10024 additionally opens NotDissolveCompanyDialog.
 */
package com.elvotec.carautomobile.car.company.ui;

import util.ToastUtils;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.network.error.ExceptionHandle;
import com.elvotec.carautomobile.car.company.data.resp.CompanyBaseResp;
import com.elvotec.carautomobile.car.company.dialog.DissolveCompanyDialog;
import com.elvotec.carautomobile.car.company.dialog.NotDissolveCompanyDialog;
import com.elvotec.carautomobile.car.company.viewmodel.DissolveCarCompanyViewModel;
import com.elvotec.carautomobile.databinding.ActivityDissolveCarCompanyBinding;

/**
 * 解散车企
 */
public class DissolveCarCompanyActivity extends AbstractBaseActivity<ActivityDissolveCarCompanyBinding, DissolveCarCompanyViewModel, CompanyBaseResp> {
    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {
        binding.back.setOnClickListener(view -> onBackClick(view));
        binding.btnDissolveCompany.setOnClickListener(view -> onDissolveClick(view));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onDissolveClick(View view) {
        showDissolveDialog();
    }

    public final void showDissolveDialog() {
        DissolveCompanyDialog dialog = DissolveCompanyDialog.newInstance();
        // The listener captures this dialog so it can be dismissed right after the request is
        // sent.
        dialog.setOnDissolveCompanyListener(() -> onDissolveConfirmed(dialog));
        dialog.show(getSupportFragmentManager(), "DissolveCompanyDialog");
    }

    private void onDissolveConfirmed(DissolveCompanyDialog dialog) {
        // The request is sent before dismissing. Its outcome arrives later through onDataResult or
        // showError.
        viewModel.dissolveCopmpany();
        dialog.dismiss();
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable throwable) {
        super.showError(throwable);
        // The base handling runs for every error first. Code 10024 adds a dialog on top of it.
        if (throwable.code == 10024) {
            NotDissolveCompanyDialog.newInstance()
                    .show(getSupportFragmentManager(), "NotDissolveCompanyDialog");
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void initAfterViews2() {
    }

    @Override
    public DissolveCarCompanyViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(DissolveCarCompanyViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onDataResult(CompanyBaseResp data) {
        ToastUtils.toastLong(this, "\u60a8\u7684\u8f66\u4f01\u5df2\u7ecf\u89e3\u6563");
        // CompanyDetailsActivity checks 11001 for its request code 10012 and finishes itself.
        setResult(11001);
        finish();
    }
}
