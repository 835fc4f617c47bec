/*
 * Shows one added-car fee adjustment and lets the current organization submit it, confirming or
 * rejecting a linked fixed-consumables fee when one exists. initViews sets up the work-timing
 * list. initAfterViews2 reads the adjustment id from the intent, asks the view model for the
 * detail and starts watching submit results. onDataResult rebuilds the screen from the detail bean
 * and records the linked fee id. That id, plus the approve or reject choice held in adjustStatus,
 * decides the body that submitAdjust sends. handleSubmitResult reloads the detail after a
 * successful submit.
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
import com.elvotec.carautomobile.databinding.ActivityExpenseAdjustmentCarBinding;
import com.elvotec.carautomobile.order.adapter.ExpenseAdjustmentCarWorkingAdapter;
import com.elvotec.carautomobile.order.data.entity.ExpenseAdjustmentDetailBean;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.viewmodel.ExpenseAdjustmentViewModel;

import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 变更(加车)费用
 */
public class ExpenseAdjustmentCarActivity extends AbstractBaseActivity<ActivityExpenseAdjustmentCarBinding, ExpenseAdjustmentViewModel, ExpenseAdjustmentDetailBean> {
    /**
     * Read once from the intent. It is the "id" in every submit body and is reused to reload the
     * detail after a successful submit.
     */
    public String feesAdjustId; //变更(加车)费用单id
    /**
     * Set from the first linked consumables entry in onDataResult. While it is empty, submitAdjust
     * sends only the adjustment id.
     */
    public String feesFixConsId;//关联的固定耗材费id
    /**
     * Null until selectApprove or selectReject runs. When a linked fee exists, submitAdjust
     * refuses to send while it is empty.
     */
    public String adjustStatus; //1:确认；2:驳回

    /**
     * Created in initViews. onDataResult hands it the workload code and then the timing rows, so
     * it must exist before any detail arrives.
     */
    public ExpenseAdjustmentCarWorkingAdapter workingAdapter;



    @SuppressLint("CheckResult")
    @Override
    public void initAfterViews2() {

        // getStringExtra returns null when the extra is absent, and that null id is then passed
        // straight to feesAdjustDetail.
        feesAdjustId = getIntent().getStringExtra("INTENT_FEES_ADJUST_ID");
        viewModel.feesAdjustDetail(feesAdjustId);

        RxTextView.textChanges(binding.consignmentDescInput)
                .subscribe(charSequence -> {
                    // Shows the typed length against 30, e.g. 12 characters gives "12/30". This
                    // listener only counts; it does not cut the text at 30.
                    binding.consignmentNumText.setText(charSequence.toString().length()+"/30");
                });

        // Observing with this activity as owner ties result delivery to its lifecycle. Every
        // submit response goes through handleSubmitResult.
        viewModel.adjustResult.observe(this, this::onSubmitResponse);
    }
    private void onSubmitResponse(OrderBaseResp baseResp) {
        handleSubmitResult(baseResp);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public ExpenseAdjustmentViewModel getViewModel() {
        // Creates the view model lazily through ViewModelProvider scoped to this activity, so
        // later calls return the same instance.
        if (viewModel == null) {
            return viewModel = new ViewModelProvider(this).get(ExpenseAdjustmentViewModel.class);
        } else {
            return viewModel;
        }
    }

    @Override
    public void initData() {
        // Approve and reject only change local state and highlighting. A request is sent only from
        // submitButton.
        binding.backImage.setOnClickListener(this::onBackClick);
        binding.rejectConsignmentButton.setOnClickListener(this::selectReject);
        binding.confirmConsignmentButton.setOnClickListener(this::selectApprove);
        binding.submitButton.setOnClickListener(this::submitAdjust);
    }

    private void onBackClick(View view){
        finish();
    }


    @Override
    public void onDataResult(ExpenseAdjustmentDetailBean detailBean) {
        binding.submitLine.setVisibility(View.VISIBLE);
        binding.projectNameText.setText(detailBean.getProjectName());
        ImageLoader.loadImage(this,detailBean.getCarImage(),binding.carImage);
        // Joins plate and category, e.g. number "X1" and category "Crane" give "X1【Crane】".
        binding.carTypeText.setText(detailBean.getCarNumber()+ "【"+detailBean.getCarCategory()+"】");

        // A workload value outside "1" to "5" leaves binding.orderTypeText with its previous
        // text. Values "4" and "5" ignore getWorkAmount.
        switch (detailBean.getWorkload()) {
            case "1":
                binding.orderTypeText.setText(detailBean.getWorkAmount()+"趟");
                break;
            case "2":
                binding.orderTypeText.setText(detailBean.getWorkAmount()+"台班");
                break;
            case "3":
                binding.orderTypeText.setText(detailBean.getWorkAmount()+"包月");
                break;
            case "4":
                binding.orderTypeText.setText("天租");
                break;
            case "5":
                binding.orderTypeText.setText("月租");
                break;
        }
        binding.carNumText.setText(detailBean.getCarAmount()+"台");
        binding.dateTimeText.setText("进场时间:"+ detailBean.getWorkStartTime());
        // The adapter receives the workload code before its rows are set.
        workingAdapter.setWorkload(detailBean.getWorkload());

        //工作计时
        if(detailBean.getWorkingTimeData() != null && detailBean.getWorkingTimeData().size()>=1){
            binding.workingLine.setVisibility(View.VISIBLE);
        }else {
            binding.workingLine.setVisibility(View.GONE);
        }
        // The list is passed even when it is null or empty; in that case the timing section is
        // hidden above.
        workingAdapter.setData(detailBean.getWorkingTimeData());

        binding.followPeopleNumText.setText(detailBean.getFixFollowerAmount()+"人");

        //司机确认状态 0未确认 1已确认 3不显示 其他:已驳回
        if(TextUtils.equals(detailBean.getVerifyStatus(),"0")){
            binding.followCarLayout.setVisibility(View.VISIBLE);
            binding.flowerCarStatusText.setText("待司机确认");
            binding.flowerCarStatusText.setTextColor(Color.parseColor("#FF1D1D"));
            binding.flowerCarDescText.setVisibility(View.GONE);
        }else if(TextUtils.equals(detailBean.getVerifyStatus(),"1")){
            binding.followCarLayout.setVisibility(View.VISIBLE);
            binding.flowerCarStatusText.setText("司机已确认");
            binding.flowerCarStatusText.setTextColor(Color.parseColor("#999999"));
            binding.flowerCarDescText.setVisibility(View.GONE);
        }else if(TextUtils.equals(detailBean.getVerifyStatus(),"3")){
            binding.followCarLayout.setVisibility(View.GONE);
        }else {
            // Every verifyStatus other than "0", "1" and "3", including null, lands here and shows
            // the driver's rejection reason.
            binding.followCarLayout.setVisibility(View.VISIBLE);
            binding.flowerCarStatusText.setText("司机已驳回");
            binding.flowerCarStatusText.setTextColor(Color.parseColor("#FF1D1D"));
            binding.flowerCarDescText.setVisibility(View.VISIBLE);
            binding.flowerCarDescText.setText("驳回原因："+detailBean.getRejectDesc());
        }


        //关联的固定耗材费单
        if(detailBean.getFeesFixConsData() != null && detailBean.getFeesFixConsData().size()>=1){
            // Only the first linked entry is read. Its id becomes feesFixConsId, which switches
            // submitAdjust to the two-part body.
            ExpenseAdjustmentDetailBean.FeesFixConsDatum consBean = detailBean.getFeesFixConsData().get(0);
            feesFixConsId = consBean.getId();
            if(TextUtils.equals(consBean.getStatus(),"0")){//0待确认
                // All three status branches show ￥0.00. Only a pending entry belonging to the
                // current organization shows consignmentLine; every other case shows a status text
                // instead.
                binding.feesConsText.setText("￥0.00");
                //判断是否是本机构操作的
                if(TextUtils.equals(detailBean.getBelongToCurrentOrg(),"1")){//本公司
                    binding.consignmentLine.setVisibility(View.VISIBLE);
                    binding.consignmentStatusText.setVisibility(View.GONE);
                    binding.consignmentDescText.setVisibility(View.GONE);
                    binding.consignmentLayout.setVisibility(View.GONE);
                }else {
                    binding.consignmentLine.setVisibility(View.GONE);
                    binding.consignmentStatusText.setVisibility(View.VISIBLE);
                    binding.consignmentStatusText.setText("待转让车企确认");
                    binding.consignmentStatusText.setTextColor(Color.parseColor("#FF1D1D"));
                    binding.consignmentDescText.setVisibility(View.GONE);
                    binding.consignmentLayout.setVisibility(View.GONE);
                }
            }else if (TextUtils.equals(consBean.getStatus(),"1")){//1确认
                binding.feesConsText.setText("￥0.00");
                //判断是否是本机构操作的
                if(TextUtils.equals(detailBean.getBelongToCurrentOrg(),"1")){//本公司
                    binding.consignmentLine.setVisibility(View.GONE);
                    binding.consignmentStatusText.setVisibility(View.VISIBLE);
                    binding.consignmentStatusText.setText("已确认");
                    binding.consignmentStatusText.setTextColor(Color.parseColor("#999999"));
                    binding.consignmentDescText.setVisibility(View.GONE);
                    binding.consignmentLayout.setVisibility(View.GONE);
                }else {
                    binding.consignmentLine.setVisibility(View.GONE);
                    binding.consignmentStatusText.setVisibility(View.VISIBLE);
                    binding.consignmentStatusText.setText("转让车企已确认");
                    binding.consignmentStatusText.setTextColor(Color.parseColor("#999999"));
                    binding.consignmentDescText.setVisibility(View.GONE);
                    binding.consignmentLayout.setVisibility(View.GONE);
                }
            }else {//驳回
                // Any status other than "0" and "1", including null, is treated as rejected and
                // shows the entry's rejection reason.
                binding.feesConsText.setText("￥0.00");
                binding.consignmentDescText.setVisibility(View.VISIBLE);
                binding.consignmentDescText.setText("驳回原因："+consBean.getRejectDesc());
                //判断是否是本机构操作的
                if(TextUtils.equals(detailBean.getBelongToCurrentOrg(),"1")){//本公司
                    binding.consignmentLine.setVisibility(View.GONE);
                    binding.consignmentStatusText.setVisibility(View.VISIBLE);
                    binding.consignmentStatusText.setText("已驳回");
                    binding.consignmentStatusText.setTextColor(Color.parseColor("#FF1D1D"));
                    binding.consignmentLayout.setVisibility(View.GONE);
                }else {
                    binding.consignmentLine.setVisibility(View.GONE);
                    binding.consignmentStatusText.setVisibility(View.VISIBLE);
                    binding.consignmentStatusText.setText("转让车企已驳回");
                    binding.consignmentStatusText.setTextColor(Color.parseColor("#FF1D1D"));
                    binding.consignmentLayout.setVisibility(View.GONE);
                }
            }
        }else {
            binding.feesFixConsLine.setVisibility(View.GONE);
        }

        //变更费用单待确认且属于本机构时显示操作区
        if(TextUtils.equals(detailBean.getStatus(),"0") && TextUtils.equals(detailBean.getBelongToCurrentOrg(),"1")){
            binding.submitLine.setVisibility(View.VISIBLE);
        }else {
            binding.submitLine.setVisibility(View.GONE);
        }

    }

    /**
     * 选择确认
     */
    private void selectApprove(View view){
        // Approve highlights binding.confirmConsignmentButton and keeps the reason area
        // binding.consignmentLayout hidden.
        setChoiceState(binding.confirmConsignmentButton,binding.rejectConsignmentButton,binding.consignmentLayout,true,false);
        // Sent as "status" of the linked consumables entry.
        adjustStatus = "1";
    }
    /**
     * 选择驳回
     */
    private void selectReject(View view){
        // Reject highlights binding.rejectConsignmentButton and shows binding.consignmentLayout so
        // a reason can be entered.
        setChoiceState(binding.confirmConsignmentButton,binding.rejectConsignmentButton,binding.consignmentLayout,false,true);
        // With "2", submitAdjust also requires a non-empty reason.
        adjustStatus = "2";
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        //工作计时
        workingAdapter = new ExpenseAdjustmentCarWorkingAdapter(this);
        LinearLayoutManager workingLayoutManager=new LinearLayoutManager(this);
        // Stacking from the end makes the list fill from the bottom when it has fewer rows than
        // fit.
        workingLayoutManager.setStackFromEnd(true);//从底部开始堆叠
        binding.workingRecyclerView.setLayoutManager(workingLayoutManager);
        final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // The list gets its own view pool rather than sharing one with other lists.
        binding.workingRecyclerView.setRecycledViewPool(recycledViewPool);
        binding.workingRecyclerView.setAdapter(workingAdapter);
    }

    /**
     * Two body shapes are possible. For example, with linked id "c1", reject chosen and reason
     * "late", it sends {id: feesAdjustId, feesFixConsData: [{id: "c1", status: "2", rejectDesc:
     * "late"}]}.
     */
    private void submitAdjust(View view) {
        //1.未关联固定耗材费只需要提交变更费用
        if(TextUtils.isEmpty(feesFixConsId)){
            // adjustStatus and the reason input are ignored when there is no linked fee.
            Map<String, Object> bodyMap = new HashMap<>();
            bodyMap.put("id",feesAdjustId);
            viewModel.feesAdjustSubmit(bodyMap);
        }else {
            //2.关联了固定耗材费
            if(TextUtils.isEmpty(adjustStatus)){
                ToastUtils.toastshort(this,"请确认费用结果！");
                return;
            }
            // The reason is required only when rejecting. On approve, rejectDesc still carries
            // whatever text is in the input, possibly empty.
            if(TextUtils.equals(adjustStatus,"2") && TextUtils.isEmpty(binding.consignmentDescInput.getText())){
                ToastUtils.toastshort(this,"请先填写驳回原因！");
                return;
            }

            Map<String, Object> bodyMap = new HashMap<>();
            bodyMap.put("id",feesAdjustId);

            Map<String, Object> consFeesMap = new HashMap<>();
            consFeesMap.put("id",feesFixConsId);
            consFeesMap.put("status",adjustStatus);
            // The entry is wrapped in a one-element list under "feesFixConsData".
            consFeesMap.put("rejectDesc",binding.consignmentDescInput.getText().toString().toString());

            List<Map> list = new ArrayList<>();
            list.add(consFeesMap);
            bodyMap.put("feesFixConsData",list);
            viewModel.feesAdjustSubmit(bodyMap);
        }
    }


    public final void handleSubmitResult(OrderBaseResp resp) {
        // Code 10000 counts as success. Any other code shows the server's message and leaves the
        // screen as it is.
        if (resp.getCode() == 10000) {
            ToastUtils.toastshort(this,"操作成功！");
            //刷新详情
            viewModel.feesAdjustDetail(feesAdjustId);
        } else {
            ToastUtils.toastshort(this,resp.getMessage());
        }
    }

    /**
     * Highlights at most one of two buttons and shows the reason layout only when isRefund is
     * true. Callers pass the confirm button as tvReplenish and the reject button as tvRefund. If
     * both flags are true, the refund branch runs last, so tvRefund ends highlighted and layRefund
     * visible. If both are false, both buttons are plain and the layout is hidden.
     */
    public final void setChoiceState(TextView tvReplenish,TextView tvRefund,LinearLayoutCompat layRefund,boolean isReplenish,boolean isRefund){
        if (isReplenish) {
            tvReplenish.setTextColor(Color.parseColor("#2975FF"));
            tvReplenish.setBackground(getResources().getDrawable(R.drawable.btn_blue_line_cambridge_blue_backgroud));
            tvRefund.setTextColor(Color.parseColor("#333333"));
            tvRefund.setBackground(getResources().getDrawable(R.drawable.submit_btn_blank_line_backgroud));
            layRefund.setVisibility(View.GONE);
        } else {
            tvReplenish.setTextColor(Color.parseColor("#333333"));
            tvReplenish.setBackground(getResources().getDrawable(R.drawable.submit_btn_blank_line_backgroud));
            layRefund.setVisibility(View.GONE);
        }
        if (isRefund) {
            tvRefund.setTextColor(Color.parseColor("#2975FF"));
            tvRefund.setBackground(getResources().getDrawable(R.drawable.btn_blue_line_cambridge_blue_backgroud));
            tvReplenish.setTextColor(Color.parseColor("#333333"));
            tvReplenish.setBackground(getResources().getDrawable(R.drawable.submit_btn_blank_line_backgroud));
            layRefund.setVisibility(View.VISIBLE);
        } else {
            tvRefund.setTextColor(Color.parseColor("#333333"));
            tvRefund.setBackground(getResources().getDrawable(R.drawable.submit_btn_blank_line_backgroud));
            layRefund.setVisibility(View.GONE);
        }
    }
}
