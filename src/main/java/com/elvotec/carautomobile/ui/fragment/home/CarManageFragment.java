/*
 * Lists the user's registered vehicles for one status as a paged, pull-to-refresh list, with two
 * toggle buttons that filter by business type. Each list request reads the saved token and passes
 * page, limit, business_type and status to the presenter. The presenter answers through
 * updateData, updateDatas or updateVerifyTask, and setData then replaces the list, appends a page
 * or ends load-more. page is shared between request and answer, so updateData treats page 1 as a
 * refresh. A verify-task request made in initData decides whether the filter buttons are shown.
 */
package com.elvotec.carautomobile.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.addcar.CarAddActivity;
import com.elvotec.carautomobile.ui.addcar.EquipmentCheckActivity;
import com.elvotec.carautomobile.ui.bean.RegistrationVehiclesBean;
import com.elvotec.carautomobile.ui.bean.TackBean;
import com.elvotec.carautomobile.ui.home.EquipmentInformationActivity;
import com.elvotec.carautomobile.ui.home.VehicleInformationActivity;
import com.elvotec.carautomobile.ui.presenter.RegistrationVehiclesPresenter;
import com.elvotec.carautomobile.ui.view.RegistrationVehiclesView;
import com.elvotec.carautomobile.utils.GlideUtils;
import com.vs.library.base.BaseMvpFragment;
import com.vs.library.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class CarManageFragment extends BaseMvpFragment<RegistrationVehiclesPresenter> implements RegistrationVehiclesView {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rb_czcxl)
    RadioButton rb_czcxl;
    @BindView(R.id.rb_sbgjl)
    RadioButton rb_sbgjl;

    /**
     * Status filter sent with every list request, which defaults to "all" and is replaced in
     * initData by the "status" argument. It also chooses which verify-task count controls the
     * filter buttons.
     */
    private String status = "all";

    /**
     * Last page requested: refresh resets it to 1 and loadMore increments it before requesting.
     */
    private int page = 1;
    /**
     * Page size, where a page shorter than this ends load-more in setData.
     */
    private int limit = 20;
    /**
     * 0 means no business filter, and 1 or 2 come from rb_czcxl or rb_sbgjl. Both toggles write
     * this one field, so tapping one replaces the other's filter.
     */
    private int business_type = 0;

    /**
     * Shared by convert, setData and the load-more callback.
     */
    private BaseQuickAdapter<RegistrationVehiclesBean, BaseViewHolder> mAdapter;

    /**
     * Puts the status into the arguments, where initData reads it once the views are bound.
     */
    public static CarManageFragment newInstance(String status) {
        CarManageFragment carManageFragment = new CarManageFragment();
        Bundle args =new Bundle();
        args.putString("status",status);
        carManageFragment.setArguments(args);
        return carManageFragment;
    }

    private String token;

    /**
     * List sizes taken from the verify-task result and compared with 2 to show the radio group.
     * Each keeps its previous value when the matching list comes back empty.
     */
    int all = 0;
    int busy = 0;
    int idle = 0;

    @Override
    public void initInject() {
        setWhiteStatusBar();
        // Injects this fragment through the app-wide fragment component.
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    @Override
    public int setContentLayout() {
        return R.layout.fragment_car_manage;
    }

    @Override
    public void lazyLoad() {
        // The first lazy load shows a translucent loading view and then requests page 1.
        showTransLoadingView();
        refresh();
    }

    @Override
    public void initData() {
        // Without arguments, status keeps "all". With arguments that lack the key,
        // Bundle.getString returns null.
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
        mSwipeRefreshLayout.setColorSchemeResources(R.color.text_common);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter has to exist before initListener registers the load-more listener on it.
        initAdapter();
        initListener();
        //是否审核
        token = SPUtils.getInstance(getContext()).getString("last_token");
        // The answer arrives in updateVerifyTask and decides whether the filter radio group is
        // visible.
        mPresenter.verifyTask(token);

        rb_czcxl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A second tap on the active toggle sends a request with business_type 0 and
                // unchecks the button. Later refreshes and pages therefore use no business filter.
                if (business_type == 1) {
                    business_type = 0;
                    refresh();
                    rb_czcxl.setChecked(false);
                } else {
                    business_type = 1;
                    refresh();
                    rb_czcxl.setChecked(true);
                }
            }
        });

        // Works like rb_czcxl with value 2: a tap from 1 goes straight to 2, and a tap while 2 is
        // active clears the filter and unchecks the button, which a RadioGroup would not do by
        // itself.
        rb_sbgjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (business_type == 2) {
                    business_type = 0;
                    refresh();
                    rb_sbgjl.setChecked(false);
                } else {
                    business_type = 2;
                    rb_sbgjl.setChecked(true);
                    refresh();
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, so changes made in the activities opened from a row show up
        // on return.
        refresh();
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<RegistrationVehiclesBean, BaseViewHolder>(R.layout.registration_vehicles_item) {
            // Fills one row: the status picks the icon and which info rows and action links are
            // visible, and the business type picks which screen each link opens.
            @Override
            protected void convert(BaseViewHolder helper, RegistrationVehiclesBean item) {
                //车牌号
                helper.setText(R.id.tv_vehicle_cph, "" + item.getCar_number());
                //车辆类型
                helper.setText(R.id.tv_vehicle_gl, "" + item.getCar_category());
                //项目名称
                helper.setText(R.id.tv_vehicle_xmmc, item.getProject_name());
                //工作地点
                helper.setText(R.id.tv_vehicle_gzdd, item.getWork_address());
                //司机
                if (TextUtils.isEmpty(item.getDriver())) {
                    helper.setText(R.id.tv_vehicle_czsj, "——");
                } else {
                    helper.setText(R.id.tv_vehicle_czsj, item.getDriver());
                }
                ImageView iv_vehicle_bq = helper.itemView.findViewById(R.id.iv_vehicle_bq);

                RelativeLayout relaCarInfo = helper.itemView.findViewById(R.id.relaCarInfo);
                LinearLayout ll_vehicle_xmmc = helper.itemView.findViewById(R.id.ll_vehicle_xmmc);
                LinearLayout ll_vehicle_gzdd = helper.itemView.findViewById(R.id.ll_vehicle_gzdd);
                LinearLayout ll_vehicle_czsj = helper.itemView.findViewById(R.id.ll_vehicle_czsj);
                LinearLayout ll_vehicle_ckyx = helper.itemView.findViewById(R.id.ll_vehicle_ckyx);
                LinearLayout ll_vehicle_wszl = helper.itemView.findViewById(R.id.ll_vehicle_wszl);

                LinearLayout ll_vehicle_clzl = helper.itemView.findViewById(R.id.ll_vehicle_clzl);
                // busy and idle show the driver row and the car-info block only for business type
                // 1, and busy also shows project and address. verify, not_verify and draft hide
                // car info and show at most one action link: "view reason" for not_verify,
                // "complete data" for draft.
                if (item.getStatus().equals("busy")) { //busy 工作，idle 闲置
                    helper.setBackgroundRes(R.id.iv_vehicle_bq, R.mipmap.icon_vehicle_ml);//设置状态图标
                    ll_vehicle_xmmc.setVisibility(View.VISIBLE);
                    ll_vehicle_gzdd.setVisibility(View.VISIBLE);
                    ll_vehicle_czsj.setVisibility(View.VISIBLE);
                    ll_vehicle_ckyx.setVisibility(View.GONE);
                    ll_vehicle_wszl.setVisibility(View.GONE);
                    if (item.getBusiness_type() == 1) {
                        relaCarInfo.setVisibility(View.VISIBLE);
                    } else {
                        relaCarInfo.setVisibility(View.GONE);
                    }
                } else if (item.getStatus().equals("idle")) {
                    helper.setBackgroundRes(R.id.iv_vehicle_bq, R.mipmap.icon_vehicle_xz);//设置状态图标
                    ll_vehicle_xmmc.setVisibility(View.GONE);
                    ll_vehicle_gzdd.setVisibility(View.GONE);
                    ll_vehicle_czsj.setVisibility(View.VISIBLE);
                    ll_vehicle_ckyx.setVisibility(View.GONE);
                    ll_vehicle_wszl.setVisibility(View.GONE);
                    if (item.getBusiness_type() == 1) {
                        relaCarInfo.setVisibility(View.VISIBLE);
                    } else {
                        relaCarInfo.setVisibility(View.GONE);
                    }
                } else if (item.getStatus().equals("verify")) {
                    helper.setBackgroundRes(R.id.iv_vehicle_bq, R.mipmap.icon_vehicle_shz);//设置状态图标
                    relaCarInfo.setVisibility(View.GONE);
                    ll_vehicle_ckyx.setVisibility(View.GONE);
                    ll_vehicle_wszl.setVisibility(View.GONE);
                } else if (item.getStatus().equals("not_verify")) {
                    helper.setBackgroundRes(R.id.iv_vehicle_bq, R.mipmap.icon_vehicle_shwtg);//设置状态图标
                    relaCarInfo.setVisibility(View.GONE);
                    ll_vehicle_ckyx.setVisibility(View.VISIBLE);
                    ll_vehicle_wszl.setVisibility(View.GONE);
                } else if (item.getStatus().equals("draft")) {
                    helper.setBackgroundRes(R.id.iv_vehicle_bq, R.mipmap.icon_vehicle_zlwws);//设置状态图标
                    relaCarInfo.setVisibility(View.GONE);
                    ll_vehicle_ckyx.setVisibility(View.GONE);
                    ll_vehicle_wszl.setVisibility(View.VISIBLE);
                }

                ImageView iv_vehicle_car = helper.itemView.findViewById(R.id.iv_vehicle_car);
                // With no side image the default image is shown.
                if (!TextUtils.isEmpty(item.getCar_side())) {
                    GlideUtils.loadImage(getActivity(), item.getCar_side(),
                            R.mipmap.img_default_order, iv_vehicle_car);
                } else {
                    iv_vehicle_car.setImageResource(R.mipmap.img_default_order);
                }

                // Listeners are set again on every bind so they use the current item. Business
                // type 1 opens the car form with car_id, and any other type opens the equipment
                // check with id.
                ll_vehicle_wszl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.getBusiness_type() == 1) {
                            // 完善资料
                            Intent intent = new Intent(getContext(), CarAddActivity.class);
                            intent.putExtra("car_id", item.getId());
                            startActivity(intent);
                        } else {
                            //器材添加页面
                            Intent intent = new Intent(getContext(), EquipmentCheckActivity.class);
                            intent.putExtra("id", item.getId());
                            startActivity(intent);
                        }
                    }
                });

                // Same split as the link above, but for type 1 the extra "ckyy" is added to the
                // car form; the equipment path gets no such extra.
                ll_vehicle_ckyx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.getBusiness_type() == 1) {
                            // 查看原因
                            Intent intent = new Intent(getContext(), CarAddActivity.class);
                            intent.putExtra("car_id", item.getId());
                            intent.putExtra("ckyy", "ckyy");
                            startActivity(intent);
                        } else {
                            //器材添加页面
                            Intent intent = new Intent(getContext(), EquipmentCheckActivity.class);
                            intent.putExtra("id", item.getId());
                            startActivity(intent);
                        }
                    }
                });

                // Opens vehicle details for type 1 and equipment details otherwise, both keyed by
                // car_id.
                ll_vehicle_clzl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getBusiness_type() == 1) {
                            Intent intent = new Intent(getContext(), VehicleInformationActivity.class);
                            intent.putExtra("car_id", item.getId());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), EquipmentInformationActivity.class);
                            intent.putExtra("car_id", item.getId());
                            startActivity(intent);
                        }

                    }
                });

            }
        };

        mRecyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        // Pull refresh and load-more both go through ListData and differ only in the page they ask
        // for.
        mSwipeRefreshLayout.setOnRefreshListener(this::refresh);
        mAdapter.setOnLoadMoreListener(this::loadMore, mRecyclerView);
    }

    private void refresh() {
        // Shows the spinner and re-enables load-more, which setData may have ended, before asking
        // for page 1.
        mSwipeRefreshLayout.setRefreshing(true);
        mAdapter.setEnableLoadMore(true);
        page = 1;
        ListData(page, limit);
    }

    private void loadMore() {
        // Pre-increment, so from page 1 this asks for page 2 and leaves page at 2 for updateData
        // to read.
        ListData(++page, limit);
    }

    @Override
    public void updateData(List<RegistrationVehiclesBean> beanList) {
        // After refresh page is 1, so the result replaces the list and stops the spinner; any
        // other page is appended.
        if (page == 1) {
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            setData(true, beanList);
        } else {
            setData(false, beanList);
        }

    }

    @Override
    public void updateDatas() {
        // Called without a list: clears the rows, stops the spinner and, through setData, shows
        // the empty layout and ends load-more.
        mAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
        setData(true, new ArrayList<>());
    }

    @Override
    public void updateVerifyTask(ResultBean<TackBean> tackBeanResultBean) {
        // Only code 1 changes the counts and the radio group; other codes leave both as they were.
        if (tackBeanResultBean.getCode() == 1) {
            if (tackBeanResultBean.getData().getAll().size() > 0) {
                all = tackBeanResultBean.getData().getAll().size();
            }
            if (tackBeanResultBean.getData().getBusy().size() > 0) {
                busy = tackBeanResultBean.getData().getBusy().size();
            }
            if (tackBeanResultBean.getData().getIdle().size() > 0) {
                idle = tackBeanResultBean.getData().getIdle().size();
            }

            // Each tab checks a different count: all uses all, idle uses busy, and busy uses idle.
            // The group is shown only when that count is exactly 2, for example two busy entries
            // on the idle tab. Other statuses leave it unchanged.
            if (status.equals("all")) {
                if (all == 2) {
                    radioGroup.setVisibility(View.VISIBLE);
                } else {
                    radioGroup.setVisibility(View.GONE);
                }
            } else if (status.equals("idle")) {
                if (busy == 2) {
                    radioGroup.setVisibility(View.VISIBLE);
                } else {
                    radioGroup.setVisibility(View.GONE);
                }
            } else if (status.equals("busy")) {
                if (idle == 2) {
                    radioGroup.setVisibility(View.VISIBLE);
                } else {
                    radioGroup.setVisibility(View.GONE);
                }
            }
        }
    }

    private void setData(boolean isRefresh, List<RegistrationVehiclesBean> beanList) {
        // A null list changes nothing, neither the data nor the load-more state.
        if (beanList == null) {
            return;
        }
        int size = beanList == null ? 0 : beanList.size();
        // A refresh replaces the data and shows the empty layout for zero rows, while a later page
        // is appended only if it has rows.
        if (isRefresh) {
            mAdapter.setNewData(beanList);
            if (size == 0) {
                mAdapter.setEmptyView(R.layout.view_car_data, mRecyclerView);
            }
        } else {
            if (size > 0) {
                mAdapter.addData(beanList);
            }
        }
        // A short page means no more data. With 12 rows and limit 20, loadMoreEnd is called with
        // isRefresh as its flag, which hides the end footer after a first page. With exactly 20
        // rows, loadMoreComplete is called so another page can be requested.
        if (size < limit) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    private void ListData(Integer page, Integer limit) {
        // The token is read from preferences on every request, so the latest saved token is sent.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getListData(token, page, limit, business_type, status);
    }
}
