/*
 * Shows one departure notice for rented cars and lets the receiving organisation approve or reject
 * it. The notice id comes from the launching intent and is sent to the view model, and the loaded
 * details arrive in onDataResult, which fills the status card, order summary and car grid. Approve
 * and reject both send the id plus a behaviorType to the view model. The approved flag recorded
 * beforehand decides what handleLeaveCarResult does once a response with code 10000 arrives:
 * approval opens the expense confirmation page, and rejection reloads the notice.
 */
package com.elvotec.carautomobile.order.ui;

import util.DensityUtils;
import util.ImageLoader;
import util.ToastUtils;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.common.share.SpacesItemGrid2Decoration;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.databinding.ActivityDepartureDetailsBinding;
import com.elvotec.carautomobile.order.adapter.DepartureDetailsAdapter;
import com.elvotec.carautomobile.order.data.entity.DepartureConfirmationDetailsBean;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.dialog.DepartureRejectDialog;
import com.elvotec.carautomobile.order.viewmodel.DepartureDetailsViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DepartureDetailsActivity extends AbstractBaseActivity<ActivityDepartureDetailsBinding, DepartureDetailsViewModel, DepartureConfirmationDetailsBean> {
    /**
     * Read from the intent in initAfterViews2 and reused for every request and for the follow-up
     * expense page.
     */
    public String departureId;
    public DepartureDetailsAdapter carAdapter;
    /**
     * Filled from each loaded notice and used to prefill the dialer when the contact name is
     * tapped.
     */
    public String leaveCallPhone;
    /**
     * Set just before a decision is submitted so the response handler knows whether it answers an
     * approval (true) or a rejection (false).
     */
    public boolean approved;
    /**
     * Full car list of the current notice; the adapter is handed either this list or its first
     * nine entries.
     */
    public List<DepartureConfirmationDetailsBean.CarList> carList = new ArrayList<>();

    @Override
    public DepartureDetailsViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(DepartureDetailsViewModel.class);

        }
        return viewModel;

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initAfterViews2() {
        departureId = getIntent().getStringExtra("INTENT_DEPARTURE_ID");
        // The id-only overload is the one used to load the notice, here and again after a
        // successful rejection.
        viewModel.leaveCarNoticeDetail(departureId);

        viewModel.detailsResult.observe(this, this::handleLeaveCarResult);
    }


    @Override
    public void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        binding.recycleview.setLayoutManager(gridLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        binding.recycleview.setRecycledViewPool(viewPool);
        // Caps pooled views of view type 0 at ten in this grid's own pool.
        viewPool.setMaxRecycledViews(0, 10);
        carAdapter = new DepartureDetailsAdapter(this);
        binding.recycleview.addItemDecoration(new SpacesItemGrid2Decoration(DensityUtils.dpToPxInt(this, 10)));
        binding.recycleview.setAdapter(carAdapter);

    }

    @Override
    public void initData() {
        binding.back.setOnClickListener(this::onBackClicked);

        binding.tvUserActualDeparture.setOnClickListener(this::dialPhone);
        binding.tvReject.setOnClickListener(this::showRejectDialog);
        binding.tvSure.setOnClickListener(this::approveDeparture);
        binding.tvShowOrHide.setOnClickListener(this::toggleCarList);

    }

    private void onBackClicked(View v) {
        finish();
    }

    private void dialPhone(View v) {
        Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call
        // itself.
        phoneIntent.setData(Uri.parse("tel:" + leaveCallPhone));
        startActivity(phoneIntent);
    }

    private void showRejectDialog(View view) {
        DepartureRejectDialog departureRejectDialog = DepartureRejectDialog.newInstance();
        departureRejectDialog.show(getSupportFragmentManager(), "DepartureRejectDialog");
        // The listener receives the reason chosen in the dialog and forwards it as the rejection
        // cause.
        departureRejectDialog.setOnSelectCarListener(this::rejectDeparture);
    }

    private void approveDeparture(View view) {
        approved = true;
        Map<String, Object> leaveCarNoticeParams = new HashMap<>();
        leaveCarNoticeParams.put("id", departureId);
        // behaviorType 1 marks approval, while rejection sends 2 and adds a reason.
        leaveCarNoticeParams.put("behaviorType", 1);
        viewModel.leaveCarNoticeDetail(leaveCarNoticeParams);

    }

    private void rejectDeparture(String cause) {
        approved = false;
        Map<String, Object> leaveCarNoticeParams = new HashMap<>();
        leaveCarNoticeParams.put("id", departureId);
        leaveCarNoticeParams.put("behaviorType", 2);
        leaveCarNoticeParams.put("reason", cause);
        viewModel.leaveCarNoticeDetail(leaveCarNoticeParams);

    }

    // Collapses the list to its first nine cars or expands it to the full list
    private void toggleCarList(View view) {
        // The adapter's size, not a stored flag, tells the current state. With 12 cars, an
        // expanded grid holds 12 (more than 9) and collapses to 9, and a collapsed grid holds 9
        // and expands back to all 12.
        if (carAdapter.getData().size() > 9) {
            binding.tvShowOrHide.setText("展开");
            Drawable rightDrawable = getResources().getDrawable(R.mipmap.icon_order_down);
            binding.tvShowOrHide.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,rightDrawable, null);
            carAdapter.setData(carList.subList(0, 9));
        } else {
            binding.tvShowOrHide.setText("隐藏");
            Drawable rightDrawable = getResources().getDrawable(R.mipmap.icon_order_up);
            binding.tvShowOrHide.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,rightDrawable, null);
            carAdapter.setData(carList);
        }
    }

    @Override
    public void onDataResult(DepartureConfirmationDetailsBean data) {

        leaveCallPhone = data.getLeaveCallUserPhone();

        binding.tvOrderTitle.setText(data.getProjectName());
        // Status "3" means the notice still awaits confirmation, and every other status is shown
        // as rejected with its reason.
        if (TextUtils.equals(data.getStatus(), "3")) {
            // Only the organisation the notice belongs to gets the approve and reject buttons;
            // others see the status card instead.
            if (data.isBelongCurrentOrg()) {
                binding.lineBtn.setVisibility(View.VISIBLE);
                binding.cvEquiAcceptanceStutas.setVisibility(View.GONE);
            } else {
                binding.lineBtn.setVisibility(View.GONE);
                binding.cvEquiAcceptanceStutas.setVisibility(View.VISIBLE);
            }
            binding.cause.setVisibility(View.GONE);
            binding.statusText.setText("等待承接车企确认");
            binding.statusText.setTextColor(Color.parseColor("#23BE68"));
            binding.ivEquiAcceptance.setImageDrawable(getResources().getDrawable(R.mipmap.icon_equi_wait));
            binding.llequiAcceptanceStutas.setBackgroundColor(Color.parseColor("#1A23BE68"));
        } else {
            binding.cvEquiAcceptanceStutas.setVisibility(View.VISIBLE);
            binding.lineBtn.setVisibility(View.GONE);
            if (data.isBelongCurrentOrg()) {
                binding.statusText.setText("已驳回");
            } else {
                binding.statusText.setText("承接车企已驳回");
            }
            binding.cause.setText("驳回原因：" + data.getRejectDesc());
            binding.cause.setVisibility(View.VISIBLE);
            binding.statusText.setTextColor(Color.parseColor("#FF1D1D"));
            binding.ivEquiAcceptance.setImageDrawable(getResources().getDrawable(R.mipmap.icon_equi_fail));
            binding.llequiAcceptanceStutas.setBackgroundColor(Color.parseColor("#1AFF1D1D"));
        }
        ImageLoader.loadImage(this, data.getCarCategoryImg(), binding.ivCar);
        binding.tvCarType.setText(data.getCarCategory());
        // Workload 4 is a daily and 5 a monthly rental; any other value leaves the order type text
        // unchanged.
        switch (data.getWorkload()) {
            case 4:
                binding.orderType.setText("天租");
                break;
            case 5:
                binding.orderType.setText("月租");
                break;
        }
        binding.carNum.setText(data.getCarAmount() + "台");
        binding.tvArriveTime.setText("送达时间:" + data.getDeliverTime());
        binding.tvActualDelivery.setText(data.getRealDeliverTime());
        binding.tvActualDeparture.setText(data.getRealLeaveTime());
        // Days are shown only when non-zero: 0 days and 5 hours gives "5小时", and 2 days and 3
        // hours gives "2天3小时".
        if (data.getUsedDay() == 0) {
            binding.tvUsageDuration.setText(data.getUsedHour() + "小时");
        } else {
            binding.tvUsageDuration.setText(data.getUsedDay() + "天" + data.getUsedHour() + "小时");
        }

        binding.tvUserActualDeparture.setText(data.getLeaveCallUserName());

        binding.tvEquipmentNum.setText("共" + data.getCarList().size() + "台");
        // Clearing first keeps a reload after a rejection from appending the same cars a second
        // time.
        carList.clear();

        carList.addAll(data.getCarList());

        // More than nine cars start collapsed with the toggle visible; nine or fewer are all shown
        // and the toggle is hidden.
        if (carList.size() > 9) {
            carAdapter.setData(carList.subList(0, 9));
        } else {
            carAdapter.setData(carList);
            binding.tvShowOrHide.setVisibility(View.GONE);
        }

    }

    /**
     * Observed on detailsResult. Code 10000 counts as success, and any other code shows the server
     * message.
     */
    public final void handleLeaveCarResult(OrderBaseResp data) {
        //放车审核结果
        if (data.getCode() == 10000) {
            if (approved) {
                // After approval the flow moves on to expense confirmation for the same departure
                // id, and this page is finished, so back skips it.
                Intent intent = new Intent(DepartureDetailsActivity.this, ExpenseConfirmationActivity.class);
                intent.putExtra("INTENT_DEPARTURE_ID", departureId);
                startActivity(intent);
                ToastUtils.toastshort(this, "操作完成！");
                finish();
            } else {
                // After a rejection the notice is reloaded so the status card switches to the
                // rejected state with its reason.
                viewModel.leaveCarNoticeDetail(departureId);
                ToastUtils.toastshort(this, "驳回成功！");

            }
        } else {
            ToastUtils.toastshort(this, data.getMessage());
        }
    }


}
