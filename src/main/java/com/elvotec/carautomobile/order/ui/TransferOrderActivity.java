/*
 * Shows a received order's details and lets the user set transfer prices to forward it, either to
 * a chosen friend or through a WeChat mini-program share. The view model loads details for the
 * order id taken from the launching intent, and onDataResult stores them in orderDetails.
 * bindOrderDetails then fills the labels, the price inputs, the address list and the off-screen
 * share card, and decides which fee fields apply. The four decimal inputs are trimmed to two
 * decimals by priceWatcher and combined through RxBinding, so that once all are non-empty the
 * estimated transfer total is recomputed from orderDetails, workloadType, needTransferCar and
 * followerCount. The two buttons build a ReceiveOrderReq from the inputs. A friend pick that
 * returns 1032 closes this screen with that code, and a transfer result from the view model starts
 * the share.
 */
package com.elvotec.carautomobile.order.ui;

import utils.BitmapUtil;
import utils.DecimalInputFilter;
import util.ImageLoader;
import util.ToastUtils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivozo.base.base.AbstractBaseActivity;
import com.elvotec.carautomobile.databinding.ActivityTransferOrderBinding;
import com.elvotec.carautomobile.order.adapter.OrderAddressAdapter;
import com.elvotec.carautomobile.order.data.entity.ReceiveOrderAddressEntity;
import com.elvotec.carautomobile.order.data.req.ReceiveOrderReq;
import com.elvotec.carautomobile.order.data.resp.ReceiveOrderDetailsResp;
import com.elvotec.carautomobile.order.viewmodel.TransferOrderViewModel;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class TransferOrderActivity extends AbstractBaseActivity<ActivityTransferOrderBinding, TransferOrderViewModel, ReceiveOrderDetailsResp> {

    /**
     * Read from the intent in initAfterViews2 and used for the details request, the friend-forward
     * request and the mini-program path.
     */
    public String orderId;
    /**
     * Null until the first non-null onDataResult. The calculation methods dereference it, and an
     * exception from it being null is caught in onInputsValidChanged.
     */
    public ReceiveOrderDetailsResp orderDetails;

    /**
     * Replaced by the parsed car amount in bindOrderDetails, falling back to 1 when that value
     * cannot be parsed.
     */
    public int carCount = 1;

    /**
     * Set by applyConditionalFields and used as the multiplier for the follow fare; zero leaves
     * the follow fee out of the total.
     */
    public int followerCount;

    /**
     * Selects the pricing path: "1" uses calculateMileageTotal, "2" uses calculateHourlyTotal, and
     * any other value skips recomputation. It stays "1" until details are bound.
     */
    public String workloadType = "1";

    /**
     * When true, the consignment charge is added to the total. applyConditionalFields sets it to
     * false for orders that do not allow transferring the car.
     */
    public boolean needTransferCar = true;

    /**
     * Must be registered in initViews, because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    public ActivityResultLauncher<Intent> selectFriendLauncher;

    @Override
    public void onRetry() {

    }

    @Override
    public TransferOrderViewModel getViewModel() {
        // Created lazily so the same ViewModelProvider instance is reused across calls.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(TransferOrderViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onDataResult(ReceiveOrderDetailsResp data) {
        // A null result leaves the content's visibility and the stored details unchanged.
        if (data != null) {
            binding.nsvContent.setVisibility(View.VISIBLE);

            this.orderDetails = data;

            bindOrderDetails();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        selectFriendLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onSelectFriendResult
        );

        // Each of the four price inputs gets its own filter and shares one priceWatcher. Filters
        // run before an edit is committed, and the watcher runs after it.
        binding.inputStepPrice.setFilters(new InputFilter[]{new DecimalInputFilter()});
        binding.inputUnitPrice.setFilters(new InputFilter[]{new DecimalInputFilter()});
        binding.inputConsignmentCharge.setFilters(new InputFilter[]{new DecimalInputFilter()});
        binding.inputFollowTheFare.setFilters(new InputFilter[]{new DecimalInputFilter()});

        binding.inputStepPrice.addTextChangedListener(priceWatcher);
        binding.inputUnitPrice.addTextChangedListener(priceWatcher);
        binding.inputConsignmentCharge.addTextChangedListener(priceWatcher);
        binding.inputFollowTheFare.addTextChangedListener(priceWatcher);
    }

    /**
     * Keeps at most one decimal point position valid. A leading dot is removed, and digits beyond
     * the second decimal are cut one at a time. Each delete edits the Editable, which re-runs this
     * watcher until the text is within bounds.
     */
    public TextWatcher priceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The trimmed copy is used only to locate the dot and count the decimals.
            String content = s.toString().trim();

            int index = content.indexOf(".");
            if (index < 0) {
                //没有小数点
                return;
            }
            // For example, ".5" becomes "5", because a price cannot start with the decimal point.
            if (index == 0) {
                //删除开头的小数点
                s.delete(index, index + 1);
                return;
            }
            //小数点后
            int count = content.length() - index - 1;
            // For "12.345", index is 2 and count is 3, so the character at 5 is removed, giving
            // "12.34". "12.3456" needs two passes: first "12.346", then "12.34".
            if (count > 2) {
                //最多两位
                s.delete(index + 3, index + 4);
            }
        }
    };

    @Override
    public void initAfterViews2() {
        // combineLatest emits only after each of the four streams has emitted, and RxBinding's
        // textChanges emits the current text on subscribe. The first result is therefore false
        // while the fields are empty, and every later edit to any field re-evaluates all four.
        addDisposable(Observable.combineLatest(
                RxTextView.textChanges(binding.inputStepPrice),
                RxTextView.textChanges(binding.inputUnitPrice),
                RxTextView.textChanges(binding.inputConsignmentCharge),
                RxTextView.textChanges(binding.inputFollowTheFare),
                TransferOrderActivity::isAllInputFilled
        ).subscribe(this::onValidChanged));

        // The emitted value is ignored; any emission starts the mini-program share.
        viewModel.transferResultLiveData.observe(this, this::onShareReady);

        orderId = getIntent().getStringExtra("INTENT_ORDER_ID_TO_TRANSFER_ORDER");
        // Details arrive asynchronously through onDataResult.
        viewModel.receiveOrderDetails(orderId);
    }

    @Override
    public void initData() {
        binding.back.setOnClickListener(this::onCancelClick);
        binding.btnForwardFriend.setOnClickListener(this::onSelectFriendClick);
        // This button submits the transfer instead of sharing directly; the share follows when
        // transferResultLiveData emits.
        binding.btnShare.setOnClickListener(this::onReceiveClick);
        binding.tvOrderNumCopy.setOnClickListener(this::copyOrderNo);
    }

    public static Boolean isAllInputFilled(CharSequence first,
                                           CharSequence second,
                                           CharSequence third,
                                           CharSequence fourth) throws Exception {
        // No trim is applied here, so a field holding only spaces counts as filled. The later trim
        // then leaves an empty string whose parse fails, and onInputsValidChanged shows that as
        // "——".
        return !TextUtils.isEmpty(first.toString()) &&
                !TextUtils.isEmpty(second.toString()) &&
                !TextUtils.isEmpty(third.toString()) &&
                !TextUtils.isEmpty(fourth.toString());
    }

    private void onValidChanged(Boolean isInputValid) throws Exception {
        onInputsValidChanged(isInputValid);
    }

    public final void onInputsValidChanged(Boolean isInputValid) {
        // A false validity leaves the current estimated cost untouched. Workload types 3, 4 and 5
        // never recompute, so their "——" stays in place.
        if (workloadType.equals("1") || workloadType.equals("2")) {
            if (isInputValid) {
                try {
                    if (workloadType.equals("1")) {
                        calculateMileageTotal();
                    } else if (workloadType.equals("2")) {
                        calculateHourlyTotal();
                    }
                } catch (Exception exception) {
                    // Covers unparsable or null inputs and missing details, so a bad value shows
                    // "——" instead of crashing the subscriber.
                    exception.printStackTrace();
                    binding.estimatedCost.setText("——");
                }
            }
        }
    }

    /**
     * 计算按公里转单的转单总价
     *
     * @throws Exception
     */
    public final void calculateMileageTotal() throws Exception {
        // The total is starting price plus unit price times the work beyond the starting
        // allowance, plus the optional consignment and follow fees.
        String inputTransferStartingPrice = binding.inputStepPrice.getText().toString().trim();
        String inputTransferPrice = binding.inputUnitPrice.getText().toString().trim();
        String startingPriceWorkload = orderDetails.getStartingPriceWorkload();
        String totalWorkAmount = orderDetails.getTotalWorkAmount();

        // For example, starting price 100, unit 5, total work 30 and starting workload 10 give 100
        // + 5 × (30 − 10) = 200. A consignment fee of 50 makes it 250, and 2 followers at 20 each
        // make it 290.
        double amount = Double.valueOf(inputTransferStartingPrice) +
                Double.valueOf(inputTransferPrice) *
                        (Double.valueOf(totalWorkAmount) - Double.valueOf(startingPriceWorkload));

        if (needTransferCar) {
            //需要转车
            String inputTransferConsignmentPrice = binding.inputConsignmentCharge.getText().toString().trim();
            double consignmentAmount = Double.valueOf(inputTransferConsignmentPrice);
            amount += consignmentAmount;
        }

        if (followerCount > 0) {
            //需要跟车
            String inputTransferFollowPrice = binding.inputFollowTheFare.getText().toString().trim();
            double followAmount = Double.valueOf(inputTransferFollowPrice) * followerCount;
            amount += followAmount;
        }

        // Plain double concatenation, so the example above shows "￥290.0".
        binding.estimatedCost.setText("￥" + amount);
    }

    /**
     * 计算按小时转单的转单总价
     *
     * @throws Exception
     */
    public final void calculateHourlyTotal() throws Exception {
        // Uses the same formula as calculateMileageTotal, with total and starting workload
        // measured in hours.
        String inputTransferStartingPrice = binding.inputStepPrice.getText().toString().trim();
        String inputTransferPrice = binding.inputUnitPrice.getText().toString().trim();
        String startingPriceWorkload = orderDetails.getStartingPriceWorkload();
        String totalWorkAmount = orderDetails.getTotalWorkAmount();

        double amount = Double.valueOf(inputTransferStartingPrice) +
                Double.valueOf(inputTransferPrice) *
                        (Double.valueOf(totalWorkAmount) - Double.valueOf(startingPriceWorkload));

        if (needTransferCar) {
            //需要转车
            String inputTransferConsignmentPrice = binding.inputConsignmentCharge.getText().toString().trim();
            double consignmentAmount = Double.valueOf(inputTransferConsignmentPrice);
            amount += consignmentAmount;
        }

        if (followerCount > 0) {
            //需要跟车
            String inputTransferFollowPrice = binding.inputFollowTheFare.getText().toString().trim();
            double followAmount = Double.valueOf(inputTransferFollowPrice) * followerCount;
            amount += followAmount;
        }

        binding.estimatedCost.setText("￥" + amount);
    }

    public final void bindOrderDetails() {
        // The share card is filled first, so shareMiniProgram can render it whenever a transfer
        // result arrives.
        fillShareCard();

        try {
            // For example, "abc" or a null car amount gives carCount 1.
            carCount = Integer.parseInt(orderDetails.getCarAmount());
        } catch (Exception e) {
            carCount = 1;
        }

        // Resets all optional rows to visible, so each bind starts from a fully shown form that
        // the steps below then narrow.
        showOptionalFields();

        binding.contentProjectName.setText(orderDetails.getProjectName());

        binding.approachTime.setText(orderDetails.getWorkStartTime());

        binding.contentCarNum.setText(orderDetails.getCarAmount() + "台");

        showAddressList(orderDetails.getAddress());

        if (TextUtils.isEmpty(orderDetails.getCommonAttrs())) {
            //特殊要求
            binding.llUseCarMode.setVisibility(View.GONE);
        } else {
            binding.llUseCarMode.setVisibility(View.VISIBLE);
            binding.useCarMode.setText(orderDetails.getCommonAttrs());
        }

        binding.workContent.setText(orderDetails.getWorkContent() + "——" + orderDetails.getWorkContentRemark());

        //跟车
        if (TextUtils.isEmpty(orderDetails.getFollowerAmount())) {
            //无跟车人数
            binding.followNum.setText(orderDetails.getFollowerAmount() + "人");
        } else {
            // A follower count of "0" is shown as "不跟车" instead of "0人".
            if (orderDetails.getFollowerAmount().equals("0")) {
                //跟车人数0
                binding.followNum.setText("不跟车");
            } else {
                binding.followNum.setText(orderDetails.getFollowerAmount() + "人");
            }
        }

        binding.startingPrice.setText("￥" + orderDetails.getStartingPrice());

        //直接转单
        binding.inputStepPrice.setText(orderDetails.getTransferStartingPrice());

        // Setting these inputs re-runs priceWatcher and the combineLatest stream. Any total
        // computed here still uses the workloadType, needTransferCar and followerCount from before
        // this bind.
        binding.inputFollowTheFare.setText(orderDetails.getTransferFollowPrice());

        binding.inputConsignmentCharge.setText(orderDetails.getTransferConsignmentPrice());

        binding.inputUnitPrice.setText(orderDetails.getTransferPrice());

        binding.countPrice.setText("￥" + orderDetails.getTaskTotalAmount());

        ImageLoader.loadImage(this, orderDetails.getCarCategoryIconUrl(), binding.ivCar);

        binding.consignmentCharge.setText("￥" + orderDetails.getConsignmentPrice());

        binding.tvOrderNum.setText(orderDetails.getOrderNo());

        binding.contentCarType.setText(orderDetails.getCarCategoryName());

        binding.followCarPrice.setText("￥" + orderDetails.getFollowPrice() + "/人");

        // The server's transfer total replaces whatever was computed while the inputs were being
        // filled above.
        binding.estimatedCost.setText(orderDetails.getTransferTaskTotalAmount());

        // Updated only after the inputs were filled, so it governs later edits. "1" gets kilometre
        // units, and every other value gets hour units.
        workloadType = orderDetails.getWorkload();
        if (workloadType.equals("1")) {
            binding.useCarMileageText.setText("用车里程");
            binding.useCarMileage.setText(orderDetails.getTotalWorkAmount() + "公里");

            binding.receiveUseCarMileageText.setText("用车里程");
            binding.receiveUseCarMileage.setText(orderDetails.getTotalWorkAmount());

            binding.tvReceiveUseCarMileageTag.setText("公里");
            binding.inputUnitPriceHourText.setText("/公里");
            binding.unitPrice.setText("￥" + orderDetails.getPrice() + "/公里");

            binding.startingPriceText.setText("起步价" + "(" + orderDetails.getStartingPriceWorkload() + "公里)");

            binding.inputStepPriceText.setText("起步价" + "(" + orderDetails.getStartingPriceWorkload() + "公里)");
        } else {
            binding.useCarMileageText.setText("工作时长");

            binding.receiveUseCarMileageText.setText("工作时长");

            binding.useCarMileage.setText(orderDetails.getTotalWorkAmount() + "小时");

            binding.receiveUseCarMileage.setText(orderDetails.getTotalWorkAmount());

            binding.inputUnitPriceHourText.setText("/小时");
            binding.unitPrice.setText("￥" + orderDetails.getPrice() + "/小时");
            binding.tvReceiveUseCarMileageTag.setText("小时");

            binding.startingPriceText.setText("起步价" + "(" + orderDetails.getStartingPriceWorkload() + "小时)");

            binding.inputStepPriceText.setText("起步价" + "(" + orderDetails.getStartingPriceWorkload() + "小时)");

        }

        switch (orderDetails.getWorkload()) {
            case "1": {
                // For example, a work amount of 3 gives "3趟", or "3趟[加班]" when the order type is
                // "2".
                String labelProjectType = orderDetails.getWorkAmount() + "趟";
                if (orderDetails.getOrderType().equals("2")) {
                    labelProjectType += "[加班]";
                }
                binding.contentOrderType.setText(labelProjectType);
                binding.btnShare.setVisibility(View.GONE);

                binding.llUseCarMileage.setVisibility(View.VISIBLE);
                break;
            }
            case "2": {
                String labelProjectType = orderDetails.getWorkAmount() + "台班";
                if (orderDetails.getOrderType().equals("2")) {
                    labelProjectType += "[加班]";
                }
                binding.contentOrderType.setText(labelProjectType);
                binding.btnShare.setVisibility(View.GONE);

                break;
            }
            case "3": {
                String labelProjectType = orderDetails.getWorkAmount() + "包月";
                if (orderDetails.getOrderType().equals("2")) {
                    labelProjectType += "[加班]";
                }
                binding.contentOrderType.setText(labelProjectType);

                // Monthly, daily and monthly-rental orders have no computable total, so the totals
                // and the usage figures are replaced by "——" and the unit tag is hidden.
                binding.countPrice.setText("——");
                binding.estimatedCost.setText("——");
                binding.useCarMileage.setText("——");
                binding.receiveUseCarMileage.setText("——");
                binding.tvReceiveUseCarMileageTag.setVisibility(View.GONE);
                binding.btnShare.setVisibility(View.GONE);
                break;
            }
            case "4": {
                binding.contentOrderType.setText("天租");
                binding.countPrice.setText("——");
                binding.estimatedCost.setText("——");
                binding.useCarMileage.setText("——");
                binding.receiveUseCarMileage.setText("——");
                binding.tvReceiveUseCarMileageTag.setVisibility(View.GONE);
                binding.btnShare.setVisibility(View.GONE);
                break;
            }
            case "5": {
                binding.contentOrderType.setText("月租");
                binding.countPrice.setText("——");
                binding.estimatedCost.setText("——");
                binding.useCarMileage.setText("——");
                binding.receiveUseCarMileage.setText("——");
                binding.tvReceiveUseCarMileageTag.setVisibility(View.GONE);
                binding.btnShare.setVisibility(View.GONE);
                break;
            }
        }

        // Runs last, so its hiding of disallowed fee fields overrides showOptionalFields.
        applyConditionalFields();
    }

    public final void fillShareCard() {
        // Fills the card layout that shareMiniProgram later captures as the mini-program
        // thumbnail.
        binding.wechatContent.carNumText.setText(orderDetails.getCarAmount() + "台");
        binding.wechatContent.carTypeText.setText(orderDetails.getCarCategoryName());
        binding.wechatContent.projectNameText.setText(orderDetails.getProjectName());
        binding.wechatContent.timeText.setText(orderDetails.getWorkStartTime());
        // Every branch below either hides or overwrites this default address text.
        binding.wechatContent.startPointAddressText.setText("落霞与孤鹜齐飞");
        binding.wechatContent.endPointAddressText.setText("秋水共长天一色");

        if (orderDetails.getAddress().isEmpty()) {
            binding.wechatContent.startPointAddressText.setVisibility(View.GONE);
            binding.wechatContent.endPointAddressText.setVisibility(View.GONE);
        } else {
            //地点
            if (orderDetails.getWorkload().equals("1") && orderDetails.getAddress().size() >= 2) {
                // Mileage orders with at least two addresses show the first as the start and the
                // second as the end. A third or later address does not appear on the card.
                binding.wechatContent.endPointAddressText.setVisibility(View.VISIBLE);
                binding.wechatContent.startPointAddressText.setText(orderDetails.getAddress().get(0).getAddress());
                binding.wechatContent.endPointAddressText.setText(orderDetails.getAddress().get(1).getAddress());
            } else {
                //仅显示一个地点
                binding.wechatContent.endPointAddressText.setVisibility(View.GONE);
                // Every other case relabels the single line as the work location and shows only
                // the first address.
                binding.wechatContent.startPointAddressLabel.setText("工作地点");
                binding.wechatContent.startPointAddressText.setText(orderDetails.getAddress().get(0).getAddress());
            }
        }
    }

    public final void showAddressList(List<ReceiveOrderAddressEntity> list) {
        // Builds a fresh layout manager and adapter on each call, so a repeat bind replaces the
        // list instead of appending to it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.workerAddress.setLayoutManager(linearLayoutManager);
        OrderAddressAdapter adapter = new OrderAddressAdapter(this);
        binding.workerAddress.setAdapter(adapter);
        adapter.setData(list);
    }

    public final void showOptionalFields() {
        // Some of these views are also hidden elsewhere, so restoring them here lets each bind
        // decide afresh.
        binding.tvReceiveUseCarMileageTag.setVisibility(View.VISIBLE);
        binding.lineFollowNum.setVisibility(View.VISIBLE);
        binding.llFollowCarPrice.setVisibility(View.VISIBLE);
        binding.inputFollowTheFareText.setVisibility(View.VISIBLE);
        binding.rlInputConsignmentCharge.setVisibility(View.VISIBLE);
        binding.rlInputFollowTheFare.setVisibility(View.VISIBLE);
        binding.llUseCarMode.setVisibility(View.VISIBLE);
    }

    public final void applyConditionalFields() {
        //跟车业务
        if ("0".equals(orderDetails.getFollowerAmount())) {
            // An unparsable follower amount, such as null or "2人", also yields 0.
            followerCount = 0;
        } else {
            try {
                followerCount = Integer.parseInt(orderDetails.getFollowerAmount());
            } catch (Exception exception) {
                followerCount = 0;
            }
        }

        //可跟车
        if (!orderDetails.isNeedWithPeople()) {
            //此单不可跟车
            followerCount = 0;
            // Orders that do not allow followers force followerCount to 0, so the follow fare is
            // left out of totals even when the field still holds text.
            binding.rlInputFollowTheFare.setVisibility(View.GONE);
            binding.tvInputFollowTheFareText.setVisibility(View.GONE);
            binding.llFollowCarPrice.setVisibility(View.GONE);
        }

        //可转车
        if (!orderDetails.isNeedTransferCar()) {
            //此单不可转车
            needTransferCar = false;
            // needTransferCar is only set to false here; the consignment row is hidden along with
            // it.
            binding.rlInputConsignmentCharge.setVisibility(View.GONE);
            binding.inputConsignmentChargeText.setVisibility(View.GONE);
        }

        //此单已分包，禁用所有编辑框
        String subContracted = orderDetails.getSubcontracted();
        // Any value other than "1" re-enables the four inputs, which matters when the same screen
        // is bound again.
        if (subContracted.equals("1")) {
            binding.inputUnitPrice.setEnabled(false);
            binding.inputStepPrice.setEnabled(false);
            binding.inputFollowTheFare.setEnabled(false);
            binding.inputConsignmentCharge.setEnabled(false);
        } else {
            binding.inputUnitPrice.setEnabled(true);
            binding.inputStepPrice.setEnabled(true);
            binding.inputFollowTheFare.setEnabled(true);
            binding.inputConsignmentCharge.setEnabled(true);
        }
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void onSelectFriendClick(View view) {
        openSelectFriend();
    }

    private void onReceiveClick(View view) {
        receiveRealOrder();
    }

    public final void openSelectFriend() {
        // Builds a forward-to-friend request with share way "2", using the order id from the
        // intent, and hands it to SelectFriendActivity through selectFriendLauncher.
        String inputTransferStartingPrice = binding.inputStepPrice.getText().toString().trim();
        String inputTransferPrice = binding.inputUnitPrice.getText().toString().trim();
        String inputTransferFollowPrice = binding.inputFollowTheFare.getText().toString().trim();
        String inputTransferConsignmentPrice = binding.inputConsignmentCharge.getText().toString().trim();
        String transferTaskTotalAmount = binding.estimatedCost.getText().toString().trim();

        ReceiveOrderReq receiveOrderReq = new ReceiveOrderReq();
        receiveOrderReq.setOrderId(orderId);
        receiveOrderReq.setConsignmentPrice(inputTransferConsignmentPrice);
        receiveOrderReq.setFollowPrice(inputTransferFollowPrice);
        receiveOrderReq.setPrice(inputTransferPrice);
        receiveOrderReq.setStartingPrice(inputTransferStartingPrice);
        receiveOrderReq.setShareWay("2");

        Intent intent = new Intent(this, SelectFriendActivity.class);
        intent.putExtra("INTENT_ORDER_SELECT_FRIEND", receiveOrderReq);
        selectFriendLauncher.launch(intent);
    }

    public final void receiveRealOrder() {
        String inputTransferStartingPrice = binding.inputStepPrice.getText().toString().trim();
        String inputTransferPrice = binding.inputUnitPrice.getText().toString().trim();
        String inputTransferFollowPrice = binding.inputFollowTheFare.getText().toString().trim();
        String inputTransferConsignmentPrice = binding.inputConsignmentCharge.getText().toString().trim();
        String transferTaskTotalAmount = binding.estimatedCost.getText().toString().trim();

        ReceiveOrderReq receiveOrderReq = new ReceiveOrderReq();
        // Unlike openSelectFriend, the order number from the loaded details is sent as the order
        // id, with share way "1". The view model's transfer result then triggers shareMiniProgram.
        receiveOrderReq.setOrderId(orderDetails.getOrderNo());
        receiveOrderReq.setConsignmentPrice(inputTransferConsignmentPrice);
        receiveOrderReq.setFollowPrice(inputTransferFollowPrice);
        receiveOrderReq.setPrice(inputTransferPrice);
        receiveOrderReq.setStartingPrice(inputTransferStartingPrice);
        receiveOrderReq.setShareWay("1");

        viewModel.receiveRealOrder(receiveOrderReq);
    }

    private void copyOrderNo(View view) {
        // Copies the displayed order number as plain text and confirms with a short toast.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("订单编号", binding.tvOrderNum.getText());
        clipboard.setPrimaryClip(clip);
        ToastUtils.toastshort(this, "复制成功！");
    }

    public static byte[] createBitmapThumb(Bitmap image, int maxkb) {
        // maxkb is compared against the raw byte count of the output.
        int options = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // A PNG at full quality is tried first, and it is returned as is when it already fits.
        image.compress(Bitmap.CompressFormat.PNG, 100, baos);
        int length = baos.toByteArray().length;
        // Otherwise the image is re-encoded as JPEG at qualities 100, 90 and so on down to 20.
        // options reaches 10 after the quality-20 attempt, so the last output is returned even if
        // it is still over the limit.
        while (length > maxkb && options != 10) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//每次都减少10
            options -= 10;
            length = baos.toByteArray().length;
        }
        return baos.toByteArray();
    }

    public final void onShareReady(Integer integer) {
        // Any transfer result from the view model leads here.
        shareMiniProgram();
    }

    public final void shareMiniProgram() {
        // Captures the share card view filled by fillShareCard as a bitmap.
        Bitmap miniBitmap = BitmapUtil.getCacheBitmapFromView(binding.wechatContent.wrapperLayout);

        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
        // The mini-program page receives the intent's order id as its query parameter.
        miniProgramObj.path = "/pages/receivingOrder/receivingOrder?orderId=" + orderId;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "流动设备作业";
        msg.description = orderDetails.getCarCategoryName();
        // The share card is rendered from the wechatContent layout that fillShareCard filled,
        // squeezed to at most 120 bytes where the quality floor allows.
        msg.thumbData = createBitmapThumb(miniBitmap, 120);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = createTransaction("miniProgram");
        req.message = msg;
        // Sends the card to a WeChat chat session.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    public final String createTransaction(String type) {
        // The result is the type followed by the current millisecond count, or the millisecond
        // count alone when type is null, so each request gets a distinct transaction tag.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void onSelectFriendResult(ActivityResult result) {
        // Result code 1032 is passed back to this screen's caller and the screen closes. Any other
        // code keeps the user here.
        if (result.getResultCode() == 1032) {
            //关闭当前页并返回结果
            setResult(1032);
            finish();
        }
    }
}
