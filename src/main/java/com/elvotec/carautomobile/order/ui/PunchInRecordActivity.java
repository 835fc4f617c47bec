/*
 * Shows the punch-in record of one order: the order id arrives as the INTENT_ORDER_ID extra, the
 * view model is asked for its details, and the response fills the driver header and a list
 * adapter. The RecyclerView and adapter are set up in initAfterViews2 before the request is sent,
 * so onDataResult can hand the response to an adapter that already exists. The back button only
 * finishes the screen.
 */
package com.elvotec.carautomobile.order.ui;

import util.DensityUtils;
import util.ImageLoader;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.weight.weight.ItemOffsetDecoration;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.databinding.ActivityPunchInRecordBinding;
import com.elvotec.carautomobile.order.adapter.PunchInRecordContentAdapter;
import com.elvotec.carautomobile.order.data.resp.PunchInDataResp;
import com.elvotec.carautomobile.order.viewmodel.PunchInRecordViewModel;

/**
 * 打卡详情
 */
public class PunchInRecordActivity extends AbstractBaseActivity<ActivityPunchInRecordBinding, PunchInRecordViewModel, PunchInDataResp> {
    public PunchInRecordContentAdapter adapter;
    public String orderId;

    @Override
    public PunchInRecordViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(PunchInRecordViewModel.class);
        }
        return viewModel;

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        binding.back.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onDataResult(PunchInDataResp dataResult) {
        // A null response leaves the whole screen unchanged, header included.
        if (dataResult != null) {
            ImageLoader.loadImage(this, dataResult.getDriverPhone(), binding.userPhoto,
                    R.mipmap.icon_user_defalut);
            binding.driverName.setText(dataResult.getDriverName());
            binding.carNum.setText(dataResult.getCarNumber());
            binding.dateText.setText("进场时间：" + dataResult.getWorkStartTime());
            //如果打卡数据为空，则不设置recyclerview数据
            if (!dataResult.getCheckinList().isEmpty() && !dataResult.getCheckinList().get(0).getDetail().isEmpty()) {
                // Workload 1 adds a label counting the first check-in's detail entries, so three
                // entries show 单趟3个打卡点; any other workload hides the label. Both branches hand the
                // whole response to the adapter.
                if (dataResult.getWorkload() == 1) {
                    binding.point.setText("单趟" + dataResult.getCheckinList().get(0).getDetail().size() + "个打卡点");
                    binding.point.setVisibility(View.VISIBLE);
                    adapter.setData(dataResult);
                } else {
                    binding.point.setVisibility(View.GONE);
                    adapter.setData(dataResult);
                }
            }
        }
    }

    @Override
    public void initAfterViews2() {
        adapter = new PunchInRecordContentAdapter(this);
        binding.recycleview.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleview.addItemDecoration(new ItemOffsetDecoration(DensityUtils.dpToPxInt(this, 12.0F)));
        binding.recycleview.setAdapter(adapter);

        // The order id comes from the launching intent; a missing extra yields null, which is
        // passed on to the request as is.
        orderId = getIntent().getStringExtra("INTENT_ORDER_ID");
        viewModel.getPunchInDetails(orderId);
    }
}
