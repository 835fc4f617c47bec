/*
 * Lists the user's money log in pages of 20 using a BaseQuickAdapter, with pull-to-refresh and
 * load-more. Each request goes through the presenter with the stored token, perPage and the
 * current page. The reply arrives in getCapitalDetails, which treats page 1 as a refresh and any
 * other page as an append. setData advances page after a full page, so the next load-more asks for
 * the following page, and it turns load-more off once a reply is shorter than perPage.
 */
package com.elvotec.carautomobile.ui.me;

import android.text.TextUtils;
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
import com.elvotec.carautomobile.ui.bean.CapitalDetailsBean;
import com.elvotec.carautomobile.ui.presenter.CapitalDetailsPresenter;
import com.elvotec.carautomobile.ui.view.CapitalDetailsView;
import com.elvotec.carautomobile.utils.SDAdaptiveTextView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.List;

import org.json.JSONException;

/**
 * 资金明细
 */
public class CapitalDetailsActivity extends BaseMvpActivity<CapitalDetailsPresenter>
        implements CapitalDetailsView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Page number of the next request. refresh resets it to 1, and setData increments it only
     * after a full page.
     */
    private int page = 1; // 当前加载第一页
    /**
     * Also the last-page threshold: a reply with fewer rows than this ends load-more.
     */
    private int perPage = 20; // 当前加载的数据个数

    private BaseQuickAdapter<CapitalDetailsBean, BaseViewHolder> mAdapter;

    @Override
    public int setContentLayout() {
        return R.layout.activity_capital_details;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .init();

        txtTitle.setText(R.string.txt_capital_details);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        swipeRefreshLayout.setColorSchemeResources(R.color.text_common);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // 初始化Adapter
        initAdapter();
        // 初始化监听
        initListener();
        // 显示数据
        showTransLoadingView();
        String token = SPUtils.getInstance(this).getString("last_token");
        // First page request; its reply goes through the page == 1 branch of getCapitalDetails.
        mPresenter.getCapitalDetails(token, perPage, page);
    }

    // 初始化监听
    private void initListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> refresh());
        // The adapter calls loadMore when the list is scrolled to its end while load-more is
        // enabled.
        mAdapter.setOnLoadMoreListener(() -> loadMore(), recyclerView);
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<CapitalDetailsBean, BaseViewHolder>(R.layout.item_capital_details) {
            @Override
            protected void convert(BaseViewHolder helper, CapitalDetailsBean item) {
                helper.setText(R.id.txtTime, item.createtime); // 时间
                helper.setText(R.id.txt_money_num, item.money); // 金额

                SDAdaptiveTextView txtTitle = helper.getView(R.id.txt_title);
                SDAdaptiveTextView txtOrderCode = helper.getView(R.id.txtOrderCode);
                TextView txtSubTitle = helper.getView(R.id.txt_sub_title);

                txtTitle.setText(item.log_body);

                // Shows the withdrawal count in brackets, e.g. "3" shows as "(3)". When it is
                // empty the view is hidden and cleared, so a reused row does not keep an old
                // value.
                if (!TextUtils.isEmpty(item.withdraw_times)) {
                    txtSubTitle.setVisibility(View.VISIBLE);
                    txtSubTitle.setText("(" + item.withdraw_times + ")");
                } else {
                    txtSubTitle.setVisibility(View.GONE);
                    helper.setText(R.id.txt_sub_title, "");
                }

                // Types 1 and 31 show the amount in dark grey, and types 30 and 2 in red. Only
                // type 2 shows the withdraw number and the handling fee row. Any other type sets
                // neither the color, the number text nor the fee row.
                switch (item.money_log_type) {
                    case 1:
                    case 31:
                        // 订单编号
                        helper.setTextColor(R.id.txt_money_num,
                                getResources().getColor(R.color.color_333333));
                        txtOrderCode.setText("订单编号：" + item.order_no);
                        helper.setVisible(R.id.layout_tax, false);
                        break;
                    case 30:
                        // 订单编号
                        helper.setTextColor(R.id.txt_money_num,
                                getResources().getColor(R.color.color_FF1D1D));
                        txtOrderCode.setText("订单编号：" + item.order_no);
                        helper.setVisible(R.id.layout_tax, false);
                        break;
                    case 2: // 提现
                        helper.setTextColor(R.id.txt_money_num,
                                getResources().getColor(R.color.color_FF1D1D));
                        helper.setVisible(R.id.layout_tax, true);
                        txtOrderCode.setText("提现编号：" + item.withdraw_no);
                        helper.setText(R.id.txt_tax_money, "(¥" + item.handingfee + ")");
                        break;
                }
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    //刷新触发
    private void refresh() {
        swipeRefreshLayout.setRefreshing(true);
        // Turns load-more back on after an earlier short page turned it off.
        mAdapter.setEnableLoadMore(true);
        page = 1;
        String token = SPUtils.getInstance(this).getString("last_token");
        mPresenter.getCapitalDetails(token, perPage, page);
    }

    //加载更多
    private void loadMore() {
        String token = SPUtils.getInstance(this).getString("last_token");
        // setData has already advanced page, so this asks for the next unread page.
        mPresenter.getCapitalDetails(token, perPage, page);
    }

    // 设置Adapter数据
    private void setData(boolean isRefresh, List<CapitalDetailsBean> beans) {
        // An empty or null reply sets the empty view; page is not advanced, a load-more request is
        // ended, and items already shown stay in the adapter.
        if (beans == null || beans.size() == 0) {
            //默认显示"无数据"页面
            mAdapter.setEmptyView(R.layout.view_no_data, recyclerView);
            if (!isRefresh) {
                mAdapter.loadMoreEnd(false);
            }
        } else {
            int size = beans.size();
            // A refresh replaces the list; later pages are appended.
            if (isRefresh) {
                mAdapter.setNewData(beans);
            } else {
                mAdapter.addData(beans);
                mAdapter.notifyDataSetChanged();
            }
            // With perPage 20, a reply of 20 rows moves page from 1 to 2 and keeps load-more on. A
            // reply of 7 rows ends load-more and leaves page unchanged.
            if (size < perPage) {
                mAdapter.loadMoreEnd(false);
                mAdapter.setEnableLoadMore(false);
            } else {
                page++;
                mAdapter.loadMoreComplete();
                mAdapter.setEnableLoadMore(true);
            }
        }
    }

    // 获取资金明细
    @Override
    public void getCapitalDetails(List<CapitalDetailsBean> beans) throws JSONException {
        // Routing depends on page alone. page stays 1 only until a full first page arrives, so a
        // reply to refresh comes here and stops the spinner.
        if (page == 1) {
            mAdapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
            setData(true, beans);
        } else {
            setData(false, beans);
        }
    }

}
