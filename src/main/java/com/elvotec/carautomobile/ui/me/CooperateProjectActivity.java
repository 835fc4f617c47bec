/*
 * Shows a paged list of cooperation projects with pull-to-refresh and load-more on scroll.
 * initData sets up the bars, title, back navigation and list; initAdapter then asks the presenter
 * for page 1 using the saved token and id. refresh resets the page counter to 1 and loadMore
 * increments it before asking again. The presenter hands each page back through
 * getCooperateProject, which reads the shared page counter to decide whether to replace or append
 * rows. setData then decides whether further pages may be requested.
 */
package com.elvotec.carautomobile.ui.me;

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
import com.elvotec.carautomobile.ui.bean.CooperateProjectListBean;
import com.elvotec.carautomobile.ui.presenter.CooperateProjectPresenter;
import com.elvotec.carautomobile.ui.view.CooperateProjectView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.List;

import org.json.JSONException;

public class CooperateProjectActivity
        extends BaseMvpActivity<CooperateProjectPresenter>
        implements CooperateProjectView {

    /**
     * Page size sent with every request; a returned page shorter than this is treated as the last
     * one.
     */
    private int perPage = 10;
    /**
     * 1-based page counter shared by the request methods and the callback, which reads it to tell
     * a first page from an appended one.
     */
    private int page = 1;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created in initAdapter; initListener attaches the load-more listener to it, so it must exist
     * first.
     */
    private BaseQuickAdapter<CooperateProjectListBean, BaseViewHolder> mAdapter;

    @Override
    public int setContentLayout() {
        return R.layout.activity_cooperate_project;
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

        txtTitle.setText(R.string.txt_cooperation_project);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        swipeRefreshLayout.setColorSchemeResources(R.color.text_common);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // initAdapter must run before initListener, because initListener uses mAdapter.
        initAdapter();
        initListener();
    }

    private void initListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
                    //刷新
                    refresh();
                }
        );

        mAdapter.setOnLoadMoreListener(() -> {
            //加载更多
            loadMore();
        }, recyclerView);
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<CooperateProjectListBean,
                BaseViewHolder>(R.layout.item_cooperate_project) {
            @Override
            protected void convert(BaseViewHolder holder,
                                   CooperateProjectListBean item) {
                // Each row binds only the project name, address and company name from its bean.
                holder.setText(R.id.txtProjectName, item.name);
                holder.setText(R.id.txtProjectAddress, item.address);
                holder.setText(R.id.txtCompanyName, item.company_name);
            }
        };

        recyclerView.setAdapter(mAdapter);
        // The loading overlay goes up before the first request, and page is set to 1 so the reply
        // takes the refresh path.
        showTransLoadingView();
        page = 1;
        mPresenter.getCooperateProject(
                SPUtils.getInstance(this).getString("last_token"),
                SPUtils.getInstance(this).getString("last_id"),
                "1",
                perPage,
                page);
    }

    /**
     * A null list leaves rows and load-more state untouched. A refresh replaces all rows and shows
     * the no-data view when the list is empty. Otherwise non-empty pages are appended.
     */
    private void setData(boolean isRefresh,
                         List<CooperateProjectListBean> data) {

        if (data != null) {
            int size = data == null ? 0 : data.size();
            if (isRefresh) {
                mAdapter.notifyDataSetChanged();
                mAdapter.setNewData(data);
                if (size == 0) {
                    mAdapter.setEmptyView(R.layout.view_no_data, recyclerView);
                }
            } else {
                if (size > 0) {
                    mAdapter.addData(data);
                }
            }

            // Example with perPage 10: a reply of 10 rows completes the load and keeps load-more
            // on, while a reply of 7 ends loading and turns it off.
            if (size < perPage) {
                //第一页如果不够一页就不显示没有更多数据布局
                mAdapter.loadMoreEnd(isRefresh);
                mAdapter.setEnableLoadMore(false);
            } else {
                mAdapter.loadMoreComplete();
                mAdapter.setEnableLoadMore(true);
            }
        }
    }


    private void refresh() {
        swipeRefreshLayout.setRefreshing(true);
        // Load-more is switched off while the page-1 request is pending, so a scroll to the end
        // cannot raise page meanwhile; the callback turns it back on.
        mAdapter.setEnableLoadMore(false);
        page = 1;
        mPresenter.getCooperateProject(
                SPUtils.getInstance(this).getString("last_token"),
                SPUtils.getInstance(this).getString("last_id"),
                "1",
                perPage,
                page);
    }

    private void loadMore() {
        // The counter rises before the request, so the callback sees page > 1 and appends.
        page++;
        mPresenter.getCooperateProject(
                SPUtils.getInstance(this).getString("last_token"),
                SPUtils.getInstance(this).getString("last_id"),
                "1",
                perPage,
                page);
    }


    @Override
    public void getCooperateProject(List<CooperateProjectListBean>  data) throws JSONException {
        // For page 1 the spinner stops and load-more is turned back on before setData, which may
        // turn it off again if the page is short.
        if (page == 1) {
            mAdapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
            setData(true, data);
        } else {
            setData(false, data);
        }
    }
}
