/*
 * Shows the user's friend list in a pull-to-refresh list and lets the user delete friends, open
 * the friend-search screen or open pending requests. initAfterViews2 builds the list and adapter
 * and observes listResult, and initData wires the buttons and the refresh listeners. A delete tap
 * opens a confirmation dialog that calls viewModel.removeFriend, and the response posted to
 * listResult either reloads the list or shows its message. The data, empty and error callbacks
 * each re-evaluate the new-request banner from viewModel.haveNewMessage().
 */
package com.elvotec.carautomobile.friend.ui;

import util.DensityUtils;
import util.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.common.net.BaseResp;
import com.brivozo.common.share.SpacesItemDecoration;
import com.brivozo.network.error.ExceptionHandle;
import com.brivozo.weight.dialog.AlertDialog;
import com.elvotec.carautomobile.databinding.ActivityFriendListBinding;
import com.elvotec.carautomobile.friend.adapter.FriendListAdapter;
import com.elvotec.carautomobile.friend.data.bean.FriendListBean;
import com.elvotec.carautomobile.friend.viewmodel.FriendListViewModel;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FriendListActivity extends AbstractBaseActivity<ActivityFriendListBinding, FriendListViewModel, List<FriendListBean.ListBean>> {
    /**
     * Created in initAfterViews2; onRefresh and onDataResult dereference it, so they depend on
     * that setup having run.
     */
    public FriendListAdapter adapter;

    @Override
    public void onNoMoreData() {
        super.onNoMoreData();
        // Ends the footer's loading state when no further page exists, which also releases the
        // content that setDisableContentWhenLoading holds fixed during a load.
        binding.refresh.finishLoadMore();

    }


    @Override
    public void showError(ExceptionHandle.ResponeThrowable e) {
        super.showError(e);
        // The banner still follows haveNewMessage() on error, so pending requests stay reachable
        // even when the list itself failed to load.
        if (viewModel.haveNewMessage()) {
            binding.llNewJoin.setVisibility(View.VISIBLE);
        } else {
            binding.llNewJoin.setVisibility(View.GONE);
        }
    }




    @Override
    public void onRefresh() {
        super.onRefresh();
        // Runs after the base refresh and empties the adapter's list, so rows from the old result
        // are discarded before new data arrives.
        adapter.getData().clear();

    }


    @Override
    public void showEmptyByType(int emptyType) {
        super.showEmptyByType(emptyType);
        // Same banner rule as showError, applied when the screen switches to an empty state.
        if (viewModel.haveNewMessage()) {
            binding.llNewJoin.setVisibility(View.VISIBLE);
        } else {
            binding.llNewJoin.setVisibility(View.GONE);
        }
    }

    @Override
    public FriendListViewModel getViewModel() {
        // Fetched lazily from ViewModelProvider, which hands back the same instance for this
        // activity, so repeated calls do not create new view models.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(FriendListViewModel.class);
        }
        return viewModel;
    }

    public final void setupList() {
        binding.refresh.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容

        binding.refresh.setEnableAutoLoadMore(false);//是否启用列表惯性滑动到底部时自动加载更多


        // Load-more starts disabled; only onDataResult switches it on, and only after a full page.
        binding.refresh.setEnableLoadMore(false);
        binding.refresh.setDisableContentWhenRefresh(true);//是否在下拉时候固定列表
        binding.refresh.setDisableContentWhenLoading(true);//是否在上拉将呀时候固定列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recycleview.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        binding.recycleview.setRecycledViewPool(recycledViewPool);
        // Keeps up to 10 spare views of view type 0 in a pool private to this list.
        recycledViewPool.setMaxRecycledViews(0, 10);

    }


    @Override
    public void onDataResult(List<FriendListBean.ListBean> items) {

        // Recomputed on every result, so the banner disappears once no request is waiting.
        if (viewModel.haveNewMessage()) {
            binding.llNewJoin.setVisibility(View.VISIBLE);
        } else {
            binding.llNewJoin.setVisibility(View.GONE);
        }
        adapter.setData(items);

        // Both finish calls run because this one callback answers either a pull-down refresh or a
        // load-more, and the code does not track which one was pending.
        binding.refresh.finishLoadMore();
        binding.refresh.finishRefresh();
        // Example: a 10-item result with hasMoreData set enables load-more; a 9-item result leaves
        // the setting as it was, and nothing in this method switches it back off.
        if (items.size() >= 10 && hasMoreData) {
            binding.refresh.setEnableLoadMore(true);
        }
    }


    @Override
    public void onRetry() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    public final void handleResult(BaseResp resp) {
        // Code 10000 reloads the whole list from the view model; any other code shows the server's
        // message as a short toast.
        if (resp.getCode() == 10000) {
            viewModel.refresh();
        } else {
            ToastUtils.toastshort(this, resp.getMessage());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen comes back from the search or request screens, so the list and
        // banner are reloaded then; the null check skips this while viewModel is unset.
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    @Override
    public void initAfterViews2() {
        setLoadSir(binding.rltRecycleview);
        setupList();

        adapter = new FriendListAdapter(this);
        // 12 dp is converted to whole pixels for the current screen density before the spacing
        // decoration is built.
        binding.recycleview.addItemDecoration(new SpacesItemDecoration(DensityUtils.dpToPxInt(this, 12.0F)));
        binding.recycleview.setAdapter(adapter);
        // the second listener replaces the first, so removal goes through the confirm dialog
        adapter.setMoveFriendListener(this::removeFriend);
        adapter.setMoveFriendListener(this::showDeleteDialog);
        // Responses posted to listResult reach handleResult through onFriendResponse, delivered
        // only while this activity's lifecycle is at least started.
        viewModel.listResult.observe(this, FriendListActivity.this::onFriendResponse);
    }

    @Override
    public void initData() {
        binding.back.setOnClickListener(FriendListActivity.this::onBackClick);


        // The listener interface passes a RefreshLayout, so this reference resolves to the private
        // onRefresh overload, not the overridden no-argument onRefresh.
        binding.refresh.setOnRefreshListener(FriendListActivity.this::onRefresh);
        binding.refresh.setOnLoadMoreListener(FriendListActivity.this::onLoadMore);
        binding.add.setOnClickListener(FriendListActivity.this::openSearch);
        // Opens the request screen; coming back from it triggers the reload in onResume.
        binding.llNewJoin.setOnClickListener(FriendListActivity.this::openMessages);
    }

    private void removeFriend(String id) {
        viewModel.removeFriend(id);
    }

    private void confirmRemoveFriend(String id, View view) {
        viewModel.removeFriend(id);
    }

    public static void onCancelClick(View view) {
    }

    private void showDeleteDialog(String id) {
        // The negative-button slot carries the confirm label and performs the removal, while the
        // positive slot carries the cancel label and calls the empty onCancelClick.
        new AlertDialog(this).builder()
                .setGone()
                .setTitle("确定要删除好友吗？")
                .setMsg("删除后将无法再互相转单")
                .setNegativeButton("确定", view -> confirmRemoveFriend(id, view))
                .setPositiveButton("取消", FriendListActivity::onCancelClick)
                .show();
    }

    private void onFriendResponse(BaseResp baseResp) {
        handleResult(baseResp);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Only asks for the next page; the result still arrives through onDataResult like a
        // refresh.
        viewModel.loadNextPage();
    }

    private void openSearch(View view) {
        Intent intent = new Intent(this, SearchFriendActivity.class);
        startActivity(intent);
    }

    private void openMessages(View view) {
        Intent intent = new Intent(this, FriendMessageActivity.class);
        startActivity(intent);
    }
}
