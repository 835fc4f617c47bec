/*
 * Shows the full details of one order and lets the user act on it. On every resume the view model
 * is asked for the order by orderId. onDataResult then stores the response in orderDetails, draws
 * the address points, fence and route on the map, fills the text and price rows, and calls
 * updateStatusView to pick which action rows to show. The rows are chosen by status, workload,
 * order type, subcontracting and company role. Taps open sub-screens with the order id, open the
 * dialer, or call view model actions, whose results come back through the LiveData observers
 * registered in initAfterViews2. selectMode carries the choice between assigning and changing a
 * car from the tap to the point where the user picks a car.
 */
package com.elvotec.carautomobile.order.ui;

import util.DensityUtils;
import util.ImageLoader;
import util.Logger2;
import util.ToastUtils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.common.R;
import com.brivozo.common.share.SpacesItemGrid2Decoration;
import com.brivozo.network.error.ExceptionHandle;
import com.brivozo.weight.dialog.AlertDialog;
import com.elvotec.carautomobile.car.main.ui.MainActivity;
import com.elvotec.carautomobile.car.manager.ui.AddCarActivity;
import com.elvotec.carautomobile.databinding.ActivityOrderDetailsBinding;
import com.elvotec.carautomobile.order.adapter.OrderAddressAdapter;
import com.elvotec.carautomobile.order.adapter.OrderPhotoAdapter;
import com.elvotec.carautomobile.order.adapter.OrderReceiveFriendAdapter;
import com.elvotec.carautomobile.order.data.entity.OrderSelectCarEntity;
import com.elvotec.carautomobile.order.data.entity.ReceiveOrderAddressEntity;
import com.elvotec.carautomobile.order.data.resp.OrderBaseResp;
import com.elvotec.carautomobile.order.data.resp.ReceiveOrderDetailsResp;
import com.elvotec.carautomobile.order.dialog.OrderSelectCarDialog;
import com.elvotec.carautomobile.order.viewmodel.OrderDetailsViewModel;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import map.MapUtils;

import screen.ScreenUtils;

import java.util.List;

/**
 * The third type argument is the response type that onDataResult receives, so the base activity
 * hands each order-details response to that method.
 */
public class OrderDetailsActivity extends AbstractBaseActivity<ActivityOrderDetailsBinding, OrderDetailsViewModel, ReceiveOrderDetailsResp> {

    /**
     * Map handle taken from binding.mapview. It is assigned in initAfterViews2 and again near the
     * end of onDataResult, and onDataResult clears all its overlays before drawing new ones.
     */
    public TencentMap map;
    /**
     * Most recent non-null order response, stored by onDataResult. updateStatusView, the dial
     * handlers, openCarDetails and distributeOrChangeCar all read it, so they depend on at least
     * one load having completed.
     */
    public ReceiveOrderDetailsResp orderDetails;
    /**
     * Publisher phone copied from the response at the end of onDataResult. dialPublishUser appends
     * it to a "tel:" URI.
     */
    public String publishUserMobile;

    /**
     * Order id read from the "INTENT_ORDER_ID_TO_DETAILS" extra. It is passed to every view model
     * request and to every sub-screen opened from here.
     */
    public String orderId;

    /**
     * selectCarForDistribution sets this to 0 and selectCarForChange sets it to 1, each before
     * requesting the car list. showSelectCarDialog reads it to choose the empty-list dialog, and
     * distributeOrChangeCar reads it to choose the request.
     */
    public int selectMode;// 0-分配、1-更换车辆
    /**
     * Parsed from the response's car amount in onDataResult and passed to the car selection dialog
     * together with the car list.
     */
    public int carCount;
    /**
     * Launcher for sub-screens whose result code decides whether this screen closes as well.
     * openTransferOrder and openTransferredFriendList both use it.
     */
    public ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Registers the result launcher here because AndroidX requires registerForActivityResult to be
     * called before the activity reaches the started state. The method then sizes the top area and
     * sets up touch handling for the map.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // When a launched sub-screen returns result code 1032, the same code is passed
                    // on to whoever opened this screen and this screen closes. Any other code
                    // leaves it open, and the following onResume reloads the order.
                    if (result.getResultCode() == 1032) {
                        setResult(1032);
                        finish();
                    }
                });
        // Reads the current display metrics so that widthPixels can be handed to
        // DensityUtils.calcuAdersHeight, along with the factor 0.6, for the top view.
        WindowManager wm = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        DensityUtils.calcuAdersHeight(binding.rlTopView,0.6f,dm.widthPixels);

        // Asks the map view's parents not to intercept touch events, so that drags on the map
        // reach the map and do not scroll the surrounding content.
        binding.mapview.requestDisallowInterceptTouchEvent(true);
        binding.rlTopView.setScrollView(binding.nsvContent);
    }
    /**
     * The map view needs each activity lifecycle callback forwarded to it. Each override below
     * calls super first and then the matching map view method.
     */
    @Override
    public void onDestroy() {//Activity生命周期的对应
        super.onDestroy();
        binding.mapview.onDestroy();
    }

    @Override
    public void onPause() {//Activity生命周期的对应
        super.onPause();
        binding.mapview.onPause();
    }

    @Override
    public void onRestart() {//Activity生命周期的对应
        super.onRestart();
        binding.mapview.onRestart();
    }

    @Override
    public void onResume() {//Activity生命周期的对应
        super.onResume();
        binding.mapview.onResume();
        // Requesting the order on every resume refreshes the screen after returning from any
        // sub-screen or dialer. It also means the first load starts only after orderId has been
        // read in initAfterViews2.
        viewModel.receiveOrder(orderId);
    }

    @Override
    public void onStart() {//Activity生命周期的对应
        super.onStart();
        binding.mapview.onStart();
    }

    @Override
    public void onStop() {//Activity生命周期的对应
        super.onStop();
        binding.mapview.onStop();
    }


    /**
     * Handles each order-details response. The bottom bar becomes visible and the map overlays are
     * cleared before the null check, so a null result leaves an empty map and keeps whatever text
     * the views already held.
     */
    @Override
    public void onDataResult(ReceiveOrderDetailsResp result) {
        binding.llBottom.setVisibility(View.VISIBLE);
        //清空所有layer
        map.clearAllOverlays();
        if (result == null) {
            return;
        }
        orderDetails = result;
        // Each map layer is drawn only when its list is non-null and non-empty. moveCamera always
        // receives all three lists, including null or empty ones.
        if (result.getAddress() != null && !result.getAddress().isEmpty()) {
            MapUtils.setLocalPoint(this, result.getAddress(), map);
        }
        if (result.getFence() != null && !result.getFence().isEmpty()) {
            MapUtils.setLocalFence(this, result.getFence(), map);
        }
        if (result.getRequirementRoute() != null && !result.getRequirementRoute().isEmpty()) {
            MapUtils.setLocalLine(this, result.getRequirementRoute(), map);
        }
        MapUtils.moveCamera(result.getAddress(), result.getRequirementRoute(), result.getFence(), map);
        binding.projectName.setText(result.getProjectName());
        ImageLoader.loadImage(this, result.getCarCategoryIconUrl(), binding.ivCar);
        binding.carType.setText(result.getCarCategoryName());
        // The driver row is hidden when the driver name is null or empty, and shown with the name
        // otherwise.
        if (TextUtils.isEmpty(result.getDriverName())) {
            binding.carDriver.setVisibility(View.GONE);
        } else {
            binding.carDriver.setVisibility(View.VISIBLE);
            binding.carDriver.setText(result.getDriverName());
        }
        // Must run after orderDetails is assigned above, because updateStatusView reads its fields
        // from orderDetails and not from the parameter.
        updateStatusView();
        // A switch on a String needs a non-null value. Workload "1" labels amounts in kilometres,
        // "2" and "3" in hours, and "4" and "5" in hours with a placeholder check. Any other value
        // leaves these views as they were.
        switch (result.getWorkload()) {
            case "1"://公里
                // An order type of "2" adds the overtime marker. For example, a work amount of "3"
                // gives "3趟[加班]", and otherwise "3趟". getOrderType must not be null here because
                // equals is called on it.
                binding.orderType.setText(result.getOrderType().equals("2") ? (orderDetails.getWorkAmount() + "趟[加班]") : (orderDetails.getWorkAmount() + "趟"));
                binding.tvOrderHint.setVisibility(View.GONE);
                binding.tvTimeHint.setText("进场时间");
                binding.lineOrderMileageOrDurationFirst.setVisibility(View.VISIBLE);
                binding.lineOrderMileageOrDurationNow.setVisibility(View.VISIBLE);
                // For kilometre-based orders both the first and the current amount rows show the
                // same total with a kilometre suffix. For example, "120" becomes "120公里".
                binding.tvOrderMileageOrDurationFirst.setText(result.getTotalWorkAmount() + "公里");
                binding.tvUseCarMileageFirst.setText("用车里程");
                binding.tvOrderMileageOrDurationNow.setText(result.getTotalWorkAmount() + "公里");
                binding.tvUseCarMileageNow.setText("用车里程");
                break;
            case "2"://台班
                binding.orderType.setText(result.getOrderType().equals("2") ? (orderDetails.getWorkAmount() + "台班[加班]") : (orderDetails.getWorkAmount() + "台班"));
                binding.tvOrderHint.setVisibility(View.GONE);
                binding.tvTimeHint.setText("进场时间");
                binding.lineOrderMileageOrDurationFirst.setVisibility(View.VISIBLE);
                binding.lineOrderMileageOrDurationNow.setVisibility(View.VISIBLE);
                binding.tvUseCarMileageFirst.setText("工作时长");
                binding.tvOrderMileageOrDurationFirst.setText(result.getTotalWorkAmount() + "小时");
                binding.tvUseCarMileageNow.setText("工作时长");
                binding.tvOrderMileageOrDurationNow.setText(result.getTotalWorkAmount() + "小时");
                break;
            case "3"://包月
                binding.orderType.setText(result.getOrderType().equals("2") ? (orderDetails.getWorkAmount() + "包月[加班]") : (orderDetails.getWorkAmount() + "包月"));
                binding.tvOrderHint.setVisibility(View.VISIBLE);
                // The settlement-day hint is shown only for workloads "3", "4" and "5". Each
                // builds the sentence around getSettleDate, so "15" reads as the 15th of each
                // month.
                binding.tvOrderHint.setText("该包月订单每月" + result.getSettleDate() + "号会自动结算一次");
                binding.tvTimeHint.setText("进场时间");
                binding.lineOrderMileageOrDurationFirst.setVisibility(View.VISIBLE);
                binding.lineOrderMileageOrDurationNow.setVisibility(View.VISIBLE);
                binding.tvUseCarMileageFirst.setText("工作时长");
                binding.tvOrderMileageOrDurationFirst.setText(result.getTotalWorkAmount() + "小时");
                binding.tvUseCarMileageNow.setText("工作时长");
                binding.tvOrderMileageOrDurationNow.setText(result.getTotalWorkAmount() + "小时");
                break;
            case "4"://天租
                binding.orderType.setText("天租");
                binding.tvOrderHint.setVisibility(View.VISIBLE);
                binding.tvOrderHint.setText("该天租订单每月" + result.getSettleDate() + "号会自动结算一次");
                // Daily and monthly rentals label the time as a delivery time instead of an entry
                // time. The overtime branch further below can overwrite this label again.
                binding.tvTimeHint.setText("送达时间");
                binding.lineOrderMileageOrDurationFirst.setVisibility(View.VISIBLE);
                binding.lineOrderMileageOrDurationNow.setVisibility(View.VISIBLE);
                binding.tvUseCarMileageFirst.setText("工作时长");
                // If the total equals the placeholder text "见车辆详情", it is shown unchanged with no
                // unit. Otherwise "小时" is appended, so "8" becomes "8小时".
                binding.tvOrderMileageOrDurationFirst.setText(TextUtils.equals(result.getTotalWorkAmount(), "见车辆详情") ? "见车辆详情" : result.getTotalWorkAmount() + "小时");
                binding.tvUseCarMileageNow.setText("工作时长");
                binding.tvOrderMileageOrDurationNow.setText(TextUtils.equals(result.getTotalWorkAmount(), "见车辆详情") ? "见车辆详情" : result.getTotalWorkAmount() + "小时");
                break;
            case "5"://月租
                binding.orderType.setText("月租");
                binding.tvOrderHint.setVisibility(View.VISIBLE);
                binding.tvOrderHint.setText("该月租订单每月" + result.getSettleDate() + "号会自动结算一次");
                binding.tvTimeHint.setText("送达时间");
                binding.lineOrderMileageOrDurationFirst.setVisibility(View.VISIBLE);
                binding.lineOrderMileageOrDurationNow.setVisibility(View.VISIBLE);
                binding.tvUseCarMileageFirst.setText("工作时长");
                binding.tvOrderMileageOrDurationFirst.setText(TextUtils.equals(result.getTotalWorkAmount(), "见车辆详情") ? "见车辆详情" :result.getTotalWorkAmount() + "小时");
                binding.tvUseCarMileageNow.setText("工作时长");
                binding.tvOrderMileageOrDurationNow.setText(TextUtils.equals(result.getTotalWorkAmount(), "见车辆详情") ? "见车辆详情" :result.getTotalWorkAmount() + "小时");
                break;
        }

        binding.carNum.setText(result.getCarAmount() + "台");
        // An empty or null car amount counts as 0 cars. Otherwise it is parsed as an integer, so
        // "2" gives carCount 2 next to the label "2台", and non-numeric text would throw
        // NumberFormatException.
        carCount = TextUtils.isEmpty(result.getCarAmount()) ? 0 : Integer.valueOf(result.getCarAmount());
        binding.approachTime.setText(result.getWorkStartTime());
        binding.tvLeaveTime.setText(result.getLeaveTime());
        setupAddressList(result.getAddress());
        // The photo section appears only when at least one image URL is present. Otherwise the
        // whole block is hidden and the photo list is not rebuilt.
        if (result.getContentImages() != null && result.getContentImages().size() >= 1) {
            setupPhotoList(result.getContentImages());
            binding.linePhoto.setVisibility(View.VISIBLE);
        } else {
            binding.linePhoto.setVisibility(View.GONE);
        }
        binding.useCarMode.setText(result.getCommonAttrs());
        binding.workContent.setText(result.getWorkContent() + result.getWorkContentRemark());
        binding.followNum.setText(result.getFollowerAmount() + "人");
        // The use-car mode row is hidden when the attributes are empty. Nothing here shows it
        // again, so it stays as its layout or an earlier load left it.
        if (TextUtils.isEmpty(result.getCommonAttrs())) {
            binding.llUseCarMode.setVisibility(View.GONE);
        }
        // A follower amount of exactly "0" replaces the "N人" text set above with the no-follower
        // wording.
        if ("0".equals(result.getFollowerAmount())) {
            binding.followNum.setText("不跟车");
        }
        // A subcontracted value of "1" together with company role "1" shows the original-price
        // panel, the receiving company row and its contact button. Any other role shows the
        // transferring company instead. Orders that are not subcontracted hide the company row
        // entirely.
        if (TextUtils.equals(result.getSubcontracted(), "1")) {
            if (TextUtils.equals(result.getCarCompanyRole(), "1")) {
                binding.rltReceivePrice.setVisibility(View.VISIBLE);
                binding.llReceive.setVisibility(View.GONE);
                binding.tvPrice.setText("合计(原价)");
                binding.btnReceiveOrder.setVisibility(View.VISIBLE);
                // For role "1" the contact-company button is hidden while status is "2". getStatus
                // must not be null because equals is called on it.
                if (result.getStatus().equals("2")) {
                    binding.btnReceiveCompany.setVisibility(View.GONE);
                } else {
                    binding.btnReceiveCompany.setVisibility(View.VISIBLE);
                }
                binding.btnReceiveCompany.setText("联系承接车企");
                binding.btnDriver.setVisibility(View.GONE);
                binding.lineReceiveCompany.setVisibility(View.VISIBLE);
                binding.tvTransferHint.setText("承接车企");
                binding.tvReceiveCompany.setText(result.getReceiveCompanyOrUserName());
            } else {
                binding.llTransferFriend.setVisibility(View.GONE);
                binding.rltReceivePrice.setVisibility(View.GONE);
                binding.llReceive.setVisibility(View.GONE);
                binding.tvPrice.setText("合计");
                binding.btnReceiveOrder.setVisibility(View.VISIBLE);
                binding.btnReceiveCompany.setVisibility(View.VISIBLE);
                binding.btnReceiveCompany.setText("联系转让车企");
                binding.lineReceiveCompany.setVisibility(View.VISIBLE);
                binding.tvTransferHint.setText("转让车企");
                binding.tvReceiveCompany.setText(result.getCarCompanyName());


                // The driver button is hidden for workloads "4" and "5" and whenever status is
                // "2", and shown in every other case. The same rule is repeated in the branch for
                // orders that are not subcontracted.
                if (TextUtils.equals(result.getWorkload(), "4") || TextUtils.equals(result.getWorkload(), "5")) {
                    binding.btnDriver.setVisibility(View.GONE);
                } else {
                    if (TextUtils.equals(result.getStatus(), "2")) {
                        binding.btnDriver.setVisibility(View.GONE);
                    } else {
                        binding.btnDriver.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            binding.llTransferFriend.setVisibility(View.GONE);
            binding.rltReceivePrice.setVisibility(View.GONE);
            binding.llReceive.setVisibility(View.GONE);
            binding.tvPrice.setText("合计");
            binding.btnReceiveOrder.setVisibility(View.VISIBLE);
            binding.btnReceiveCompany.setVisibility(View.GONE);
            binding.lineReceiveCompany.setVisibility(View.GONE);

            if (TextUtils.equals(result.getWorkload(), "4") || TextUtils.equals(result.getWorkload(), "5")) {
                binding.btnDriver.setVisibility(View.GONE);
            } else {
                if (TextUtils.equals(result.getStatus(), "2")) {
                    binding.btnDriver.setVisibility(View.GONE);
                } else {
                    binding.btnDriver.setVisibility(View.VISIBLE);
                }
            }
        }

        // Only workload "1" uses kilometres for the starting-price label. Every other workload,
        // including "4" and "5", is labelled in hours.
        if (TextUtils.equals(result.getWorkload(), "1")) {//公里
            binding.tvStartingPriceNowText.setText("起步价(" + result.getStartingPriceWorkload() + "公里)");
        } else {
            binding.tvStartingPriceNowText.setText("起步价(" + result.getStartingPriceWorkload() + "小时)");
        }

        // The "Now" price rows always show the transfer price fields, whatever the subcontracting
        // state.
        binding.tvStartingPriceNow.setText("￥" + result.getTransferStartingPrice());
        binding.tvPriceSumNow.setText("￥" + result.getTransferTaskTotalAmount());
        if (result.getWorkload().equals("1")) {
            binding.tvUnitPriceNow.setText("￥" + result.getTransferPrice() + "/公里");
        } else {
            binding.tvUnitPriceNow.setText("￥" + result.getTransferPrice() + "/小时");
        }
        // If isConsignmentPrice is "1", the charge is shown as "0.00". If the transfer consignment
        // price is the placeholder text, that text is shown. Otherwise the value is prefixed with
        // the currency sign, so "50" shows as "￥50".
        binding.tvConsignmentChargeNow.setText(TextUtils.equals(result.getIsConsignmentPrice(),"1")?"0.00":TextUtils.equals(result.getTransferConsignmentPrice(),"见车辆详情")?"见车辆详情":"￥" + result.getTransferConsignmentPrice());//1 无 2 有
        binding.tvFollowCarPriceNow.setText("￥" + result.getTransferFollowPrice() + "/人");

        // The "First" price rows repeat the transfer prices only when the order is subcontracted
        // and the role is "2". In every other case they show the original price, total, unit
        // price, consignment and follow price fields.
        if (TextUtils.equals(result.getSubcontracted(), "1") && TextUtils.equals(result.getCarCompanyRole(), "2")) {
            if (TextUtils.equals(result.getWorkload(), "1")) {//公里
                binding.tvStartingPriceFirstText.setText("起步价(" + result.getStartingPriceWorkload() + "公里)");
            } else {
                binding.tvStartingPriceFirstText.setText("起步价(" + result.getStartingPriceWorkload() + "小时)");
            }
            binding.tvStartingPriceFirst.setText("￥" + result.getTransferStartingPrice());
            binding.tvPriceSumFirst.setText("￥" + result.getTransferTaskTotalAmount());
            if (result.getWorkload().equals("1")) {
                binding.tvUnitPriceFirst.setText("￥" + result.getTransferPrice() + "/公里");
            } else {
                binding.tvUnitPriceFirst.setText("￥" + result.getTransferPrice() + "/小时");
            }
            binding.tvConsignmentChargeFirst.setText(TextUtils.equals(result.getIsConsignmentPrice(),"1")?"0.00":TextUtils.equals(result.getTransferConsignmentPrice(),"见车辆详情")?"见车辆详情":"￥" + result.getTransferConsignmentPrice());//1 无 2 有
            binding.tvFollowCarPriceFirst.setText("￥" + result.getTransferFollowPrice() + "/人");
        } else {
            if (TextUtils.equals(result.getWorkload(), "1")) {//公里
                binding.tvStartingPriceFirstText.setText("起步价(" + result.getStartingPriceWorkload() + "公里)");
            } else {
                binding.tvStartingPriceFirstText.setText("起步价(" + result.getStartingPriceWorkload() + "小时)");
            }


            binding.tvStartingPriceFirst.setText("￥" + result.getStartingPrice());
            binding.tvPriceSumFirst.setText("￥" + result.getTaskTotalAmount());
            if (result.getWorkload().equals("1")) {
                binding.tvUnitPriceFirst.setText("￥" + result.getPrice() + "/公里");
            } else {
                binding.tvUnitPriceFirst.setText("￥" + result.getPrice() + "/小时");
            }
            binding.tvConsignmentChargeFirst.setText(TextUtils.equals(result.getIsConsignmentPrice(),"1")?"0.00":TextUtils.equals(result.getConsignmentPrice(),"见车辆详情")?"见车辆详情":"￥" + result.getConsignmentPrice());//1 无 2 有
            binding.tvFollowCarPriceFirst.setText("￥" + result.getFollowPrice() + "/人");
        }

        // A new adapter and layout manager are created on each load, which replaces the previous
        // friend list completely. Tapping an entry opens the transferred friend list through the
        // result launcher.
        OrderReceiveFriendAdapter orderReceiveFriendAdapter = new OrderReceiveFriendAdapter(this);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recycleFriend.setLayoutManager(layoutManager2);
        binding.recycleFriend.setAdapter(orderReceiveFriendAdapter);
        orderReceiveFriendAdapter.setData(result.getTransferLog());
        orderReceiveFriendAdapter.setOrderReceiveFriendListener(() -> {
            openTransferredFriendList();
        });


        // Takes the map handle from the map view again, after the overlays for this load have
        // already been drawn on it.
        map = binding.mapview.getMap();
        binding.tvOrderNum.setText(result.getOrderNo());

        // Overtime orders, with order type "2", hide the follower, starting price, consignment,
        // follow price and transfer friend rows. They also relabel both time rows, overriding the
        // time label chosen in the workload switch above.
        if (TextUtils.equals(result.getOrderType(), "2")) {//加班
            binding.lineFollowNum.setVisibility(View.GONE);
            binding.lineStartingPriceNow.setVisibility(View.GONE);
            binding.llStartPrice.setVisibility(View.GONE);
            binding.lineConsignmentChargeFirst.setVisibility(View.GONE);
            binding.lineConsignmentChargeNow.setVisibility(View.GONE);
            binding.lineFollowCarPriceFirst.setVisibility(View.GONE);
            binding.lineFollowCarPriceNow.setVisibility(View.GONE);
            binding.llTransferFriend.setVisibility(View.GONE);
            binding.tvTimeHint.setText("开始时间");
            binding.tvLeaveTimeHint.setText("结束时间");
        } else {
            // For other order types, the follower rows follow isNeedWithPeople and the consignment
            // rows follow isNeedTransferCar. The starting price rows are not touched in this
            // branch.
            if (result.isNeedWithPeople()) {
                binding.lineFollowNum.setVisibility(View.VISIBLE);
                binding.lineFollowCarPriceFirst.setVisibility(View.VISIBLE);
                binding.lineFollowCarPriceNow.setVisibility(View.VISIBLE);
            } else {
                binding.lineFollowNum.setVisibility(View.GONE);
                binding.lineFollowCarPriceFirst.setVisibility(View.GONE);
                binding.lineFollowCarPriceNow.setVisibility(View.GONE);
            }

            if (result.isNeedTransferCar()) {
                binding.lineConsignmentChargeFirst.setVisibility(View.VISIBLE);
                binding.lineConsignmentChargeNow.setVisibility(View.VISIBLE);
            } else {
                binding.lineConsignmentChargeFirst.setVisibility(View.GONE);
                binding.lineConsignmentChargeNow.setVisibility(View.GONE);
            }
        }

        publishUserMobile = result.getPublishUserMobile();
    }



    //设置地址列表
    public final void setupAddressList(List<ReceiveOrderAddressEntity> data) {
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // A new manager and adapter replace any list set on a previous load, so the address list
        // always shows exactly the given data.
        binding.workerAddress.setLayoutManager(layoutManager);
        OrderAddressAdapter orderAddressAdapter = new OrderAddressAdapter(this);
        binding.workerAddress.setAdapter(orderAddressAdapter);
        orderAddressAdapter.setData(data);
    }

    //设置相册列表
    public final void setupPhotoList(List<String> data) {
        // Lays the photos out in a vertical grid of four columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
        binding.recycleviewPhoto.setLayoutManager(layoutManager);
        final OrderPhotoAdapter photoAdapter = new OrderPhotoAdapter(this);
        // Adds item spacing of 5dp, converted to pixels for the current screen density.
        binding.recycleviewPhoto.addItemDecoration(new SpacesItemGrid2Decoration(DensityUtils.dpToPxInt(this, 5)));
        binding.recycleviewPhoto.setAdapter(photoAdapter);
        photoAdapter.setData(data);
    }

    /**
     * Sets up the loading state on the scroll content, reads the order id, takes the map handle
     * and subscribes to the view model results. The observers are tied to this activity's
     * lifecycle, so they deliver only while it is started.
     */
    @Override
    public void initAfterViews2() {
        setLoadSir(binding.nsvContent);
        Intent intent = getIntent();
        orderId = intent.getStringExtra("INTENT_ORDER_ID_TO_DETAILS");
        map = binding.mapview.getMap();

        // The car list requested by either car selection handler arrives here and goes on to
        // showSelectCarDialog.
        viewModel.orderListResult.observe(this, this::onSelectCarsLoaded);
        viewModel.cancelReceiveResult.observe(this, this::handleCancelReceive);
        viewModel.cancelTransferResult.observe(this, this::handleReceiveResult);
        viewModel.distributionResult.observe(this, this::handleCancelTransfer);
        // Request errors from the view model go to onRequestError, which chooses between a dialog
        // and a toast.
        viewModel.errorResult.observe(this, this::onRequestError);
        viewModel.changeCarResult.observe(this, this::handleTransferResult);

    }


    /**
     * Binds each clickable row and button to its handler. Most handlers either start a sub-screen
     * with orderId or ask the view model for something.
     */
    @Override
    public void initData() {
        binding.llOriginalPrice.setOnClickListener(this::toggleAddressSection);
        binding.llReceiveSelect.setOnClickListener(this::toggleDetailSection);
        binding.back.setOnClickListener(this::onBackClick);
        binding.btnReceiveOrder.setOnClickListener(this::openReceiveSuccess);
        binding.lineCancelOrder.setOnClickListener(this::showCancelReceiveDialog);
        binding.lineTransferOrder.setOnClickListener(this::openTransferOrder);
        binding.lineDistributionCar.setOnClickListener(this::selectCarForDistribution);
        binding.tvCancelMakeOver.setOnClickListener(this::showCancelTransferDialog);
        binding.tvOrderNumCopy.setOnClickListener(this::copyOrderNo);
        binding.btnReceiveOrder.setOnClickListener(this::dialPublishUser);
        binding.btnReceiveCompany.setOnClickListener(this::dialCarCompany);
        binding.btnDriver.setOnClickListener(this::dialDriver);
        binding.lineCarDetails.setOnClickListener(this::openCarDetails);
        binding.lineClockIn.setOnClickListener(this::openPunchInRecord);
        binding.lineChangeCar.setOnClickListener(this::selectCarForChange);
        binding.lineAcceptanceDetails.setOnClickListener(this::openEquipmentAcceptance);
        binding.lineDepartureSure.setOnClickListener(this::openDepartureConfirmation);
        binding.linePhotoDelivery.setOnClickListener(this::openDeliveryPhotograph);
        binding.lineOperatingMode.setOnClickListener(this::openWorkingConditionDetails);
        binding.linePerationPatrol.setOnClickListener(this::openOperationInspection);
        binding.lineChangeCost.setOnClickListener(this::openExpenseAdjustmentRecord);
        binding.tvOrderMileageOrDurationFirst.setOnClickListener(this::onCostDetailClick);
        binding.tvOrderMileageOrDurationNow.setOnClickListener(this::onTotalAmountClick);
    }

    /**
     * Opens the expense adjustment record screen for this order, passing the order id under
     * "INTENT_ORDER_ID".
     */
    private void openExpenseAdjustmentRecord(View v) {
        Intent intent = new Intent(this, ExpenseAdjustmentRecordActivity.class);
        intent.putExtra("INTENT_ORDER_ID", orderId);
        startActivity(intent);
    }

    /**
     * Records assign mode before the request, because the car list comes back later through
     * orderListResult and the later steps read selectMode to decide what to do.
     */
    private void selectCarForDistribution(View v) {
        selectMode = 0;// 0-分配
        viewModel.orderSelectList(orderId);
    }


    /**
     * A non-null, non-empty list opens the car selection dialog. A null or empty list instead
     * shows an explanation whose wording and buttons depend on selectMode.
     */
    public final void showSelectCarDialog(List<OrderSelectCarEntity> data) {
        if (data != null && !data.isEmpty()) {
            //显示选择车辆对话框
            final OrderSelectCarDialog orderSelectCarDialog = OrderSelectCarDialog.newInstance();
            orderSelectCarDialog.setOnSelectCarListener(this::onCarSelectedForTransfer);
            // Passes the order's car count with the list, so the dialog knows how many cars this
            // order takes.
            orderSelectCarDialog.setData(data, carCount);
            orderSelectCarDialog.show(getSupportFragmentManager(), "OrderSelectCarDialog");
            orderSelectCarDialog.setOnSelectCarListener(this::distributeOrChangeCar);
        } else {
            // In assign mode, an empty list offers to open the add-car screen. In change mode,
            // only an acknowledgement button is shown. The negative buttons call static handlers
            // that do nothing, so the dialog just closes.
            if (selectMode == 0) {
                new AlertDialog(this).builder().setGone()
                        .setTitle("无可用车辆")
                        .setMsg("您目前无可用的车辆，无法进行分配。")
                        .setNegativeButton("稍后再说",
                                R.color.app_sub_color,
                                OrderDetailsActivity::onLaterClick)
                        .setPositiveButton("添加车辆",
                                R.color.app_sub_color,
                                this::openAddCar)
                        .show();
            } else {
                new AlertDialog(this).builder().setGone()
                        .setTitle("无法更换")
                        .setMsg("您目前无可用的车辆，无法进行更换")
                        .setNegativeButton("我知道了",
                                R.color.app_sub_color,
                                OrderDetailsActivity::onOkClick).show();
            }

        }
    }
    //显示取消接单弹窗
    private void showCancelReceiveDialog(View v) {
        // Confirming calls cancelReceive, which sends the cancel request. The "think again" button
        // does nothing beyond closing the dialog.
        new AlertDialog(this).builder().setGone()
                .setTitle("温馨提示")
                .setMsg("订单支持转让，取消接单会影响您的信用值，确定取消吗？")
                .setNegativeButton("我再想想",
                        OrderDetailsActivity::onDismissClick)
                .setPositiveButton("确认取消",
                        e -> cancelReceive(v))
                .show();
    }

    //显示取消转让弹窗
    private void showCancelTransferDialog(View v) {
        // Confirming calls cancelTransfer, which sends the cancel-transfer request. The other
        // button only closes the dialog.
        new AlertDialog(this).builder().setGone()
                .setTitle("温馨提示")
                .setMsg("确定取消转让吗？")
                .setNegativeButton("我再想想",
                        OrderDetailsActivity::onKeepTransferClick)
                .setPositiveButton("确认取消",
                        e -> cancelTransfer(v))
                .show();
    }

    //复制订单编号
    private void copyOrderNo(View v) {
        // Copies the order number currently shown in tvOrderNum, which onDataResult fills from
        // getOrderNo, to the clipboard as plain text, then shows a short confirmation toast.
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("copy from demo", binding.tvOrderNum.getText());
        cmb.setPrimaryClip(clipData);
        ToastUtils.toastshort(this, "复制成功！");

    }

    //拨打发布人电话
    private void dialPublishUser(View v) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + publishUserMobile);
        intent.setData(data);
        startActivity(intent);
    }

    //拨打车企电话
    private void dialCarCompany(View v) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Company role "1" dials the receiving company's phone. Any other role, including null,
        // dials the car company's phone.
        if (TextUtils.equals(orderDetails.getCarCompanyRole(), "1")) {
            Uri data = Uri.parse("tel:" + orderDetails.getReceiveCarCompanyPhone());
            intent.setData(data);
        } else {
            Uri data = Uri.parse("tel:" + orderDetails.getCarCompanyPhone());
            intent.setData(data);
        }


        startActivity(intent);
    }

    //拨打司机电话
    private void dialDriver(View v) {
        // Dials the driver phone from the last loaded order.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + orderDetails.getDriverPhone());
        intent.setData(data);
        startActivity(intent);
    }

    //选择车辆详情 选择设备清单
    private void openCarDetails(View v) {
        // Workloads "4" and "5" open the equipment list with only the order id. Every other
        // workload opens the car details screen with both the order id and the order's car id.
        Intent intent = new Intent();
        if (TextUtils.equals(orderDetails.getWorkload(), "4") || TextUtils.equals(orderDetails.getWorkload(), "5")) {
            intent.setClass(this, OrderEquipmentActivity.class);
            intent.putExtra("INTENT_ORDER_ID", orderId);
        } else {
            intent.setClass(this, OrderCarDetailsActivity.class);
            intent.putExtra("INTENT_ORDER_ID", orderId);
            intent.putExtra("INTENT_ORDER_CAR_ID", orderDetails.getCarId());
        }
        startActivity(intent);
    }

    //选择打卡记录
    private void openPunchInRecord(View v) {
        // Opens the punch-in record screen for this order.
        Intent intent = new Intent(this, PunchInRecordActivity.class);
        intent.putExtra("INTENT_ORDER_ID", orderId);
        startActivity(intent);
    }

    //选择更换车辆
    private void selectCarForChange(View v) {
        // Records change mode before the car list is requested. When a car is picked,
        // distributeOrChangeCar then sends a change request instead of an assignment.
        selectMode = 1;// 1-更换车辆
        viewModel.orderSelectList(orderId);
    }


    //查看设备验收数据
    private void openEquipmentAcceptance(View v) {
        // Each of the following handlers opens one inspection or record screen, passing only the
        // order id under "INTENT_ORDER_ID".
        Intent intent = new Intent(this, EquipmentAcceptanceActivity.class);
        intent.putExtra("INTENT_ORDER_ID", orderId);
        startActivity(intent);
    }

    //查看离场确认
    private void openDepartureConfirmation(View v) {
        Intent intent = new Intent(this, DepartureConfirmationActivity.class);
        intent.putExtra("INTENT_ORDER_ID", orderId);
        startActivity(intent);
    }

    //查看送达拍照
    private void openDeliveryPhotograph(View v) {
        Intent intent = new Intent(this, DeliveryPhotographActivity.class);
        intent.putExtra("INTENT_ORDER_ID", orderId);
        startActivity(intent);
    }

    // 查看工况详情
    private void openWorkingConditionDetails(View v) {
        Intent intent = new Intent(this, WorkingConditionDetailsActivity.class);
        intent.putExtra("INTENT_ORDER_ID", orderId);
        startActivity(intent);
    }

    // 查看作业检查
    private void openOperationInspection(View v) {
        Intent intent = new Intent(this, OperationInspectionActivity.class);
        intent.putExtra("INTENT_ORDER_ID", orderId);
        startActivity(intent);
    }

    //原价点击事件
    private void toggleAddressSection(View v) {
        //设置点击显示 -- 数据
        if (binding.selectImg.isSelected()) {
            // The arrow image's selected state is the only record of whether the section is open.
            // Each tap flips it and shows or hides llExpenseOriginalPrice to match.
            binding.selectImg.setSelected(false);
            binding.llExpenseOriginalPrice.setVisibility(View.GONE);
        } else {
            binding.selectImg.setSelected(true);
            binding.llExpenseOriginalPrice.setVisibility(View.VISIBLE);
        }
    }

    //详情点击事件 -- 选择显示
    private void toggleDetailSection(View v) {
        //设置点击显示 -- 数据
        if (binding.selectReceiveImg.isSelected()) {
            // Same toggle pattern as above, with selectReceiveImg as the flag and llReceive as the
            // panel. onDataResult hides llReceive on some loads without resetting this flag.
            binding.selectReceiveImg.setSelected(false);
            binding.llReceive.setVisibility(View.GONE);
        } else {
            binding.selectReceiveImg.setSelected(true);
            binding.llReceive.setVisibility(View.VISIBLE);
        }
    }

    //展示固定数据 -- 固定数据需要根据订单状态选择
    public final void updateStatusView() {
        // Only these three action rows and the center bar are reset before the switch. Every other
        // row keeps its visibility from the layout or an earlier call unless the case for the
        // current status sets it.
        binding.lineCancelOrder.setVisibility(View.GONE);
        binding.lineTransferOrder.setVisibility(View.GONE);
        binding.lineDistributionCar.setVisibility(View.GONE);
        binding.lineCenterBtn.setVisibility(View.VISIBLE);

        // The params object is changed in place and then applied again with setLayoutParams, so
        // that the new top margin causes a new layout pass.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.lineTitleStatus.getLayoutParams();

        // Requires orderDetails and its status to be non-null. A status outside "2" to "8" leaves
        // only the reset above in effect.
        switch (orderDetails.getStatus()) {
            // Status "2" overlaps the title card 25dp onto the top view. It shows cancel, transfer
            // and assign actions when the order is not subcontracted, or when it is subcontracted
            // and the role is "1". It hides the car, clock-in, change-car and more-info rows.
            case "2":
                binding.rlTopView.setVisibility(View.VISIBLE);
                linearParams.topMargin = ScreenUtils.dpToPx(-25);
                binding.lineTitleStatus.setLayoutParams(linearParams);
                binding.statusHintLayout.setVisibility(View.GONE);
                binding.carStatus.setText("待分配车辆 ");
                binding.carStatus.setTextColor(Color.parseColor("#1CC184"));
                binding.lineTitleStatus.setBackground(getResources().getDrawable(com.elvotec.carautomobile.R.drawable.shape_order_project_distribution));
                if (TextUtils.equals(orderDetails.getSubcontracted(), "1")) {//转单
                    if (TextUtils.equals(orderDetails.getCarCompanyRole(), "1")) {
                        binding.lineCancelOrder.setVisibility(View.VISIBLE);
                        binding.lineTransferOrder.setVisibility(View.VISIBLE);
                        binding.lineDistributionCar.setVisibility(View.VISIBLE);// 显示分配车辆
                    }
                } else {
                    binding.lineCancelOrder.setVisibility(View.VISIBLE);
                    binding.lineTransferOrder.setVisibility(View.VISIBLE);
                    binding.lineDistributionCar.setVisibility(View.VISIBLE);// 显示分配车辆
                }
                binding.lineCarDetails.setVisibility(View.GONE);
                binding.lineClockIn.setVisibility(View.GONE);
                binding.lineChangeCar.setVisibility(View.GONE);
                binding.moreInfoLine.setVisibility(View.GONE);
                break;
            // Status "3" is split by workload. For workloads other than "1" to "3", the car
            // details row is shown and car status "1" decides between delivery photos and
            // acceptance data. For workloads "1" to "3", change car is offered unless the order is
            // subcontracted with role "1".
            case "3":
                binding.rlTopView.setVisibility(View.VISIBLE);
                linearParams.topMargin = ScreenUtils.dpToPx(-25);
                binding.lineTitleStatus.setLayoutParams(linearParams);
                binding.statusHintLayout.setVisibility(View.GONE);
                binding.statusExtraLayout.setVisibility(View.GONE);
                binding.carStatus.setText("待进场 ");
                binding.carStatus.setTextColor(Color.parseColor("#F67F3E"));
                binding.lineTitleStatus.setBackground(getResources().getDrawable(com.elvotec.carautomobile.R.drawable.shape_order_project_march_into));
                if (!TextUtils.equals(orderDetails.getWorkload(), "1") && !TextUtils.equals(orderDetails.getWorkload(), "2") && !TextUtils.equals(orderDetails.getWorkload(), "3")) {
                    binding.lineCarDetails.setVisibility(View.VISIBLE);
                    if (TextUtils.equals(orderDetails.getCarStatus(), "1")) {
                        binding.lineAcceptanceDetails.setVisibility(View.GONE);// 查看设备验收数据
                        // Delivery photos are hidden for a subcontracted order whose company role
                        // is "1", and shown otherwise.
                        if (TextUtils.equals(orderDetails.getSubcontracted(), "1") && TextUtils.equals(orderDetails.getCarCompanyRole(), "1")) {
                            binding.linePhotoDelivery.setVisibility(View.GONE);
                        } else {
                            binding.linePhotoDelivery.setVisibility(View.VISIBLE);// 查看送达拍照

                        }
                    } else {
                        binding.lineAcceptanceDetails.setVisibility(View.VISIBLE);// 查看设备验收数据
                        binding.viewAcceptanceDetailsLine.setVisibility(View.GONE);
                        binding.linePhotoDelivery.setVisibility(View.GONE);// 查看送达拍照
                    }

                    binding.lineDepartureSure.setVisibility(View.GONE);// 查看离场确认
                } else {
                    if (TextUtils.equals(orderDetails.getSubcontracted(), "1") && TextUtils.equals(orderDetails.getCarCompanyRole(), "1")) {
                        binding.lineCarDetails.setVisibility(View.VISIBLE); // 选择车辆详情 选择设备清单
                        binding.lineChangeCar.setVisibility(View.GONE); // 更换车辆
                        binding.lineClockIn.setVisibility(View.GONE);//打卡记录
                    } else {
                        binding.lineCarDetails.setVisibility(View.VISIBLE); // 选择车辆详情 选择设备清单
                        binding.lineChangeCar.setVisibility(View.VISIBLE); // 更换车辆
                        binding.lineClockIn.setVisibility(View.GONE);//打卡记录
                    }

                    binding.linePhotoDelivery.setVisibility(View.GONE);// 查看送达拍照
                    binding.lineAcceptanceDetails.setVisibility(View.GONE);// 查看设备验收数据
                    binding.lineDepartureSure.setVisibility(View.GONE);// 查看离场确认
                }
                binding.moreInfoLine.setVisibility(View.GONE);
                break;
            // Status "4" shows the more-info block. Workloads other than "1" to "3" get acceptance
            // and departure rows. Workloads "1" to "3" get clock-in, except for overtime orders.
            case "4":
                binding.rlTopView.setVisibility(View.VISIBLE);
                linearParams.topMargin = ScreenUtils.dpToPx(-25);
                binding.lineTitleStatus.setLayoutParams(linearParams);
                binding.statusHintLayout.setVisibility(View.GONE);
                binding.statusExtraLayout.setVisibility(View.GONE);
                binding.carStatus.setText("待完工 ");
                binding.carStatus.setTextColor(Color.parseColor("#3973BA"));
                binding.lineTitleStatus.setBackground(getResources().getDrawable(com.elvotec.carautomobile.R.drawable.shape_order_project_departure));
                binding.lineCarDetails.setVisibility(View.VISIBLE); // 选择车辆详情 选择设备清单
                binding.lineChangeCar.setVisibility(View.GONE); // 更换车辆
                if (!TextUtils.equals(orderDetails.getWorkload(), "1") && !TextUtils.equals(orderDetails.getWorkload(), "2") && !TextUtils.equals(orderDetails.getWorkload(), "3")) {
                    binding.lineClockIn.setVisibility(View.GONE);// 打卡记录
                    binding.linePhotoDelivery.setVisibility(View.GONE);// 查看送达拍照
                    binding.lineAcceptanceDetails.setVisibility(View.VISIBLE);// 查看设备验收数据
                    binding.viewAcceptanceDetailsLine.setVisibility(View.VISIBLE);

                    binding.lineDepartureSure.setVisibility(View.VISIBLE);// 查看离场确认
                } else {
                    if (TextUtils.equals(orderDetails.getOrderType(), "2")) {//加班
                        binding.lineClockIn.setVisibility(View.GONE);//打卡记录
                    } else {
                        binding.lineClockIn.setVisibility(View.VISIBLE);//打卡记录
                    }

                    binding.linePhotoDelivery.setVisibility(View.GONE);// 查看送达拍照
                    binding.lineAcceptanceDetails.setVisibility(View.GONE);// 查看设备验收数据
                    binding.lineDepartureSure.setVisibility(View.GONE);// 查看离场确认
                }

                binding.moreInfoLine.setVisibility(View.VISIBLE);
                // The working condition row appears only for workloads "1", "2" and "3".
                if ((TextUtils.equals(orderDetails.getWorkload(), "1") || TextUtils.equals(orderDetails.getWorkload(), "2") || TextUtils.equals(orderDetails.getWorkload(), "3"))) {
                    binding.lineOperatingMode.setVisibility(View.VISIBLE);// 查看工况详情
                } else {//天租 月租
                    binding.lineOperatingMode.setVisibility(View.GONE);// 查看工况详情
                }

                //加班订单
                if (TextUtils.equals(orderDetails.getOrderType(), "2")) {//加班 没有费用调整
                    binding.lineChangeCost.setVisibility(View.GONE);
                } else {//非加班
                    if (TextUtils.equals(orderDetails.getExistsFeeAdjust(),"1")) {//有费用调整
                        binding.lineChangeCost.setVisibility(View.VISIBLE);
                        if (TextUtils.equals(orderDetails.getExistsWaitDealFeeAdjust(),"1")) {//有待处理的费用调整
                            binding.civNewChange.setVisibility(View.VISIBLE);
                        } else {
                            binding.civNewChange.setVisibility(View.GONE);

                        }
                    } else {
                        binding.lineChangeCost.setVisibility(View.GONE);
                    }
                }
                binding.linePerationPatrol.setVisibility(View.VISIBLE);// 查看作业检查
                break;
            // Status "5" hides the map and passes a height factor of 1 and 37dp to
            // calcuAdersHeight for the top view. Unlike the other cases, it does not set rlTopView
            // visibility or the title margin, so those keep their earlier values.
            case "5":
                binding.mapview.setVisibility(View.GONE);
                DensityUtils.calcuAdersHeight(binding.rlTopView, 1f, DensityUtils.dpToPxInt(this, 37));
                binding.statusHintLayout.setVisibility(View.GONE);
                binding.statusExtraLayout.setVisibility(View.GONE);
                binding.carStatus.setText("待离场 ");
                binding.carStatus.setTextColor(Color.parseColor("#3973BA"));
                binding.lineTitleStatus.setBackground(getResources().getDrawable(com.elvotec.carautomobile.R.drawable.shape_order_project_departure));
                binding.lineCarDetails.setVisibility(View.VISIBLE); // 选择车辆详情 选择设备清单
                binding.lineChangeCar.setVisibility(View.GONE); // 更换车辆
                if (TextUtils.equals(orderDetails.getOrderType(), "2")) {//加班
                    binding.lineClockIn.setVisibility(View.GONE);//打卡记录
                } else {
                    binding.lineClockIn.setVisibility(View.VISIBLE);//打卡记录
                }
                binding.moreInfoLine.setVisibility(View.VISIBLE);
                // Status "5" shows the working condition and inspection rows for every workload.
                // The fee adjustment rules match those of status "4".
                binding.lineOperatingMode.setVisibility(View.VISIBLE);//查看工况详情
                binding.linePerationPatrol.setVisibility(View.VISIBLE);// 查看作业检查
                if (TextUtils.equals(orderDetails.getOrderType(), "2")) {//加班 没有费用调整
                    binding.lineChangeCost.setVisibility(View.GONE);
                } else {//非加班
                    if (TextUtils.equals(orderDetails.getExistsFeeAdjust(),"1")) {//有费用调整
                        binding.lineChangeCost.setVisibility(View.VISIBLE);
                        if (TextUtils.equals(orderDetails.getExistsWaitDealFeeAdjust(),"1")) {//有待处理的费用调整
                            binding.civNewChange.setVisibility(View.VISIBLE);
                        } else {
                            binding.civNewChange.setVisibility(View.GONE);

                        }
                    } else {
                        binding.lineChangeCost.setVisibility(View.GONE);
                    }
                }

                break;
            // Status "6" hides the top view, sets a 12dp top margin and shows the status hint
            // layout. Its row rules otherwise match status "5".
            case "6":
                binding.rlTopView.setVisibility(View.GONE);
                linearParams.topMargin = ScreenUtils.dpToPx(12);
                binding.lineTitleStatus.setLayoutParams(linearParams);
                binding.statusHintLayout.setVisibility(View.VISIBLE);
                binding.statusExtraLayout.setVisibility(View.GONE);
                binding.carStatus.setText("待确认 ");
                binding.carStatus.setTextColor(Color.parseColor("#3973BA"));
                binding.lineTitleStatus.setBackground(getResources().getDrawable(com.elvotec.carautomobile.R.drawable.shape_order_project_departure));
                binding.lineCarDetails.setVisibility(View.VISIBLE); // 选择车辆详情 选择设备清单
                binding.lineChangeCar.setVisibility(View.GONE); // 更换车辆
                if (TextUtils.equals(orderDetails.getOrderType(), "2")) {//加班
                    binding.lineClockIn.setVisibility(View.GONE);//打卡记录
                } else {
                    binding.lineClockIn.setVisibility(View.VISIBLE);//打卡记录
                }
                binding.moreInfoLine.setVisibility(View.VISIBLE);
                binding.lineOperatingMode.setVisibility(View.VISIBLE);//查看工况详情
                binding.linePerationPatrol.setVisibility(View.VISIBLE);// 查看作业检查

                if (TextUtils.equals(orderDetails.getOrderType(), "2")) {//加班 没有费用调整
                    binding.lineChangeCost.setVisibility(View.GONE);
                } else {//非加班
                    if (TextUtils.equals(orderDetails.getExistsFeeAdjust(),"1")) {//有费用调整
                        binding.lineChangeCost.setVisibility(View.VISIBLE);
                        if (TextUtils.equals(orderDetails.getExistsWaitDealFeeAdjust(),"1")) {//有待处理的费用调整
                            binding.civNewChange.setVisibility(View.VISIBLE);
                        } else {
                            binding.civNewChange.setVisibility(View.GONE);

                        }
                    } else {
                        binding.lineChangeCost.setVisibility(View.GONE);
                    }
                }
                break;
            // Status "7" also hides the center action bar. Workloads "1" to "3" show clock-in
            // unless the order is overtime, while other workloads show acceptance data instead.
            // Fee adjustment is always hidden.
            case "7":
                binding.rlTopView.setVisibility(View.GONE);
                linearParams.topMargin = ScreenUtils.dpToPx(12);
                binding.lineTitleStatus.setLayoutParams(linearParams);
                binding.lineCenterBtn.setVisibility(View.GONE);
                binding.statusHintLayout.setVisibility(View.VISIBLE);
                binding.statusExtraLayout.setVisibility(View.GONE);
                binding.carStatus.setText("已完工 ");
                binding.carStatus.setTextColor(Color.parseColor("#D5D5D5"));
                binding.lineTitleStatus.setBackground(getResources().getDrawable(com.elvotec.carautomobile.R.drawable.shape_order_project_finish));
                binding.lineCarDetails.setVisibility(View.VISIBLE); // 选择车辆详情 选择设备清单
                binding.lineChangeCar.setVisibility(View.GONE); // 更换车辆
                if (TextUtils.equals(orderDetails.getWorkload(), "1") || TextUtils.equals(orderDetails.getWorkload(), "2") || TextUtils.equals(orderDetails.getWorkload(), "3")) {
                    if (TextUtils.equals(orderDetails.getOrderType(), "2")) {//加班
                        binding.lineClockIn.setVisibility(View.GONE);//打卡记录
                    } else {
                        binding.lineClockIn.setVisibility(View.VISIBLE);//打卡记录
                    }
                    binding.linePhotoDelivery.setVisibility(View.GONE);// 查看送达拍照
                    binding.lineAcceptanceDetails.setVisibility(View.GONE);// 查看设备验收数据
                    binding.lineDepartureSure.setVisibility(View.GONE);// 查看离场确认
                } else {//天租 月租
                    binding.lineClockIn.setVisibility(View.GONE);// 打卡记录
                    binding.linePhotoDelivery.setVisibility(View.GONE);// 查看送达拍照
                    binding.lineAcceptanceDetails.setVisibility(View.VISIBLE);// 查看设备验收数据
                    binding.lineDepartureSure.setVisibility(View.GONE);// 查看离场确认
                }

                binding.moreInfoLine.setVisibility(View.VISIBLE);
                if ((TextUtils.equals(orderDetails.getWorkload(), "1") || TextUtils.equals(orderDetails.getWorkload(), "2") || TextUtils.equals(orderDetails.getWorkload(), "3"))) {
                    binding.lineOperatingMode.setVisibility(View.VISIBLE);// 查看工况详情
                } else {//天租 月租
                    binding.lineOperatingMode.setVisibility(View.GONE);// 查看工况详情
                }
                binding.linePerationPatrol.setVisibility(View.VISIBLE);// 查看作业检查
                binding.lineChangeCost.setVisibility(View.GONE);//取消、完结隐藏费用调整记录
                break;
            // Status "8" hides the center bar and branches on cancelStatus. When cancelStatus is
            // "2" or "3", the working condition, inspection and fee rows are not set, so they keep
            // earlier values.
            case "8":
                binding.rlTopView.setVisibility(View.GONE);
                linearParams.topMargin = ScreenUtils.dpToPx(12);
                binding.lineTitleStatus.setLayoutParams(linearParams);
                binding.lineCenterBtn.setVisibility(View.GONE);
                binding.statusHintLayout.setVisibility(View.GONE);
                binding.statusExtraLayout.setVisibility(View.GONE);
                binding.carStatus.setText("已取消 ");
                binding.carStatus.setTextColor(Color.parseColor("#D5D5D5"));
                binding.lineTitleStatus.setBackground(getResources().getDrawable(com.elvotec.carautomobile.R.drawable.shape_order_project_finish));
                // A cancelStatus of "2" hides every detail row listed here, including the car
                // details row.
                if (TextUtils.equals(orderDetails.getCancelStatus(), "2")) {
                    binding.lineCarDetails.setVisibility(View.GONE); // 选择车辆详情 选择设备清单
                    binding.lineChangeCar.setVisibility(View.GONE); // 更换车辆
                    binding.lineClockIn.setVisibility(View.GONE);// 打卡记录
                    binding.moreInfoLine.setVisibility(View.GONE);
                    binding.linePhotoDelivery.setVisibility(View.GONE);// 查看送达拍照
                    binding.lineAcceptanceDetails.setVisibility(View.GONE);// 查看设备验收数据
                    binding.lineDepartureSure.setVisibility(View.GONE);// 查看离场确认
                } else if (TextUtils.equals(orderDetails.getCancelStatus(), "3")) {
                    binding.lineCarDetails.setVisibility(View.VISIBLE); // 选择车辆详情 选择设备清单
                    if (TextUtils.equals(orderDetails.getWorkload(),"1") || TextUtils.equals(orderDetails.getWorkload(),"2") || TextUtils.equals(orderDetails.getWorkload(),"3")) {
                        binding.lineChangeCar.setVisibility(View.GONE); // 更换车辆
                        binding.lineClockIn.setVisibility(View.GONE);// 打卡记录
                        binding.moreInfoLine.setVisibility(View.GONE);
                        binding.linePhotoDelivery.setVisibility(View.GONE);// 查看送达拍照
                        binding.lineAcceptanceDetails.setVisibility(View.GONE);// 查看设备验收数据
                        binding.lineDepartureSure.setVisibility(View.GONE);// 查看离场确认
                    } else {
                        if (TextUtils.equals(orderDetails.getCarStatus(),"1")) {
                            binding.lineChangeCar.setVisibility(View.GONE); // 更换车辆
                            binding.lineClockIn.setVisibility(View.GONE);// 打卡记录
                            binding.moreInfoLine.setVisibility(View.GONE);
                            binding.lineAcceptanceDetails.setVisibility(View.GONE);// 查看设备验收数据
                            binding.lineDepartureSure.setVisibility(View.GONE);// 查看离场确认
                            if (TextUtils.equals(orderDetails.getSubcontracted(), "1") && TextUtils.equals(orderDetails.getCarCompanyRole(), "1")) {
                                binding.linePhotoDelivery.setVisibility(View.GONE);// 查看送达拍照
                            } else {
                                binding.linePhotoDelivery.setVisibility(View.VISIBLE);// 查看送达拍照
                            }
                        } else {
                            binding.lineChangeCar.setVisibility(View.GONE); // 更换车辆
                            binding.lineClockIn.setVisibility(View.GONE);// 打卡记录
                            binding.moreInfoLine.setVisibility(View.GONE);
                            binding.linePhotoDelivery.setVisibility(View.GONE);// 查看送达拍照
                            binding.lineAcceptanceDetails.setVisibility(View.VISIBLE);// 查看设备验收数据
                            binding.lineDepartureSure.setVisibility(View.GONE);// 查看离场确认
                        }
                    }

                } else {
                    // Any other cancelStatus shows the more-info block. Overtime orders get
                    // working condition and inspection only. Workloads "1" to "3" also get
                    // clock-in, and the remaining workloads get acceptance data instead of working
                    // condition.
                    if (TextUtils.equals(orderDetails.getOrderType(), "2")) {//加班
                        binding.lineCarDetails.setVisibility(View.VISIBLE); // 选择车辆详情 选择设备清单
                        binding.lineChangeCar.setVisibility(View.GONE); // 更换车辆
                        binding.lineClockIn.setVisibility(View.GONE);// 打卡记录
                        binding.moreInfoLine.setVisibility(View.VISIBLE);
                        binding.lineOperatingMode.setVisibility(View.VISIBLE);// 查看工况详情
                        binding.linePerationPatrol.setVisibility(View.VISIBLE);// 查看作业检查
                        binding.lineChangeCost.setVisibility(View.GONE);// 查看费用调整记录
                        binding.linePhotoDelivery.setVisibility(View.GONE);// 查看送达拍照
                        binding.lineAcceptanceDetails.setVisibility(View.GONE);// 查看设备验收数据
                        binding.lineDepartureSure.setVisibility(View.GONE);// 查看离场确认
                    } else {
                        if (TextUtils.equals(orderDetails.getWorkload(),"1") || TextUtils.equals(orderDetails.getWorkload(),"2") || TextUtils.equals(orderDetails.getWorkload(),"3")) {
                            binding.lineCarDetails.setVisibility(View.VISIBLE); // 选择车辆详情 选择设备清单
                            binding.lineChangeCar.setVisibility(View.GONE); // 更换车辆
                            binding.lineClockIn.setVisibility(View.VISIBLE);// 打卡记录
                            binding.moreInfoLine.setVisibility(View.VISIBLE);
                            binding.lineOperatingMode.setVisibility(View.VISIBLE);// 查看工况详情
                            binding.linePerationPatrol.setVisibility(View.VISIBLE);// 查看作业检查
                            binding.lineChangeCost.setVisibility(View.GONE);// 查看费用调整记录
                            binding.linePhotoDelivery.setVisibility(View.GONE);// 查看送达拍照
                            binding.lineAcceptanceDetails.setVisibility(View.GONE);// 查看设备验收数据
                            binding.lineDepartureSure.setVisibility(View.GONE);// 查看离场确认
                        } else {
                            binding.lineCarDetails.setVisibility(View.VISIBLE); // 选择车辆详情 选择设备清单
                            binding.lineChangeCar.setVisibility(View.GONE); // 更换车辆
                            binding.lineClockIn.setVisibility(View.GONE);// 打卡记录
                            binding.moreInfoLine.setVisibility(View.VISIBLE);
                            binding.lineOperatingMode.setVisibility(View.GONE);// 查看工况详情
                            binding.linePerationPatrol.setVisibility(View.VISIBLE);// 查看作业检查
                            binding.lineChangeCost.setVisibility(View.GONE);// 查看费用调整记录
                            binding.linePhotoDelivery.setVisibility(View.GONE);// 查看送达拍照
                            binding.lineAcceptanceDetails.setVisibility(View.VISIBLE);// 查看设备验收数据
                            binding.lineDepartureSure.setVisibility(View.GONE);// 查看离场确认
                        }
                    }

                }
                break;

        }
    }

    //保持接单事件
    public static void onDismissClick(View view) {
    }
    //取消接单事件
    private void cancelReceive(View view) {
        // Sends the cancel-receive request for this order. The outcome arrives through
        // cancelReceiveResult.
        viewModel.cancelReceive(orderId);
    }

    //取消转让事件
    public static void onKeepTransferClick(View view) {
        // 保持订单
    }

    //确定取消转让
    private void cancelTransfer(View view) {
        // Sends the cancel-transfer request for this order. The outcome arrives through the
        // observer bound to cancelTransferResult.
        viewModel.cancelTransfer(orderId);
    }
    /**
     * Shows a one-button dialog with the given message and button text. The button's handler is
     * empty, so tapping it only closes the dialog.
     */
    public final void showMessageDialog(String message, String button) {
        new AlertDialog(this).builder().setGone()
                .setTitle("温馨提示")
                .setMsg(message)
                .setPositiveButton(button, R.color.app_sub_color, view -> {

                }).show();
    }

    /**
     * A response code of 10000 starts MainActivity, and this activity is not finished here. The
     * response message is shown as a toast whatever the code.
     */
    public final void onCancelReceiveResult(OrderBaseResp data) {
        if (data.getCode() == 10000) {
            // 返回首页
            startActivity(new Intent(this, MainActivity.class));
        }
        ToastUtils.toastshort(this, data.getMessage());
    }

    /**
     * A response code of 10000 requests the order again, so the screen redraws through
     * onDataResult. The message is always shown as a toast.
     */
    public final void onReceiveOrderResult(OrderBaseResp data) {
        if (data.getCode() == 10000) {
            viewModel.receiveOrder(orderId);
        }
        ToastUtils.toastshort(this, data.getMessage());
    }

    /**
     * Same handling as onCancelReceiveResult: code 10000 opens MainActivity, and the message is
     * always shown as a toast.
     */
    public final void onCancelTransferResult(OrderBaseResp data) {
        if (data.getCode() == 10000) {
            // 返回首页
            startActivity(new Intent(this, MainActivity.class));
        }
        ToastUtils.toastshort(this, data.getMessage());
    }

    /**
     * Same handling again: code 10000 opens MainActivity, and the message is always shown as a
     * toast.
     */
    public final void onTransferResult(OrderBaseResp data) {
        if (data.getCode() == 10000) {
            // 返回首页
            startActivity(new Intent(this, MainActivity.class));
        }
        ToastUtils.toastshort(this, data.getMessage());
    }

    // 展示选择车辆对话框
    private void onSelectCarsLoaded(List<OrderSelectCarEntity> data) {
        // Passes the loaded car list straight to the dialog logic. An empty list is handled there.
        showSelectCarDialog(data);
    }

    // 处理请求错误
    public final void onRequestError(ExceptionHandle.ResponeThrowable it) {
        // Error code 10007 shows its message in a dialog that must be dismissed. Every other code
        // shows the message as a short toast.
        if (it.code == 10007) {
            // 展示对话框
            showMessageDialog(it.message, "我知道了");
        } else {
            ToastUtils.toastshort(this, it.message);
        }
    }

    // 处理取消接单结果
    private void handleCancelReceive(OrderBaseResp data) {
        // These four small handlers only forward each LiveData value to the matching result
        // method, in the form the method references in initAfterViews2 need.
        onCancelReceiveResult(data);
    }

    // 处理接单结果
    private void handleReceiveResult(OrderBaseResp data) {
        onReceiveOrderResult(data);
    }

    // 处理取消转让结果
    private void handleCancelTransfer(OrderBaseResp data) {
        onCancelTransferResult(data);
    }

    // 处理转让结果
    private void handleTransferResult(OrderBaseResp data) {
        onTransferResult(data);
    }

    private void openReceiveSuccess(View v) {
        // Opens the receive-success screen without any extras.
        Intent intent = new Intent(this, CompanyReceiveAnOrderSuccessActivity.class);
        startActivity(intent);
    }

    //打开转单界面
    private void openTransferOrder(View v) {
        // Launched through resultLauncher, so a result code of 1032 from the transfer screen also
        // closes this screen.
        Intent intent = new Intent(this, TransferOrderActivity.class);
        intent.putExtra("INTENT_ORDER_ID_TO_TRANSFER_ORDER", orderId);
        resultLauncher.launch(intent);
    }


    private void onCostDetailClick(View v) {
        TextUtils.equals(orderDetails.getTotalWorkAmount(), "showCostDetail");
    }

    private void onTotalAmountClick(View v) {
        TextUtils.equals(orderDetails.getTotalWorkAmount(), "showCostDetail");
    }

    //点击返回事件
    private void onBackClick(View v) {
        finish();
    }

    //不分配车辆
    public static void onLaterClick(View view) {
    }

    //跳转到添加车辆界面
    private void openAddCar(View v) {
        startActivity(new Intent(this, AddCarActivity.class));
    }

    //点击我知道了事件
    public static void onOkClick(View view) {

    }
    //打开查看转让好友界面
    private void openTransferredFriendList() {
        // This screen takes the order id under the key "orderId", not under the "INTENT_ORDER_ID"
        // key used by the other sub-screens. It is launched for a result so that code 1032 closes
        // this screen too.
        Intent intent = new Intent(this, TransferredFriendListActivity.class);
        intent.putExtra("orderId", orderId);
        resultLauncher.launch(intent);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public OrderDetailsViewModel getViewModel() {
        // Creates the view model on first use through ViewModelProvider scoped to this activity,
        // so later calls and configuration changes reuse the same instance.
        return viewModel == null ? viewModel = new ViewModelProvider(this).get(OrderDetailsViewModel.class) : viewModel;
    }

    private void onCarSelectedForTransfer(String toCarIds) {
        // Logs the selected car ids and then opens the transfer order screen without any extras.
        Logger2.D("CARIDS" + toCarIds);
        Intent intent = new Intent(this, TransferOrderActivity.class);
        startActivity(intent);
    }

    private void distributeOrChangeCar(String carId) {
        // In assign mode the picked car is sent with the order id. Otherwise the change request
        // uses the order car id from the last loaded details together with the newly picked car.
        if (selectMode == 0) {// 0-分配
            viewModel.distribution(orderId, carId);
        } else {
            viewModel.changeCar(orderDetails.getOrderCarId(), carId);
        }
    }


}
