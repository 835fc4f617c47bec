/*
 * Shows a paged list of orders filtered by a status string and routes taps on them to a detail
 * screen. Requests go through the presenter, and results come back in the OrderFragmentView
 * callbacks. The page field drives paging: lazyLoad and refresh reset it to 1, while the adapter's
 * load-more listener increments it before each request. Tapping a row asks the presenter for a
 * device or a regular order detail, depending on business type. The matching callback then starts
 * the detail activity. A refresh-order-list event reruns initData, which rebuilds the adapter and
 * its listeners.
 */
package com.elvotec.carautomobile.ui.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.activity.FeesWaitConfirmActivity;
import com.elvotec.carautomobile.ui.adapter.OrderListAdapter;
import com.elvotec.carautomobile.ui.bean.OderDetail;
import com.elvotec.carautomobile.ui.bean.OrderListBean;
import com.elvotec.carautomobile.ui.device.model.DeviceOrderBean;
import com.elvotec.carautomobile.ui.device.order.DeviceOrderDetailActivity;
import com.elvotec.carautomobile.ui.presenter.OrderFragmentPresenter;
import com.elvotec.carautomobile.ui.view.OrderFragmentView;
import com.elvotec.carautomobile.utils.LogUtil;
import com.vs.library.base.BaseMvpFragment;
import com.vs.library.event.MessageEvent;
import com.vs.library.utils.SPUtils;

import java.util.List;

public class AllOrderFragment extends BaseMvpFragment<OrderFragmentPresenter> implements OrderFragmentView {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Sent as the filter with every list request. It starts as "all", but initData overwrites it
     * whenever arguments exist, so a bundle without a "status" key leaves it null.
     */
    private String status = "all";
    /**
     * Captured when a business-type-1 row is tapped and read later in getOderDetail to choose the
     * screen to open; carId is stored alongside it at the same moment.
     */
    private String curOrderStatus;
    /**
     * The page is 1-based. The limit is both the page size sent to the server and the threshold
     * setData uses to decide that the last page has arrived.
     */
    private int page = 1;
    private int limit = 10;
    private BaseQuickAdapter<OrderListBean, BaseViewHolder> mAdapter;
    private String  carId;


    /**
     * The status stored here under the "status" key is read back in initData to set the list
     * filter.
     */
    public static AllOrderFragment newInstance(String status) {
        AllOrderFragment fragment = new AllOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    /**
     * Always restarts from page 1 behind a loading overlay. Because onResume calls it too, each
     * return to the fragment reloads the first page.
     */
    @Override
    public void lazyLoad() {
        Log.d("TAG", "lazyLoad: AllOrderFragment:");
        showTransLoadingView();
        page = 1;
        ListData(page, limit);
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public int setContentLayout() {
        return R.layout.fragment_all_order;
    }

    @Override
    public void initData() {
        if (getArguments() != null)
            status = getArguments().getString("status");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        initAdapter();
        initListener();
    }

    private void initListener() {
        // A pull-to-refresh goes through refresh() rather than lazyLoad, so it disables load-more
        // while page 1 is in flight.
        swipeRefreshLayout.setOnRefreshListener(() -> refresh());
        // The adapter fires this when the list scrolls to its end while load-more is enabled;
        // setData toggles that flag after each page.
        mAdapter.setOnLoadMoreListener(() -> loadMore(), recyclerView);
    }

    private void initAdapter() {
        mAdapter = new OrderListAdapter(getActivity());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data list, which setData replaces on page
            // 1 and appends to on later pages.
            OrderListBean orderListBean = (OrderListBean) mAdapter.getData().get(position);

            // Business type 2 is a device order and 1 a regular order. Any other value makes the
            // tap do nothing.
            if (orderListBean.getBusiness_type() == 2) {
                String token = SPUtils.getInstance(getActivity()).getString("last_token");
                mPresenter.getDeviceOderDetails(token, orderListBean.getId());
            } else if (orderListBean.getBusiness_type() == 1) {
                curOrderStatus = orderListBean.getStatus();
                carId=orderListBean.getCar_id();
                mPresenter.getOrderDetail(SPUtils.getInstance(getActivity()).getString("last_token"), orderListBean.getId());
            }
        });
        recyclerView.setAdapter(mAdapter);
    }


    @Override
    public void getOderList(List<OrderListBean> oderList) {
        // A null list marks a failed request. A non-null list, even an empty one, counts as
        // success.
        if (oderList != null) {
            if (page == 1) {
                if (null != mAdapter) {
                    // Load-more was disabled by refresh(), so a successful first page turns it
                    // back on before setData decides whether more pages exist.
                    mAdapter.setEnableLoadMore(true);
                }
                swipeRefreshLayout.setRefreshing(false);
                setData(true, oderList);
            } else {
                setData(false, oderList);
            }
        } else {
            if (page == 1) {
                // A failed first page shows the server-failure empty view. A failed later page
                // rolls page back, so the next load-more asks for the same page again.
                mAdapter.setEmptyView(R.layout.view_server_failure, recyclerView);
            } else {
                page--;
                mAdapter.loadMoreFail();
            }
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void getOderDetail(ResultBean<OderDetail> detail) {
        // A null result or code 0 shows a toast and reloads page 1. Code 1 opens a screen, and any
        // other non-zero code does nothing.
        if (detail != null && detail.getCode() != 0) {
            if (detail.getCode() == 1) {

                Intent intent = new Intent();
                intent.putExtra("mOderId", detail.getData().order_main_id);
                // For example, a tapped row with status "wait_fees_confirm" opens
                // FeesWaitConfirmActivity; any other status opens DatialActivity. Either receives
                // the order_main_id from the detail.
                if(curOrderStatus.equals("wait_fees_confirm")){
                    intent.setClass(getActivity(), FeesWaitConfirmActivity.class);
                }else {
                    intent.setClass(getActivity(), DatialActivity.class);
                }


                startActivity(intent);
            }
        } else {
            showToast("订单不存在或已取消");
            refresh();
        }
    }

    @Override
    public void getDeviceOrderDetail(ResultBean<DeviceOrderBean> deviceOderBean) {
        // A null response reloads page 1 using a literal 10, the same value limit starts with. A
        // code-0 response instead shows the server message.
        if (deviceOderBean == null) {
            showToast("订单不存在");
            page = 1;
            ListData(page, 10);
        } else {

            if (deviceOderBean.getCode() == 0) {
                showToast(deviceOderBean.getMsg());
            } else if (deviceOderBean.getCode() == 1) {
                Intent intent = new Intent();
                intent.putExtra(DeviceOrderDetailActivity.ORDER_ID, deviceOderBean.getData().getOrder_main_id());
                intent.setClass(getActivity(), DeviceOrderDetailActivity.class);
                startActivity(intent);
            }
        }

    }


    /**
     * Example with a limit of 10: a first page of 4 rows replaces the data, calls
     * loadMoreEnd(true) and disables load-more. A second page of 10 is appended and calls
     * loadMoreComplete, which keeps load-more on. An empty first page also shows the no-order
     * empty view.
     */
    private void setData(boolean isFirstPager, List<OrderListBean> oderList) {
        if (oderList == null)
            return;
        int size = oderList == null ? 0 : oderList.size();
        if (isFirstPager) {
            LogUtil.i("TAG", oderList.size() + "oderList.size()");
            mAdapter.notifyDataSetChanged();
            mAdapter.setNewData(oderList);
            if (size == 0) {
                mAdapter.setEmptyView(R.layout.view_no_order_data, recyclerView);
            }
        } else {
            if (size > 0) {
                LogUtil.i("TAG", oderList.size() + "oderList.size()+324");
                mAdapter.addData(oderList);
            }
        }
        // A short page means no further pages. Passing isFirstPager to loadMoreEnd distinguishes a
        // list that fits on one page from one that ran out after scrolling.
        if (size < limit) {
            mAdapter.loadMoreEnd(isFirstPager);
            mAdapter.setEnableLoadMore(false);
        } else {
            mAdapter.loadMoreComplete();
            mAdapter.setEnableLoadMore(true);
        }
    }

    private void refresh() {
        swipeRefreshLayout.setRefreshing(true);
        mAdapter.setEnableLoadMore(false);
        page = 1;
        ListData(page, limit);
    }

    /**
     * The page is incremented before the request, and getOderList undoes the increment if that
     * request fails.
     */
    private void loadMore() {
        page++;
        ListData(page, limit);
    }

    /**
     * The parameters shadow the fields of the same name. Page and limit are sent as strings,
     * together with the stored token and status.
     */
    private void ListData(int page, int limit) {
        mPresenter.getOrderList(SPUtils.getInstance(getActivity()).getString("last_token"), limit + "", page + "", status);
    }

    @Override
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only this event type is handled. Calling initData re-reads the status argument and
        // replaces the adapter, so the old adapter's data and listeners are dropped.
        if (messageEvent.getEventType().equals("event_refresh_order_list")) {
            initData();
        }
    }
}
