package com.elvotec.carautomobile.ui.me;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.CooperateProjectListBean;
import com.elvotec.carautomobile.ui.bean.TimeHorizonBean;
import com.elvotec.carautomobile.ui.presenter.ScreeningBillsPresenter;
import com.elvotec.carautomobile.ui.view.ScreeningBillsView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.List;

/**
 * 生成对账单第一步：选合作项目，取其结算周期后进入对账单预览
 */
public class ScreeningBillsActivity extends BaseMvpActivity<ScreeningBillsPresenter> implements ScreeningBillsView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseQuickAdapter<CooperateProjectListBean, BaseViewHolder> mAdapter;
    /**
     * This is set from the intent or from the tapped row. getTimeHorizon reads it again, so it
     * must still be the project whose period was asked for.
     */
    private int projectId;
    private String token;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_screening_bills;
    }

    @Override
    public void initData() {
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        token = SPUtils.getInstance(this).getString("last_token");
        // A positive "projectId" extra skips the list. The period is fetched at once, the adapter
        // is never built, and mAdapter stays null on that path.
        projectId = getIntent().getIntExtra("projectId", 0);
        if (projectId > 0) {
            mPresenter.getTimeHorizon(token, projectId);
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The built-in two-line row puts the project name in text1 and the company in text2.
        mAdapter = new BaseQuickAdapter<CooperateProjectListBean, BaseViewHolder>(android.R.layout.simple_list_item_2) {
            @Override
            protected void convert(BaseViewHolder helper, CooperateProjectListBean item) {
                helper.setText(android.R.id.text1, item.name);
                helper.setText(android.R.id.text2, item.company_name);
                // The listener is set again on every bind. A recycled row then opens the item it
                // now shows, not an earlier one.
                helper.itemView.setOnClickListener(v -> {
                    projectId = item.id;
                    mPresenter.getTimeHorizon(token, projectId);
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
        // The rows arrive in getCooperateProject.
        mPresenter.getCooperateProject(token, SPUtils.getInstance(this).getString("last_id"), "0", 30, 1);
    }

    @Override
    public void getTimeHorizon(ResultBean<TimeHorizonBean> model) {
        // getData() is read without a check, so this reply must carry a period. The preview gets
        // the project id with its start and end.
        Intent intent = new Intent(this, CompanyWebViewActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("start", model.getData().start_time);
        intent.putExtra("end", model.getData().end_time);
        startActivity(intent);
    }

    @Override
    public void getCooperateProject(List<CooperateProjectListBean> list) {
        // setNewData replaces any rows already shown.
        mAdapter.setNewData(list);
    }
}
