package com.elvotec.carautomobile.ui.device.order;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.BaseLocalActivity;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.device.model.OrderDeviceList;
import com.elvotec.carautomobile.utils.SimpleResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 设备订单里的各台设备：车牌、状态、进场与离场时间
 */
public class OrderDeviceListActivity extends BaseLocalActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_order_device_list;
    }

    @Override
    public void initData() {
        super.initData();
        setTitleText("设备列表");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<OrderDeviceList.OrderDeviceBean, BaseViewHolder> adapter = new BaseQuickAdapter<OrderDeviceList.OrderDeviceBean, BaseViewHolder>(R.layout.item_order_device) {
            @Override
            protected void convert(BaseViewHolder helper, OrderDeviceList.OrderDeviceBean item) {
                // Plate, status and both times are shown as sent. The times come preformatted in
                // the *_text fields.
                helper.setText(R.id.tv_car_number, item.car_number);
                helper.setText(R.id.tv_status_text, item.status_text);
                helper.setText(R.id.tv_work_start_time, item.work_start_time_text);
                helper.setText(R.id.tv_leave_time, item.leave_time_text);
            }
        };
        recyclerView.setAdapter(adapter);
        // Unlike the leave-log call, the order id and the two numbers go as ints here. A missing
        // ORDER_ID extra sends 0.
        apis.getDeviceOrderDeviceList(token, getIntent().getIntExtra(DeviceOrderDetailActivity.ORDER_ID, 0), 100, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleResponse<ResultBean<OrderDeviceList>>(compositeDisposable) {
                    @Override
                    public void onNext(ResultBean<OrderDeviceList> result) {
                        if (result.getCode() == 1) {
                            // The rows sit in data.list, not in data itself as with ModelResponse.
                            // setNewData replaces the list.
                            adapter.setNewData(result.getData().list);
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
