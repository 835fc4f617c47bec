package com.elvotec.carautomobile.ui.addcar;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.bean.TypeBean;
import com.elvotec.carautomobile.ui.presenter.SelectiveTypePresenter;
import com.elvotec.carautomobile.ui.view.SelectiveTypeView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.List;

/**
 * 选择添加的类型：车辆（business_type 1）进车辆表单，其他进器材表单
 */
public class SelectiveTypeActivity extends BaseMvpActivity<SelectiveTypePresenter> implements SelectiveTypeView {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BaseQuickAdapter<TypeBean, BaseViewHolder> mAdapter;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_selective_type;
    }

    @Override
    public void initData() {
        commonTitleBar.setNavigationOnClickListener(v -> onBackPressed());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the type text and merge name; tapping a row opens the form for that type.
        mAdapter = new BaseQuickAdapter<TypeBean, BaseViewHolder>(R.layout.item_selective_type) {
            @Override
            protected void convert(BaseViewHolder helper, TypeBean item) {
                helper.setText(R.id.tv_business_type, item.getBusiness_type_text());
                helper.setText(R.id.tv_merge_name, item.getMergename());
                // The listener is set on every bind, so a recycled row always opens the form for
                // the item it currently shows.
                helper.itemView.setOnClickListener(v -> {
                    startActivity(new Intent(SelectiveTypeActivity.this,
                            item.getBusiness_type() == 1 ? CarAddActivity.class : EquipmentAddActivity.class));
                    finish();
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
        // Requested after the adapter is attached, so the result can be shown as soon as it
        // arrives.
        mPresenter.getListData(SPUtils.getInstance(this).getString("last_token"));
    }

    @Override
    public void updateDatas() {
        // Called when there is nothing to add; the list keeps whatever it showed before.
        showToast("暂无可添加的类型");
    }

    @Override
    public void updateData(List<TypeBean> bean) {
        // Replaces the whole list rather than appending to it.
        mAdapter.setNewData(bean);
    }
}
