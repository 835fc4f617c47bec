package com.elvotec.carautomobile.ui.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.fragment.order.AllOrderFragment;
import com.elvotec.carautomobile.ui.presenter.OrderFragmentPresenter;
import com.elvotec.carautomobile.ui.widget.MyPageAdapter;
import com.google.android.material.tabs.TabLayout;
import com.vs.library.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.fragment.app.Fragment;

/**
 * 订单页：按状态分标签的订单列表
 */
public class OrderFragment extends BaseMvpFragment<OrderFragmentPresenter> {
    /**
     * TABS and STATUS pair by index: tab i lists orders whose status is STATUS[i]. Keep both the
     * same length and order.
     */
    private static final String[] TABS = {"全部", "待进场", "进行中", "已完成"};
    private static final String[] STATUS = {"all", "wait_admitting", "wait_finishing", "finished"};
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @Override
    public void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.fragment_order_tab;
    }

    @Override
    public void initData() {
        List<Fragment> fragments = new ArrayList<>();
        for (String status : STATUS) {
            fragments.add(AllOrderFragment.newInstance(status));
        }
        // The child manager makes the pages belong to this fragment rather than to the activity.
        MyPageAdapter adapter = new MyPageAdapter(getChildFragmentManager());
        adapter.setTabs(Arrays.asList(TABS));
        adapter.setFragmentList(fragments);
        viewPager.setAdapter(adapter);
        // The tabs are built from the pager's adapter, so this must run after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }
}
