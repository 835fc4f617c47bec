/*
 * Lets the user pick who takes an order: the order request arrives as a serializable extra,
 * friends are loaded through the view model and listed behind a synthetic self-receive row, and
 * the submit button sends the selection through receiveRealOrder. A received code opens
 * TransferSuccessActivity, while error code 10007 shows a dialog that leads to the order details.
 * Both follow-up screens are started through resultLauncher, and result code 1032 from either is
 * passed up by setting the same result and finishing, so a chain of these screens closes together.
 */
package com.elvotec.carautomobile.order.ui;

import util.Logger2;
import util.ToastUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.common.R;
import com.brivozo.network.error.ExceptionHandle;
import com.brivozo.weight.dialog.AlertDialog;
import com.elvotec.carautomobile.databinding.ActivitySelectFriendBinding;
import com.elvotec.carautomobile.friend.ui.SearchFriendActivity;
import com.elvotec.carautomobile.order.adapter.SelectFriendAdapter;
import com.elvotec.carautomobile.order.data.entity.FriendListEntity;
import com.elvotec.carautomobile.order.data.req.ReceiveOrderReq;
import com.elvotec.carautomobile.order.viewmodel.SelectFriendViewModel;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择好友页面
 */
public class SelectFriendActivity extends AbstractBaseActivity<ActivitySelectFriendBinding, SelectFriendViewModel, List<FriendListEntity>> {
    /**
     * Read from the intent in initAfterViews2, then given the friend id and type before each
     * submit; the search, submit and navigation code all read it without a null check.
     */
    public ReceiveOrderReq orderRequest;
    public SelectFriendAdapter adapter;
    public ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Starts as "2" and is recomputed on every submit: "1" when the self-receive row at position 0
     * is checked, "2" otherwise.
     */
    public String receiveType = "2";//接单类型

    @Override
    public void showError(ExceptionHandle.ResponeThrowable error) {
        // Error code 10007 is diverted to the receive-failed dialog; every other error keeps the
        // base handling.
        if (error.code == 10007) {//接单失败
            showReceiveFailedDialog();
        } else {
            super.showError(error);
        }
    }

    @Override
    public SelectFriendViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(SelectFriendViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registered here, ahead of any navigation, because jumpToOrderDetails and
        // jumpToTransferSuccess both launch through this launcher.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onResultReturned);
    }

    @Override
    public void onDataResult(List<FriendListEntity> dataResult) {
        // An empty list swaps the content area for the empty view and leaves the adapter
        // untouched.
        if (dataResult.isEmpty()) {
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.llContent.setVisibility(View.GONE);
        } else {
            binding.llEmpty.setVisibility(View.GONE);
            binding.llContent.setVisibility(View.VISIBLE);
            List<FriendListEntity> dataList = new ArrayList<>();
            //第一条数据为：自主接单
            FriendListEntity friendListEntity = new FriendListEntity();
            friendListEntity.setCheck(false);
            // The self-receive row goes at index 0 with view type 2; onSubmitTransfer reads
            // position 0 to decide the receive type, so this ordering must hold.
            friendListEntity.setViewType(2);
            dataList.add(friendListEntity);

            dataList.addAll(dataResult);
            adapter.setData(dataList);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void initData() {
        binding.back.setOnClickListener(this::onBackClick);

        binding.tvAddFriend.setOnClickListener(this::openSearchFriend);

        binding.cvSearch.setOnClickListener(this::onSearchClick);
        binding.etInputSearch.setOnEditorActionListener(this::onEditorAction);

        binding.clear.setOnClickListener(this::clearSearchText);
        binding.tvMakeOver.setOnClickListener(this::onSubmitTransfer);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void openSearchFriend(View view) {
        startActivity(new Intent(this, SearchFriendActivity.class));
    }

    private void onSearchClick(View view) {
        searchFriends();
    }

    /**
     * Only the search action triggers a search; returning false leaves the event unconsumed so
     * default handling still runs.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchFriends();
        }
        return false;
    }

    private void clearSearchText(View view) {
        binding.etInputSearch.setText("");
    }

    /**
     * 提交转让
     */
    private void onSubmitTransfer(View view) {
        StringBuilder stringBuilder = new StringBuilder();
        // fromIterable with a plain subscribe runs synchronously here, so the builder holds every
        // checked id followed by a comma before the emptiness check below.
        Observable.fromIterable(adapter.getData())
                .filter(SelectFriendActivity::isChecked)
                .subscribe(friendListEntity -> stringBuilder.append(friendListEntity.getId()).append(","));
        if (TextUtils.isEmpty(stringBuilder.toString())) {
            ToastUtils.toastshort(this, "请选择好友进行转让");
            return;
        }
        // Drops the trailing comma: checked ids 7 and 9 give "7,9," and then "7,9". Reaching this
        // point means some row was checked, so the list is non-empty and get(0) below is valid.
        String substring = stringBuilder.substring(0, stringBuilder.lastIndexOf(","));
        //由adapter.getData()列表中第一条数据为自主接单，判断是否选择自主接单
        receiveType = adapter.getData().get(0).isCheck() ? "1" : "2";
        //当类型为指定好友接单是传入好友id
        if (adapter.getData().get(0).isCheck()) {
            // With self-receive checked, the friend id is sent empty even if friend rows were
            // checked as well.
            orderRequest.setFriendId("");
        } else {
            orderRequest.setFriendId(substring);
        }
        Logger2.debug("选择的数据:" + substring);
        orderRequest.setType(receiveType);
        viewModel.receiveRealOrder(orderRequest);
    }

    /**
     * 按输入框内容搜索好友
     */
    public final void searchFriends() {
        hideSoftKeyBord();
        String keyword = binding.etInputSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.toastshort(this, "请输入要搜索的内容");
            return;
        }
        // Searches within the current order; the keyword is trimmed, so whitespace-only input is
        // rejected above.
        viewModel.searchFriend(keyword, orderRequest.getOrderId());
    }

    private static boolean isChecked(FriendListEntity entity) throws Exception {
        return entity.isCheck();
    }

    private static Boolean isEmptyText(CharSequence text) throws Exception {
        return TextUtils.isEmpty(text.toString().trim());
    }

    private void updateClearButton(Boolean b) throws Exception {
        binding.clear.setVisibility(b ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void initAfterViews2() {
        orderRequest = (ReceiveOrderReq) getIntent().getSerializableExtra("INTENT_ORDER_SELECT_FRIEND");
        //根据输入框是否有内容判断显示隐藏清空按钮
        addDisposable(RxTextView.textChanges(binding.etInputSearch)
                .map(SelectFriendActivity::isEmptyText)
                .subscribe(this::updateClearButton));
        // Without an order request the screen stops here: no initial search, adapter or receive
        // observer is set up.
        if (orderRequest == null) {
            ToastUtils.toastshort(this, "获取信息失败！");
            return;
        }

        // An empty keyword is sent straight to the view model, skipping the empty check in
        // searchFriends, to load the initial friend list.
        viewModel.searchFriend("", orderRequest.getOrderId());


        // 处理RecycleView 的显示
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recycleview.setLayoutManager(linearLayoutManager);
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        binding.recycleview.setRecycledViewPool(pool);
        // Lets this screen's own pool keep up to 10 recycled views of view type 0.
        pool.setMaxRecycledViews(0, 10);

        adapter = new SelectFriendAdapter(this);
        binding.recycleview.setAdapter(adapter);

        // Any emitted code, whatever its value, leads to the transfer-success screen.
        viewModel.receiveCodeLiveData.observe(this, this::onReceiveSuccess);
    }

    public final void onReceiveSuccess(Integer code) {
        jumpToTransferSuccess();
    }

    private void onAlertConfirm(View view) {
        jumpToOrderDetails();
    }

    /**
     * 跳转到订单详情
     */
    public final void jumpToOrderDetails() {
        Intent intent = new Intent(this, OrderDetailsActivity.class);
        intent.putExtra("INTENT_ORDER_ID_TO_DETAILS", orderRequest.getOrderId());
        // Launches the details screen, then returns result 1032 and closes, so the caller's result
        // handling can close as well.
        resultLauncher.launch(intent);
        setResult(1032);
        finish();
    }

    public final void showReceiveFailedDialog() {
        // The progress dialog is closed here because this error code skips super.showError.
        closeProgressDialog();
        new AlertDialog(this).builder()
                .setGone()
                .setTitle("接单失败")
                .setMsg("Sorry，订单已被取消，无法转让")
                .setPositiveButton("我知道了", R.color.app_sub_color, this::onAlertConfirm)
                .show();
    }

    /**
     * 转让成功，跳转到转让成功页面，需传递订单id
     */
    public final void jumpToTransferSuccess() {
        Intent intent = new Intent(this, TransferSuccessActivity.class);
        intent.putExtra("INTENT_ORDER_ID", orderRequest.getOrderId());
        resultLauncher.launch(intent);
    }

    private void onResultReturned(ActivityResult result) {
        // Result 1032 from a launched screen, such as TransferSuccessActivity's order-details
        // button, is forwarded to this screen's own caller.
        if (result.getResultCode() == 1032) {
            setResult(1032);
            finish();
        }
    }
}
