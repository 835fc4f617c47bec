package com.elvotec.carautomobile.ui.device.order;

import android.widget.TextView;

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
    public static final String LOG_ID = "LEAVE_CONFIRM_LOG_ID";

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_text_detail;
    }

    @Override
    public void initData() {
        super.initData();
        setTitleText("离场确认");
        apis.getLeaveLogDetail(token, getIntent().getIntExtra(LOG_ID, 0) + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleResponse<ResultBean<LeaveLogDetail>>(compositeDisposable) {
                    @Override
                    public void onNext(ResultBean<LeaveLogDetail> result) {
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
        StringBuilder sb = new StringBuilder()
                .append("订单编号：").append(d.order_no)
                .append("\n车型：").append(d.car_category_text)
                .append("\n进场时间：").append(d.work_start_time_text)
                .append("\n离场时间：").append(d.leave_time_text)
                .append("\n离场原因：").append(d.reason)
                .append("\n联系人：").append(d.leave_contacts).append(" ").append(d.leave_contacts_phone)
                .append("\n合计：").append(d.total_amount).append("元");
        if (d.list != null) {
            for (LeaveLogDetail.LeaveDevice device : d.list) {
                sb.append("\n\n").append(device.car_number).append("  工作").append(device.work_days).append("天  ").append(device.amount).append("元");
            }
        }
        ((TextView) findViewById(R.id.txtContent)).setText(sb);
    }
}
