/*
 * Shows one order's details so the user can accept it, and routes the accept action by order type.
 * initAfterViews2 reads the order id, asks the view model for details, and registers observers;
 * the details arrive in onDataResult and go to bindOrderDetails, which fills the map and views and
 * caches subcontracted, carMaxNum, carCompanyRole, orderType and orderDetails. onReceiveClick
 * reads those cached fields to either request a car list, which leads to the select-car dialog and
 * a distribution call, or call receiveOrder with mode 1 or 2. View model results open a success
 * page through resultLauncher, or show a dialog or toast chosen by error code. The map view gets
 * each activity lifecycle callback forwarded to it.
 */
package com.elvotec.carautomobile.order.ui;

import util.DensityUtils;
import util.ImageLoader;
import util.Logger2;
import util.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.common.R;
import com.brivozo.network.error.ExceptionHandle;
import com.brivozo.weight.dialog.AlertDialog;
import com.elvotec.carautomobile.car.manager.ui.AddCarActivity;
import com.elvotec.carautomobile.databinding.ActivityReceiveAnOrderBinding;
import com.elvotec.carautomobile.order.adapter.OrderAddressNotPhoneAdapter;
import com.elvotec.carautomobile.order.data.entity.OrderSelectCarEntity;
import com.elvotec.carautomobile.order.data.entity.ReceiveOrderAddressEntity;
import com.elvotec.carautomobile.order.data.resp.ReceiveOrderDetailsResp;
import com.elvotec.carautomobile.order.dialog.OrderSelectCarDialog;
import com.elvotec.carautomobile.order.viewmodel.ReceiveAnOrderViewModel;
import com.tencent.map.location.core.FusionGeoLocationAdapter;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import map.MapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The third type argument is the detail response that the base class hands to onDataResult.
 */
public class ReceiveAnOrderActivity extends AbstractBaseActivity<ActivityReceiveAnOrderBinding, ReceiveAnOrderViewModel,
        ReceiveOrderDetailsResp> {

    public FusionGeoLocationAdapter locationAdapter;

    /**
     * Taken from the map view in initAfterViews2; bindOrderDetails clears and redraws its
     * overlays, so it must be set before details are bound.
     */
    public TencentMap tencentMap;

    /**
     * Stays empty until details are bound; while empty, onReceiveClick falls to its default branch
     * and calls receiveOrder with mode 2.
     */
    public String orderType = "";
    /**
     * Parsed from the order's car amount, with 1 as the fallback; it caps how many cars the select
     * dialog allows and is passed to the company success page.
     */
    public int carMaxNum = 1;
    /**
     * Only compared with "1" in onReceiveClick, where role "1" skips car selection for
     * subcontracted assigned orders.
     */
    public String carCompanyRole;
    public String orderId;
    /**
     * Registered in initViews because registerForActivityResult must be called before the activity
     * reaches the started state; every success page is launched through it.
     */
    public ActivityResultLauncher<Intent> resultLauncher;

    /**
     * True only when the order's subcontracted value is "1"; set on each bind.
     */
    public boolean subcontracted;

    /**
     * Read by onReceiveClick for its car id, so it reflects the most recent bind.
     */
    public ReceiveOrderDetailsResp orderDetails;

    public String sampleRoute = "[{\"lat\":39.984026,\"lng\":116.307906},{\"lat\":39.984266,\"lng\":116.307919},{\"lat\":39.984283999999995,\"lng\":116.30793299999999},{\"lat\":39.984283999999995,\"lng\":116.307988},{\"lat\":39.984269999999995,\"lng\":116.308022},{\"lat\":39.984092999999994,\"lng\":116.30801899999999},{\"lat\":39.984092999999994,\"lng\":116.30801899999999},{\"lat\":39.984106,\"lng\":116.30808699999999},{\"lat\":39.984106,\"lng\":116.30808699999999},{\"lat\":39.982749999999996,\"lng\":116.30806399999999},{\"lat\":39.98248099999999,\"lng\":116.30809999999998},{\"lat\":39.98168199999999,\"lng\":116.30816499999999},{\"lat\":39.98110599999999,\"lng\":116.30819299999999},{\"lat\":39.98013899999999,\"lng\":116.30821099999999},{\"lat\":39.97927399999999,\"lng\":116.30826799999998},{\"lat\":39.97904699999999,\"lng\":116.30832799999999},{\"lat\":39.97857299999999,\"lng\":116.30852599999999},{\"lat\":39.97802299999999,\"lng\":116.30881199999999},{\"lat\":39.97776199999999,\"lng\":116.308872},{\"lat\":39.97626599999999,\"lng\":116.30893099999999},{\"lat\":39.97615099999999,\"lng\":116.30896499999999},{\"lat\":39.975827999999986,\"lng\":116.30897799999998},{\"lat\":39.975827999999986,\"lng\":116.30897799999998},{\"lat\":39.975684999999984,\"lng\":116.30898199999999},{\"lat\":39.975810999999986,\"lng\":116.31337899999998},{\"lat\":39.97593999999999,\"lng\":116.31732099999998},{\"lat\":39.975948999999986,\"lng\":116.31796399999998},{\"lat\":39.97601899999999,\"lng\":116.32030299999998},{\"lat\":39.976055999999986,\"lng\":116.32104099999998},{\"lat\":39.976176999999986,\"lng\":116.32480199999998},{\"lat\":39.976179999999985,\"lng\":116.32513199999998},{\"lat\":39.97633399999999,\"lng\":116.33026999999998},{\"lat\":39.97639199999999,\"lng\":116.33199999999998},{\"lat\":39.97641899999999,\"lng\":116.33241699999998},{\"lat\":39.97644999999999,\"lng\":116.33346499999998},{\"lat\":39.97644999999999,\"lng\":116.33346499999998},{\"lat\":39.97657799999999,\"lng\":116.33377299999998},{\"lat\":39.97816299999999,\"lng\":116.33366299999997},{\"lat\":39.97816299999999,\"lng\":116.33366299999997},{\"lat\":39.97816799999999,\"lng\":116.33376699999997},{\"lat\":39.97821099999999,\"lng\":116.33513999999997},{\"lat\":39.97825599999999,\"lng\":116.33591599999997},{\"lat\":39.97827599999999,\"lng\":116.33651699999997},{\"lat\":39.978301999999985,\"lng\":116.33788299999998},{\"lat\":39.978301999999985,\"lng\":116.33788299999998},{\"lat\":39.977994999999986,\"lng\":116.33787599999998},{\"lat\":39.97700399999999,\"lng\":116.33789999999998},{\"lat\":39.97700399999999,\"lng\":116.33789999999998},{\"lat\":39.97700599999999,\"lng\":116.33782599999998},{\"lat\":39.97699499999999,\"lng\":116.33740199999998},{\"lat\":39.97699499999999,\"lng\":116.33740199999998},{\"lat\":39.97701999999999,\"lng\":116.33731899999998},{\"lat\":39.97700499999999,\"lng\":116.33709199999998}]";

    @Override
    public ReceiveAnOrderViewModel getViewModel() {
        // Created lazily through ViewModelProvider scoped to this activity, so later calls and
        // configuration changes reuse the same instance.
        return viewModel == null ? (viewModel = new ViewModelProvider(this).get(ReceiveAnOrderViewModel.class)) : viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Only result code 1032 from a success page is passed back to this screen's caller and
        // closes it; any other result leaves this page open.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> {
            if (result.getResultCode() == 1032) {
                setResult(1032);
                finish();
            }
        });

        // Screen width in pixels and the factor 0.6f go to DensityUtils.calcuAdersHeight to size
        // rlTopView.
        WindowManager wm = this.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        DensityUtils.calcuAdersHeight(binding.rlTopView, 0.6f, metrics.widthPixels);

        binding.rlTopView.setScrollView(binding.nsvContent);
    }

    @Override
    public void initAfterViews2() {
        // Null if the starting intent has no INTENT_ORDER_ID extra; it is used for every later
        // request and success page.
        orderId = getIntent().getStringExtra("INTENT_ORDER_ID");

        tencentMap = binding.mapview.getMap();

        // The detail response comes back through onDataResult, not through the observers
        // registered below.
        viewModel.receiveOrderDetails(orderId);

        // Each observer is tied to this activity's lifecycle, so callbacks run only while it is
        // active and stop after destroy.
        viewModel.selectCarListLiveData.observe(this, this::onSelectCarList);

        viewModel.receiveSuccessLiveData.observe(this, this::openSuccessPage);

        viewModel.receiveErrorLiveData.observe(this, this::handleReceiveError);

        viewModel.resultCodeLiveData.observe(this, this::openOnlySuccessPage);

        viewModel.distributionErrorLiveData.observe(this, this::onReceiveError);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle callback forwards to the map view after the base call, keeping the map in
        // step with the activity.
        binding.mapview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapview.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        binding.mapview.onRestart();
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.mapview.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.mapview.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapview.onDestroy();
    }

    @Override
    public void initData() {
        // The expense row toggles the fee panel, back closes the page, and the button starts the
        // accept flow.
        binding.llExpenseSelect.setOnClickListener(this::toggleExpandPanel);

        binding.back.setOnClickListener(this::onBackClick);

        binding.btnReceiveOrder.setOnClickListener(this::onReceiveClick);
    }

    private void toggleExpandPanel(View view) {
        // The arrow's selected state doubles as the panel's open flag: selected means llExpense is
        // visible.
        if (binding.selectImg.isSelected()) {
            binding.selectImg.setSelected(false);
            binding.llExpense.setVisibility(View.GONE);
        } else {
            binding.selectImg.setSelected(true);
            binding.llExpense.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 接单
     */
    private void onReceiveClick(View view) {

        // Decision table for accepting. For example, orderType "1", subcontracted, role "2" and
        // car id "0" request the car list; the same order with role "1" calls receiveOrder with
        // mode 2 instead.
        switch (orderType) {
            case "1"://项目指派的单
                // The car-list path applies only to subcontracted orders whose company role is not
                // "1".
                if (subcontracted && !TextUtils.equals("1", carCompanyRole)) {
                    // A car id of "0" is what triggers the car list request here; any other id
                    // accepts with mode 1.
                    if (TextUtils.equals(orderDetails.getCarId(), "0")) {
                        //需要进行选车
                        viewModel.orderSelectList(orderId);
                    } else {
                        viewModel.receiveOrder(orderId, 1);
                    }
                } else {
                    // For role "1" or non-subcontracted orders, car id "0" accepts with mode 2 and
                    // any other id with mode 1.
                    if (TextUtils.equals(orderDetails.getCarId(), "0")) {
                        viewModel.receiveOrder(orderId, 2);
                    } else {
                        viewModel.receiveOrder(orderId, 1);
                    }
                }
                break;
            case "2"://项目下发的加班单
                //接单
                viewModel.receiveOrder(orderId, 1);
                break;
            case "0":
                // Here subcontracting alone decides; the car id is not checked.
                if (subcontracted) {
                    //需要进行选车
                    viewModel.orderSelectList(orderId);
                } else {
                    //直接接单
                    viewModel.receiveOrder(orderId, 2);
                }
                break;
            default:
                // Covers any other type, including the empty default before details arrive.
                viewModel.receiveOrder(orderId, 2);
                break;
        }

    }

    public final void openSuccessPage(Integer type) {
        // Type 1 opens the plain success page with only the order id; any other value opens the
        // company page, which also receives carMaxNum. Both go through resultLauncher, so a 1032
        // result from either closes this screen.
        if (type == 1) {
            //跳转只有接单成功页
            Intent intent = new Intent(this, OnlyReceiveAnOrderSuccessActivity.class);
            intent.putExtra("INTENT_ORDER_ID", orderId);
            resultLauncher.launch(intent);
        } else {
            //跳转公司接单成功页
            Intent intent = new Intent(this, CompanyReceiveAnOrderSuccessActivity.class);
            intent.putExtra("INTENT_ORDER_ID", orderId);
            intent.putExtra("INTENT_ORDER_CAR_MAX_NUM", carMaxNum);
            resultLauncher.launch(intent);
        }
    }

    public final void handleReceiveError(ExceptionHandle.ResponeThrowable throwable) {
        // Codes 10032 and 10033 show the same tip dialog with different button text and keep the
        // page open; 10034 shows a dialog whose button closes the page; every other code becomes a
        // short toast.
        switch (throwable.code) {
            case 10032:
                //弹窗提示
                showTipDialog(throwable.message, "我知道了");
                break;
            case 10033:
                //弹窗提示
                showTipDialog(throwable.message, "继续努力");
                break;
            case 10034:
                //弹窗提示，确认后关闭页面
                showReceiveTipDialog(throwable.message);
                break;
            default:
                //Toast提示
                ToastUtils.toastshort(this, throwable.message);
                break;
        }
    }

    public final void openOnlySuccessPage(Integer type) {
        //跳转接单成功页
        Intent intent = new Intent(this, OnlyReceiveAnOrderSuccessActivity.class);
        intent.putExtra("INTENT_ORDER_ID", orderId);
        resultLauncher.launch(intent);
    }

    public final void onReceiveError(ExceptionHandle.ResponeThrowable throwable) {
        // Distribution errors: only code 10007 gets a dialog, every other code gets a toast.
        if (throwable.code == 10007) {
            //弹窗提示
            showTipDialog(throwable.message, "我知道了");
        } else {
            //Toast提示
            ToastUtils.toastshort(this, throwable.message);
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onDataResult(ReceiveOrderDetailsResp data) {
        // A null response is ignored, so views keep whatever an earlier bind showed.
        if (data != null) {
            bindOrderDetails(data);
        }
    }

    public final void showMockCarDialog() {
        OrderSelectCarDialog dialog = OrderSelectCarDialog.newInstance();
        dialog.setOnSelectCarListener(this::onTransferCarSelected);
        List<OrderSelectCarEntity> entityList = new ArrayList<>();
        OrderSelectCarEntity entity;
        // Builds 20 entries. For i = 3 the id is "100011003", the fourth field is "4" (odd, so i +
        // 1) and the fifth is "5" (divisible by 3, so i + 2). Selection is capped at 3, and the
        // listener opens the transfer page.
        for (int i = 0; i < 20; i++) {
            entity = new OrderSelectCarEntity(
                    "1000110" + "0" + i,
                    "陕8866" + i,
                    "吊车 2" + i + "吨",
                    i % 2 == 0 ? (i + 2) + "" : (i + 1) + "",
                    i % 3 == 0 ? (i + 2) + "" : (i + 1) + ""
            );
            entityList.add(entity);
        }
        dialog.setData(entityList, 3);
        dialog.show(getSupportFragmentManager(), "OrderSelectCarDialog");
    }

    /**
     * 选车回调，打开转单页面
     *
     * @param ids 选中的车辆id
     */
    private void onTransferCarSelected(String ids) {
        Logger2.D("CARIDS" + ids);
        // The intent carries no extras; the selected ids only appear in the log line above.
        startActivity(new Intent(this, TransferOrderActivity.class));
    }

    public final void onSelectCarList(List<OrderSelectCarEntity> carEntityList) {
        // The progress dialog is closed before either dialog opens, whatever the list holds.
        closeProgressDialog();
        // An empty list gets a dialog whose cancel handler is empty and whose confirm button opens
        // AddCarActivity; a non-empty list goes to the select-car dialog.
        if (carEntityList.isEmpty()) {
            //显示无可用车辆弹窗
            new AlertDialog(this).builder()
                    .setGone()
                    .setTitle("无可用车辆")
                    .setMsg("您目前无可用的车辆，无法进行分配。")
                    .setNegativeButton("稍后再说", R.color.app_sub_color,
                            ReceiveAnOrderActivity::onCancelClick)
                    .setPositiveButton("添加车辆", R.color.app_sub_color,
                            this::onAddCarClick)
                    .show();
        } else {
            //显示选车弹窗
            showSelectCarDialog(carEntityList);
        }
    }

    /**
     * 展示选车dialog
     */
    public final void showSelectCarDialog(List<OrderSelectCarEntity> carEntityList) {
        OrderSelectCarDialog dialog = OrderSelectCarDialog.newInstance();
        dialog.setOnSelectCarListener(this::distributeToCars);
        // Selection is capped at carMaxNum, so an unparsable car amount allows only one car.
        dialog.setData(carEntityList, carMaxNum);
        dialog.show(getSupportFragmentManager(), "OrderSelectCarDialog");
    }

    private void distributeToCars(String ids) {
        Logger2.D("CARIDS" + ids);
        // The ids string from the dialog is passed unchanged to the distribution request together
        // with the order id.
        viewModel.distribution(orderId, ids);
    }

    public final void bindOrderDetails(ReceiveOrderDetailsResp data) {
        orderDetails = data;

        // Overlays are cleared first so a second bind does not stack markers, fences and routes on
        // top of the old ones.
        tencentMap.clearAllOverlays();
        // The same flag drives both the receiving-company section and the transfer-price branch
        // further down.
        if (TextUtils.equals(data.getSubcontracted(), "1")) {
            subcontracted = true;
            //需要转车
            binding.receiveCompany.setVisibility(View.VISIBLE);
        } else {
            //不需要转车
            binding.receiveCompany.setVisibility(View.GONE);
            subcontracted = false;
        }

        try {
            // For "3" this gives 3; null, "" or a non-numeric text throws and is caught, leaving
            // 1.
            carMaxNum = Integer.parseInt(data.getCarAmount());
        } catch (Exception ignored) {
            carMaxNum = 1;
        }
        carCompanyRole = data.getCarCompanyRole();
        orderType = data.getOrderType();
        // Resets the optional sections to visible before the per-order checks below hide some of
        // them, so nothing stays hidden from an earlier bind.
        showDetailViews();

        //展示地图数据
        if (data.getAddress() != null && !data.getAddress().isEmpty()) {
            MapUtils.setLocalPoint(this, data.getAddress(), tencentMap);
        }
        if (data.getFence() != null && !data.getFence().isEmpty()) {
            MapUtils.setLocalFence(this, data.getFence(), tencentMap);
        }

        if (data.getRequirementRoute() != null && !data.getRequirementRoute().isEmpty()) {
            //划线
            MapUtils.setLocalLine(this, data.getRequirementRoute(), tencentMap);
        }
        MapUtils.moveCamera(data.getAddress(), data.getRequirementRoute(), data.getFence(), tencentMap);

        //车牌号
        binding.licensePlate.setText(data.getCarNumber());

        //工程名称
        binding.projectName.setText(data.getProjectName());

        //作业开始时间
        binding.approachTime.setText(data.getWorkStartTime());

        //供车数量
        binding.carNum.setText(data.getCarAmount() + "台");

        // The same address list used for the map markers also fills the list view below the map.
        showAddressList(data.getAddress());

        //车辆分类名称
        binding.carType.setText(data.getCarCategoryName());

        //常用属性
        if (TextUtils.isEmpty(data.getCommonAttrs())) {
            binding.useCarModel.setVisibility(View.GONE);
        } else {
            binding.useCarMode.setText(data.getCommonAttrs());
            binding.useCarModel.setVisibility(View.VISIBLE);
        }

        //作业内容
        binding.workContent.setText(data.getWorkContent() + data.getWorkContentRemark());

        //跟车人数
        //显示跟车人数，若跟车人数为0，则应显示不跟车
        if (TextUtils.isEmpty(data.getFollowerAmount())) {
            binding.followNum.setText(data.getFollowerAmount() + "人");
        } else {
            // A follower amount of "0" shows the no-follower text; any other non-empty value shows
            // the count with a person suffix.
            if (data.getFollowerAmount().equals("0")) {
                binding.followNum.setText("不跟车");
            } else {
                binding.followNum.setText(data.getFollowerAmount() + "人");
            }
        }

        //项目名称
        binding.companyProjectName.setText(data.getProjectName());

        //所属公司的名称
        binding.receiveCompanyName.setText(data.getCarCompanyName());

        //任务总金额
        binding.estimatedCost.setText("￥" + data.getTaskTotalAmount());

        ImageLoader.loadImage(this, data.getCarCategoryIconUrl(), binding.ivCar);

        //转车时显示转车后的金额
        if (data.getSubcontracted().equals("1")) {
            //起步价
            binding.startingPriceText.setText("￥" + data.getTransferStartingPrice());
            //建议报价
            binding.consignmentCharge.setText("￥" + data.getTransferConsignmentPrice());
            //跟车费
            binding.followCarPrice.setText("￥" + data.getTransferFollowPrice() + "/人");

            //判断是按里程还是按时长计价
            if (data.getWorkload().equals("1")) {
                //按里程计价
                binding.useCarMileageText.setText("用车里程");
                binding.useCarMileageNum.setText(data.getTotalWorkAmount() + "公里");
                //单价
                binding.unitPrice.setText("￥" + data.getTransferPrice() + "/公里");
                //起步价按公里数
                binding.startingPrice.setText("起步价(" + data.getStartingPriceWorkload() + "公里)");

            } else {
                //按时长计价
                binding.useCarMileageText.setText("工作时长");
                binding.unitPrice.setText("￥" + data.getTransferPrice() + "/小时");
                binding.useCarMileageNum.setText(data.getTotalWorkAmount() + "小时");
                //起步价按小时数
                binding.startingPrice.setText("起步价(" + data.getStartingPriceWorkload() + "小时)");
            }
            //任务总金额
            binding.estimatedCost.setText("￥" + data.getTransferTaskTotalAmount());
        } else {
            //起步价
            binding.startingPriceText.setText("￥" + data.getStartingPrice());
            //建议报价
            binding.consignmentCharge.setText("￥" + data.getConsignmentPrice());
            //跟车费
            binding.followCarPrice.setText("￥" + data.getFollowPrice() + "/人");
            if (data.getWorkload().equals("1")) {
                binding.useCarMileageText.setText("用车里程");
                binding.useCarMileageNum.setText(data.getTotalWorkAmount() + "公里");
                //单价
                binding.unitPrice.setText("￥" + data.getPrice() + "/公里");
                //起步价按公里数
                binding.startingPrice.setText("起步价(" + data.getStartingPriceWorkload() + "公里)");
            } else {
                binding.useCarMileageText.setText("工作时长");
                binding.unitPrice.setText("￥" + data.getPrice() + "/小时");
                binding.useCarMileageNum.setText(data.getTotalWorkAmount() + "小时");
                //起步价按小时数
                binding.startingPrice.setText("起步价(" + data.getStartingPriceWorkload() + "小时)");
            }

        }

        //作业安排
        switch (data.getWorkload()) {
            case "1":
                //用车趟数
                binding.orderType.setText(data.getOrderType().equals("2") ? data.getWorkAmount() + "趟[加班]" : data.getWorkAmount() + "趟");
                binding.tripOptionLayout.setVisibility(View.VISIBLE);
                break;
            case "2":
                //台班
                binding.orderType.setText(data.getOrderType().equals("2") ? data.getWorkAmount() + "台班[加班]" : data.getWorkAmount() + "台班");
                //总时长及项目每日工作时长
                binding.useCarMileageNum.setText(data.getTotalWorkAmount() + "小时\n项目每日工作时长为" + data.getDayWorkHour() + "小时");
                break;
            case "3":
                //包月
                binding.orderType.setText(data.getOrderType().equals("2") ? data.getWorkAmount() + "包月[加班]" : data.getWorkAmount() + "包月");

                binding.useCarMileageNum.setText("——");
                break;
            case "4":
                //天租
                binding.orderType.setText("天租");
                binding.useCarMileageNum.setText("——");
                binding.estimatedCost.setText("——");
                break;
            case "5":
                //月租
                binding.orderType.setText("月租");
                binding.useCarMileageNum.setText("——");
                binding.estimatedCost.setText("——");
                break;
            default:
                break;
        }

        //常用属性
        if (TextUtils.isEmpty(data.getCommonAttrs())) {
            binding.useCarModel.setVisibility(View.GONE);
        }

        //是否跟车
        if (!data.isNeedWithPeople()) {
            binding.llFollowCarPrice.setVisibility(View.GONE);
            binding.llFollowNum.setVisibility(View.GONE);
        }

        //是否转车
        if (!data.isNeedTransferCar()) {
            binding.llConsignmentCharge.setVisibility(View.GONE);
        }

        //订单类型 1指派单，2加班单
        if (orderType.equals("2")) {
            //加班单
            binding.desc.setText("这是项目指派给您的加班订单，请安排好司机尽快接单!");

            // Overtime orders hide the price block and fee rows but keep the mileage row, whose
            // value is then blanked.
            binding.priceContent.setVisibility(View.GONE);
            binding.useCarMileage.setVisibility(View.VISIBLE);

            binding.llConsignmentCharge.setVisibility(View.GONE);
            binding.llFollowCarPrice.setVisibility(View.GONE);

            binding.ivOrderType.setImageResource(com.elvotec.carautomobile.R.mipmap.icon_clock);

            binding.useCarMileageNum.setText("——");
            binding.estimatedCost.setText("——");

        } else if (orderType.equals("1")) {
            //指派单
            binding.llOrderType.setVisibility(View.VISIBLE);
            binding.ivOrderType.setImageResource(com.elvotec.carautomobile.R.mipmap.icon_order_assign);
            binding.desc.setText("这是项目指派给您的订单，请安排好司机尽快接单!");

        } else if (orderType.equals("0")) {
            binding.llOrderType.setVisibility(View.GONE);
        } else {
            binding.llOrderType.setVisibility(View.GONE);
        }
    }

    public final void showAddressList(List<ReceiveOrderAddressEntity> addressList) {
        // A new layout manager and adapter are created on every bind, replacing the previous list
        // contents.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.workerAddress.setLayoutManager(layoutManager);
        OrderAddressNotPhoneAdapter adapter = new OrderAddressNotPhoneAdapter(this);
        binding.workerAddress.setAdapter(adapter);
        adapter.setData(addressList);
    }

    public final void showDetailViews() {
        // The order-type row is not reset here; the type check at the end of bindOrderDetails sets
        // it instead.
        binding.llFollowNum.setVisibility(View.VISIBLE);
        binding.priceContent.setVisibility(View.VISIBLE);
        binding.useCarMileage.setVisibility(View.VISIBLE);
        binding.llCompanyInfo.setVisibility(View.VISIBLE);
        binding.llConsignmentCharge.setVisibility(View.VISIBLE);
        binding.llFollowCarPrice.setVisibility(View.VISIBLE);
        binding.useCarModel.setVisibility(View.VISIBLE);

    }

    /**
     * The button runs only the empty static handler, so the activity stays open.
     */
    public final void showTipDialog(String msg, String positiveName) {
        new AlertDialog(this).builder()
                .setGone()
                .setTitle("温馨提示")
                .setMsg(msg)
                .setPositiveButton(positiveName, R.color.app_sub_color,
                        ReceiveAnOrderActivity::onConfirmClick)
                .show();
    }

    public final void showReceiveTipDialog(String msg) {
        // Unlike showTipDialog, this button closes the activity through onTipConfirm.
        new AlertDialog(this).builder()
                .setGone()
                .setTitle("温馨提示")
                .setMsg(msg)
                .setPositiveButton("我知道了", R.color.app_sub_color,
                        this::onTipConfirm)
                .show();
    }

    /**
     * Empty handler; the no-cars dialog's cancel button runs no code in this class.
     */
    public static void onCancelClick(View view) {
    }

    private void onAddCarClick(View view) {
        // Opens the add-car screen on top of this page; this page is not finished.
        startActivity(new Intent(this, AddCarActivity.class));
    }

    public static void onConfirmClick(View view) {
    }

    private void onTipConfirm(View view) {
        // Closes the page after the 10034 dialog is confirmed.
        finish();
    }
}
