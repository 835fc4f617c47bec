/*
 * Lists pending join invites with pull-to-refresh and paging, and lets the user agree to or refuse
 * each one. Each agree or refuse click queues its bean in pendingInvites and calls the view model.
 * Each actionResult reply takes the oldest queued bean and removes it from the list when the code
 * is 10000. Each actionError takes one bean off the queue without touching the list. The pairing
 * assumes replies arrive in the order the requests were sent. Load-more starts disabled, and
 * onDataResult turns it on once a page brings enough rows.
 */
package com.elvotec.carautomobile.car.member.ui;

import util.DensityUtil;
import util.ToastUtils;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.common.net.BaseResp;
import com.brivozo.common.share.SpacesItemBottomDecoration;
import com.elvotec.carautomobile.car.member.adapter.PendingInviteMessageAdapter;
import com.elvotec.carautomobile.car.member.data.bean.PendingInviteMessagebean;
import com.elvotec.carautomobile.car.member.viewmodel.PendingInviteMessageViewModel;
import com.elvotec.carautomobile.databinding.ActivityPendingInviteMessageBinding;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PendingInviteMessageActivity extends AbstractBaseActivity<ActivityPendingInviteMessageBinding, PendingInviteMessageViewModel, List<PendingInviteMessagebean.MessageBean>> {
    public PendingInviteMessageAdapter adapter;
    // Position of the invite most recently agreed or refused.
    public int position;
    // Invites awaiting a server reply, in the order their requests were sent.
    private final Deque<PendingInviteMessagebean.MessageBean> pendingInvites = new ArrayDeque<>();

    @Override
    public void onRetry() {
    }

    @Override
    public void initListeners() {
        binding.back.setOnClickListener(this::onBackClick);
        binding.refresh.setOnRefreshListener(this::onPullRefresh);
        binding.refresh.setOnLoadMoreListener(this::onLoadMore);
        // The adapter is created in setupViews, so it must already exist when this listener is
        // attached.
        adapter.setPendingMessageListener(new PendingInviteMessageAdapter.PendingMessageListener() {
            @Override
            public void agreeListener(int position) {
                // The invite is queued so that the response handler knows which row to remove.
                PendingInviteMessageActivity.this.position = position;
                // The bean is looked up at click time, so the request targets the invite shown at
                // that row, even if other rows are removed later.
                PendingInviteMessagebean.MessageBean bean = adapter.getData().get(position);
                pendingInvites.add(bean);
                viewModel.pass(bean.getId());
            }

            @Override
            public void refuseListener(int position) {
                PendingInviteMessageActivity.this.position = position;
                PendingInviteMessagebean.MessageBean bean = adapter.getData().get(position);
                pendingInvites.add(bean);
                viewModel.refuse(bean.getId());
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setLoadSir(binding.rlContent);
        viewModel.init();
        setupViews();
    }

    public final void setupViews() {
        // Load-more stays off here and is enabled only from onDataResult. Content is disabled
        // while refreshing or loading, so rows cannot be tapped while the list is changing.
        binding.refresh.setEnableScrollContentWhenLoaded(true);
        binding.refresh.setEnableAutoLoadMore(false);
        binding.refresh.setEnableLoadMore(false);
        binding.refresh.setDisableContentWhenRefresh(true);
        binding.refresh.setDisableContentWhenLoading(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PendingInviteMessageActivity.this, LinearLayoutManager.VERTICAL, false);
        binding.recycleView.setLayoutManager(linearLayoutManager);
        adapter = new PendingInviteMessageAdapter(PendingInviteMessageActivity.this);
        binding.recycleView.addItemDecoration(new SpacesItemBottomDecoration(DensityUtil.dp2px(this, 9)));
        binding.recycleView.setAdapter(adapter);
    }

    @Override
    public PendingInviteMessageViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(PendingInviteMessageViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onDataResult(List<PendingInviteMessagebean.MessageBean> messageBeans) {
        // An empty page leaves the current rows in place. Both finish calls always run, so
        // whichever spinner is active stops.
        if (!messageBeans.isEmpty()) {
            adapter.setData(messageBeans);
        }
        binding.refresh.finishLoadMore();
        binding.refresh.finishRefresh();
        // A page of 10 or more rows with hasMoreData set enables load-more; for example, 7 rows
        // leaves the setting unchanged. Nothing here disables it again.
        if (messageBeans.size() >= 10 && hasMoreData) {
            binding.refresh.setEnableLoadMore(true);
        }
    }


    @Override
    public void initAfterViews2() {
        viewModel.actionResult.observe(this, this::onResultObserved);
        // A failed agree or refuse leaves its row, and its invite leaves the queue.
        viewModel.actionError.observe(this, error -> pendingInvites.poll());
    }

    private void onResultObserved(BaseResp baseResp) {
        handleOperationResult(baseResp);
    }

    public final void handleOperationResult(BaseResp baseResp) {
        ToastUtils.toastshort(this, baseResp.getMessage());
        // The toast shows for every reply. If the queue is empty, poll returns null and no row is
        // removed.
        PendingInviteMessagebean.MessageBean bean = pendingInvites.poll();
        if (baseResp.getCode() == 10000 && bean != null) {
            // Removes the invite the reply belongs to, wherever it now sits in the list.
            adapter.getData().remove(bean);
            // A full rebind is used because the removed row's index is not tracked once rows can
            // shift.
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public int getEmptyType() {
        return 1;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The rows are cleared after the base refresh starts, so the first page that arrives fills
        // an empty list instead of being added to stale rows.
        adapter.getData().clear();
    }

    @Override
    public void onNoMoreData() {
        super.onNoMoreData();
        // Stops the load-more spinner when the view model reports that no further pages exist.
        binding.refresh.finishLoadMore();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onPullRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadNextPage();
    }
}
