/*
 * Hosts the app's four-tab main screen and turns push notifications into navigation. initTab fills
 * the pager with home, order, service and member fragments, and the TabLayout callbacks restyle
 * the selected tab and the status bar. Push data arrives three ways: the popup SDK callback
 * onSysNoticeOpened, vendor-channel id/type extras in receiverPush, and the launch intent's extras
 * checked in initData. All three end in toIntentActivity, which maps a numeric type to a screen;
 * order-related types first fetch the order through the presenter. The token field is reloaded in
 * initData and onResume and is passed to every presenter call.
 */
package com.elvotec.carautomobile.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.sdk.android.push.popup.PopupNotifyClick;
import com.alibaba.sdk.android.push.popup.PopupNotifyClickListener;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParseException;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.NotificationBean;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.dialog.WarningDialog;
import com.elvotec.carautomobile.h5.H5ContainerActivity;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.adapter.CustomPageAdapter;
import com.elvotec.carautomobile.ui.addcar.CarAddActivity;
import com.elvotec.carautomobile.ui.addcar.EquipmentCheckActivity;
import com.elvotec.carautomobile.ui.addcar.VehicleResultsActivity;
import com.elvotec.carautomobile.ui.bean.OderDetail;
import com.elvotec.carautomobile.ui.bean.VersionBean;
import com.elvotec.carautomobile.ui.device.order.DeviceOrderDetailActivity;
import com.elvotec.carautomobile.ui.device.order.LeaveConfirmActivity;
import com.elvotec.carautomobile.ui.device.order.TakePhotoArrivedActivity;
import com.elvotec.carautomobile.ui.device.order.taking.OrderDeviceTakingActivity;
import com.elvotec.carautomobile.ui.fragment.HomeNewFragment;
import com.elvotec.carautomobile.ui.fragment.MemberFragment;
import com.elvotec.carautomobile.ui.fragment.OrderFragment;
import com.elvotec.carautomobile.ui.fragment.ServiceFragment;
import com.elvotec.carautomobile.ui.fragment.order.AppealActivity;
import com.elvotec.carautomobile.ui.fragment.order.DatialActivity;
import com.elvotec.carautomobile.ui.home.DriverInformationActivity;
import com.elvotec.carautomobile.ui.home.MessageListActivity;
import com.elvotec.carautomobile.ui.home.OrderDetailsActivity;
import com.elvotec.carautomobile.ui.home.VehicleInformationActivity;
import com.elvotec.carautomobile.ui.me.CooperativeWebViewActivity;
import com.elvotec.carautomobile.ui.presenter.MainPresenter;
import com.elvotec.carautomobile.ui.view.MainView;
import com.elvotec.carautomobile.ui.widget.NoScrollViewPager;
import com.elvotec.carautomobile.utils.DialogHelper;
import com.elvotec.carautomobile.utils.GsonUtil;
import com.elvotec.carautomobile.utils.JudgeNetAndGPS;
import com.elvotec.carautomobile.utils.NotificationUtil;
import com.elvotec.carautomobile.utils.VesionControlHelper;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.event.MessageEvent;
import com.vs.library.utils.SPUtils;
import com.vs.library.utils.StringUtils;
import com.vs.library.widget.PromptDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * description   : app 主页面,主要为4中tab切换
 */

public class MainActivity extends BaseMvpActivity<MainPresenter> implements MainView,
        PopupNotifyClickListener,
        TabLayout.OnTabSelectedListener {


    /**
     * Filled by ButterKnife from R.id.viewPager; initData makes it visible and initTab gives it
     * the four-page adapter.
     */
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    /**
     * Filled from R.id.tabLayout; initTab builds its tabs from the pager's adapter and gives each
     * one a custom view, which the select and unselect helpers read.
     */
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    private CustomPageAdapter customPageAdapter;
    //title
    private String[] tabs;
    /**
     * Page order fixes the tab positions (0 home, 1 order, 2 service, 3 member), which
     * onTabSelected uses to style the status bar; only initTab adds to it.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Login token from the "last_token" preference, re-read on every onResume, so order lookups
     * use the value from the latest resume.
     */
    private String token;
    PopupNotifyClick mPopNotify;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Handles the push payload of the intent that created the activity; later intents go
        // through onNewIntent.
        super.onCreate(savedInstanceState);
        //推送字段的接收
        initVendorChannelNotice(getIntent());
    }

    @Override
    public void initInject() {
        // A transparent status bar matches tab 0, which is selected at start, the same style
        // onTabSelected sets for that page.
        setTransparentStatusBar();
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // An "index" extra picks the page to show, e.g. index 1 opens the order tab; intents
        // without it keep the current page. New intents are also passed to receiverPush, so
        // vendor-channel id/type extras route to their screen.
        super.onNewIntent(intent);
        if (intent.hasExtra("index")) {
            int index = intent.getIntExtra("index", 0);
            viewPager.setCurrentItem(index);
        }
        /*
         *推送字段的接收
         * */
        //通过集成方式接收到的通知
        initVendorChannelNotice(intent);
        //通过厂商通道接收到的通知
        receiverPush(intent);

    }


    @Override
    public void initData() {
        // activity_main also holds the current main screen's tabs, shown by default; this screen shows its own
        findViewById(R.id.tablayout).setVisibility(View.GONE);
        findViewById(R.id.view_pageer).setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.VISIBLE);
        initTab();
        //更新版本
        VesionControlHelper.getVerName(getContext());
        // Read before the routing at the end of this method, which uses it both as the login check
        // and for the order lookups.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        //是否为第一次登陆
        Boolean isFisrt = SPUtils.getInstance(getContext()).getBoolean("IsFisrt", false);
        // IsFisrt defaults to false, so this block runs only while that flag is unset: it turns
        // both notification flags on, then stores IsFisrt as true so later launches skip it.
        if (!isFisrt) {
            //显示所有通知
            SPUtils spUtils = new SPUtils(getContext());
            spUtils.putBoolean("IsMessage", true);
            spUtils.putBoolean("IsPos", true);
            spUtils.putBoolean("IsFisrt", true);
        }
        //检查app是否有通知权限
        if (!NotificationUtil.isNotificationEnabled(this)) {
            showNotificationDialog();
        }
        //检查位置开关是否打开
        if (!JudgeNetAndGPS.isLocationEnabled(this)) {//没有打开则弹出对话框
            showLocationDialog();
        }
        // Launch-intent routing needs a stored token; with an empty token the id/type extras are
        // ignored. Unlike receiverPush, only "type" must be present here, so a missing "id"
        // arrives as 0.
        if (!TextUtils.isEmpty(token)) {
            if (getIntent().hasExtra("type")) {
                int id = getIntent().getIntExtra("id", 0);
                int type = getIntent().getIntExtra("type", 0);
                toIntentActivity(id, type);
            }
        }

    }

    /**
     * 跳转到相应的activity
     * type 2订单  8 消息调整 9车辆合格提醒 10 司机合格提醒  15出取车提醒 12申诉成功的提醒
     * 17 钥匙归还提醒   26 合作机构申请  28 加油消息  29 设备拍照消息  30设备确认费用消息
     * 32 订单状态改变  33 设备进行中检查提醒
     */
    private void toIntentActivity(int id, int type) {

        // Types outside this chain, including 0 from a missing extra, match no branch and open
        // nothing.
        if (type == 2) {
            // Order types 2, 15 and 32 fetch the order detail before choosing a screen, because
            // the target depends on its business type; the other types open a screen directly from
            // the id.
            jumpOrderDetail(id);
        } else if (type == 8) {
            // Type 8 opens vehicle results and does not use the id.
            startActivity(new Intent(this, VehicleResultsActivity.class));
        } else if (type == 9) {//车辆消息  跳转到车辆详情
            Intent intent = new Intent(this, VehicleInformationActivity.class);
            intent.putExtra("car_id", id);
            startActivity(intent);
        } else if (type == 10) {//司机消息  跳转到司机详情
            Intent intent = new Intent(this, DriverInformationActivity.class);
            intent.putExtra("driver_id", id);
            startActivity(intent);
        } else if (type == 15) {
            jumpTakingOrder(id);
        } else if (type == 12) {//申诉成功  进入申诉
            Intent intent = new Intent(this, AppealActivity.class);
            intent.putExtra("orderId", id);
            startActivity(intent);
        } else if (type == 17) {//钥匙归还  进入编辑车辆
            Intent intent = new Intent(this, CarAddActivity.class);
            intent.putExtra("car_id", id);
            intent.putExtra("ckyy", "ckyy");
            startActivity(intent);
        } else if (type == 28) {//加油详情
            Intent intent = new Intent(getContext(), H5ContainerActivity.class);
            // The H5 page gets a fixed path plus a query built from the id, e.g. id 57 gives
            // params "detailId=57".
            intent.putExtra("path", "#/ComeOnDetails");
            intent.putExtra("params", "detailId=" + id);
            intent.putExtra("title", "加油详情");
            startActivity(intent);
        } else if (type == 26) {//合作机构申请
            Intent intent = new Intent(this, CooperativeWebViewActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        } else if (type == 29) {//设备异常
            Intent intent = new Intent(this, TakePhotoArrivedActivity.class);
            // Opened in check mode, with the id passed as the device order id.
            intent.putExtra(DeviceOrderDetailActivity.ORDER_ID, id);
            intent.putExtra(TakePhotoArrivedActivity.VIEW_TYPE, TakePhotoArrivedActivity.VIEW_TYPE_CHECK);
            startActivity(intent);
        } else if (type == 30) {//设备待确认费用
            Intent intent = new Intent(this, LeaveConfirmActivity.class);
            intent.putExtra(LeaveConfirmActivity.LOG_ID, id);
            startActivity(intent);
        } else if (type == 32) {// 订单状态改变
            // Type 32 goes through jumpFeesConfirm, which picks the screen from the order's
            // business type and status.
            jumpFeesConfirm(id);
        } else if (type == 33) {//设备进行中检查提醒
            Intent intent = new Intent(this, EquipmentCheckActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        }
    }

    /**
     * 待确定费用
     */
    public void jumpFeesConfirm(int action_id) {
        // The loading view is hidden in onNext, onError and onComplete, so it clears whether the
        // lookup succeeds, returns an error code or fails.
        showTransLoadingView();
        // The lookup subscribes on the io scheduler and delivers on the main thread, where
        // starting activities and showing toasts is allowed.
        mPresenter.getOrderDetail(token, action_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<OderDetail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<OderDetail> result) {
                        hideTransLoadingView();
                        // Code 1 means success; any other code shows the server message instead of
                        // navigating.
                        if (result.getCode() == 1) {
                            OderDetail oderDetail = result.getData();
                            // Device orders go to the confirm screen with action_id as LOG_ID
                            // whatever their status; car orders are routed by status. equals is
                            // called on the returned business type and status, so a null value
                            // throws.
                            if (oderDetail.getBusiness_type().equals(MessageListActivity.ORDER_BUSINESS_DEVICE)) {
                                Intent intent = new Intent(getContext(), LeaveConfirmActivity.class);
                                intent.putExtra(LeaveConfirmActivity.LOG_ID, action_id);
                                startActivity(intent);
                            } else if (oderDetail.getBusiness_type().equals(MessageListActivity.ORDER_BUSINESS_CAR)) {
                                // Only "wait_fees_confirm" and "finished" car orders navigate; any
                                // other status ends with no screen opened.
                                if (oderDetail.getStatus().equals("wait_fees_confirm")) {
                                    Intent intent = new Intent(getContext(), FeesWaitConfirmActivity.class);
                                    intent.putExtra("mOderId", action_id);
                                    startActivity(intent);
                                } else if (oderDetail.getStatus().equals("finished")) {
                                    Intent intent = new Intent(getContext(), DatialActivity.class);
                                    intent.putExtra("mOderId", action_id);
                                    startActivity(intent);
                                }
                            }
                        } else {
                            showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideTransLoadingView();
                        // A failed request shows the exception's message as a toast.
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideTransLoadingView();
                    }
                });
    }

    /**
     * 出取车前半小时
     */
    public void jumpTakingOrder(int action_id) {
        showTransLoadingView();
        // Same lookup and loading handling as jumpFeesConfirm; here device orders open the taking
        // screen and car orders open order details, both keyed by "order_id", with no status
        // check.
        mPresenter.getOrderDetail(token, action_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<OderDetail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<OderDetail> result) {
                        hideTransLoadingView();
                        if (result.getCode() == 1) {
                            OderDetail oderDetail = result.getData();
                            if (oderDetail.getBusiness_type().equals(MessageListActivity.ORDER_BUSINESS_DEVICE)) {
                                Intent intent = new Intent(getContext(), OrderDeviceTakingActivity.class);
                                intent.putExtra("order_id", action_id);
                                startActivity(intent);
                            } else if (oderDetail.getBusiness_type().equals(MessageListActivity.ORDER_BUSINESS_CAR)) {
                                Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
                                intent.putExtra("order_id", action_id);
                                startActivity(intent);
                            }
                        } else {
                            showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideTransLoadingView();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideTransLoadingView();
                    }
                });
    }


    /**
     * app通知权限弹出框
     */
    private void showNotificationDialog() {
        final WarningDialog warningDialog = new WarningDialog(this);
        warningDialog.setWarningOnclick(new WarningDialog.WarningOnclick() {
            @Override
            public void onClickLeft() {
                warningDialog.dismiss();
            }

            @Override
            public void onClickRight() {
                // Confirm opens the notification settings through NotificationUtil; cancel only
                // dismisses.
                NotificationUtil.requestNotificationSetting(MainActivity.this);
                warningDialog.dismiss();
            }
        });
        warningDialog.show();
        warningDialog.setTxtTipsContent("为了更好接收需求订单消息，请开启您的手机通知消息功能【手机-》设置-》通知管理下进行设置开启】");
        warningDialog.setTxtLeft(getString(R.string.cancel));
        warningDialog.setTxtRight(getString(R.string.confirm));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on each resume so a token changed while the screen was hidden is picked up; the
        // push device id is then registered with it through the presenter on every return.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        String push_deviceid = SPUtils.getInstance(this).getString("push_deviceid");
        mPresenter.requestPushToken(token, push_deviceid);
    }


    /**
     * 手机定位服务开关弹出框
     */
    private void showLocationDialog() {
        final WarningDialog warningDialog = new WarningDialog(this);
        warningDialog.setWarningOnclick(new WarningDialog.WarningOnclick() {
            @Override
            public void onClickLeft() {
                warningDialog.dismiss();
            }

            @Override
            public void onClickRight() {
                // 转到手机设置界面，用户设置GPS
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 0);
                MainActivity.this.finish();
                warningDialog.dismiss();
                System.exit(0);
            }
        });
        warningDialog.show();
        warningDialog.setTxtTipsContent("请开启手机定位功能，以免影响你的使用");
        warningDialog.setTxtLeft(getString(R.string.cancel));
        warningDialog.setTxtRight(getString(R.string.confirm));
    }

    /**
     * 初始化TabLayout
     */
    private void initTab() {
        // Tab titles come from R.array.main_sections and are paired by index with fragmentList, so
        // both must follow the same order.
        tabs = getResources().getStringArray(R.array.main_sections);
        fragmentList.add(new HomeNewFragment());
        fragmentList.add(new OrderFragment());
        fragmentList.add(new ServiceFragment());
        fragmentList.add(new MemberFragment());
        customPageAdapter = new CustomPageAdapter(fragmentList, tabs, getSupportFragmentManager(), this);
        // An offscreen limit equal to the page count keeps all four fragments alive, so switching
        // tabs does not recreate them.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(customPageAdapter);
        viewPager.setCurrentItem(0);
        // setupWithViewPager builds the tabs from the adapter, so custom views can only be set
        // after this call.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // Each tab gets the adapter's item_home_tab view, which must contain txtTabs and
                // imgTab for the select helpers.
                tab.setCustomView(customPageAdapter.getImageTabView(i, R.layout.item_home_tab));
            }
        }
        // Tab 0 is styled here by hand because the listener is attached only on the next line,
        // after the initial selection.
        setSelectTab(tabLayout.getTabAt(0));
        // Added last, so every tab already has its custom view before a callback reaches
        // getCustomView().
        tabLayout.addOnTabSelectedListener(this);

    }


    /**
     * Needs a tab whose custom view was set in initTab, or getCustomView() returns null. Marks it
     * selected with color_2975FF text and a selected icon, so the icon can switch drawables by
     * state.
     */
    private void setSelectTab(TabLayout.Tab tab) {
        TextView mText = tab.getCustomView().findViewById(R.id.txtTabs);
        ImageView mIcon = tab.getCustomView().findViewById(R.id.imgTab);
        mText.setTextColor(getResources().getColor(R.color.color_2975FF));
        mIcon.setSelected(true);
    }

    /**
     * Undoes setSelectTab: color_333333 text and an unselected icon.
     */
    private void setUnSelectTab(TabLayout.Tab tab) {
        TextView mText = tab.getCustomView().findViewById(R.id.txtTabs);
        ImageView mIcon = tab.getCustomView().findViewById(R.id.imgTab);
        mText.setTextColor(getResources().getColor(R.color.color_333333));
        mIcon.setSelected(false);
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        setSelectTab(tab);
        viewPager.setCurrentItem(tab.getPosition());
        // The status bar follows the page: transparent for home (0), white for order and service
        // (1, 2), and dark transparent for any other position, which here is member (3).
        if (tab.getPosition() == 0) {
            setTransparentStatusBar();
        } else if (tab.getPosition() == 1 || tab.getPosition() == 2) {
            setStatusBarColor(R.color.white);
        } else {
            setTransparentDarkStatusBar();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        setUnSelectTab(tab);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // Only "event_exit_login" is handled, closing this screen; any other event type is
        // ignored.
        switch (event.getEventType()) {
            case "event_exit_login":
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back alone never closes the screen; only the
        // dialog's confirm finishes it, and cancel leaves it open.
        DialogHelper.showPromptDiolag(getContext(), "您确定要退出APP吗?", new PromptDialog.OnDialogClickListener() {
            @Override
            public void onConfirmClick(View v) {
                finish();
            }

            @Override
            public void onCancelClick(View v) {

            }
        });
    }


    public DisplayMetrics getAndroiodScreenProperty() {
        // Fills a new DisplayMetrics from the default display on each call.
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay(); // 获取屏幕宽高用
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only delegates; no tab or token state is saved, because initTab and the preferences
        // rebuild it.
        super.onSaveInstanceState(outState);
    }


    @Override
    public int setContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void updateVersionData(VersionBean versionBean) {
        // A null bean or a blank newversion ends the check without prompting.
        if (null != versionBean) {
            // Versions are compared one dot-separated number at a time, so "1.10.0" is lower than
            // "2.0.0"; the helper still receives the dot-stripped integer, e.g. "1.2.3" as 123.
            int verName = Integer.valueOf(VesionControlHelper.getVerName(this).replace(".", ""));
            // verName is parsed before this check, so a local version name with non-digit parts
            // throws NumberFormatException even when no update is offered.
            if (!StringUtils.isNull(versionBean.getNewversion())) {
                // The helper runs only when the local version is strictly lower than newversion;
                // equal or newer local versions do nothing.
                if (compareVersion(VesionControlHelper.getVerName(this), versionBean.getNewversion()) < 0) {
                    VesionControlHelper.getInstance().checkVersion(this, versionBean, verName);
                }
            }
        }
    }

    /**
     * Compares dot-separated parts as integers from the left and returns at the first difference;
     * the shorter side is padded with 0. Example: "1.2" vs "1.10" compares 2 with 10 and gives -1;
     * "1.0" vs "1" gives 0. A non-numeric part makes parseInt throw NumberFormatException.
     */
    public static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result, including the location-settings request 0, is passed on to
        // VesionControlHelper.
        VesionControlHelper.getInstance().notifyActivityResultChange(requestCode, resultCode, data);
    }

    /**
     * Used for type 2. It fetches the order like jumpFeesConfirm but leaves the screen choice to
     * MessageListActivity's static helpers for device or car orders; other business types open
     * nothing.
     */
    public void jumpOrderDetail(int orderId) {
        showTransLoadingView();
        mPresenter.getOrderDetail(token, orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<OderDetail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<OderDetail> result) {
                        hideTransLoadingView();
                        if (result.getCode() == 1) {
                            OderDetail oderDetail = result.getData();
                            if (oderDetail.getBusiness_type().equals(MessageListActivity.ORDER_BUSINESS_DEVICE)) {
                                MessageListActivity.toOrderDeviceActivity(getContext(), oderDetail);
                            } else if (oderDetail.getBusiness_type().equals(MessageListActivity.ORDER_BUSINESS_CAR)) {
                                MessageListActivity.toOrderCarActivity(getContext(), oderDetail);
                            }
                        } else {
                            showToast(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideTransLoadingView();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        hideTransLoadingView();
                    }
                });
    }

    /**
     * 推送字段的接收
     */
    @Override
    public void onSysNoticeOpened(String title, String content, Map<String, String> extraMap) {
        // Only content is parsed; extraMap is logged but never read.
        Log.d("xxx", "Receive notification, title: " + title + ", content: " + content + ", extraMap: " + extraMap);
        NotificationBean notificationBean;
        // content must be JSON for NotificationBean; a JsonParseException or a null result ends
        // handling quietly, with no navigation.
        try {
            notificationBean = GsonUtil.fromJson(content, NotificationBean.class);
        } catch (JsonParseException e) {
            return;
        }
        if (notificationBean == null) {
            return;
        }
        // Unlike initData, this path routes without checking for a stored token.
        toIntentActivity(notificationBean.getId(), notificationBean.getType());
    }

    /**
     * 厂商推送打开应用通知处理
     */
    public void receiverPush(Intent intent) {
        // Missing extras read as 0, and routing needs both to be non-zero, e.g. id 0 with type 2
        // opens nothing.
        int id = intent.getIntExtra("id", 0);
        int type = intent.getIntExtra("type", 0);
        if (id != 0 && type != 0) {
            toIntentActivity(id, type);
        }

    }


    /**
     * 初始化推送
     */
    private void initVendorChannelNotice(Intent intent) {
        if (null == mPopNotify) {
            mPopNotify = new PopupNotifyClick(this);
        }
        //创建系统通知
        new PopupNotifyClick(this).onCreate(this, intent);

    }
}
