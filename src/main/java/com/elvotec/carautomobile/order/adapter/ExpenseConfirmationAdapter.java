/*
 * Lists the cars of an order for fee confirmation. Each row shows the plate number, working time,
 * task amount and consignment fee, plus a front-left photo loaded through ImageLoader. setData
 * copies the caller's list into the adapter's own list and redraws every row.
 */
package com.elvotec.carautomobile.order.adapter;

import util.ImageLoader;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.databinding.ItemExpenseConfirmationBinding;
import com.elvotec.carautomobile.order.data.entity.ExpenseConfirmationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 费用确认列表
 */
public class ExpenseConfirmationAdapter extends RecyclerView.Adapter<ExpenseConfirmationAdapter.ExpenseConfirmationViewHolder> {
    public Context context;
    public List<ExpenseConfirmationBean.OrderCarInfo> orderCarInfos = new ArrayList<>();

    public ExpenseConfirmationAdapter(Context context) {
        this.context = context;
    }

    /**
     * The caller's list is copied into the adapter's own list, so later changes to it do not show.
     * A null argument throws from addAll.
     */
    public void setData(List<ExpenseConfirmationBean.OrderCarInfo> orderCarInfo) {
        this.orderCarInfos.clear();
        this.orderCarInfos.addAll(orderCarInfo);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ExpenseConfirmationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExpenseConfirmationViewHolder(ItemExpenseConfirmationBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ExpenseConfirmationViewHolder holder, int position) {
        ExpenseConfirmationBean.OrderCarInfo carInfo = orderCarInfos.get(position);
        holder.binding.title.setText("车牌号：" + carInfo.getCarNumber());
        // Values are concatenated as the getters return them, with no number formatting or unit
        // added here.
        holder.binding.time.setText("使用时长：" + carInfo.getWorkTotalAmount());
        holder.binding.price.setText("￥" + carInfo.getTaskTotalAmount());
        // When isConsignmentPrice is "1" the fee always reads "0.00", whatever consignmentPrice
        // holds. Otherwise the stored price is printed. Example: flag "1" with price 50 shows
        // "托运费：0.00"; flag "0" with price 50 shows "托运费：50".
        holder.binding.shippingFee.setText("托运费：" + (TextUtils.equals(carInfo.getIsConsignmentPrice(), "1") ? "0.00" : carInfo.getConsignmentPrice()));
        //图片
        ImageLoader.loadImage(context, carInfo.getLeftFrontFile(), holder.binding.carImage);
        //点击事件
        holder.itemView.setOnClickListener(v -> onItemClick(v));
    }

    public static void onItemClick(View v) {
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<ExpenseConfirmationBean.OrderCarInfo> getData() {
        return orderCarInfos;
    }

    @Override
    public int getItemCount() {
        return orderCarInfos.size();
    }

    public static class ExpenseConfirmationViewHolder extends RecyclerView.ViewHolder {
        public ItemExpenseConfirmationBinding binding;

        public ExpenseConfirmationViewHolder(ItemExpenseConfirmationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
