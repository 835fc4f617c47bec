/*
 * Shows the detail of one fee adjustment and lets the user agree with or reject its
 * follower-driver count and each consignment entry, then submits those decisions. initViews builds
 * the consignment adapter. initAfterViews2 reads the adjustment id from the intent and requests
 * the detail, and onDataResult renders it, setting which decision sections and bottom bar are
 * visible and filling belongToOrgFlag. initData wires the agree, reject and submit buttons; submit
 * combines selectedStatus, the reject-reason input and the adapter's edited items into a map whose
 * shape depends on belongToOrgFlag. A successful submit result requests the detail again, so the
 * page redraws with the new status.
 */
package com.elvotec.carautomobile.order.ui;

import util.ImageLoader;
import util.ToastUtils;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivozo.base.base.AbstractBaseActivity;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.databinding.ActivityExpenseAdjustmentEquiBinding;
import com.elvotec.carautomobile.order.adapter.ExpenseAdjustmentEquiConsignmentAdapter;
import com.elvotec.carautomobile.order.data.entity.ExpenseAdjustmentDetailBean;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.viewmodel.ExpenseAdjustmentViewModel;

import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 费用调整-服务信息
 */
public class ExpenseAdjustmentEquiActivity extends AbstractBaseActivity<ActivityExpenseAdjustmentEquiBinding, ExpenseAdjustmentViewModel, ExpenseAdjustmentDetailBean> {
    /**
     * Id of the adjustment being shown, read from the intent; it is sent with every detail request
     * and as "id" in every submit payload.
     */
    public String feesAdjustId;
    /**
     * Set by onDataResult from getBelongToCurrentOrg, but forced to "0" for orders that are not
     * subcontracted; submit picks its payload by this value, and any value other than "0" or "1",
     * including null before the first load, falls to the follower-only branch.
     */
    public String belongToOrgFlag;///是否是自己机构
    /**
     * Null until agree or reject is tapped; it is not cleared when the detail reloads after a
     * submit.
     */
    public String selectedStatus;//选中状态：1-同意 2-驳回
    /**
     * Created in initViews and called without a null check by onDataResult and the submit handler,
     * so it must exist before the first detail result arrives.
     */
    public ExpenseAdjustmentEquiConsignmentAdapter consignmentAdapter;

    /**
     * Creates the view model lazily through a ViewModelProvider scoped to this activity, so
     * repeated calls return the same instance and it survives configuration changes.
     */
    @Override
    public ExpenseAdjustmentViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(ExpenseAdjustmentViewModel.class);
        }
        return viewModel;
    }

    /**
     * Renders one detail result in order: header fields, then the status-dependent bottom area,
     * then the follower count and the consignment list, and records belongToOrgFlag for the submit
     * handler.
     */
    @Override
    public void onDataResult(ExpenseAdjustmentDetailBean dataBean) {
        binding.projectNameText.setText(dataBean.getProjectName());
        ImageLoader.loadImage(this, dataBean.getCarImage(), binding.carImage);
        binding.carTypeText.setText(dataBean.getCarNumber() + "【" + dataBean.getCarCategory() + "】");
        // Workload codes 1 to 3 put the work amount before the unit, so code "1" with amount 3
        // shows "3趟"; codes 4 and 5 show a fixed label, and any other code leaves the previous
        // text unchanged.
        switch (dataBean.getWorkload()) {
            case "1"://趟
                binding.orderTypeText.setText(dataBean.getWorkAmount() + "趟");
                break;
            case "2"://台班
                binding.orderTypeText.setText(dataBean.getWorkAmount() + "台班");
                break;
            case "3"://包月
                binding.orderTypeText.setText(dataBean.getWorkAmount() + "包月");
                break;
            case "4"://天租
                binding.orderTypeText.setText("天租");
                break;
            case "5"://月租
                binding.orderTypeText.setText("月租");
                break;
        }
        binding.carNumText.setText(dataBean.getCarAmount() + "台");
        binding.dateTimeText.setText("送达时间：" + dataBean.getWorkStartTime());

        //处理底部状态
        belongToOrgFlag = dataBean.getBelongToCurrentOrg();
        //状态：待处理=0 已处理=1
        if (TextUtils.equals(dataBean.getStatus(), "0")) {
            // Status "0" (pending) shows the bottom bar and the decision controls; any other
            // status hides them and shows only the read-only verification result. Branches below
            // may hide the bar again.
            binding.submitLine.setVisibility(View.VISIBLE);
            // On a subcontracted order the own organisation only sees the carrier's verification
            // state, while another organisation gets the follower-driver decision row.
            if (TextUtils.equals(dataBean.getSubcontracted(), "1"))
            {//服务信息里的车辆归属是否分包：1-是 0-否
                if (TextUtils.equals(dataBean.getBelongToCurrentOrg(), "1")){ //是自己的订单
                    binding.flowerCarDescText.setVisibility(View.GONE);
                    binding.inputFollowCarLayout.setVisibility(View.GONE);
                    binding.followCarLayout.setVisibility(View.GONE);
                    binding.flowerCarStatusText.setVisibility(View.VISIBLE);
                    if (TextUtils.equals(dataBean.getVerifyStatus(), "0")) {
                        binding.flowerCarStatusText.setText("待承接车企确认");
                        binding.flowerCarStatusText.setTextColor(Color.parseColor("#FF1D1D"));
                        binding.flowerCarDescText.setVisibility(View.GONE);
                        // While the carrier has not yet verified, the bar stays visible only if
                        // there are consignment entries to decide on.
                        if (dataBean.getFeesFixConsData() == null || dataBean.getFeesFixConsData().size() < 1){ //没有服务信息
                            //判断是否有服务信息 没有服务信息的话 隐藏底部
                            binding.submitLine.setVisibility(View.GONE);
                        }
                    } else if (TextUtils.equals(dataBean.getVerifyStatus(), "1")) {
                        binding.flowerCarStatusText.setText("承接车企已确认");
                        binding.flowerCarStatusText.setTextColor(Color.parseColor("#999999"));
                        binding.flowerCarDescText.setVisibility(View.GONE);
                    } else {
                        binding.flowerCarStatusText.setText("承接车企已驳回");
                        binding.flowerCarStatusText.setTextColor(Color.parseColor("#FF1D1D"));
                        binding.flowerCarDescText.setVisibility(View.VISIBLE);binding.flowerCarDescText.setText("驳回原因：" + dataBean.getRejectDesc());
                    }
                }else //不是自己的订单
                {
                    // The other organisation decides the follower-driver count with the agree and
                    // reject buttons; the reason input stays hidden until reject is tapped.
                    binding.followCarLayout.setVisibility(View.VISIBLE);
                    binding.flowerCarStatusText.setVisibility(View.GONE);
                    binding.flowerCarDescText.setVisibility(View.GONE);
                    binding.inputFollowCarLayout.setVisibility(View.GONE);
                    // A follower count of "0" leaves nothing for this side to decide, so the bar
                    // is hidden.
                    if (TextUtils.equals(dataBean.getFixFollowerAmount(),"0") ){ //没有随车司机
                        binding.submitLine.setVisibility(View.GONE); //隐藏底部
                    }

                }
            }else {
                //服务信息里的车辆归属是否分包：不是分包订单
                belongToOrgFlag ="0";
                // The flag was just set to "0", so submit will send the follower decision when the
                // follower row is visible plus every consignment decision.
                binding.followCarLayout.setVisibility(View.VISIBLE);
                binding.flowerCarStatusText.setVisibility(View.GONE);
                binding.flowerCarDescText.setVisibility(View.GONE);
                binding.inputFollowCarLayout.setVisibility(View.GONE);
            }
        } else {
            //隐藏底部
            binding.submitLine.setVisibility(View.GONE);
            // Processed adjustments never show the decision controls; only the status text and,
            // for a rejection, its reason appear.
            binding.inputFollowCarLayout.setVisibility(View.GONE);
            binding.followCarLayout.setVisibility(View.GONE);
            binding.flowerCarStatusText.setVisibility(View.VISIBLE);
            // Labels differ by side: the own organisation sees carrier-phrased texts, other
            // organisations short ones; in every branch a verify status other than "0" or "1" is
            // shown as rejected with its reason.
            if (TextUtils.equals(dataBean.getSubcontracted(), "1")) {
                if (TextUtils.equals(dataBean.getBelongToCurrentOrg(), "1")){ //是自己的订单
                    if (TextUtils.equals(dataBean.getVerifyStatus(), "0")) {
                        binding.flowerCarStatusText.setText("待承接车企确认");
                        binding.flowerCarStatusText.setTextColor(Color.parseColor("#FF1D1D"));
                        binding.flowerCarDescText.setVisibility(View.GONE);
                    } else if (TextUtils.equals(dataBean.getVerifyStatus(), "1")) {
                        binding.flowerCarStatusText.setText("承接车企已确认");
                        binding.flowerCarStatusText.setTextColor(Color.parseColor("#999999"));
                        binding.flowerCarDescText.setVisibility(View.GONE);
                    } else {
                        binding.flowerCarStatusText.setText("承接车企已驳回");
                        binding.flowerCarStatusText.setTextColor(Color.parseColor("#FF1D1D"));
                        binding.flowerCarDescText.setVisibility(View.VISIBLE);
                        binding.flowerCarDescText.setText("驳回原因：" + dataBean.getRejectDesc());
                    }
                }else //不是自己的订单
                    {
                    //待确认
                    if (TextUtils.equals(dataBean.getVerifyStatus(), "0")) {
                        binding.flowerCarStatusText.setText("待确认");
                        binding.flowerCarStatusText.setTextColor(Color.parseColor("#FF1D1D"));
                        binding.flowerCarDescText.setVisibility(View.GONE);
                    } else if (TextUtils.equals(dataBean.getVerifyStatus(), "1")) {
                        binding.flowerCarStatusText.setText("已确认");
                        binding.flowerCarStatusText.setTextColor(Color.parseColor("#999999"));
                        binding.flowerCarDescText.setVisibility(View.GONE);
                    } else {
                        binding.flowerCarStatusText.setText("已驳回");
                        binding.flowerCarStatusText.setTextColor(Color.parseColor("#FF1D1D"));
                        binding.flowerCarDescText.setVisibility(View.VISIBLE);
                        binding.flowerCarDescText.setText("驳回原因：" + dataBean.getRejectDesc());
                    }
                }
            }else {
                //服务信息里的车辆归属是否分包：不是分包订单
                belongToOrgFlag ="0";
                if (TextUtils.equals(dataBean.getVerifyStatus(), "0")) {
                    binding.flowerCarStatusText.setText("已确认");
                    binding.flowerCarStatusText.setTextColor(Color.parseColor("#FF1D1D"));
                    binding.flowerCarDescText.setVisibility(View.GONE);
                } else if (TextUtils.equals(dataBean.getVerifyStatus(), "1")) {
                    binding.flowerCarStatusText.setText("已确认");
                    binding.flowerCarStatusText.setTextColor(Color.parseColor("#999999"));
                    binding.flowerCarDescText.setVisibility(View.GONE);
                } else {
                    binding.flowerCarStatusText.setText("已驳回");
                    binding.flowerCarStatusText.setTextColor(Color.parseColor("#FF1D1D"));
                    binding.flowerCarDescText.setVisibility(View.VISIBLE);
                    binding.flowerCarDescText.setText("驳回原因：" + dataBean.getRejectDesc());
                }
            }
        }
        //服务人数设置
        if (!TextUtils.equals(dataBean.getFixFollowerAmount(),"0") ){ //不等于0 说明有随车司机
            // The follower row is shown for any count other than "0", null included, and its
            // visibility later decides whether the "0" submit branch adds fixFollowerAmountData.
            binding.followLine.setVisibility(View.VISIBLE);
            binding.followPeopleNumText.setText(dataBean.getFixFollowerAmount() + "人");
        }else {
            binding.followLine.setVisibility(View.GONE);
        }

        // Passes the server's ownership value unchanged, not the forced "0", and does so before
        // the adapter receives its data.
        consignmentAdapter.setBelongToCurrentOrg(dataBean.getBelongToCurrentOrg()); ///是否是自己机构
        // The consignment section is shown only for a non-null, non-empty list; the "1" submit
        // branch checks this visibility.
        if (dataBean.getFeesFixConsData() != null && dataBean.getFeesFixConsData().size() >= 1) {
            binding.consignmentLine.setVisibility(View.VISIBLE);
        }else {
            binding.consignmentLine.setVisibility(View.GONE);
        }

        // The list is handed over even when null or empty; submit later reads each item's edit
        // status and reject reason back from the adapter.
        consignmentAdapter.setData(dataBean.getFeesFixConsData());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        consignmentAdapter = new ExpenseAdjustmentEquiConsignmentAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Items are laid out anchored to the bottom of the list.
        linearLayoutManager.setStackFromEnd(true);
        binding.workingRecyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        binding.workingRecyclerView.setRecycledViewPool(pool);
        binding.workingRecyclerView.setAdapter(consignmentAdapter);
    }

    /**
     * Reads the adjustment id, requests the detail and subscribes to the reason-length counter and
     * to submit results. The RxBinding subscription's return value is not kept, hence the
     * CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    @Override
    public void initAfterViews2() {
        feesAdjustId = getIntent().getStringExtra("INTENT_FEES_ADJUST_ID");
        // Uses the viewModel field directly, so getViewModel must already have filled it by this
        // point.
        viewModel.feesAdjustDetail(feesAdjustId);

        RxTextView.textChanges(binding.flowerCarDescInput).subscribe(s -> {
            // The counter shows typed length over 30, e.g. 12 characters give "12/30".
            binding.inputFlowerCarNumText.setText(s.toString().length() + "/30");
        });
        // Every submit response is routed to handleSubmitResult.
        viewModel.adjustResult.observe(this, dataResp -> {
            handleSubmitResult(dataResp);
        });
    }

    /**
     * Tapping agree or reject only changes styles and selectedStatus; nothing is sent until submit
     * is tapped.
     */
    @Override
    public void initData() {
        binding.backImage.setOnClickListener(v -> {
            finish();
        });
        // Reject shows the reason input and agree hides it, both through setSelectedStyle.
        binding.rejectFlowerCarButton.setOnClickListener(v -> {
            //选中驳回样式变化
            setSelectedStyle(binding.confirmFlowerCarButton, binding.rejectFlowerCarButton, binding.inputFollowCarLayout, false, true);
            //状态：1-同意 2-驳回
            selectedStatus = "2";
        });

        binding.confirmFlowerCarButton.setOnClickListener(v -> {
            //选中同意样式变化
            setSelectedStyle(binding.confirmFlowerCarButton, binding.rejectFlowerCarButton, binding.inputFollowCarLayout, true, false);
            //状态：1-同意 2-驳回
            selectedStatus = "1";
        });

        // Builds one payload per tap after validating; any failed check shows a toast and returns
        // before feesAdjustSubmit, so a partial payload is never sent.
        binding.submitButton.setOnClickListener(v -> {
            //判断是自己的订单还是联用的订单
            //belongToOrgFlag "是否是自己机构1-是 0-否"
            if (TextUtils.equals(belongToOrgFlag, "0")) {
                //判断随车司机 是否展开
                Map<String, Object> hasVerify = new HashMap<>();
                hasVerify.put("id", feesAdjustId);
                // The follower decision is required only when the follower row is visible, i.e.
                // the count is not "0".
                if (binding.followLine.getVisibility() == View.VISIBLE) { //随车司机人数
                    if (TextUtils.isEmpty(selectedStatus)) {
                        ToastUtils.toastshort(this, "请确认费用结果！");
                        return;
                    }
                    //2-驳回 判断不能为空
                    if (TextUtils.equals(selectedStatus, "2") && TextUtils.isEmpty(binding.flowerCarDescInput.getText())) {
                        ToastUtils.toastshort(this, "请先填写驳回原因！");
                        return;
                    }
                    // Example: reject with reason "late" gives fixFollowerAmountData {status: "2",
                    // rejectDesc: "late"} next to the id.
                    Map<String, Object> fixFollowerAmountData = new HashMap<>();
                    fixFollowerAmountData.put("status", selectedStatus);
                    fixFollowerAmountData.put("rejectDesc", binding.flowerCarDescInput.getText().toString().toString());
                    hasVerify.put("fixFollowerAmountData", fixFollowerAmountData);
                }

                //判断联用服务信息是否展开
                if (consignmentAdapter.getData() != null && consignmentAdapter.getData().size() > 0) {
                    // Each adapter item needs an edit status, plus a reason when that status is
                    // "2"; the first failing item stops the whole submit.
                    List<Map<String, Object>> feesFixConsData = new ArrayList<>();
                    for (ExpenseAdjustmentDetailBean.FeesFixConsDatum feesFixConsDatum : consignmentAdapter.getData()) {
                        if (TextUtils.isEmpty(feesFixConsDatum.getEditStatus())) {
                            ToastUtils.toastshort(this, "请确认费用结果");
                            return;
                        }
                        //2-驳回 判断不能为空
                        if (TextUtils.equals(feesFixConsDatum.getEditStatus(), "2") && TextUtils.isEmpty(feesFixConsDatum.getEditRejectDesc())) {
                            ToastUtils.toastshort(this, "填写驳回原因");
                            return;
                        }
                        Map<String, Object> map = new HashMap<>();
                        //服务ID
                        map.put("id", feesFixConsDatum.getId());
                        map.put("status", feesFixConsDatum.getEditStatus());//状态  1-同意 2-驳回
                        map.put("rejectDesc", feesFixConsDatum.getEditRejectDesc());//驳回原因
                        feesFixConsData.add(map);
                    }
                    hasVerify.put("feesFixConsData", feesFixConsData);
                }
                // With both parts the payload is {id, fixFollowerAmountData: {status, rejectDesc},
                // feesFixConsData: [{id, status, rejectDesc}, ...]}; a part is left out when its
                // section does not apply.
                viewModel.feesAdjustSubmit(hasVerify);
            } else if (TextUtils.equals(belongToOrgFlag, "1")) {//联用订单 是自己的机构
                // Own organisation on a subcontracted order: with no consignment section shown,
                // only the id is submitted.
                if (binding.consignmentLine.getVisibility() == View.GONE)//判断联用服务信息是否展开
                {
                    Map<String, Object> hasVerify = new HashMap<>();
                    hasVerify.put("id", feesAdjustId);
                    viewModel.feesAdjustSubmit(hasVerify);
                } else {
                    // Otherwise every consignment item is validated and sent, without any follower
                    // decision.
                    Map<String, Object> hasVerify = new HashMap<>();
                    hasVerify.put("id", feesAdjustId);
                    List<Map<String, Object>> feesFixConsData = new ArrayList<>();
                    for (ExpenseAdjustmentDetailBean.FeesFixConsDatum feesFixConsDatum : consignmentAdapter.getData()) {
                        if (TextUtils.isEmpty(feesFixConsDatum.getEditStatus())) {
                            ToastUtils.toastshort(this, "请确认费用结果");
                            return;
                        }
                        //2-驳回 判断不能为空
                        if (TextUtils.equals(feesFixConsDatum.getEditStatus(), "2") && TextUtils.isEmpty(feesFixConsDatum.getEditRejectDesc())) {
                            ToastUtils.toastshort(this, "填写驳回原因");
                            return;
                        }
                        Map<String, Object> map = new HashMap<>();
                        //服务ID
                        map.put("id", feesFixConsDatum.getId());
                        map.put("status", feesFixConsDatum.getEditStatus());//状态  1-同意 2-驳回
                        map.put("rejectDesc", feesFixConsDatum.getEditRejectDesc());//驳回原因
                        feesFixConsData.add(map);
                    }
                    hasVerify.put("feesFixConsData", feesFixConsData);
                    viewModel.feesAdjustSubmit(hasVerify);
                }
            } else //是联用订单 是被联用的机构
            {
                // Other organisation on a subcontracted order: only the follower decision is sent,
                // so selectedStatus is required even when the follower row is hidden.
                if (TextUtils.isEmpty(selectedStatus)) {
                    ToastUtils.toastshort(this, "请确认费用结果！");
                    return;
                }
                //2-驳回 判断不能为空
                if (TextUtils.equals(selectedStatus, "2") && TextUtils.isEmpty(binding.flowerCarDescInput.getText())) {
                    ToastUtils.toastshort(this, "请先填写驳回原因！");
                    return;
                }
                Map<String, Object> hasVerify = new HashMap<>();
                hasVerify.put("id", feesAdjustId);
                Map<String, Object> fixFollowerAmountData = new HashMap<>();
                fixFollowerAmountData.put("status", selectedStatus);
                fixFollowerAmountData.put("rejectDesc", binding.flowerCarDescInput.getText().toString().toString());
                hasVerify.put("fixFollowerAmountData", fixFollowerAmountData);
                viewModel.feesAdjustSubmit(hasVerify);
            }
        });
    }

    /**
     * 同意/驳回按钮选中样式，驳回时显示驳回原因输入
     */
    public final void setSelectedStyle(TextView agreeView, TextView rejectView, LinearLayoutCompat rejectReasonLayout, boolean agreeSelected, boolean rejectSelected) {
        // The second block decides the final look: with rejectSelected true, reject is
        // highlighted, agree is plain and the reason layout is shown; otherwise reject is plain
        // and the layout hidden. So agree true with reject false highlights only agree, and if
        // both were true reject would win; the callers here pass exactly one true.
        if (agreeSelected) {
            agreeView.setTextColor(Color.parseColor("#2975FF"));
            agreeView.setBackground(getResources().getDrawable(R.drawable.btn_blue_line_cambridge_blue_backgroud));
            rejectView.setTextColor(Color.parseColor("#333333"));
            rejectView.setBackground(getResources().getDrawable(R.drawable.submit_btn_blank_line_backgroud));
            rejectReasonLayout.setVisibility(View.GONE);
        } else {
            agreeView.setTextColor(Color.parseColor("#333333"));
            agreeView.setBackground(getResources().getDrawable(R.drawable.submit_btn_blank_line_backgroud));
            rejectReasonLayout.setVisibility(View.GONE);
        }
        if (rejectSelected) {
            rejectView.setTextColor(Color.parseColor("#2975FF"));
            rejectView.setBackground(getResources().getDrawable(R.drawable.btn_blue_line_cambridge_blue_backgroud));
            agreeView.setTextColor(Color.parseColor("#333333"));
            agreeView.setBackground(getResources().getDrawable(R.drawable.submit_btn_blank_line_backgroud));
            rejectReasonLayout.setVisibility(View.VISIBLE);
        } else {
            rejectView.setTextColor(Color.parseColor("#333333"));
            rejectView.setBackground(getResources().getDrawable(R.drawable.submit_btn_blank_line_backgroud));
            rejectReasonLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Empty, so a retry does not request the detail again.
     */
    @Override
    public void onRetry() {
    }

    /**
     * 提交结果返回
     *
     * @param baseResp
     */
    public final void handleSubmitResult(OrderBaseResp baseResp) {
        // Code 10000 counts as success and requests the detail again so onDataResult redraws with
        // the new status; any other code shows the server message as a toast.
        if (baseResp.getCode() == 10000) {
            ToastUtils.toastshort(this, "操作成功！");
            viewModel.feesAdjustDetail(feesAdjustId);
        } else {
            ToastUtils.toastshort(this, baseResp.getMessage());
        }
    }
}
