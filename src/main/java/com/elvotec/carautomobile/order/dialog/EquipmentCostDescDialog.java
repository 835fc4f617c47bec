/*
 * Shows a read-only cost breakdown for one piece of equipment, with two buttons that switch
 * between two price sets. onCreateDialog sizes the dialog, then fills status, number, times and
 * prices from costDetails and shows or hides the subcontract-price and shipping rows.
 * showRentPrices and showTransferPrices later rewrite only the price fields from the same shared
 * bean, together with the two buttons' styling.
 */
package com.elvotec.carautomobile.order.dialog;

import util.DensityUtils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.databinding.DialogEquipmentCostDescBinding;
import com.elvotec.carautomobile.order.adapter.OrderSelectCarAdapter;
import com.elvotec.carautomobile.order.data.entity.OrderCostDetailsBean;

public class EquipmentCostDescDialog extends DialogFragment {

    public DialogEquipmentCostDescBinding binding;

    public SelectCarListener              listener;
    public OrderSelectCarAdapter          adapter;
    public int                            carCount;
    public OrderCostDetailsBean           costDetails;

    public final void reset() {

    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        binding = DialogEquipmentCostDescBinding.inflate(LayoutInflater.from(getActivity()));
        Dialog dialog;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindow().getAttributes();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is fixed at 80% of the screen now; height is only capped at 70% once fitHeight
        // runs after layout.
        int width = (int) (dm.widthPixels * 0.8);
        int height = (int) (dm.heightPixels * 0.7);
        DensityUtils.calcuAdersWidth(binding.llContent, 1f, width);
        // Posted because llContent's height is known only after layout; until then getHeight
        // returns 0.
        binding.llContent.post(() -> fitHeight(height));
        binding.delete.setOnClickListener(this::dismissDialog);
        dialog = new Dialog(getActivity(), R.style.CarManagerDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);

        // costDetails is read directly here, so setData must be called before the dialog is
        // created; a dialog the system recreates takes it back from the arguments setData stored.
        if (costDetails == null) {
            costDetails = new Gson().fromJson(getArguments().getString("costDetails"), OrderCostDetailsBean.class);
        }
        // Status codes 1 to 6 map to labels through getCarStatusDesc; any other code leaves the
        // status text blank.
        binding.tvStatus.setText(getCarStatusDesc(costDetails.getStatus()));
        binding.tvNum.setText("设备编号：" + costDetails.getCarNumber());
        binding.tvStartTime.setText("送达时间：" + costDetails.getStartTime());
        // An empty or null leave time shows a dash placeholder instead.
        binding.tvLeaveTime.setText("离场时间："
                + (TextUtils.isEmpty(costDetails.getLeaveTime()) ? "——" : costDetails.getLeaveTime()));
        // The price row appears only when the item is subcontracted and the company role is 1; any
        // other role hides it.
        if (costDetails.isSubcontracted() && costDetails.getCarCompanyRole() == 1) {
            binding.linePrice.setVisibility(View.VISIBLE);
        } else {
            binding.linePrice.setVisibility(View.GONE);
        }
        if (costDetails.isNeedTransferCar()) {
            binding.lineShippingFee.setVisibility(View.VISIBLE);
        } else {
            binding.lineShippingFee.setVisibility(View.GONE);
        }
        // These opening texts are the same ones showRentPrices writes, so the dialog starts on
        // that price set; the buttons keep their layout styling until one is tapped.
        binding.tvStartPrice.setText("￥" + costDetails.getStartingPrice() + "/"
                + costDetails.getStartingPriceWorkload() + "小时");
        binding.tvUnitPrice.setText("￥" + costDetails.getPrice() + "/小时");
        binding.tvUseDuration.setText(costDetails.getUseTime());
        binding.tvTotalPrice.setText("合计 :" + costDetails.getTotalPrice() + "元");
        // setFlags replaces every paint flag, which is why anti-aliasing is passed back in
        // alongside strike-through. The flag is set once, so tvShippingFeeCost is drawn crossed
        // out whenever it is visible.
        binding.tvShippingFeeCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Only the exact string "1" waives the fee. For a consignment price of 200 it shows a
        // struck ￥200 and a charged ￥0.00; any other value, including null, charges ￥200 and hides
        // the struck line.
        if (TextUtils.equals(costDetails.getIsConsignmentPrice(), "1")) {
            binding.tvShippingFeeCost.setVisibility(View.VISIBLE);
            binding.tvShippingFeeCost.setText("￥" + costDetails.getConsignmentPrice());
            binding.tvShippingFee.setText("￥0.00");
        } else {
            binding.tvShippingFeeCost.setVisibility(View.GONE);
            binding.tvShippingFee.setText("￥" + costDetails.getConsignmentPrice());
        }

        binding.btnOriginalPrice.setOnClickListener(this::showRentPrices);
        binding.btnReceivePrice.setOnClickListener(this::showTransferPrices);
        return dialog;
    }

    /**
     * Gives btnOriginalPrice the white shape with #2975FF text and btnReceivePrice the blue shape
     * with white text. It then fills the start price, unit price, total and shipping fee from the
     * non-transfer getters; status, times and use duration are left as they are.
     */
    private void showRentPrices(View view) {
        binding.btnReceivePrice.setTextColor(Color.parseColor("#FFFFFF"));
        binding.btnReceivePrice.setBackground(getResources().getDrawable(R.drawable.shape_equi_desc_segment_item_blue));
        binding.btnOriginalPrice.setTextColor(Color.parseColor("#2975FF"));
        binding.btnOriginalPrice.setBackground(getResources().getDrawable(R.drawable.shape_equi_desc_segment_item_white));
        binding.tvStartPrice.setText("￥" + costDetails.getStartingPrice() + "/"
                + costDetails.getStartingPriceWorkload() + "小时");
        binding.tvUnitPrice.setText("￥" + costDetails.getPrice() + "/小时");
        binding.tvTotalPrice.setText("合计 :" + costDetails.getTotalPrice() + "元");
        if (TextUtils.equals(costDetails.getIsConsignmentPrice(), "1")) {
            binding.tvShippingFeeCost.setVisibility(View.VISIBLE);
            binding.tvShippingFeeCost.setText("￥" + costDetails.getConsignmentPrice());
            binding.tvShippingFee.setText("￥0.00");
        } else {
            binding.tvShippingFeeCost.setVisibility(View.GONE);
            binding.tvShippingFee.setText("￥" + costDetails.getConsignmentPrice());
        }
    }

    /**
     * Mirror of showRentPrices: swaps the two buttons' styling and fills every price field from
     * the transfer getters. The shipping fee follows the same consignment-flag rule, using the
     * transfer consignment price.
     */
    private void showTransferPrices(View view) {
        binding.btnOriginalPrice.setTextColor(Color.parseColor("#FFFFFF"));
        binding.btnOriginalPrice.setBackground(getResources().getDrawable(R.drawable.shape_equi_desc_segment_item_blue));
        binding.btnReceivePrice.setTextColor(Color.parseColor("#2975FF"));
        binding.btnReceivePrice.setBackground(getResources().getDrawable(R.drawable.shape_equi_desc_segment_item_white));
        binding.tvStartPrice.setText("￥" + costDetails.getStartingTransferPrice() + "/"
                + costDetails.getStartingTransferPriceWorkload() + "小时");
        binding.tvUnitPrice.setText("￥" + costDetails.getTransferPrice() + "/小时");
        binding.tvTotalPrice.setText("合计 :" + costDetails.getTransferTotalPrice() + "元");
        if (TextUtils.equals(costDetails.getIsConsignmentPrice(), "1")) {
            binding.tvShippingFeeCost.setVisibility(View.VISIBLE);
            binding.tvShippingFeeCost.setText("￥" + costDetails.getConsignmentTransferPrice());
            binding.tvShippingFee.setText("￥0.00");
        } else {
            binding.tvShippingFeeCost.setVisibility(View.GONE);
            binding.tvShippingFee.setText("￥" + costDetails.getConsignmentTransferPrice());
        }
    }

    /**
     * Holds a reference to the bean and a copy in the arguments; it must be set before show
     * because onCreateDialog reads it.
     */
    public void setData(OrderCostDetailsBean costDetails) {
        this.costDetails = costDetails;
        Bundle args = new Bundle();
        // Stored as JSON under the key "costDetails", which onCreateDialog parses back into the
        // bean when the field is null.
        args.putString("costDetails", new Gson().toJson(costDetails));
        setArguments(args);
    }

    private void dismissDialog(View view) {
        dismiss();
    }

    /**
     * 矫正下高度
     */
    private void fitHeight(int maxHeight) {
        if (binding.llContent.getHeight() >= maxHeight) {
            DensityUtils.calcuAdersHeight(binding.llContent, 1f, maxHeight);
        }
    }

    /**
     * Unknown codes, including 0 and negatives, return an empty string.
     */
    public final String getCarStatusDesc(int status) {
        switch (status) {
        case 1:
            return "待送达";
        case 2:
            return "待验收";
        case 3:
            return "使用中";
        case 4:
            return "待离场确认";
        case 5:
            return "待费用确认";
        case 6:
            return "已离场";
        default:
            return "";
        }
    }

    public static EquipmentCostDescDialog newInstance() {
        return new EquipmentCostDescDialog();
    }

    public void setOnSelectCarListener(SelectCarListener listener) {
        this.listener = listener;
    }

    public interface SelectCarListener {
        void onSelectCar(String ids);
    }
}
