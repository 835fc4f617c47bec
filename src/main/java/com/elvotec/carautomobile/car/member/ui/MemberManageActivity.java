/*
 * Shows the account's members in a vertical list and reloads them from the view model each time
 * the screen resumes. Results from initData arrive through onDataResult and replace the adapter's
 * rows. The pendingInviteMessages LiveData decides whether the pending-invite entry is shown. The
 * screen closes on back, or when the event bus key "INTENT_MAKE_OVER_MANAGE" delivers
 * "changeManage".
 */
package com.elvotec.carautomobile.car.member.ui;

import util.DensityUtil;
import util.LiveDataBus;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.common.share.SpacesItemBottomDecoration;
import com.elvotec.carautomobile.car.member.adapter.MemberManageAdapter;
import com.elvotec.carautomobile.car.member.data.bean.MemberManageBean;
import com.elvotec.carautomobile.car.member.data.bean.PendingInviteMessagebean;
import com.elvotec.carautomobile.car.member.viewmodel.MemberManageViewModel;
import com.elvotec.carautomobile.databinding.ActivityMemberManagementBinding;

import java.util.List;

/**
 * The third type argument fixes List<MemberManageBean> as the data type that the base class hands
 * to onDataResult.
 */
public class MemberManageActivity extends AbstractBaseActivity<ActivityMemberManagementBinding, MemberManageViewModel, List<MemberManageBean>> {
    public MemberManageAdapter adapter;

    @Override
    public MemberManageViewModel getViewModel() {
        // The view model is created lazily; ViewModelProvider scoped to this activity returns the
        // same instance on later calls and across configuration changes.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(MemberManageViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initListeners() {
        // tvNewMember serves both as the pending-invite badge and as the link to
        // PendingInviteMessageActivity, so hiding it also removes that entry point.
        binding.back.setOnClickListener(this::onBackClick);
        binding.tvNewMember.setOnClickListener(this::onPendingInviteClick);
        binding.tvAdd.setOnClickListener(this::onAddMemberClick);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MemberManageActivity.this, LinearLayoutManager.VERTICAL, false);
        binding.recycleview.setLayoutManager(linearLayoutManager);
        adapter = new MemberManageAdapter(MemberManageActivity.this);
        // Bottom spacing of 9 dp between rows, converted to pixels for the current screen density.
        binding.recycleview.addItemDecoration(new SpacesItemBottomDecoration(DensityUtil.dp2px(this, 9)));
        binding.recycleview.setAdapter(adapter);
    }

    @Override
    public void onDataResult(List<MemberManageBean> messageBeans) {
        // Results that arrive before setupRecyclerView has created the adapter, or that are null,
        // are dropped rather than cached.
        if (messageBeans == null || adapter == null) return;
        // The rows are emptied before the new list is handed over. This runs on every resume,
        // because onResume calls initData.
        adapter.getData().clear();
        adapter.setData(messageBeans);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here lets the list reflect changes made on the add-member or pending-invite
        // screens once the user comes back.
        viewModel.initData();
    }

    @Override
    public void initAfterViews2() {
        viewModel.init();
        // Both observers are bound to this activity's lifecycle, so they stop delivering once it
        // is destroyed.
        viewModel.pendingInviteMessages.observe(this, this::onPendingMessages);

        LiveDataBus.get().with("INTENT_MAKE_OVER_MANAGE", String.class)
                .observe(this, this::onManageEvent);
    }

    private void onPendingMessages(List list) {
        updateBadgeVisibility(list);
    }

    /**
     * A single pending invite is enough to show the entry, and an empty list hides it with GONE,
     * so it takes no layout space.
     */
    public final void updateBadgeVisibility(List<PendingInviteMessagebean.MessageBean> messageBeans) {
        if (messageBeans.isEmpty()) {
            binding.tvNewMember.setVisibility(View.GONE);
        } else {
            binding.tvNewMember.setVisibility(View.VISIBLE);
        }
    }

    private void onManageEvent(String s) {
        onManageChanged(s);
    }

    public final void onManageChanged(String s) {
        // TextUtils.equals returns false for a null event, so only the exact string "changeManage"
        // closes the screen.
        if (TextUtils.equals("changeManage", s)) {
            finish();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onPendingInviteClick(View view) {
        startActivity(new Intent(this, PendingInviteMessageActivity.class));
    }

    private void onAddMemberClick(View view) {
        startActivity(new Intent(this, AddMemberActivity.class));
    }
}
