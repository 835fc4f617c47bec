package com.elvotec.carautomobile.ui.device.order;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.BaseLocalActivity;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.device.model.LeaveLogDetail;
import com.elvotec.carautomobile.utils.SimpleResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 设备离场确认详情：离场时间、原因、联系人和各台设备的费用
 */
public class LeaveConfirmActivity extends BaseLocalActivity {
    /**
     * Intent extra key for the leave record id. LeaveConfirmLogsActivity puts it as an int, and
     * this activity reads it with getIntExtra.
     */
    public static final String LOG_ID = "LEAVE_CONFIRM_LOG_ID";
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_car_category)
    TextView tvCarCategory;
    @BindView(R.id.tv_work_start_time)
    TextView tvWorkStartTime;
    @BindView(R.id.tv_leave_time)
    TextView tvLeaveTime;
    @BindView(R.id.tv_leave_reason)
    TextView tvLeaveReason;
    @BindView(R.id.tv_leave_contacts)
    TextView tvLeaveContacts;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BaseQuickAdapter<LeaveLogDetail.LeaveDevice, BaseViewHolder> mAdapter;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_leave_confirm;
    }

    @Override
    public void initData() {
        super.initData();
        setTitleText("离场确认");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<LeaveLogDetail.LeaveDevice, BaseViewHolder>(R.layout.item_leave_device) {
            @Override
            protected void convert(BaseViewHolder helper, LeaveLogDetail.LeaveDevice item) {
                helper.setText(R.id.tv_car_number, item.car_number);
                // work_days is an int, hence String.valueOf. setText with a bare int would be
                // taken as a string resource id.
                helper.setText(R.id.tv_work_days, String.valueOf(item.work_days));
                helper.setText(R.id.tv_amount, item.amount);
            }
        };
        recyclerView.setAdapter(mAdapter);
        // The record id is sent as a string. Without the extra, getIntExtra returns 0 and "0" is
        // sent.
        apis.getLeaveLogDetail(token, getIntent().getIntExtra(LOG_ID, 0) + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleResponse<ResultBean<LeaveLogDetail>>(compositeDisposable) {
                    @Override
                    public void onNext(ResultBean<LeaveLogDetail> result) {
                        // This response type reports success as the int 1, unlike the string "1"
                        // used by the leave-log list.
                        if (result.getCode() == 1) {
                            show(result.getData());
                        } else {
                            showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }
                });
    }

    private void show(LeaveLogDetail d) {
        tvOrderNo.setText(d.order_no);
        tvCarCategory.setText(d.car_category_text);
        tvWorkStartTime.setText(d.work_start_time_text);
        tvLeaveTime.setText(d.leave_time_text);
        tvLeaveReason.setText(d.reason);
        // Contact name and phone are joined by one space.
        tvLeaveContacts.setText(d.leave_contacts + " " + d.leave_contacts_phone);
        // The amount is shown as sent with 元 appended, e.g. "1200.00" becomes "1200.00元".
        tvTotalAmount.setText(d.total_amount + "元");
        // setNewData replaces the whole device list.
        mAdapter.setNewData(d.list);
    }
}
