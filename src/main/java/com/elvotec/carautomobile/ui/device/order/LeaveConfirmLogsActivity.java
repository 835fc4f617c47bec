package com.elvotec.carautomobile.ui.device.order;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.BaseLocalActivity;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.model.result.ModelResponse;
import com.elvotec.carautomobile.ui.device.model.LeaveLog;
import com.elvotec.carautomobile.utils.SimpleResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 设备订单的离场记录，点开看离场确认详情
 */
public class LeaveConfirmLogsActivity extends BaseLocalActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_leave_confirm_logs;
    }

    @Override
    public void initData() {
        super.initData();
        setTitleText("离场记录");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<LeaveLog, BaseViewHolder> adapter = new BaseQuickAdapter<LeaveLog, BaseViewHolder>(R.layout.item_leave_log) {
            @Override
            protected void convert(BaseViewHolder helper, LeaveLog item) {
                helper.setText(R.id.tv_leave_title, item.title);
                helper.setText(R.id.tv_status_text, item.status_text);
                helper.setText(R.id.tv_leave_time, item.leave_time_text);
                // The listener is set on every bind, so a recycled row opens the record it
                // currently shows, not the one it first showed.
                helper.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(LeaveConfirmLogsActivity.this, LeaveConfirmActivity.class);
                    // item.id must be an int, because LeaveConfirmActivity reads LOG_ID with
                    // getIntExtra. An extra of another type would come back as 0.
                    intent.putExtra(LeaveConfirmActivity.LOG_ID, item.id);
                    startActivity(intent);
                });
            }
        };
        recyclerView.setAdapter(adapter);
        // Page "1" with size "100" is sent as strings, so only the first 100 records are
        // requested. A missing ORDER_ID extra sends the order id "0".
        apis.getLeaveLogs(token, "1", "100", getIntent().getIntExtra(DeviceOrderDetailActivity.ORDER_ID, 0) + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleResponse<ModelResponse<LeaveLog>>(compositeDisposable) {
                    @Override
                    public void onNext(ModelResponse<LeaveLog> result) {
                        // ModelResponse carries the code as a string, hence "1".equals, which is
                        // also false rather than throwing on a null code.
                        if ("1".equals(result.getCode())) {
                            adapter.setNewData(result.getData());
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
}
