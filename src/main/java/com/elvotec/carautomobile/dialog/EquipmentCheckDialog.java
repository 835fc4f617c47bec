/*
 * Displays the usage and fee details of one device order, filling text views from constructor
 * values and an OrderDeviceDetail. The status string chooses between the in-use layout and the
 * finished layout, in which the leave and total-fee rows replace the fee row. Workload 5 is
 * labelled as daily-rental settlement and every other value as monthly settlement. All views are
 * looked up and filled once in onCreate, after which the window is made transparent, screen-wide
 * and centred. status and the detail object are dereferenced there, so both must be non-null.
 */
package com.elvotec.carautomobile.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.device.model.OrderDeviceDetail;

public class EquipmentCheckDialog extends Dialog {

    ImageView iv_equipment_ytc;
    TextView tvTitle;
    LinearLayout layout_fees_reduce;
    TextView tv_number_text;
    TextView tv_compute_rule_type;
    TextView tv_equipment_syts;
    TextView tv_equipment_fyjm;
    TextView tv_equipment_sbdj;
    TextView tv_equipment_sbtyf;
    TextView tv_equipment_hjfy;
    TextView tv_equipment_kssj;
    TextView tv_equipment_ysyts;
    TextView tv_equipment_content;

    LinearLayout ll_equipment_fy;
    LinearLayout ll_equipment_bygz;
    LinearLayout ll_equipment_lc;

    LinearLayout ll_equipment_hj;
    Activity activity;

    /**
     * Code 5 selects the daily label; while in use, 5 and 6 both show the fee row, and any other
     * value leaves row visibility as the layout sets it.
     */
    int workload = 0;


    String status;
    String car_number;
    String work_start_time_text;
    int work_days;
    String task_day_price;
    String task_transfer_car_price;//转车
    int remain_work_days;//剩余代驾天数
    String task_total_amount;//合计费用
    /**
     * Extra text for the rule row; it is shown only when non-empty and the order is not finished.
     */
    String resultString;

    private OrderDeviceDetail deviceDetail;

    public EquipmentCheckDialog(Activity activity, String status, int workload,
                                String car_number, String work_start_time_text,
                                int work_days, String task_day_price,
                                String task_transfer_car_price, int remain_work_days, String task_total_amount,
                                String resultString, OrderDeviceDetail orderCarDetail) {
        super(activity);

        this.activity = activity;
        this.status = status;
        this.workload = workload;
        this.car_number = car_number;
        this.work_start_time_text = work_start_time_text;
        this.work_days = work_days;
        this.task_day_price = task_day_price;
        this.task_transfer_car_price = task_transfer_car_price;
        this.remain_work_days = remain_work_days;
        this.task_total_amount = task_total_amount;
        this.resultString = resultString;
        this.deviceDetail = orderCarDetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_equipment_check);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        iv_equipment_ytc = findViewById(R.id.iv_equipment_ytc);
        tvTitle = findViewById(R.id.tv_title);
        layout_fees_reduce = findViewById(R.id.layout_fees_reduce);
        ll_equipment_fy = findViewById(R.id.ll_equipment_fy);
        ll_equipment_bygz = findViewById(R.id.ll_equipment_bygz);
        ll_equipment_lc = findViewById(R.id.ll_equipment_lc);
        ll_equipment_hj = findViewById(R.id.ll_equipment_hj);

        tv_compute_rule_type = findViewById(R.id.tv_compute_rule_type);
        tv_number_text = findViewById(R.id.tv_number_text);
        tv_number_text.setText(car_number);
        tv_equipment_syts = findViewById(R.id.tv_equipment_syts);
        tv_equipment_sbdj = findViewById(R.id.tv_equipment_sbdj);
        tv_equipment_sbtyf = findViewById(R.id.tv_equipment_sbtyf);
        tv_equipment_hjfy = findViewById(R.id.tv_equipment_hjfy);
        // The unit price comes from the detail object, while the transfer and total fees come from
        // the constructor strings; each gets its unit suffix appended.
        tv_equipment_sbdj.setText(deviceDetail.getDriver_one_price() + "元/天");
        tv_equipment_sbtyf.setText(task_transfer_car_price + "元");
        tv_equipment_hjfy.setText(task_total_amount + "元");


        tv_equipment_kssj = findViewById(R.id.tv_equipment_kssj);
        tv_equipment_ysyts = findViewById(R.id.tv_equipment_ysyts);
        tv_equipment_fyjm = findViewById(R.id.tv_equipment_fyjm);
        tv_equipment_kssj.setText(work_start_time_text);

        tv_equipment_fyjm.setText(deviceDetail.getAdmin_fix_driver_price() + "元");
        if (workload == 5) {
            tv_compute_rule_type.setText("天租结算");
        } else {
            tv_compute_rule_type.setText("包月结算");
        }
        // For example, a total of 30 with 4 unsettled yields "30天(剩4天未结算)", while the line below
        // shows the total alone.
        tv_equipment_ysyts.setText(deviceDetail.getTotal_work_days() + "天(剩" + deviceDetail.getWork_days() + "天未结算)");
        tv_equipment_syts.setText(deviceDetail.getTotal_work_days() + "");

        // The rule row is only made visible here, and its text view is looked up only in this
        // case; a finished status hides the row again below.
        if (!TextUtils.isEmpty(resultString)) {
            ll_equipment_bygz.setVisibility(View.VISIBLE);
            tv_equipment_content = findViewById(R.id.tv_equipment_content);
            tv_equipment_content.setText(resultString);
        }

        // The image is hidden whatever the status is.
        iv_equipment_ytc.setVisibility(View.GONE);
        // Compared on the non-null status; any value other than exactly "finished" counts as in
        // use.
        if (status.equals("finished")) {
            tvTitle.setText("已离场");
            layout_fees_reduce.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("使用中");
        }

        //已离场 显示离场费用
        if (status.equals("finished")) {
            ll_equipment_fy.setVisibility(View.GONE);
            ll_equipment_bygz.setVisibility(View.GONE);

            ll_equipment_lc.setVisibility(View.VISIBLE);
            ll_equipment_hj.setVisibility(View.VISIBLE);
        } else {
            // The 5 and 6 branches set the same visibility; for other workloads the fee, leave and
            // total rows keep their layout defaults.
            if (workload == 5) {
                ll_equipment_fy.setVisibility(View.VISIBLE);
                ll_equipment_lc.setVisibility(View.GONE);
                ll_equipment_hj.setVisibility(View.GONE);
            } else if (workload == 6) {
                ll_equipment_fy.setVisibility(View.VISIBLE);
                ll_equipment_lc.setVisibility(View.GONE);
                ll_equipment_hj.setVisibility(View.GONE);
            }
        }

        Window dialogWindow = getWindow();
        // The default display's width becomes the dialog width below.
        Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        // A transparent background, so only the layout's own shapes show.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值


        lp.width = d.getWidth();
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);

    }
}
