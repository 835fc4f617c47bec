/*
 * Shows a paged, pull-to-refresh list of notices and opens a related screen when a notice's
 * details row is tapped. Loading runs from refresh or loadMore through ListData to the presenter,
 * and results come back through getNotice, or getNotices, with setData replacing or appending
 * rows. A tap stores the item's type and action_id in fields and asks the presenter to mark the
 * notice read; onBeenRead then routes by whatever those fields hold when the reply arrives. Two
 * type values first fetch the order and pick a screen by business type and status, using the same
 * static helpers any caller with a Context can use.
 */
package com.elvotec.carautomobile.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.elvotec.carautomobile.h5.H5ContainerActivity;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.model.result.ResultListDataBean;
import com.elvotec.carautomobile.ui.activity.FeesWaitConfirmActivity;
import com.elvotec.carautomobile.ui.addcar.CarAddActivity;
import com.elvotec.carautomobile.ui.addcar.EquipmentCheckActivity;
import com.elvotec.carautomobile.ui.bean.NoticeBean;
import com.elvotec.carautomobile.ui.bean.OderDetail;
import com.elvotec.carautomobile.ui.device.order.DeviceOrderDetailActivity;
import com.elvotec.carautomobile.ui.device.order.LeaveConfirmActivity;
import com.elvotec.carautomobile.ui.device.order.TakePhotoArrivedActivity;
import com.elvotec.carautomobile.ui.device.order.taking.OrderDeviceTakingActivity;
import com.elvotec.carautomobile.ui.fragment.order.AppealActivity;
import com.elvotec.carautomobile.ui.fragment.order.DatialActivity;
import com.elvotec.carautomobile.ui.me.CooperativeWebViewActivity;
import com.elvotec.carautomobile.ui.presenter.MessageListPresenter;
import com.elvotec.carautomobile.ui.view.MessageListView;
import com.elvotec.carautomobile.utils.GlideUtils;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MessageListActivity extends BaseMvpActivity<MessageListPresenter> implements MessageListView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.toolbar)
    Toolbar commonTitleBar;
    /**
     * Created in initAdapter; initListener and refresh both use it, so initAdapter must run first.
     */
    private BaseQuickAdapter<NoticeBean, BaseViewHolder> mAdapter;
    /**
     * One-based page number: refresh resets it to 1 and loadMore increments it, and getNotice
     * reads it to decide between replacing and appending rows.
     */
    private int page = 1;
    /**
     * Sent as the page size and reused in setData as the threshold: a page with fewer rows than
     * this is treated as the last one.
     */
    private int per_page = 10;
    /**
     * Re-read from the "last_token" preference before each list or read request; jumpFeesConfirm
     * and jumpOrderDetail use whatever value is stored here at that moment.
     */
    private String token;
    /**
     * Holds the tapped item's type and action_id until onBeenRead, which receives only the server
     * result and so cannot get them from its argument.
     */
    private int type = 0;
    private int action_id = 0;
    /**
     * Compared with OderDetail.getBusiness_type() to choose between car-order screens and
     * device-order screens.
     */
    public static final String ORDER_BUSINESS_CAR = "1";
    public static final String ORDER_BUSINESS_DEVICE = "2";

    @Override
    public int setContentLayout() {
        return R.layout.activity_message_list;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).
                statusBarColor(R.color.white).
                statusBarDarkFont(true).
                keyboardEnable(false).
                navigationBarEnable(false).
                init();
        txtTitle.setText("消息中心");
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.text_common);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Order matters: initListener attaches load-more to mAdapter, and refresh calls
        // setEnableLoadMore on it, so the adapter must exist before both.
        initAdapter();
        initListener();
        refresh();
        token = SPUtils.getInstance(getContext()).getString("last_token");
        // The reply goes to onBeenReads, which ignores it.
        mPresenter.getBeenReads(token);
    }
    private void initListener() {
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            refresh();
        });
        // Passing the RecyclerView lets the adapter call loadMore when the list is scrolled near
        // its end.
        mAdapter.setOnLoadMoreListener(
                () -> {
                    loadMore();
                },
                mRecyclerView
        );
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.message_list_item) {
            @Override
            protected void convert(BaseViewHolder helper, NoticeBean item) {
                // Empty values skip setText, so the view keeps whatever text it already holds.
                if (!TextUtils.isEmpty(item.getSend_time())) {
                    helper.setText(R.id.tv_message_time, item.getSend_time() + "");
                }
                if (!TextUtils.isEmpty(item.getTitle())) {
                    helper.setText(R.id.tv_message_title, item.getTitle() + "");
                }
                if (!TextUtils.isEmpty(item.getContent())) {
                    helper.setText(R.id.tv_message_content, item.getContent() + "");
                }
                ImageView image = helper.getView(R.id.iv_message_image);
                // The image view is shown only for items with an icon URL and removed from layout
                // otherwise, so text-only notices take no image space.
                if (!TextUtils.isEmpty(item.getIcon())) {
                    image.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageViewTransform(MessageListActivity.this.getContext(), item.getIcon(), image, MessageListActivity.this.getContext().getResources().getDrawable(R.mipmap.bg_item), 12);
                } else {
                    image.setVisibility(View.GONE);
                }
                RelativeLayout rl_view_details = helper.getView(R.id.rl_view_details);
                // Items with action_id 0 have nothing to open, so the details row is hidden. A
                // recycled row is shown again for an item with an action; a hidden row keeps its old listener.
                if (item.getAction_id() != 0) {
                    rl_view_details.setVisibility(View.VISIBLE);
                    rl_view_details.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Navigation waits for the read to be confirmed, so the target is
                            // stashed in fields; a second tap before the reply overwrites them and
                            // the reply then routes to the later item.
                            type = item.getType();
                            action_id = item.getAction_id();
                            token = SPUtils.getInstance(MessageListActivity.this.getContext()).getString("last_token");
                            mPresenter.getBeenRead(token, item.getRec_id());
                        }
                    });
                }else {
                    rl_view_details.setVisibility(View.GONE);
                }
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Load-more is turned off while page 1 reloads so a scroll cannot increment page during the
     * reload; getNotice turns it back on once page 1 arrives.
     */
    private void refresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        mAdapter.setEnableLoadMore(false);
        page = 1;
        ListData(page, per_page);
    }

    /**
     * Increments before requesting: right after a refresh page is 1, so the first load-more asks
     * for page 2.
     */
    private void loadMore() {
        page++;
        ListData(page, per_page);
    }

    @Override
    public void getNotice(ResultListDataBean<NoticeBean> result) {
        // Only the page-1 reply stops the refresh spinner and re-enables load-more; later pages
        // just append.
        if (page == 1) {
            mAdapter.setEnableLoadMore(true);//开启上拉加载功能
            mSwipeRefreshLayout.setRefreshing(false);
            setData(true, result.getData());
        } else {
            setData(false, result.getData());
        }
    }

    @Override
    public void getNotices() {
        // Clears the loading state and shows the no-data layout, without touching the rows already
        // in the adapter.
        mAdapter.setEnableLoadMore(true);//开启上拉加载功能
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.setEmptyView(R.layout.view_no_data, mRecyclerView);
    }

    @Override
    public void onBeenRead(ResultBean t) {
        // A code of 1 is the success case here; any other code shows the server message and opens
        // nothing.
        if (t.getCode() == 1){
            // Each matched type opens one screen with action_id as its key extra; a type not
            // listed marks the notice read and does nothing more. Types 2 and 32 go through a
            // network lookup first.
            if (type == 2){
                jumpOrderDetail(action_id);
            }else if (type == 9){
                Intent intent = new Intent(getContext(), VehicleInformationActivity.class);
                intent.putExtra("car_id", action_id);
                startActivity(intent);
            }else if (type == 10){
                Intent intent = new Intent(getContext(), DriverInformationActivity.class);
                intent.putExtra("driver_id", action_id);
                startActivity(intent);
            }else if (type == 12){
                Intent intent = new Intent(getContext(), AppealActivity.class);
                intent.putExtra("orderId", action_id);
                startActivity(intent);
            }else if (type == 17){
                Intent intent = new Intent(getContext(), CarAddActivity.class);
                intent.putExtra("car_id",action_id);
                intent.putExtra("ckyy","ckyy");
                startActivity(intent);
            }else if (type == 26){
                Intent intent = new Intent(getContext(), CooperativeWebViewActivity.class);
                intent.putExtra("id",action_id);
                startActivity(intent);
            }else if (type == 28){
                // Opens a web container at a route, passing the id in a query-style string; for
                // example action_id 57 gives "detailId=57".
                Intent intent = new Intent(getBaseContext(), H5ContainerActivity.class);
                intent.putExtra("path", "#/ComeOnDetails");
                intent.putExtra("params", "detailId="+action_id);
                intent.putExtra("title", "加油详情");
                startActivity(intent);
            }else if (type == 29){
                Intent intent = new Intent(this, TakePhotoArrivedActivity.class);
                intent.putExtra(DeviceOrderDetailActivity.ORDER_ID, action_id);
                intent.putExtra(TakePhotoArrivedActivity.VIEW_TYPE, TakePhotoArrivedActivity.VIEW_TYPE_CHECK);
                startActivity(intent);
            }else if (type == 30){
                Intent intent = new Intent(this, LeaveConfirmActivity.class);
                intent.putExtra(LeaveConfirmActivity.LOG_ID, action_id);
                startActivity(intent);
            }else if (type == 32){
                jumpFeesConfirm(action_id);
            }else if (type == 33){
                Intent intent = new Intent(this, EquipmentCheckActivity.class);
                intent.putExtra("id", action_id);
                startActivity(intent);
            }
        }else{
            showToast(t.getMsg());
        }
    }

    @Override
    public void onBeenReads(ResultBean t) {

    }


    /**
     * Null data does nothing at all. On refresh the list is replaced and an empty result shows the
     * no-data layout; on load-more only non-empty pages are appended. The page size then decides
     * the load-more state: with per_page 10, a page of 7 rows calls loadMoreEnd and a page of 10
     * calls loadMoreComplete so another page can be requested.
     */
    private void setData(boolean isRefresh, List<NoticeBean> data) {
        if (data != null){
            final int size = data.size();
            if (isRefresh) {
                mAdapter.setNewData(data);
                if (size == 0){
                    mAdapter.setEmptyView(R.layout.view_no_data, mRecyclerView);
                }
            } else {
                if (size > 0) {
                    mAdapter.addData(data);
                }
            }
            if (size < per_page) {
                //第一页如果不够一页就不显示没有更多数据布局
                mAdapter.loadMoreEnd(isRefresh);
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    private void ListData(Integer pageIndex, Integer pageSize) {
        // The token is read afresh on every request, so a token stored elsewhere since the last
        // call is picked up.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getNoticeProject(token, pageIndex, pageSize);
    }

    /**
     * Fetches the order on an IO thread and handles it on the main thread. Device orders open
     * LeaveConfirmActivity with the passed id as LOG_ID; car orders open a screen only for
     * "wait_fees_confirm" or "finished", and any other status opens nothing.
     */
    public void jumpFeesConfirm(int id) {
        showTransLoadingView();
        // Uses the token field as last stored, which the tap handler refreshes just before the
        // read request that leads here.
        mPresenter.getOrderDetail(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<OderDetail>>() {
                    @Override
                    public void onNext(ResultBean<OderDetail> result) {
                        // The loading view is hidden in onNext, onError and onComplete, so every
                        // way the request can end removes it.
                        hideTransLoadingView();
                        if (result.getCode() == 1) {
                            OderDetail data = result.getData();
                            if (data.getBusiness_type().equals(ORDER_BUSINESS_DEVICE)) {
                                Intent intent = new Intent(MessageListActivity.this, LeaveConfirmActivity.class);
                                intent.putExtra(LeaveConfirmActivity.LOG_ID, id);
                                startActivity(intent);
                            } else if (data.getBusiness_type().equals(ORDER_BUSINESS_CAR)) {
                                if (data.getStatus().equals("wait_fees_confirm")) {
                                    Intent intent = new Intent(MessageListActivity.this, FeesWaitConfirmActivity.class);
                                    intent.putExtra("mOderId", id);
                                    startActivity(intent);
                                } else if (data.getStatus().equals("finished")) {
                                    Intent intent = new Intent(getContext(), DatialActivity.class);
                                    intent.putExtra("mOderId", id);
                                    startActivity(intent);
                                }
                            }
                        } else {
                            showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideTransLoadingView();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideTransLoadingView();
                    }
                });
    }

    /**
     * Same fetch as jumpFeesConfirm, but the screen choice is delegated to the static helpers,
     * which take the id from the fetched order's order_main_id rather than from order_id.
     */
    public void jumpOrderDetail(int order_id) {
        showTransLoadingView();
        mPresenter.getOrderDetail(token, order_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<OderDetail>>() {
                    @Override
                    public void onNext(ResultBean<OderDetail> result) {
                        hideTransLoadingView();
                        if (result.getCode() == 1) {
                            OderDetail data = result.getData();
                            if (data.getBusiness_type().equals(ORDER_BUSINESS_DEVICE)) {
                                toOrderDeviceActivity(MessageListActivity.this, data);
                            } else if (data.getBusiness_type().equals(ORDER_BUSINESS_CAR)) {
                                toOrderCarActivity(getContext(), data);
                            }
                        } else {
                            showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideTransLoadingView();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideTransLoadingView();
                    }
                });
    }

    /**
     * 根据业务类型跳转到对应的订单详情页
     */
    public static void orderForwardActivity(final Context context, OderDetail item) {
        String businessType = item.getBusiness_type();
        switch (businessType) {
            case ORDER_BUSINESS_CAR:
                toOrderCarActivity(context, item);
                break;
            case ORDER_BUSINESS_DEVICE:
                toOrderDeviceActivity(context, item);
                break;
            default:
                break;
        }
    }

    /**
     * All car-order screens get the order_main_id under "mOderId". Statuses are grouped:
     * "wait_taking" opens the order details screen, six other statuses share DatialActivity, and
     * "wait_fees_confirm" opens the fee screen; any status not listed starts nothing, and a null
     * status throws on the switch.
     */
    public static void toOrderCarActivity(final Context context, OderDetail item) {
        Intent intent = new Intent();
        intent.putExtra("mOderId", item.getOrder_main_id());
        String status = item.getStatus();
        switch (status) {
            case "wait_taking":
                intent.setClass(context, OrderDetailsActivity.class);
                context.startActivity(intent);
                break;
            case "wait_admitting":
            case "wait_finishing":
            case "finished":
            case "rejected":
            case "wait_leaving_confirm":
            case "canceled":
                intent.setClass(context, DatialActivity.class);
                context.startActivity(intent);
                break;
            case "wait_fees_confirm":
                intent.setClass(context, FeesWaitConfirmActivity.class);
                context.startActivity(intent);
                break;

        }
    }

    /**
     * Always starts exactly one screen: "wait_taking" opens the taking flow with the id under
     * "order_id", and every other status opens the device order detail under ORDER_ID. A null
     * status throws on equals.
     */
    public static void toOrderDeviceActivity(final Context context, OderDetail item) {
        Intent intent = new Intent();
        if (item.getStatus().equals("wait_taking")) {
            intent.putExtra("order_id", item.getOrder_main_id());
            intent.setClass(context, OrderDeviceTakingActivity.class);
        } else {
            intent.putExtra(DeviceOrderDetailActivity.ORDER_ID, item.getOrder_main_id());
            intent.setClass(context, DeviceOrderDetailActivity.class);

        }
        context.startActivity(intent);
    }
}
