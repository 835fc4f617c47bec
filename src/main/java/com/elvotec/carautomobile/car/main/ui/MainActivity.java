/*
 * Main screen holding three tabs in a ViewPager. It also starts the WeChat, update, map navigation
 * and push SDKs, and reacts to update information. initViews builds the tabs, then calls init for
 * the SDKs. initAfterViews2 observes updateLiveData before calling update, so the result reaches
 * handleUpdate. initData adds a page listener that stops the user from opening the order tab
 * without a company or a manager role. currentPage holds the last page that was allowed and is the
 * target when a switch is refused.
 */
package com.elvotec.carautomobile.car.main.ui;

import util.Logger2;
import util.ToastUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.base.preferences.PreferencesUtil;
import com.brivozo.common.data.entity.UpdateEntity;
import com.brivozo.common.net.BaseResp;
import com.gyf.immersionbar.ImmersionBar;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.home.ui.HomeFragment;
import com.elvotec.carautomobile.car.main.adapter.MyFragmentPageAdapter;
import com.elvotec.carautomobile.car.main.viewmodel.MainViewModel;
import com.elvotec.carautomobile.car.mine.ui.MineFragment;
import com.elvotec.carautomobile.databinding.ActivityMainBinding;
import com.elvotec.carautomobile.order.ui.OrderFragment;
import com.tencent.map.navi.TencentNavi;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;

import java.util.ArrayList;
import java.util.List;

import me.MaUtils;

import update.UpdateAppUtils;

import user.UserRole;

/**
 * Description 首页
 */
public class MainActivity extends AbstractBaseActivity<ActivityMainBinding, MainViewModel, BaseResp> {


    public IWXAPI wxApi;

    /**
     * Titles and fragments are matched by index: home, order and mine at 0, 1 and 2. The icons in
     * initViews and the order-tab check in initData rely on that order.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Last page the listener let the user stay on, used to snap back when the order tab is
     * refused.
     */
    public int currentPage;

    // 推送
    public final void registerMiPush() {
        //小米离线通道初始化
        MiPushRegister.register(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
    }

    @Override
    public MainViewModel getViewModel() {
        if (viewModel == null) {
            // Created on first request and cached in the base class's viewModel field afterwards.
            viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        }
        return viewModel;
    }

    /**
     * 初始化云推送通道
     */
    public final void initCloudPush(final Context applicationContext) {
        PushServiceFactory.init(applicationContext);
        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.setLogLevel(2);
        pushService.register(applicationContext, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                String str = "init cloudchannel success ---- DeviceId = " + pushService.getDeviceId();
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                String str = "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage;

            }
        });
    }

    /**
     * 获取当前app  version code
     */
    public final int getVersionCode() {
        // -1 is returned when the lookup throws. Any parsed nowVersion of 0 or more then counts as
        // newer in handleUpdate.
        int versionCode = -1;
        try {
            versionCode = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 注册微信
     */
    public final void registerWeChat() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * 处理更新
     */
    public final void handleUpdate(UpdateEntity updateEntity) {
        // Both version fields must be integer strings; otherwise parseInt throws
        // NumberFormatException out of handleUpdate.
        int nowVersion = Integer.parseInt(updateEntity.getVersion());
        int minVersion = Integer.parseInt(updateEntity.getMinVersion());
        Logger2.D( "nowVersion:" + nowVersion);
        Logger2.D( "minVersion:" + minVersion);
        Logger2.D( "getVersionCode:" + getVersionCode());
        Logger2.D( "getFile:" + updateEntity.getFile());
        // Nothing happens unless the server version is above the installed one.
        if (nowVersion > getVersionCode()) {
            // updateType "1" always passes true, the same value the minimum-version branch below
            // passes when the update is forced.
            if (updateEntity.getUpdateType().equals("1")) {
                appupdate.AppUpdateHelper.downloadConfig(updateEntity, true);
            } else {
                // 当前版本号不高于最小升级版本号时强制更新，否则为可选更新
                if (getVersionCode() <= minVersion) {
                    // Example: installed 5, minVersion 5, nowVersion 7 gives 5 <= 5, so true is
                    // passed. With installed 6, the update becomes optional and false is passed.
                    appupdate.AppUpdateHelper.downloadConfig(updateEntity, true);
                } else {
                    appupdate.AppUpdateHelper.downloadConfig(updateEntity, false);
                }
            }
        }
    }

    public final void init() {
        registerWeChat();
        UpdateAppUtils.init(this);

        // Both privacy flags are set before TencentNavi.init runs below.
        TencentMapInitializer.setAgreePrivacy(true);
        TencentNavi.setUserAgreePrivacy(true);
        TencentNavi.Config config = new TencentNavi.Config();
        config.setDeviceId(MaUtils.getImei(getApplicationContext()));
        TencentNavi.init(this,config);

        registerMiPush();
        initCloudPush(getApplicationContext());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        tabTitles.add("首页");
        tabTitles.add("订单");
        tabTitles.add("我的");

        // Added in the same order as tabTitles so each title labels its own fragment.
        fragments.add(new HomeFragment());
        fragments.add(new OrderFragment());
        fragments.add(new MineFragment());
        MyFragmentPageAdapter adapter = new MyFragmentPageAdapter(getSupportFragmentManager(), tabTitles, fragments);
        binding.viewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter. The loop then sets each tab's text
        // explicitly from tabTitles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        for (int i = 0; i < tabTitles.size(); i++) {
            binding.tabLayout.getTabAt(i).setText(tabTitles.get(i));
        }

        // Fixed indexes 0 to 2 expect exactly three tabs; a tab list of another size needs these
        // lines changed too.
        binding.tabLayout.getTabAt(0).setIcon(R.drawable.home_main_tab_selector);
        binding.tabLayout.getTabAt(1).setIcon(R.drawable.order_main_tab_selector);
        binding.tabLayout.getTabAt(2).setIcon(R.drawable.mine_main_tab_selector);
        // Keeps pages up to three away in memory, so swiping between the three tabs does not
        // rebuild them.
        binding.viewPager.setOffscreenPageLimit(3);
        currentPage = 0;
        // Runs the SDK setup after the tabs are in place, on every call to initViews.
        init();
    }

    @Override
    public void initAfterViews2() {
        viewModel.init();
        // The observer is registered before update is called so the update result is not missed.
        viewModel.updateLiveData.observe(this, updateEntity -> handleUpdate(updateEntity));
        viewModel.update();
    }

    @Override
    public void onDataResult(BaseResp baseResp) {

    }

    @Override
    public void onRetry() {

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the order tab at index 1 is checked; other pages are always accepted.
                if (position == 1) {
                    // An empty or "0" carCompanyId both count as having no company.
                    if (TextUtils.isEmpty(PreferencesUtil.getInstance().getString("carCompanyId")) || TextUtils.equals("0", PreferencesUtil.getInstance().getString("carCompanyId"))) {
                        ToastUtils.toastshort(MainActivity.this, "您还未创建或加入车企");
                        // Jumping back fires onPageSelected again with currentPage. That page is
                        // never index 1 here, so it simply sets currentPage to itself and does not
                        // loop.
                        binding.viewPager.setCurrentItem(currentPage);
                        return;
                    }
                    if (!UserRole.isManage()) {
                        ToastUtils.toastshort(MainActivity.this, "您暂无权限");
                        binding.viewPager.setCurrentItem(currentPage);
                        return;
                    }
                }
                // Reached only for accepted pages, so a refused tap never changes currentPage.
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
