/*
 * Loads one order's fee details and shows them on a screen where the fees are still waiting for
 * confirmation. initData sets the status bar and the title, then calls getOrderDetails. That
 * method reads the order id from the launching intent and requests the detail off the main thread.
 * A success response is stored in orderDetail and then rendered by initWaitFeesDetail, while a
 * failed response closes the screen. Rendering chooses labels, units, tip formulas and which rows
 * are visible from two string codes: workload ("1", "2" or "3") and type ("1" is read as
 * overtime).
 */
package com.elvotec.carautomobile.ui.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.BaseLocalActivity;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.OderDetail;
import com.elvotec.carautomobile.utils.SimpleResponse;
import com.elvotec.carautomobile.utils.TextUtil;
import com.vs.library.base.IBaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 订单费用待确认页面
 */
public class FeesWaitConfirmActivity extends BaseLocalActivity implements IBaseActivity {


    @BindView(R.id.tv_wait_fees_order_no)
    TextView tvOrderNumber;
    @BindView(R.id.tv_wait_fees_car_type)
    TextView tvOrderCarType;
    @BindView(R.id.tv_wait_fees_gongzhang)
    TextView tvGongZhang;
    @BindView(R.id.tv_wait_fees_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_wait_fees_detail_adjust_amount)
    TextView tvAdjustAmount;
    @BindView(R.id.tv_wait_fees_detail_adjust_reason)
    TextView tvAdjustReason;
    @BindView(R.id.tv_wait_fees_detail_cars_price)
    TextView tvCarsFees;
    @BindView(R.id.tv_wait_fees_detail_transferm_amount)
    TextView tvTransferFees;
    @BindView(R.id.tv_wait_fees_detail_follow_amount)
    TextView tvFollowFees;
    @BindView(R.id.tv_wait_fees_detail_works)
    TextView tvWorks;
    @BindView(R.id.tv_wait_fees_one_price)
    TextView tvCarOnePrice;
    @BindView(R.id.tv_wait_fees_work_type)
    TextView tvWorkType;
    @BindView(R.id.tv_wait_fees_follow_man)
    TextView tvFollowMen;
    @BindView(R.id.tv_wait_fees_work_location)
    TextView tvWorkLocation;

    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice; //最下方的共计
    @BindView(R.id.layout_tang_load_address)
    ViewGroup layoutTangLoadAddress;
    @BindView(R.id.layout_tang_load_daka)
    ViewGroup layoutTangLoadDaka;
    @BindView(R.id.layout_tang_unload_address)
    ViewGroup layoutTangUnLoadAddress;
    @BindView(R.id.layout_tang_unload_daka)
    ViewGroup layoutTangUnLoadDaka;
    @BindView(R.id.layout_work_location)
    ViewGroup layoutWorkLocation;

    @BindView(R.id.tv_load_address)
    TextView tvLoadAddress;
    @BindView(R.id.tv_unload_address)
    TextView tvUnLoadAddress;
    @BindView(R.id.tv_load_address_daka_time)
    TextView tvLoadDakaTime;
    @BindView(R.id.tv_unload_address_daka_time)
    TextView tvUnloadDakaTime;
    @BindView(R.id.tv_wait_fees_sign_in)
    TextView tvSignTime;
    @BindView(R.id.tv_wait_fees_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.tv_wait_fees_car_price_workload_label)
    TextView tvCarPriceWorkloadLabel;
    @BindView(R.id.tv_wait_fees_admitting_time)
    TextView tvAdmittingTime;
    @BindView(R.id.layout_price_adjust_details)
    ViewGroup tvPriceAdjustDetail;
    @BindView(R.id.tv_amount_adjust_label)
    TextView tvAmountAdjustLabel;
    @BindView(R.id.tv_amount_prefix)
    TextView tvAmountPrefix;
    @BindView(R.id.tv_label_work_address)
    TextView tvLabelWorkAddress;
    @BindView(R.id.tv_label_finish_time)
    TextView tvLabelFinishTime;
    @BindView(R.id.tv_fees_compute_tip)
    TextView tvFeesComputeTip;
    @BindView(R.id.tv_tip_one_price)
    TextView tvTipOnePrice;
    @BindView(R.id.tv_wait_fees_detail_times_title)
    TextView tvTimesTitle;
    @BindView(R.id.tv_wait_fees_detail_price_title)
    TextView tvPriceTitle;

    @BindView(R.id.tv_wait_fees_work_type_jiaban_label)
    TextView tvWorkTypeJiaBanLabel;
    @BindView(R.id.layout_fees_adjust)
    ViewGroup layoutFeesAdjust;
    @BindView(R.id.layout_fees_transfer)
    ViewGroup layoutFeesTransfer;
    @BindView(R.id.layout_fees_follow)
    ViewGroup layoutFeesFollow;
    @BindView(R.id.layout_follow_number)
    ViewGroup layoutFollowNumber;
    public static final String LOG_ID = "LEAVE_CONFIRM_LOG_ID";
    /**
     * Stays null until a successful response arrives; onNext assigns it before calling
     * initWaitFeesDetail, which reads it throughout, so those two steps must stay in that order.
     */
    private OderDetail orderDetail;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        setTransparentStatusBar();
        setTitleText("待确认");
        // Called last, so the title and status bar are already set while the loading view is
        // shown.
        getOrderDetails();

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_wait_fees_detail;
    }

    private void getOrderDetails() {
        showTransLoadingView();
        // If the extra "mOderId" is absent, id falls back to 0 and the request is still sent with
        // that id.
        int id = getIntent().getIntExtra("mOderId",0);
        // The request runs on the io scheduler and results come back on the main thread, so onNext
        // can touch views directly; the subscriber is registered with compositeDisposable.
        apis.getOrderDetail(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleResponse<ResultBean<OderDetail>>(compositeDisposable) {
                    @Override
                    public void onNext(ResultBean<OderDetail> oderDetailResultBean) {
                        hideTransLoadingView();
                        // Any code other than 1 is a failure: the server message is shown and the
                        // screen closes, and the return keeps orderDetail unassigned and the views
                        // empty.
                        if (oderDetailResultBean.getCode() != 1) {
                            showToast(oderDetailResultBean.getMsg());
                            finish();
                            return;
                        }
                        orderDetail = oderDetailResultBean.getData();
                        initWaitFeesDetail();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike a non-1 response, a transport error only shows the message and
                        // leaves the screen open with nothing filled in.
                        hideTransLoadingView();
                        showToast(e.getMessage());
                    }
                });
    }

    /**
     * Fills the bound views from orderDetail, so it must only run after orderDetail has been
     * assigned; the order and time rows come first, then the fee section per workload and type.
     */
    private void initWaitFeesDetail() {
        tvOrderNumber.setText("订单编号:" + orderDetail.getOrder_no());
        // The click handler reads orderDetail when it is clicked, not when it is set up, so it
        // copies whatever order number is current at that moment.
        findViewById(R.id.tv_copy_text).setOnClickListener(v -> {
            TextUtil.copyToClipboard(this, orderDetail.getOrder_no());
        });
        tvProjectName.setText(orderDetail.getProject_name());
        // For example, category "X" and number "A1" give "接单车辆:X【A1】".
        tvOrderCarType.setText("接单车辆:" + orderDetail.getCar_category_text() + "【" + orderDetail.getCar_number() + "】");
        tvGongZhang.setText(orderDetail.getGongzhang());
        tvWorkLocation.setText(orderDetail.getFinishing_point());

        tvAdmittingTime.setText(orderDetail.getWork_start_time_text());
        tvSignTime.setText(orderDetail.getDaka_jinchang_time_text());
        tvFinishTime.setText(orderDetail.getWork_end_time_text());
        //费用部分
        int monthHaveDay = orderDetail.getMonth_have_days();//保底天数
        // These two values appear only inside tip text; they are never used in arithmetic on this
        // screen.
        int day_work_hour = orderDetail.getDay_work_hour();//一天工作多少小时
        // The default "台班" is kept for workload "2"; the other branches overwrite it, and times
        // gains a unit suffix that depends on the branch.
        String mTitle = "台班";
        String times = orderDetail.getTimes();
        // Workload "1" is the trip case: the unit becomes 次, and the load/unload address and
        // clock-in rows appear in place of the work location and companion-count rows.
        if (orderDetail.getWorkload().equals("1")) {
            mTitle = "趟";
            times += "次";
            tvFeesComputeTip.setText("趟:（趟单价*工作量=车辆费用）");
            //显示上下料的地址
            layoutTangLoadAddress.setVisibility(View.VISIBLE);
            layoutTangUnLoadAddress.setVisibility(View.VISIBLE);
            layoutTangLoadDaka.setVisibility(View.VISIBLE);
            layoutTangUnLoadDaka.setVisibility(View.VISIBLE);
            // The load clock-in time reuses the same jinchang time that tvSignTime shows above.
            tvLoadDakaTime.setText(orderDetail.getDaka_jinchang_time_text());
            tvLoadAddress.setText(orderDetail.getDaka_jinchang_address());
            tvUnLoadAddress.setText(orderDetail.getDaka_jinchang_two_address());
            tvUnloadDakaTime.setText(orderDetail.getDaka_jinchang_two_time_text());
            //台班和包月显示工作量地址,趟班显示上下料地址
            layoutWorkLocation.setVisibility(View.GONE);
            layoutFollowNumber.setVisibility(View.GONE);

        } else if (orderDetail.getWorkload().equals("2")) {

            // For an overtime daily-shift order the workload is counted in hours; with
            // day_work_hour = 8 the tip reads "台班/8=台班加班单价".
            if (orderDetail.getType().equals("1")) { //表示加班
                tvWorkTypeJiaBanLabel.setText("(加班)");
                tvCarPriceWorkloadLabel.setText("（台班加班）");
                tvCarPriceWorkloadLabel.setTextColor(getResources().getColor(R.color.color_D9232E));

                tvTipOnePrice.setVisibility(View.VISIBLE);
                tvTipOnePrice.setText("台班/" + day_work_hour + "=台班加班单价");
                tvFeesComputeTip.setText("台班：（加班单价*加班时长=加班费用）");
                times = times+"小时";
            } else {

                tvCarPriceWorkloadLabel.setText("(台班)");
                times = times+"台班";
                tvFeesComputeTip.setText("台班：（台班单价*实际工作量=车辆费用）");
            }
        } else if (orderDetail.getWorkload().equals("3")){                //包月
            if (orderDetail.getType().equals("1")) {//表示加班
                mTitle = "包月";
                times=times+"小时";
                tvWorkTypeJiaBanLabel.setText("(加班)");
                tvCarPriceWorkloadLabel.setText("(包月加班)");
                tvCarPriceWorkloadLabel.setTextColor(getResources().getColor(R.color.color_D9232E));

                tvTipOnePrice.setVisibility(View.VISIBLE); //金额单价
                // With monthHaveDay = 26 and day_work_hour = 8 the tip reads "包月费用/26/8=包月加班单价".
                tvTipOnePrice.setText("包月费用/" + monthHaveDay + "/" + day_work_hour + "=包月加班单价");
                tvFeesComputeTip.setText("包月：（包月加班单价*加班时长=加班费用）");
            } else {
                mTitle = "包月";
                times=times+"天";
                tvCarPriceWorkloadLabel.setText("(包月)");
                // With monthHaveDay = 26 the tip describes billing each full 26 days as one month
                // and pricing the surplus at the monthly price / 26 per unit.
                tvFeesComputeTip.setText("包月：（每满" + monthHaveDay + "天按照包月整月计算,超出部分按照包月价格/" + monthHaveDay + "*超出工作量）");
            }
        } else {
            // Any other workload code leaves the type title blank, and times is shown without a
            // unit suffix.
            mTitle = "";
        }
        tvWorkType.setText(mTitle);
        // Prices are shown exactly as the server's strings, with no formatting or recalculation.
        tvCarOnePrice.setText(orderDetail.getDriver_one_price()); //车辆单价
        tvCarsFees.setText(orderDetail.getDriver_price()); //车辆费用
        tvWorks.setText(times); //显示工作量
        //如果不是加班班就要显示需要计算的内容
        if (orderDetail.getType().equals("1")) {
            //加班不需要显示陪同人数
            layoutFollowNumber.setVisibility(View.GONE);
            //调差就不需要显示了
            tvPriceAdjustDetail.setVisibility(View.GONE);
            //只用需要修改一些费用标题
            tvLabelFinishTime.setText("结束时间");
            tvTimesTitle.setText("加班时长");
            tvPriceTitle.setText("加班费用");
            // This overwrites the finish time set earlier with the overtime end time, so the row
            // labelled "结束时间" shows when the overtime ended.
            tvFinishTime.setText(orderDetail.getJianban_end_time_text());
            //添加一个label 的切换
            tvLabelWorkAddress.setText("加班地点");
            //修改字体颜色
            tvCarPriceWorkloadLabel.setTextColor(getResources().getColor(R.color.color_D9232E));
        } else {
            // Non-overtime path; the same value was already set just above, so this only repeats
            // that assignment.
            tvCarsFees.setText(orderDetail.getDriver_price()); //车辆费用

            tvFollowMen.setText(orderDetail.getWith_people() + "人");//陪同人数
            //陪同费用大于0才显示
            if (Double.parseDouble(orderDetail.getDriver_with_people_price()) > 0) {
                tvFollowFees.setText(orderDetail.getDriver_with_people_price());
                layoutFeesFollow.setVisibility(View.VISIBLE);
            } else {
                layoutFeesFollow.setVisibility(View.GONE);
            }

            // The fee strings must be numeric text: Double.parseDouble throws on null or malformed
            // input, and a value of 0 or below hides that fee row.
            if (Double.parseDouble(orderDetail.getDriver_transfer_car_price()) > 0) {
                tvTransferFees.setText(orderDetail.getDriver_transfer_car_price());
                layoutFeesTransfer.setVisibility(View.VISIBLE);
            } else {
                layoutFeesTransfer.setVisibility(View.GONE);
            }
            //如果调差不为0 的话就显示
            double adjust = Double.parseDouble(orderDetail.getAdmin_fix_driver_price());
            // The sign of the adjustment chooses the icon and prefix; a positive value keeps the
            // prefix that is already in the layout.
            if (adjust > 0) {
                tvAdjustAmount.setText(orderDetail.getAdmin_fix_driver_price());
                tvAdjustReason.setText(orderDetail.getUpdate_comment()); //费用调差原因
                Drawable drawable1 = getResources().getDrawable(R.drawable.icon_add);
                tvAmountAdjustLabel.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
            } else if (adjust < 0) {
                // Drops the first character, which is taken to be the minus sign: "-50.00" is
                // shown as "50.00" after the "-¥" prefix.
                tvAdjustAmount.setText(orderDetail.getAdmin_fix_driver_price().substring(1));
                tvAdjustReason.setText(orderDetail.getUpdate_comment()); //扣减原因
                Drawable drawable2 = getResources().getDrawable(R.drawable.icon_reduce);
                tvAmountAdjustLabel.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null);
                tvAmountPrefix.setText("-¥");
            }else {
                // A zero adjustment hides both the adjustment row and its reason.
                layoutFeesAdjust.setVisibility(View.GONE);
                tvAdjustReason.setVisibility(View.GONE);
            }

        }
        // The total is set on every path, overtime or not, straight from the server string.
        tvTotalPrice.setText(orderDetail.getTotal_driver_amount());

    }
}
