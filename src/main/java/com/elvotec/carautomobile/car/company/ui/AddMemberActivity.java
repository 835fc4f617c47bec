/*
 * Screen tied to ActivityAddMembersBinding and DisclaimerAgreementViewModel. Its only wired action
 * is the back button, which closes the screen, and its other lifecycle hooks are empty.
 */
package com.elvotec.carautomobile.car.company.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brivozo.base.base.AbstractBaseActivity;
import com.elvotec.carautomobile.car.company.data.resp.CompanyBaseResp;
import com.elvotec.carautomobile.car.company.viewmodel.DisclaimerAgreementViewModel;
import com.elvotec.carautomobile.databinding.ActivityAddMembersBinding;

public class AddMemberActivity extends AbstractBaseActivity<ActivityAddMembersBinding, DisclaimerAgreementViewModel, CompanyBaseResp> {
    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {
        // The back button only finishes the activity; no result is set.
        binding.back.setOnClickListener(view -> onBackClick(view));

    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onDataResult(CompanyBaseResp data) {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void initAfterViews2() {

    }

    /**
     * Creates the ViewModel lazily through a ViewModelProvider scoped to this activity, so
     * repeated calls return the same instance.
     */
    @Override
    public DisclaimerAgreementViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(DisclaimerAgreementViewModel.class);
        }
        return viewModel;
    }

}
