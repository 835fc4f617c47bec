/*
 * Pending-items screen showing a badge count for each kind of pending item and opening a detail
 * screen when a row is tapped. onResume asks the view model for counts each time, so badges
 * refresh after returning from a detail screen. onDataResult gets the list of PendingBean and
 * shows or hides the card for each known type. initData wires the back button and the five rows.
 */
package com.elvotec.carautomobile.car.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.brivozo.base.base.AbstractBaseActivity;
import com.elvotec.carautomobile.car.main.data.bean.PendingBean;
import com.elvotec.carautomobile.car.main.viewmodel.PendingViewModel;
import com.elvotec.carautomobile.car.member.ui.PendingInviteMessageActivity;
import com.elvotec.carautomobile.databinding.ActivityPendingBinding;
import com.elvotec.carautomobile.friend.ui.FriendMessageActivity;

import java.util.List;

public class PendingActivity extends AbstractBaseActivity<ActivityPendingBinding, PendingViewModel, List<PendingBean>> {

    @Override
    public PendingViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(PendingViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onDataResult(List<PendingBean> pendingBeans) {
        // A null or empty list hides all five badges. A non-empty list updates only the types it
        // contains, so a card whose type is missing keeps its previous state.
        if (pendingBeans != null && !pendingBeans.isEmpty()) {
            for (PendingBean pendingBean : pendingBeans) {
                // Mapping of types to cards: 2 take photos, 3 departure, 4 change cost, 7 member
                // manage, 8 new friend. Any other type is ignored.
                if (pendingBean.getType() == 2) {
                    // A count of 0 or below hides the card. Example: number 3 shows the card with
                    // the text "3".
                    if (pendingBean.getNumber() > 0) {
                        binding.cvTakePhotos.setVisibility(View.VISIBLE);
                        binding.tvTakePhotosNum.setText("" + pendingBean.getNumber());
                    } else {
                        binding.cvTakePhotos.setVisibility(View.GONE);
                    }
                } else if (pendingBean.getType() == 3) {
                    if (pendingBean.getNumber() > 0) {
                        binding.cvDeparture.setVisibility(View.VISIBLE);
                        binding.tvDepartureNum.setText("" + pendingBean.getNumber());
                    } else {
                        binding.cvDeparture.setVisibility(View.GONE);
                    }
                } else if (pendingBean.getType() == 4) {
                    if (pendingBean.getNumber() > 0) {
                        binding.cvChangeCost.setVisibility(View.VISIBLE);
                        binding.tvChangeCostNum.setText("" + pendingBean.getNumber());
                    } else {
                        binding.cvChangeCost.setVisibility(View.GONE);
                    }
                } else if (pendingBean.getType() == 7){
                    if (pendingBean.getNumber() > 0) {
                        binding.cvMemberManage.setVisibility(View.VISIBLE);
                        binding.tvMemberManageNum.setText("" + pendingBean.getNumber());
                    } else {
                        binding.cvMemberManage.setVisibility(View.GONE);
                    }
                } else if (pendingBean.getType() == 8){
                    if (pendingBean.getNumber() > 0) {
                        binding.cvNewFriend.setVisibility(View.VISIBLE);
                        binding.tvNewFriendNum.setText("" + pendingBean.getNumber());
                    } else {
                        binding.cvNewFriend.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // Hides every badge when there is nothing pending, including the empty list the model
            // sends when data is null.
            binding.cvTakePhotos.setVisibility(View.GONE);
            binding.cvDeparture.setVisibility(View.GONE);
            binding.cvChangeCost.setVisibility(View.GONE);
            binding.cvMemberManage.setVisibility(View.GONE);
            binding.cvNewFriend.setVisibility(View.GONE);
        }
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
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so counts change after items are handled in
        // the screens opened below.
        viewModel.count();
    }

    @Override
    public void initData() {
        // Each row opens its own detail activity and this screen stays on the back stack, so
        // returning to it triggers onResume and a fresh count.
        binding.back.setOnClickListener(this::onBackClick);
        binding.linePendingChangeCost.setOnClickListener(this::openChangeCost);
        binding.linePendingTakePhotos.setOnClickListener(this::openTakePhotos);
        binding.linePendingDeparture.setOnClickListener(this::openDeparture);
        binding.linePendingMemberManage.setOnClickListener(this::openInviteMessage);
        binding.linePendingNewFriend.setOnClickListener(this::openFriendMessage);

    }

    private void onBackClick(View view) {
        finish();
    }

    private void openChangeCost(View view) {
        startActivity(new Intent(this, PendingChangeCostActivity.class));
    }

    private void openTakePhotos(View view) {
        startActivity(new Intent(this, PendingTakePhotosActivity.class));
    }

    private void openDeparture(View view) {
        startActivity(new Intent(this, PendingDepartureActivity.class));
    }

    private void openInviteMessage(View view){
        startActivity(new Intent(this, PendingInviteMessageActivity.class));
    }

    private void openFriendMessage(View view){
        startActivity(new Intent(this, FriendMessageActivity.class));
    }
}
