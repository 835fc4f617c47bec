/*
 * Vehicle management screen: three CarManageFragment pages, for all, idle and busy vehicles, sit
 * in a ViewPager with tabs, and the add-vehicle text opens SelectiveTypeActivity. initData builds
 * the tabs before wiring the clicks. The presenter callbacks are empty, so no data reaches this
 * activity through them.
 */
package com.elvotec.carautomobile.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.addcar.SelectiveTypeActivity;
import com.elvotec.carautomobile.ui.bean.RegistrationVehiclesBean;
import com.elvotec.carautomobile.ui.bean.TackBean;
import com.elvotec.carautomobile.ui.fragment.home.CarManageFragment;
import com.elvotec.carautomobile.ui.presenter.RegistrationVehiclesPresenter;
import com.elvotec.carautomobile.ui.view.RegistrationVehiclesView;
import com.elvotec.carautomobile.ui.widget.MyPageAdapter;
import com.vs.library.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆管理
 */

public class RegistrationVehiclesActivity extends BaseMvpActivity<RegistrationVehiclesPresenter>
        implements RegistrationVehiclesView {

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_add_car)
    TextView tv_add_car;
    private MyPageAdapter myPageAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> tabList = new ArrayList<>();
    String token;
    /**
     * Tab titles come from R.array.carManageTab, and the adapter shows them in order, so entry i
     * labels fragment i.
     */
    private String[] tabs;      //接收tab

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        initTab();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        tv_add_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加车辆
                Intent intent = new Intent(getContext(), SelectiveTypeActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 默认显示的tab
     */
    private void initTab() {
        myPageAdapter = new MyPageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(myPageAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabs = getResources().getStringArray(R.array.carManageTab);
        // The titles are copied one by one into tabList, which the adapter receives below.
        for (int i = 0; i < tabs.length; i++) {
            tabList.add(tabs[i]);
        }
        // Fragment order must match the string array's order: index 0 all, 1 idle, 2 busy.
        fragmentList.add(CarManageFragment.newInstance("all"));          //全部
        fragmentList.add(CarManageFragment.newInstance("idle"));         //空闲
        fragmentList.add(CarManageFragment.newInstance("busy"));         //忙碌

        myPageAdapter.setTabs(tabList);
        myPageAdapter.setFragmentList(fragmentList);
        // A limit equal to the page count (3) keeps every page alive, so swiping between tabs does
        // not rebuild them.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setCurrentItem(0);

        setStatusBarColor(R.color.white);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_registration_vehicles;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Left empty; this screen does nothing with the presenter's vehicle list, empty-list or task
     * replies.
     */
    @Override
    public void updateData(List<RegistrationVehiclesBean> data) {
    }

    @Override
    public void updateDatas() {
    }

    @Override
    public void updateVerifyTask(ResultBean<TackBean> resultBean) {
    }

}
