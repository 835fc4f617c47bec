/*
 * Shows a paged, pull-to-refresh list of drivers and opens the detail or add screens from it.
 * initData wires the toolbar and add button, builds the adapter, attaches the refresh and
 * load-more listeners, then calls refresh. onResume also calls refresh, so page one is requested
 * again whenever the screen comes back to the front. Requests go through the presenter with the
 * stored token and the current page. Replies come back through updateData with a page of drivers,
 * or through updateDatas, which shows the empty layout. The page field is shared by both paths:
 * the reply side reads it to decide between replacing and appending.
 */
package com.elvotec.carautomobile.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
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
import com.elvotec.carautomobile.ui.bean.DriverBean;
import com.elvotec.carautomobile.ui.presenter.DriverManagementPresenter;
import com.elvotec.carautomobile.ui.view.DriverManagementView;
import com.elvotec.carautomobile.utils.AndroidUtils;
import com.elvotec.carautomobile.utils.GlideUtils;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.List;

public class DriverManagementActivity extends BaseMvpActivity<DriverManagementPresenter> implements DriverManagementView {
  @BindView(R.id.common_title_bar)
  Toolbar commonTitleBar;
  @BindView(R.id.tv_add_driver)
  TextView tv_add_driver;
  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.swipeLayout)
  SwipeRefreshLayout mSwipeRefreshLayout;
  private BaseQuickAdapter<DriverBean, BaseViewHolder> mAdapter;
  /**
   * Starts at 1. refresh resets it to 1 and each load-more adds one, so a reply that arrives while
   * page is 1 replaces the list.
   */
  private int page = 1; //显示第一页码
  /**
   * Page size sent with every request. setData also uses it as the cutoff: a page shorter than
   * this ends load-more.
   */
  private int per_page = 20;//显示的条数
  private String token;
  /**
   * Stays 0 here; no code in this class assigns it, so every list request sends 0.
   */
  int driver_id = 0;

  @Override
  public void initInject() {
    App.getInstance().getActivityComponent().inject(this);
  }

  @Override
  public void initData() {
    ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(false)
      .navigationBarEnable(false)
      .init();

    commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });

    tv_add_driver.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(getContext(), AddBindingActivity.class);
        startActivity(intent);
      }
    });

    //设置刷新圈颜色
    mSwipeRefreshLayout.setColorSchemeResources(R.color.text_common);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    //设置适配器
    initAdapter();
    //设置监听
    initListener();
    //刷新数据
    refresh();
  }

  @Override
  public int setContentLayout() {
    return R.layout.activity_driver_management;
  }

  /**
   * 设置监听
   */
  private void initListener() {
    mSwipeRefreshLayout.setOnRefreshListener(() -> refresh());
    // This needs mAdapter to exist, which is why initData calls initAdapter before initListener.
    // The RecyclerView argument lets the adapter notice scrolling near the end and call loadMore.
    mAdapter.setOnLoadMoreListener(() -> loadMore(), mRecyclerView);
  }


  /**
   * 设置适配器
   */
  private void initAdapter() {
    mAdapter = new BaseQuickAdapter<DriverBean, BaseViewHolder>(R.layout.driver_management_item) {
      @Override
      protected void convert(BaseViewHolder helper, final DriverBean item) {
        // Concatenating with an empty string turns a null name into the text "null" rather than
        // passing null to setText.
        helper.setText(R.id.tv_driver_name, "" + item.getId_name());
        helper.setText(R.id.tv_driver_type, "操作车型：" + item.getCar_category());
        TextView tv_driver_phone = helper.getView(R.id.tv_driver_phone);
        // The row shows the number masked by AndroidUtils.hidePhone, while the tap handler below
        // dials the unmasked number from the item.
        tv_driver_phone.setText(AndroidUtils.hidePhone(item.getMobile()));
        ImageView iv_driver_image = helper.itemView.findViewById(R.id.iv_driver_image);
        TextView tv_driver_state = helper.itemView.findViewById(R.id.tv_driver_state);

        // Only a value of 0 gives the gray not-accepting label; any other value, such as 1 or 2,
        // gives the accepting label.
        if (item.getCan_accept_order() == 0) {
          tv_driver_state.setText("不可接单");
          tv_driver_state.setBackground(getResources().getDrawable(R.drawable.bank_10_gray));
        } else {
          tv_driver_state.setText("允许接单");
          tv_driver_state.setBackground(getResources().getDrawable(R.drawable.bank_10_ffc74e));
        }

        // A null avatar skips loading and leaves whatever image the view already holds.
        if (item.getAvatar() != null) {
          GlideUtils.loadImageCrop(getContext(), item.getAvatar(), iv_driver_image);
        }

        tv_driver_phone.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            AndroidUtils.callPhone(DriverManagementActivity.this, item.getMobile());
          }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent intent = new Intent(getContext(), DriverInformationActivity.class);
            // The driver's id is passed under the key "driver_id" for DriverInformationActivity to
            // read.
            intent.putExtra("driver_id", item.getId());
            startActivity(intent);
          }
        });
      }
    };
    mRecyclerView.setAdapter(mAdapter);
  }

  @Override
  public void onResume() {
    super.onResume();
    refresh();
  }

  /**
   * 刷新
   */
  private void refresh() {
    // The spinner is shown and load-more is disabled before the request, so a bottom load cannot
    // start while page 1 is being fetched. updateData for page 1, or updateDatas, turns load-more
    // back on.
    mSwipeRefreshLayout.setRefreshing(true);
    mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
    page = 1;
    ListData(page, per_page);
  }

  /**
   * 加载更多
   */
  private void loadMore() {
    // page is advanced before the request, so updateData sees a value above 1 and appends instead
    // of replacing.
    page += 1;
    ListData(page, per_page);
  }

  /**
   * 更新数据
   *
   * @param driverData
   */
  @Override
  public void updateData(List<DriverBean> driverData) {

    // A page-1 reply stops the spinner, re-enables load-more and replaces the rows. Later pages
    // only append, because refresh never started the spinner for them.
    if (page == 1) {//第一页
      mAdapter.setEnableLoadMore(true);//启动加载
      mSwipeRefreshLayout.setRefreshing(false);//停止刷新
      setData(true, driverData);
    } else {
      setData(false, driverData);
    }

  }

  @Override
  public void updateDatas() {
    mAdapter.setEnableLoadMore(true);//启动加载
    mSwipeRefreshLayout.setRefreshing(false);//停止刷新
    mAdapter.setEmptyView(R.layout.view_driver_data, mRecyclerView);
  }

  /**
   * A null list changes nothing, so load-more keeps its current state. Example with per_page 20: a
   * page of 20 rows calls loadMoreComplete so a further page can load, while a page of 7 calls
   * loadMoreEnd. isRefresh is passed as loadMoreEnd's gone flag, so a short first page hides the
   * end footer.
   */
  private void setData(boolean isRefresh, List<DriverBean> driverData) {
    if (driverData != null) {
      final int size = driverData == null ? 0 : driverData.size();
      if (isRefresh) {
        mAdapter.setNewData(driverData);
        // An empty first page swaps in the driver empty layout.
        if (size == 0) {//如果数据为空
          mAdapter.setEmptyView(R.layout.view_driver_data, mRecyclerView);
        }
      } else {
        if (size > 0) {//不为空的时候
          mAdapter.addData(driverData);
        }
      }

      if (size < per_page) {
        mAdapter.loadMoreEnd(isRefresh);//显示加载完成
      } else {
        mAdapter.loadMoreComplete();//完成加载
      }
    }
  }

  //请求司机列表
  private void ListData(Integer page, Integer per_page) {
    // The token is read fresh on every request, so the next refresh or load-more uses whatever
    // value is then stored under "last_token".
    token = SPUtils.getInstance(getContext()).getString("last_token");
    mPresenter.getListData(token, page, per_page, driver_id);
  }
}
