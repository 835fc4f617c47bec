/*
 * Drives a home dashboard that shows a paged order list, summary counts, up to two notices, a
 * rotating income banner and the local city's weather, all filled by presenter callbacks from
 * HomeNewView. initData wires click handlers, pull-to-refresh and load-more, requests the first
 * order page and starts a location lookup. The coordinates are reverse geocoded into a city name
 * for the weather request. onResume re-requests user, income, notice, order, statistic and unread
 * data and starts a five-second cycle that reloads the first order page, while incomeReporting
 * starts a separate five-second rotation over the income entries. The page, size and little fields
 * are shared by the request methods, both Runnables and the callbacks, and onPause and onDestroy
 * remove both Runnables from handler.
 */
package com.elvotec.carautomobile.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.model.result.ModelResponse;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.model.result.ResultListDataBean;
import com.elvotec.carautomobile.ui.bean.HaveVerifiedCarBean;
import com.elvotec.carautomobile.ui.bean.HomePageStatisticsBean;
import com.elvotec.carautomobile.ui.bean.IncomeReportingBean;
import com.elvotec.carautomobile.ui.bean.NoticeBean;
import com.elvotec.carautomobile.ui.bean.OrderHomeBean;
import com.elvotec.carautomobile.ui.bean.UnreadMessagesBean;
import com.elvotec.carautomobile.ui.bean.UserIndexBean;
import com.elvotec.carautomobile.ui.bean.UserinfoBean;
import com.elvotec.carautomobile.ui.device.order.taking.OrderDeviceTakingActivity;
import com.elvotec.carautomobile.ui.home.CurrentOrderActivity;
import com.elvotec.carautomobile.ui.home.DriverManagementActivity;
import com.elvotec.carautomobile.ui.home.MessageListActivity;
import com.elvotec.carautomobile.ui.home.OrderDetailsActivity;
import com.elvotec.carautomobile.ui.home.RegistrationVehiclesActivity;
import com.elvotec.carautomobile.ui.presenter.HomeNewPresenter;
import com.elvotec.carautomobile.ui.view.HomeNewView;
import com.elvotec.carautomobile.utils.AndroidUtils;
import com.elvotec.carautomobile.utils.AutoScrollTextView;
import com.elvotec.carautomobile.utils.GlideUtils;
import com.elvotec.carautomobile.utils.JudgeNetAndGPS;
import com.elvotec.carautomobile.ui.fragment.order.TencentLocationUtils;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.vs.library.base.BaseMvpFragment;
import com.vs.library.interfaces.OnDataResponseListener;
import com.vs.library.utils.SPUtils;
import com.vs.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class HomeNewFragment extends BaseMvpFragment<HomeNewPresenter> implements HomeNewView {
    @BindView(R.id.tv_accumulated_income_number)
    TextView tv_accumulated_income_number;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;
    @BindView(R.id.tv_current_order_number)
    TextView tv_current_order_number;
    @BindView(R.id.iv_weather)
    ImageView iv_weather;
    @BindView(R.id.tv_temp)
    TextView tv_temp;
    @BindView(R.id.iv_red_point)
    ImageView iv_red_point;
    @BindView(R.id.tv_income_reporting)
    AutoScrollTextView tv_income_reporting;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;//滚动视图
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;//刷新容器
    @BindView(R.id.rl_two_message)
    RelativeLayout rl_two_message;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_notice_2)
    TextView tvNotice_2;
    @BindView(R.id.tv_notice_time)
    TextView tvNoticetime;
    @BindView(R.id.tv_notice_2_time)
    TextView tvNotice_2time;

    /**
     * Session token read from shared preferences under "last_token"; ListData and onResume read it
     * again before sending requests, so a token saved elsewhere is used from the next list load
     * on.
     */
    String token;
    /**
     * One-based page of the order list. getOrderHome checks this field when a reply arrives to
     * choose between replacing and appending, so it must already hold the requested page number.
     */
    private int page = 1;
    /**
     * Page size sent with every list request; setData also compares each reply's length with it to
     * decide whether more pages exist.
     */
    private int per_page = 10;
    /**
     * Number of income entries from the last incomeReporting reply; update_thread stops rotating
     * once its counter passes it.
     */
    private int size = 0;
    /**
     * Rotation counter for update_thread. While it is 0, incomeReporting shows index 0, and each
     * run of update_thread increments it before showing the entry at little - 1.
     */
    private int little = 0;

    /**
     * Reverse-geocoding client, created again on every latlngToAddress call.
     */
    TencentSearch mSearch;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the fragment; both Runnables run there and set views directly.
     */
    Handler handler = new Handler();
    @BindView(R.id.ll_message)
    LinearLayout ll_message;
    @BindView(R.id.ll_registration_vehicles)
    LinearLayout ll_registration_vehicles;
    @BindView(R.id.ll_driver_management)
    LinearLayout ll_driver_management;
    @BindView(R.id.ll_current_order)
    LinearLayout ll_current_order;
    @BindView(R.id.ll_accumulated_income)
    LinearLayout ll_accumulated_income;
    /**
     * Built in initAdapter; initListener and every list callback dereference it, so initAdapter
     * must run before any of them.
     */
    private BaseQuickAdapter<OrderHomeBean, BaseViewHolder> mAdapter;//列表适配器

    @Override
    public int setContentLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    @Override
    public void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    public void initData() {
        // fragment_home also holds the current home's views, shown by default; this screen shows its own
        getView().findViewById(R.id.line_home_older).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.line_home_current).setVisibility(View.GONE);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.text_common);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // initAdapter must come before initListener, because the load-more listener is registered
        // on mAdapter, which stays null until initAdapter builds it.
        initAdapter();
        initListener();
        ll_current_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CurrentOrderActivity.class);
                startActivity(intent);
            }
        });
        ll_accumulated_income.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("累计收益包括合作项目的订单收益和平台订单的收益");
            }
        });
        ll_registration_vehicles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), RegistrationVehiclesActivity.class);
                startActivity(intent);
            }
        });
        //司机管理
        ll_driver_management.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DriverManagementActivity.class);
                startActivity(intent);
            }
        });
        ll_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MessageListActivity.class);
                startActivity(intent);
            }
        });
        token = SPUtils.getInstance(getContext()).getString("last_token");
        // Requests page 1 right away; the reply reaches getOrderHome, which sees page == 1 and
        // replaces the adapter data.
        ListData(page, per_page);
        // Location is requested once per initData call. A success hands the coordinates to
        // latlngToAddress, which leads to the weather request, while a failure is ignored and
        // leaves the city and weather views as they were.
        TencentLocationUtils locationUtils = new TencentLocationUtils(getContext(), new OnDataResponseListener() {
            @Override
            public void onDataSuccess(Object datas) {
                TencentLocation location = (TencentLocation) datas;
                latlngToAddress(new LatLng(location.getLatitude(), location.getLongitude()));
            }

            @Override
            public void onDataFailed(Object datas) {

            }
        });
        locationUtils.startLocation();

    }

    /**
     * Pull-to-refresh calls refresh, which reloads every section, and reaching the end of the list
     * calls loadMore, which asks for the next page; setData turns load-more on or off after each
     * reply.
     */
    private void initListener() {
        //设置刷新
        mSwipeRefreshLayout.setOnRefreshListener(() -> refresh());
        // 加载更多
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mRecyclerView);
    }

    /**
     * 修改字体颜色
     */
    private SpannableString setText(String contentDayStr, String setContent) {
        // Joins five pieces: the plain "恭喜 ", the name in color_ffca00, a fixed sentence in
        // color_999999, the amount in color_ffca00 and " 元!!" in color_999999. Each piece is
        // spanned over its own full length before it is appended, so no colour runs into the next
        // piece. For example, name "A" and amount "12" give "恭喜 A 成功完成一单，获得收益 12 元!!" with A and
        // 12 coloured.
        SpannableStringBuilder builder = new SpannableStringBuilder("恭喜 ");
        SpannableStringBuilder spanned = new SpannableStringBuilder(contentDayStr);
        spanned.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_ffca00)), 0, spanned.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.append(spanned);

        SpannableStringBuilder spanned1 = new SpannableStringBuilder(" 成功完成一单，获得收益 ");
        spanned1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_999999)), 0, spanned1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.append(spanned1);

        SpannableStringBuilder spanned2 = new SpannableStringBuilder(setContent);
        spanned2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_ffca00)), 0, spanned2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.append(spanned2);
        SpannableStringBuilder spanned3 = new SpannableStringBuilder(" 元!!");
        spanned3.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_999999)), 0, spanned3.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.append(spanned3);
        return SpannableString.valueOf(builder);

    }

    /**
     * Reloads the first page and then schedules itself again through handlerStop, message 2.
     * This cycle keeps going until update_data is removed from handler.
     */
    Runnable update_data = new Runnable() {
        @Override
        public void run() {
            //页面加载
            page = 1;
            // Resetting page to 1 sends the reply through the refresh branch of getOrderHome, so
            // pages appended by loadMore are replaced by the first page on every run of this
            // cycle.
            ListData(page, per_page);
            Message message = new Message();
            message.what = 2;
            handlerStop.sendMessage(message);
        }
    };
    /**
     * Shows one income entry per run and posts itself again after 5000 ms until the counter passes
     * size. With three entries, incomeReporting shows index 0 and posts this Runnable. Runs then
     * show indexes 0, 1 and 2 (little 1, 2, 3). The fourth run has little 4 and last 3, fails size
     * > last and sends message 1, which resets little and stops. The first entry therefore stays
     * up for two periods, and the rotation does not restart until incomeReporting runs again.
     */
    Runnable update_thread = new Runnable() {
        @Override
        public void run() {
            little++;
            int last;
            last = little - 1;
            if (size > last) {
                if (income.size() > 0) {
                    String contentDayStr = income.get(last).getName();
                    String endDay = income.get(last).getMoney();
                    // When the view is null the text is skipped, but the next run is still posted.
                    if (tv_income_reporting != null)
                        tv_income_reporting.setText(setText(contentDayStr, endDay));
                    handler.postDelayed(this, 5000);
                }
            } else {
                // 通知停止轮播
                Message message = new Message();
                message.what = 1;
                handlerStop.sendMessage(message);

            }
        }
    };
    /**
     * Handles control messages from the two Runnables. Message 1 ends the income rotation by
     * resetting little and removing update_thread, and message 2 posts the next update_data run
     * 5000 ms later. This is a separate Handler from handler, so removeCallbacks on handler does
     * not clear messages already queued here.
     */
    final Handler handlerStop = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    little = 0;
                    handler.removeCallbacks(update_thread);
                    break;
                case 2:
                    handler.postDelayed(update_data, 5000);// 打开定时器，执行操作
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Income entries shown by update_thread; each incomeReporting reply replaces the whole list
     * and sets size to match it.
     */
    List<IncomeReportingBean> income = new ArrayList<>();

    /**
     * Shows the spinner and turns load-more off so a pending next page cannot append to a list
     * that is being replaced. getOrderHome or getOrderHomes turns both back on once page 1
     * answers. It then requests the same sections as onResume.
     */
    private void refresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        //防止刷新的时候数据错误
        mAdapter.setEnableLoadMore(false);
        page = 1;
        ListData(1, per_page);
        mPresenter.getHaveVerifiedCar(token);
        mPresenter.getIncomeReporting(token);
        mPresenter.getNoticeProject(token, 1, 2);
        mPresenter.UserInfo(token);
        mPresenter.getHomePageStatistics(token);
        mPresenter.getUnreadMessages(token);

    }

    /**
     * Advances page before the request so that getOrderHome, seeing page > 1, appends the reply;
     * after page 1 is loaded, the next call asks for page 2.
     */
    private void loadMore() {
        page = page + 1;
        ListData(page, per_page);
    }

    /**
     * The parameters shadow the page and per_page fields, but getOrderHome still reads the page
     * field, so callers set that field to the same page before calling.
     */
    private void ListData(Integer page, Integer per_page) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getOrderHomeList(token, page, per_page);
    }

    //页面进行展示的数据及样式
    private void initAdapter() {
        // Each row is inflated from fragment_order_item and filled in convert from one
        // OrderHomeBean.
        mAdapter = new BaseQuickAdapter<OrderHomeBean, BaseViewHolder>(R.layout.fragment_order_item) {
            @Override
            protected void convert(BaseViewHolder helper, OrderHomeBean item) {
                //设置要展示的数据
                ImageView iv_home_list_title = helper.getView(R.id.iv_home_list_title);//item 头标题
                TextView tv_home_list_title = helper.getView(R.id.tv_home_list_title);
                ImageView iv_home_list_car = helper.getView(R.id.iv_home_list_car);//车标图
                TextView tv_home_list_car = helper.getView(R.id.tv_home_list_car);//车型名字
                TextView tv_home_number_car = helper.getView(R.id.tv_home_number_car);//车型个数
                TextView tv_home_list_jcsj = helper.getView(R.id.tv_home_list_jcsj);//进场时间
                LinearLayout ll_home_list_gzdd = helper.getView(R.id.ll_home_list_gzdd);//工作地点布局
                TextView tv_home_list_gzdd = helper.getView(R.id.tv_home_list_gzdd);//工作地点value
                LinearLayout ll_home_list_zhdd = helper.getView(R.id.ll_home_list_zhdd);//装货地点布局
                TextView tv_home_list_zhdd = helper.getView(R.id.tv_home_list_zhdd);//装货地点value
                LinearLayout ll_home_list_xhdd = helper.getView(R.id.ll_home_list_xhdd);//卸货地点布局
                TextView tv_home_list_xhdd = helper.getView(R.id.tv_home_list_xhdd);//卸货地点value
                TextView tv_working_time = helper.getView(R.id.tv_working_time);
                TextView tv_home_list_ckxq = helper.getView(R.id.tv_home_list_ckxq);//查看详情
                ImageView iv_home_list_bj = helper.getView(R.id.iv_home_list_bj);//item 背景

                tv_home_list_title.setText(item.getProject_name());
                // Business type 1 shows the car number, or the car category when the number is
                // empty, followed by " / " and the workload text, labels the time "进场时间" and hides
                // the count. Any other type shows the car label alone, labels the time "送达时间" and
                // shows a count line such as "text | 3台" built from the workload text and the
                // required car number.
                if (item.getBusiness_type() == 1) {
                    if (!item.getCar_number().isEmpty()) {
                        tv_home_list_car.setText(item.getCar_number() + " / " + item.getWorkload_text());
                    } else {
                        tv_home_list_car.setText(item.getCar_category_text() + " / " + item.getWorkload_text());
                    }
                    tv_home_number_car.setVisibility(View.GONE);
                    tv_working_time.setText("进场时间：");
                } else {
                    tv_home_number_car.setVisibility(View.VISIBLE);
                    tv_working_time.setText("送达时间：");
                    if (!item.getCar_number().isEmpty())
                        tv_home_list_car.setText(item.getCar_number());
                    else
                        tv_home_list_car.setText(item.getCar_category_text());

                    tv_home_number_car.setText(item.getWorkload_text() + " | " + item.getRequire_car_num() + "台");
                }
                // The start-time text fills the time row whatever its label. The work-location and
                // unloading rows below both show the finishing point, and the visibility block
                // further down decides which of them is shown.
                tv_home_list_jcsj.setText(item.getWork_start_time_text());

                //工作地点
                tv_home_list_gzdd.setText(item.getFinishing_point());
                //装货地点
                tv_home_list_zhdd.setText(item.getStarting_point());
                //卸货地点
                tv_home_list_xhdd.setText(item.getFinishing_point());


                // Details open OrderDetailsActivity for business type 1 and
                // OrderDeviceTakingActivity otherwise, each with the item id under "order_id". The
                // listener is set again on every bind, so a recycled row always opens its current
                // item.
                tv_home_list_ckxq.setOnClickListener(view1 -> {
                    if (item.getBusiness_type() == 1) {
                        Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                        intent.putExtra("order_id", item.getId());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), OrderDeviceTakingActivity.class);
                        intent.putExtra("order_id", item.getId());
                        startActivity(intent);
                    }
                });
                // Lable "1" selects the icon_home_ptdd title icon and the feedee gradient; any
                // other value selects icon_home_hzxm and the 1cc184 gradient.
                if (item.getLable().equals("1")) {
                    helper.setBackgroundRes(R.id.iv_home_list_title, R.mipmap.icon_home_ptdd);
                    helper.setBackgroundRes(R.id.iv_home_list_bj, R.drawable.bg_feedee_fffefe_gradual_shape);
                } else {
                    helper.setBackgroundRes(R.id.iv_home_list_title, R.mipmap.icon_home_hzxm);
                    helper.setBackgroundRes(R.id.iv_home_list_bj, R.drawable.bg_1cc184_ffffff_gradual_shape);
                }
                // The radius argument converts 0 dp through dip2px, so the car image is loaded
                // with a 0 px radius.
                GlideUtils.loadImageRound(getActivity(), item.getCar_category_banner_side(), R.mipmap.img_default_order, iv_home_list_car, AndroidUtils.dip2px(getActivity(), 0));


                // For type 1 with workload "1", the loading and unloading rows are shown instead
                // of the work-location row. Other types always show the work-location row and
                // hide loading and unloading.
                if (item.getBusiness_type() == 1) {
                    if (item.getWorkload().equals("1")) {
                        ll_home_list_gzdd.setVisibility(View.GONE);
                        ll_home_list_zhdd.setVisibility(View.VISIBLE);
                        ll_home_list_xhdd.setVisibility(View.VISIBLE);
                    } else {
                        ll_home_list_gzdd.setVisibility(View.VISIBLE);
                        ll_home_list_zhdd.setVisibility(View.GONE);
                        ll_home_list_xhdd.setVisibility(View.GONE);
                    }
                } else {
                    ll_home_list_gzdd.setVisibility(View.VISIBLE);
                    ll_home_list_zhdd.setVisibility(View.GONE);
                    ll_home_list_xhdd.setVisibility(View.GONE);
                }
            }
        };
        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * Runs each time the screen returns. If location services are off, "IsPos" is stored as false;
     * this method never sets it to true. It then sends the user, income, notice, order page 1,
     * statistics and unread requests and starts the page-1 reload cycle 5000 ms later. onPause
     * removes that cycle again.
     */
    @Override
    public void onResume() {
        super.onResume();
        SPUtils sp = new SPUtils(getContext());
        if (!JudgeNetAndGPS.isLocationEnabled(getContext())) {
            //未打开定位
            sp.putBoolean("IsPos", false);
        }
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getHaveVerifiedCar(token);
        //获取个人信息
        mPresenter.UserInfo(token);
        mPresenter.getIncomeReporting(token);
        mPresenter.getNoticeProject(token, 1, 2);
        //业务列表
        page = 1;
        ListData(page, per_page);
        mPresenter.getHomePageStatistics(token);
        mPresenter.getUnreadMessages(token);
        handler.postDelayed(update_data, 5000);// 打开定时器，执行操作
    }

    /**
     * Reverse geocodes the coordinates with the Tencent search client, asking for POI data, and
     * passes the city from the result's ad_info to the weather request together with the token
     * field as it is when the response arrives. A null result or a failure leaves the weather
     * views unchanged.
     */
    public void latlngToAddress(LatLng latLng) {
        mSearch = new TencentSearch(getContext());
        Geo2AddressParam param = new Geo2AddressParam(latLng).
                getPoi(true).setPoiOptions(new Geo2AddressParam.PoiOptions().setPolicy(2));
        mSearch.geo2address(param, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int statusCode, BaseObject baseObject) {
                if (baseObject == null) {
                    return;
                }
                Geo2AddressResultObject obj = (Geo2AddressResultObject) baseObject;
                String city = obj.result.ad_info.city;
                mPresenter.getCityWeather(token, city);
            }

            @Override
            public void onFailure(int statusCode, String responseMessage, Throwable error) {
            }
        });
    }

    /**
     * Fills the city name, the temperature with a °C suffix and the weather icon. When
     * StringUtils.isNull reports the icon missing, the bundled icon_sunny image is used instead of
     * a Glide load.
     */
    @Override
    public void getCityWeather(ResultBean<UserIndexBean> resultBean) throws JSONException {
        UserIndexBean userIndexBean = resultBean.getData();
        tv_location.setText(userIndexBean.getCity().getName() + "");
        tv_temp.setText(userIndexBean.getCondition().getTemp() + "°C");
        if(StringUtils.isNull(userIndexBean.getCondition().getIcon())){
            iv_weather.setImageResource(R.mipmap.icon_sunny);
        }else{
            Glide.with(mContext).load(userIndexBean.getCondition().getIcon()).into(iv_weather);
        }
    }

    @Override
    public void onUserInfo(UserinfoBean bean) throws JSONException {
        // The header changes only for a non-empty company name; otherwise it keeps whatever text
        // it had.
        if (!TextUtils.isEmpty(bean.getCompany_name())) {
            tv_top_title.setText("Hi ! " + bean.getCompany_name());
        }
    }

    /**
     * 调用成功的方法
     */
    @Override
    public void incomeReporting(ModelResponse<IncomeReportingBean> resultBean) throws JSONException {
        // Stops any running rotation and resets the counter before the list is swapped, so a
        // queued update_thread run cannot read the new list with an old counter. clear() acts on
        // the previous list object, before the field is replaced.
        income.clear();
        little = 0;
        handler.removeCallbacks(update_thread);
        income = resultBean.getData();
        // size must follow the new list, because update_thread bounds itself by size rather than
        // by income.
        size = income.size();
        if (size > 0) {
            String contentDayStr = income.get(little).getName();
            String endDay = income.get(little).getMoney();
            tv_income_reporting.setText(setText(contentDayStr, endDay));
            // The first entry is shown at once, and update_thread takes over 5000 ms later. With
            // no entries the banner keeps its earlier text and nothing is scheduled.
            handler.postDelayed(update_thread, 5000);// 打开定时器，执行操作
        }
    }

    /**
     * Stops the rotation and resets the counter without touching income, size or the banner, so
     * the last shown entry stays on screen.
     */
    @Override
    public void incomeReportings() throws JSONException {
        little = 0;
        handler.removeCallbacks(update_thread);
    }

    @Override
    public void HaveVerifiedCar(HaveVerifiedCarBean bean) throws JSONException {
        bean.getHave_verified_car();
    }


    /**
     * Chooses refresh or append from the page field, not from the reply. Page 1 re-enables
     * load-more, ends the spinner and replaces the list; any later page appends. A null reply
     * changes nothing, so the spinner keeps running if this was a refresh.
     */
    @Override
    public void getOrderHome(ResultListDataBean<OrderHomeBean> resultBean) {
        if (resultBean != null) {
            if (page == 1) {
                mAdapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);
                setData(true, resultBean.getData());
            } else {
                setData(false, resultBean.getData());
            }
        }
    }

    /**
     * Clears the list whatever page was requested: it restores load-more, ends the spinner, shows
     * home_no_data and resets page to 1 with an empty list, so rows already loaded are removed as
     * well.
     */
    @Override
    public void getOrderHomes() {
        mAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.setEmptyView(R.layout.home_no_data, mRecyclerView);
        page = 1;
        setData(true, new ArrayList<>());
    }

    @Override
    public void onHomePageStatistics(HomePageStatisticsBean bean) throws JSONException {
        // Prefixing an empty string makes the count text, so a numeric count is not passed to the
        // setText overload that takes a resource id.
        tv_current_order_number.setText("" + bean.getOrder());
        tv_accumulated_income_number.setText(bean.getIncome());
    }

    @Override
    public void onUnreadMessages(UnreadMessagesBean bean) throws JSONException {
        if (bean.getNumber() > 0) {
            iv_red_point.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the dot's space, so the surrounding layout does not
            // change when the count drops to zero.
            iv_red_point.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Applies one page to the adapter. A refresh replaces the data and shows home_no_data when it
     * is empty; an append adds only non-empty pages. A null list is ignored entirely, so the
     * load-more state stays as it was.
     */
    private void setData(boolean isRefresh, List<OrderHomeBean> data) {
        if (data != null) {
            int size;
            if (data == null) {
                size = 0;
            } else {
                size = data.size();
            }
            if (isRefresh) {
                mAdapter.setNewData(data);
                if (size == 0) {
                    mAdapter.setEmptyView(R.layout.home_no_data, mRecyclerView);
                }
            } else {
                if (size > 0) {
                    mAdapter.addData(data);
                }
            }
            // With per_page 10, a reply of 7 items ends paging and disables load-more, while a
            // reply of 10 completes this load and keeps it enabled. A final page of exactly 10
            // therefore leads to one more request, which returns fewer.
            if (size < per_page) {
                //第一页如果不够一页就不显示没有更多数据布局
                mAdapter.loadMoreEnd(isRefresh);
                mAdapter.setEnableLoadMore(false);
            } else {
                mAdapter.loadMoreComplete();
                mAdapter.setEnableLoadMore(true);
            }
        }
    }

    /**
     * Shows at most two notices in the two-row block. Two or more entries fill both rows from the
     * first two; a single entry fills the first row and puts the fixed welcome line with "刚刚" in
     * the second; no entries hide ll_message.
     */
    @Override
    public void getNotice(ResultListDataBean<NoticeBean> bean) {
        List<NoticeBean> list = bean.getData();
        List<String> content = new ArrayList<>();
        List<String> sendTime = new ArrayList<>();
        List<String> message_type = new ArrayList<>();
        List<Integer> message_action_id = new ArrayList<>();

        if (list.size() > 0) {
            for (NoticeBean message : list) {
                content.add(message.getContent());
                sendTime.add(message.getSend_time());
                message_type.add(message.getType() + "");
                message_action_id.add(message.getAction_id());
            }
            if (content.size() == 0) {
                ll_message.setVisibility(View.GONE);
            } else if (content.size() == 1) {
                rl_two_message.setVisibility(View.VISIBLE);
                ll_message.setVisibility(View.VISIBLE);
                tvNotice.setText(content.get(0));
                tvNoticetime.setText(sendTime.get(0));
                tvNotice_2.setText("欢迎注册示例平台");
                tvNotice_2time.setText("刚刚");

            } else if (content.size() >= 2) {
                rl_two_message.setVisibility(View.VISIBLE);
                ll_message.setVisibility(View.VISIBLE);
                tvNotice.setText(content.get(0));
                tvNoticetime.setText(sendTime.get(0));
                tvNotice_2.setText(content.get(1));
                tvNotice_2time.setText(sendTime.get(1));
            }
        } else {
            ll_message.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty; initData, onResume and refresh send all of this screen's requests.
     */
    @Override
    public void lazyLoad() {

    }

    /**
     * Removing both Runnables stops the banner rotation and the page-1 reload while the screen is
     * paused. onResume restarts only the reload, and the rotation resumes when the incomeReporting
     * reply that onResume requests arrives.
     */
    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(update_thread);
        handler.removeCallbacks(update_data);
    }

    /**
     * Removes both Runnables again and resets the rotation counter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        little = 0;
        handler.removeCallbacks(update_thread);
        handler.removeCallbacks(update_data);
    }
}
