/*
 * Shows the user's orders with status "running" as a paged list with pull-to-refresh and
 * load-more, and opens a detail screen for the tapped order. Requests go through ListData to the
 * presenter with the token, page size, page number and status. The presenter answers through
 * getOderList, which reads the page field to choose between replacing and appending the list. A
 * tap asks the presenter for vehicle or device order details, and getOderDetail or
 * getDeviceOrderDetail starts the matching screen. refresh, loadMore and getOderList share page,
 * and the list reloads from page 1 whenever the activity resumes.
 */
package com.elvotec.carautomobile.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.activity.FeesWaitConfirmActivity;
import com.elvotec.carautomobile.ui.adapter.OrderListAdapter;
import com.elvotec.carautomobile.ui.bean.OderDetail;
import com.elvotec.carautomobile.ui.bean.OrderListBean;
import com.elvotec.carautomobile.ui.device.model.DeviceOrderBean;
import com.elvotec.carautomobile.ui.device.order.DeviceOrderDetailActivity;
import com.elvotec.carautomobile.ui.fragment.order.DatialActivity;
import com.elvotec.carautomobile.ui.presenter.OrderFragmentPresenter;
import com.elvotec.carautomobile.ui.view.OrderFragmentView;
import com.elvotec.carautomobile.utils.LogUtil;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.event.MessageEvent;
import com.vs.library.utils.SPUtils;

import java.util.List;

public class CurrentOrderActivity extends BaseMvpActivity<OrderFragmentPresenter> implements OrderFragmentView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseQuickAdapter<OrderListBean, BaseViewHolder> mAdapter;
    //正在用车
    private String status = "running";//状态
    /**
     * 1-based number of the page last requested; getOderList relies on it still matching the
     * request being answered.
     */
    private int page = 1;//分页
    /**
     * Page size sent to the server; a page with fewer items than this ends load-more.
     */
    private int limit = 10;//第页数量
    /**
     * Status of the last tapped vehicle order, kept because the detail callback does not carry it.
     */
    private String curOrderStatus;
    private String carId; //车辆id

    @Override
    public int setContentLayout() {
        return R.layout.activity_current_order;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }


    @Override
    protected void onResume() {
        // Reloads page 1 every time the screen returns to the foreground, so orders changed on a
        // detail screen show their new state.
        super.onResume();
        refresh();
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();
        // activity_current_order also holds the current order screen's views, shown by default; this screen shows its own
        findViewById(R.id.back).setVisibility(View.GONE);
        findViewById(R.id.fragment_container).setVisibility(View.GONE);
        findViewById(R.id.rl_top_title).setVisibility(View.GONE);
        toolbar.setVisibility(View.VISIBLE);
        txtTitle.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        txtTitle.setText(R.string.oder_current);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        initAdapter();
        initListener();
        // A loading view covers the list until the first page answers.
        showTransLoadingView();
        page = 1;
        ListData(page, limit);
    }

    private void initListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> refresh());
        mAdapter.setOnLoadMoreListener(() -> loadMore(), recyclerView);
    }

    private void initAdapter() {
        mAdapter = new OrderListAdapter(this);
        // business_type 2 is a device order and 1 a vehicle order; for any other value the tap
        // does nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderListBean bean = mAdapter.getData().get(position);
            if (bean.getBusiness_type() == 2) {//设备订单
                String string = SPUtils.getInstance(this).getString("last_token");
                mPresenter.getDeviceOderDetails(string, bean.getId());
            } else if (bean.getBusiness_type() == 1) {//车辆订单
                curOrderStatus = bean.getStatus();
                carId = bean.getCar_id();
                mPresenter.getOrderDetail(SPUtils.getInstance(CurrentOrderActivity.this).getString("last_token"), bean.getId());
            }
        });
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    public void getOderList(List<OrderListBean> list) {
        // A null list is taken as a failed request.
        if (list != null) {
            if (page == 1) {
                if (mAdapter != null) {
                    // Load-more is switched back on here because refresh turned it off.
                    mAdapter.setEnableLoadMore(true);
                }
                swipeRefreshLayout.setRefreshing(false);
                setData(true, list);
            } else
                setData(false, list);
        } else {
            if (page == 1) {
                // If page 1 fails the server-failure layout becomes the empty view. If a later
                // page fails, page is stepped back so the next load-more asks for the same page
                // again: page 2 → loadMore makes it 3 → failure → back to 2 → next loadMore
                // requests 3 again.
                mAdapter.setEmptyView(R.layout.view_server_failure, recyclerView);
            } else {
                page -= 1;
                mAdapter.loadMoreFail();
            }
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void getOderDetail(ResultBean<OderDetail> bean) {
        // A null response or code 0 means the order is gone, so the list is reloaded to drop it.
        if (bean == null || bean.getCode() == 0) {
            showToast("订单不存在或已取消");
            refresh();
        } else if (bean.getCode() == 1) {
            Intent intent = new Intent();
            intent.putExtra("mOderId", bean.getData().order_main_id);
            // Orders waiting for fee confirmation open FeesWaitConfirmActivity; every other status
            // opens DatialActivity. Both receive order_main_id under "mOderId".
            if (curOrderStatus.equals("wait_fees_confirm")){
                intent.setClass(CurrentOrderActivity.this, FeesWaitConfirmActivity.class);
            }else{
                intent.setClass(CurrentOrderActivity.this, DatialActivity.class);
            }
            startActivity(intent);
        }
    }

    @Override
    public void getDeviceOrderDetail(ResultBean<DeviceOrderBean> bean) {
        // Unlike the vehicle path, only a null response reloads the list; code 0 just shows the
        // server's message.
        if (bean == null) {
            showToast("订单不存在或已取消");
            refresh();
            return;
        } else if (bean.getCode() == 0) {
            showToast(bean.getMsg());
        } else if (bean.getCode() == 1) {
            Intent intent = new Intent();
            intent.putExtra(DeviceOrderDetailActivity.ORDER_ID, bean.getData().getOrder_main_id());
            intent.setClass(CurrentOrderActivity.this, DeviceOrderDetailActivity.class);
            startActivity(intent);
        }
    }

    /**
     * A refresh replaces the data, putting the no-order layout in place for an empty page; a later
     * page appends only when it is not empty. The size then decides load-more: with limit 10, a
     * page of 7 calls loadMoreEnd and disables load-more, while a page of 10 keeps it on. When the
     * last page holds exactly 10 items, one more request returns 0 and ends it.
     */
    private void setData(boolean isRefresh, List<OrderListBean> oderList) {
        if (oderList == null) {
            return;
        }
        int size = oderList.size();
        if (isRefresh) {
            LogUtil.i("TAG", oderList.size() + "oderList.size()");
            if (size == 0) {
                mAdapter.setNewData(oderList);
                mAdapter.setEmptyView(R.layout.view_no_order_data, recyclerView);
            } else
                mAdapter.setNewData(oderList);

        } else if (size > 0) {
            LogUtil.i("TAG", oderList.size() + "oderList.size()+324");
            mAdapter.addData(oderList);
        }
        if (size < limit) {
            mAdapter.loadMoreEnd(false);
            mAdapter.setEnableLoadMore(false);
        } else {
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        }
    }

    private void refresh() {
        // Load-more is disabled during a refresh so a scroll cannot raise page while page 1 is
        // being fetched.
        swipeRefreshLayout.setRefreshing(true);
        mAdapter.setEnableLoadMore(false);
        page = 1;
        ListData(page, limit);
    }

    private void loadMore() {
        // page is advanced before the request and is stepped back if the request fails.
        page += 1;
        ListData(page, limit);
    }


    private void ListData(int page, int limit) {
        // Page size and page number are sent as strings, in that order: limit, then page.
        mPresenter.getOrderList(SPUtils.getInstance(this).getString("last_token"), limit + "", page + "", status);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // The refresh event reruns all of initData. This builds a new adapter and listeners, shows
        // the loading view and requests page 1.
        if (event.getEventType().equals("event_refresh_order_list")) {
            initData();
        }
    }
}
