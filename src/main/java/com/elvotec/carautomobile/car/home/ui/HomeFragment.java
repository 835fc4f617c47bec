/*
 * Runs the home screen: a header that greets the user's company or prompts login or company
 * creation, a rotating notice line, two counters, and a pull-to-refresh list of orders. Each
 * resume clears the list and, if a login token is stored, asks the view model for statistics.
 * onDataResult stores that result, updates the header and counters, and asks for the order list
 * only when a company exists. Orders then arrive through the observed orderListData and are shown
 * by showOrders. The click handlers read the stored statistics to decide whether to navigate or
 * show a toast.
 */
package com.elvotec.carautomobile.car.home.ui;

import util.DensityUtil;
import util.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivozo.base.base.AbstractBaseFragment;
import com.brivozo.base.preferences.PreferencesUtil;
import com.brivozo.common.share.SpacesItemBottomDecoration;
import com.brivozo.network.error.ExceptionHandle;
import com.brivozo.weight.R;
import com.brivozo.weight.weight.Banner2;
import com.gyf.immersionbar.ImmersionBar;
import com.elvotec.carautomobile.car.company.ui.CreateCompanyActivity;
import com.elvotec.carautomobile.car.home.adapter.HomeOrderAdapter;
import com.elvotec.carautomobile.car.home.data.bean.HomeStatisticsBean;
import com.elvotec.carautomobile.car.home.data.bean.ReceiveOrderbean;
import com.elvotec.carautomobile.car.home.viewmodel.HomeViewModel;
import com.elvotec.carautomobile.car.login.ui.ImprovePersonalInfoActivity;
import com.elvotec.carautomobile.car.login.ui.LoginActivity;
import com.elvotec.carautomobile.car.main.ui.PendingActivity;
import com.elvotec.carautomobile.car.main.ui.PendingMessageActivity;
import com.elvotec.carautomobile.car.manager.ui.CarManagerActivity;
import com.elvotec.carautomobile.car.member.ui.MemberManageActivity;
import com.elvotec.carautomobile.databinding.FragmentHomeBinding;
import com.elvotec.carautomobile.order.ui.CurrentOrderActivity;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 首页
 */

public class HomeFragment extends AbstractBaseFragment<FragmentHomeBinding, HomeViewModel, HomeStatisticsBean> {


    /**
     * Built in initRecyclerView; onResume, refreshData and showOrders use it without a null check,
     * so initRecyclerView must run before any of them.
     */
    public HomeOrderAdapter orderAdapter;

    /**
     * Latest statistics result; it supplies the company flag, roles, real-name flag and unread
     * flag that the click handlers and header read.
     */
    public HomeStatisticsBean statisticsBean;


    @Override
    public void initPreInflate() {
        // The observer is tied to this fragment's lifecycle, so order lists are delivered only
        // while it is active, and each delivery replaces the adapter data through showOrders.
        viewModel.orderListData.observe(this, list -> {
            onOrdersChanged(list);
        });

    }

    /**
     * Clears the visible orders at once, then re-requests statistics; onDataResult then asks for
     * orders again if a company exists and ends the refresh indicator.
     */
    private void refreshData(RefreshLayout refreshLayout) {
        orderAdapter.getData().clear();
        orderAdapter.notifyDataSetChanged();
        viewModel.statistics();
    }

    /**
     * Requests the next page; showOrders or showError ends the load-more indicator.
     */
    private void loadMoreOrders(RefreshLayout refreshLayout) {
        viewModel.loadNextPage();
    }

    /**
     * Navigation needs a company and role 1 in the roles list; for example roles [2] gives the
     * no-permission toast, and no company gives the not-created-or-joined toast. Before the first
     * statistics result, a tap does nothing.
     */
    private void openCarManager(View view) {
        if (statisticsBean == null) {
            return;
        }
        if (statisticsBean.isHasCarCompany()) {
            if (statisticsBean.getRoles().contains(1)) {
                startActivity(new Intent(getActivity(), CarManagerActivity.class));
            } else {
                ToastUtils.toastshort(getActivity(), "您暂无权限");
            }
        } else {
            ToastUtils.toastshort(getActivity(), "您还未创建或加入车企");
        }
    }

    /**
     * Same company and role-1 check as openCarManager, leading to member management.
     */
    private void openMemberManage(View view) {
        if (statisticsBean == null) {
            return;
        }
        if (statisticsBean.isHasCarCompany()) {
            if (statisticsBean.getRoles().contains(1)) {
                startActivity(new Intent(getActivity(), MemberManageActivity.class));
            } else {
                ToastUtils.toastshort(getActivity(), "您暂无权限");
            }
        } else {
            ToastUtils.toastshort(getActivity(), "您还未创建或加入车企");
        }
    }

    /**
     * Without a stored token the user goes to login first; otherwise a real-name-verified user
     * goes straight to company creation, and an unverified one goes to the personal info screen
     * with isHide true and CREATE_COMPANY_TYPE 2.
     */
    private void openCompanySetup(View view) {
        if (TextUtils.isEmpty(PreferencesUtil.getInstance().getString("token"))) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        if (statisticsBean == null) {
            return;
        }
        if (statisticsBean.isRealNameVerify()) {
            startActivity(new Intent(getActivity(), CreateCompanyActivity.class));
        } else {
            Intent intent = new Intent(getActivity(), ImprovePersonalInfoActivity.class);
            intent.putExtra("isHide", true);
            intent.putExtra("CREATE_COMPANY_TYPE", 2);
            startActivity(intent);
        }
    }

    /**
     * Checks only the token, not the statistics or real-name state, so it opens company creation
     * even before statistics arrive.
     */
    private void openCompanySetupRedirect(View view) {
        if (TextUtils.isEmpty(PreferencesUtil.getInstance().getString("token"))) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        startActivity(new Intent(getActivity(), CreateCompanyActivity.class));
    }

    /**
     * Same company and role-1 check as openCarManager, leading to the current orders screen.
     */
    private void openCurrentOrder(View view) {
        if (statisticsBean == null) {
            return;
        }
        if (statisticsBean.isHasCarCompany()) {
            if (statisticsBean.getRoles().contains(1)) {
                startActivity(new Intent(getActivity(), CurrentOrderActivity.class));
            } else {
                ToastUtils.toastshort(getActivity(), "您暂无权限");
            }
        } else {
            ToastUtils.toastshort(getActivity(), "您还未创建或加入车企");
        }
    }

    /**
     * Same company and role-1 check as openCarManager, leading to the pending screen.
     */
    private void openPending(View view) {
        if (statisticsBean == null) {
            return;
        }
        if (statisticsBean.isHasCarCompany()) {
            if (statisticsBean.getRoles().contains(1)) {
                startActivity(new Intent(getActivity(), PendingActivity.class));
            } else {
                ToastUtils.toastshort(getActivity(), "您暂无权限");
            }
        } else {
            ToastUtils.toastshort(getActivity(), "您还未创建或加入车企");
        }
    }

    /**
     * Same company and role-1 check as openCarManager, leading to the pending messages screen.
     */
    private void openPendingMessage(View view) {
        if (statisticsBean == null) {
            return;
        }
        if (statisticsBean.isHasCarCompany()) {
            if (statisticsBean.getRoles().contains(1)) {
                startActivity(new Intent(getActivity(), PendingMessageActivity.class));
            } else {
                ToastUtils.toastshort(getActivity(), "您暂无权限");
            }
        } else {
            ToastUtils.toastshort(getActivity(), "您还未创建或加入车企");
        }
    }

    @Override
    public void initData() {
    }

    /**
     * Used as the view factory for tsNotice; each call makes a new TextView.
     */
    private View createTextView() {
        return new TextView(getActivity());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Fills the header from stored preferences before any network result; a carCompanyId of
        // "0" counts as no company, just like an empty one. onDataResult later overwrites this
        // header.
        if (!TextUtils.isEmpty(PreferencesUtil.getInstance().getString("carCompanyId")) &&
                !TextUtils.equals("0", PreferencesUtil.getInstance().getString("carCompanyId"))) {
            binding.tvCreateDriver.setVisibility(View.GONE);
            binding.tvCompanyName.setText("Hi！" + PreferencesUtil.getInstance().getString("carCompanyName"));
            binding.tvEmtpyTip.setVisibility(View.GONE);
        } else {
            binding.tvCompanyName.setText("您还未创建车企！");
            binding.tvCreateDriver.setText("立即创建");
            binding.tvCreateDriver.setVisibility(View.VISIBLE);
            binding.tvEmtpyTip.setText("立即创建");
            binding.tvEmtpyTip.setVisibility(View.VISIBLE);
            binding.tvEmtpyTip.setClickable(true);
        }

        // Builds ten strings, numbered 0 to 9, that Banner2 cycles through in tsNotice.
        List<String> textList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            textList.add("循环....." + i);
        }
        binding.tsNotice.setFactory(() -> {
            return createTextView();
        });
        Banner2 noticeBanner = new Banner2(binding.tsNotice, textList);
        noticeBanner.create();

        initRecyclerView();
    }

    public final void initRecyclerView() {
        // Auto load-more is off, so a new page is requested only when the user pulls up, and the
        // content is disabled while either refreshing or loading.
        binding.refresh.setEnableScrollContentWhenLoaded(true);
        binding.refresh.setEnableAutoLoadMore(false);
        binding.refresh.setDisableContentWhenRefresh(true);
        binding.refresh.setDisableContentWhenLoading(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        binding.recycleview.setLayoutManager(layoutManager);
        orderAdapter = new HomeOrderAdapter(getActivity());
        // Adds 9dp of bottom spacing after each order item, converted to pixels for the current
        // screen.
        binding.recycleview.addItemDecoration(new SpacesItemBottomDecoration(DensityUtil.dp2px(getActivity(), 9.0F)));
        binding.recycleview.setAdapter(orderAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar setup is applied again on each resume so the toolbar sits under a
        // dark-font status bar.
        ImmersionBar.with(this).
                titleBar(binding.toolbar).
                statusBarDarkFont(true).init();
        // Emptying the list on every resume means orders are shown again only after statistics
        // come back and trigger orderList.
        orderAdapter.getData().clear();
        orderAdapter.notifyDataSetChanged();
        // Without a token, no statistics are requested and the empty area becomes a login prompt;
        // its tap still goes to openCompanySetupRedirect, which sends users without a token to
        // login.
        if (TextUtils.isEmpty(PreferencesUtil.getInstance().getString("token"))) {
            binding.tvCompanyName.setText("暂未登录");
            binding.tvCreateDriver.setText("去登录");
            binding.tvCompanyName.setVisibility(View.VISIBLE);
            binding.tvCreateDriver.setVisibility(View.VISIBLE);
            binding.tvEmtpyTip.setVisibility(View.VISIBLE);
            binding.lineEmpty.setVisibility(View.VISIBLE);
            binding.ivEmpty.setImageDrawable(getResources().getDrawable(com.elvotec.carautomobile.R.mipmap.icon_home_no_order));
            binding.tvEmtpyTip.setText("去登录");
            binding.tvEmtpyTip.setClickable(true);
            binding.tvEmtpyTip.setBackground(getResources().getDrawable(com.elvotec.carautomobile.R.drawable.shape_radius15_background_blue));
            binding.tvEmtpyTip.setTextColor(getResources().getColor(com.brivozo.common.R.color.white));
        } else {
            viewModel.statistics();
        }
    }

    @Override
    public void initListeners() {
        // Pull-down refresh and pull-up load map to refreshData and loadMoreOrders; the rest bind
        // header and counter taps to their navigation handlers.
        binding.refresh.setOnRefreshListener(refreshLayout -> refreshData(refreshLayout));
        binding.refresh.setOnLoadMoreListener(refreshLayout -> loadMoreOrders(refreshLayout));
        binding.lineCar.setOnClickListener(view -> openCarManager(view));
        binding.lineMemberManagement.setOnClickListener(view -> openMemberManage(view));
        binding.tvCreateDriver.setOnClickListener(view -> openCompanySetup(view));
        binding.tvEmtpyTip.setOnClickListener(view -> openCompanySetupRedirect(view));
        binding.lineOrderNum.setOnClickListener(view -> openCurrentOrder(view));
        binding.lineNeedDoNum.setOnClickListener(view -> openPending(view));
        binding.rltMessage.setOnClickListener(view -> openPendingMessage(view));

    }

    /**
     * Receives each list from orderListData and forwards it to showOrders.
     */
    private void onOrdersChanged(List<ReceiveOrderbean.OrderBean> data) {
        showOrders(data);
    }

    @Override
    public void onDataResult(HomeStatisticsBean data) {
        // statisticsBean stays null until the first statistics result; the click handlers do
        // nothing until then.
        statisticsBean = data;
        // Shows the new-message dot only when the statistics report unread messages.
        if (statisticsBean.isHasUnReadMsg()) {
            binding.civNewMessage.setVisibility(View.VISIBLE);
        } else {
            binding.civNewMessage.setVisibility(View.GONE);
        }
        // Only a user with a company gets an order request; otherwise the header and empty area
        // turn into a create-company prompt and the list stays empty.
        if (statisticsBean.isHasCarCompany()) {
            binding.tvCreateDriver.setVisibility(View.GONE);
            binding.tvCompanyName.setText("Hi！" + statisticsBean.getCarCompany().getName());
            binding.tvEmtpyTip.setVisibility(View.GONE);
            viewModel.orderList();
        } else {
            binding.tvCompanyName.setText("您还未创建车企！");
            binding.tvCreateDriver.setText("立即创建");
            binding.tvCreateDriver.setVisibility(View.VISIBLE);
            binding.tvEmtpyTip.setVisibility(View.VISIBLE);
            binding.lineEmpty.setVisibility(View.VISIBLE);
            binding.ivEmpty.setImageDrawable(getResources().getDrawable(com.elvotec.carautomobile.R.mipmap.icon_home_no_order));
            binding.tvEmtpyTip.setText("立即创建");
            binding.tvEmtpyTip.setClickable(true);
            binding.tvEmtpyTip.setBackground(getResources().getDrawable(com.elvotec.carautomobile.R.drawable.shape_radius15_background_blue));
            binding.tvEmtpyTip.setTextColor(getResources().getColor(com.brivozo.common.R.color.white));
        }
        binding.tvOrderNum.setText(statisticsBean.getTodayNum());
        binding.tvNeedDoNum.setText(statisticsBean.getHasPendingEvent());
        // Ends a refresh started by refreshData even when no order request follows.
        binding.refresh.finishRefresh();
        // When roles is exactly [2], the counters set just above are replaced with "--"; roles [1,
        // 2] keeps the numbers.
        if (statisticsBean.getRoles().contains(2) && statisticsBean.getRoles().size() == 1) {
            binding.tvOrderNum.setText("--");
            binding.tvNeedDoNum.setText("--");
        }
    }


    /**
     * A null or empty list shows a non-clickable "暂无数据" empty state with no background; any other
     * list hides the empty area. The adapter receives the list in both cases.
     */
    public final void showOrders(List<ReceiveOrderbean.OrderBean> orders) {
        if (orders == null || orders.isEmpty()) {
            orderAdapter.setData(orders);
            binding.lineEmpty.setVisibility(View.VISIBLE);
            binding.ivEmpty.setImageDrawable(getResources().getDrawable(R.drawable.empty));
            binding.tvEmtpyTip.setText("暂无数据");
            binding.tvEmtpyTip.setClickable(false);
            binding.tvEmtpyTip.setBackground(null);
            binding.tvEmtpyTip.setTextColor(getResources().getColor(R.color.color_333333));
            binding.tvEmtpyTip.setVisibility(View.VISIBLE);
        } else {
            binding.lineEmpty.setVisibility(View.GONE);
            orderAdapter.setData(orders);
        }
        // Both indicators are ended here because this one method answers both first-page and
        // next-page requests.
        binding.refresh.finishLoadMore();
        binding.refresh.finishRefresh();
    }

    @Override
    public void onRetry() {
    }

    /**
     * Ends both indicators so a failed refresh or load does not leave a spinner running.
     */
    @Override
    public void showError(ExceptionHandle.ResponeThrowable er) {
        super.showError(er);
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadMore();
    }

    /**
     * Created on first call and scoped to this fragment, so later calls return the same view
     * model.
     */
    @Override
    public HomeViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        }
        return viewModel;
    }

}
