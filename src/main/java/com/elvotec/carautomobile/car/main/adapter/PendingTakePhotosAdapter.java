/*
 * Lists PendingOrderBean orders as rejected rows. setData copies the caller's list into items and
 * refreshes the list. onBindViewHolder fills in project, car icon and category, a fixed rejected
 * status, a workload label, car count, arrival time and rejection time. A tap opens
 * EquipmentAcceptanceActivity with the row's order id. A caller can also set one listener for
 * cost-details and change-car callbacks, and each new one replaces the last.
 */
package com.elvotec.carautomobile.car.main.adapter;

import util.ImageLoader;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.main.data.bean.PendingOrderBean;
import com.elvotec.carautomobile.databinding.ItemPendingOrderListBinding;
import com.elvotec.carautomobile.order.ui.EquipmentAcceptanceActivity;

import java.util.ArrayList;
import java.util.List;

public class PendingTakePhotosAdapter extends RecyclerView.Adapter<PendingTakePhotosAdapter.PendingTakePhotosViewHolder> {

    public Context context;

    public List<PendingOrderBean> items = new ArrayList<>();

    /**
     * Replaced by each setCostDetailsListener call and null until the first.
     */
    public PendingTakePhotosListener listener;

    public PendingTakePhotosAdapter(Context context) {
        this.context = context;
    }

    /**
     * Items is cleared and then refilled, so a null result throws after clearing, and every row
     * rebinds.
     */
    public void setData(List<PendingOrderBean> result) {
        items.clear();
        items.addAll(result);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PendingTakePhotosViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPendingOrderListBinding itemPendingOrderListBinding = ItemPendingOrderListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new PendingTakePhotosViewHolder(itemPendingOrderListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PendingTakePhotosViewHolder holder, int position) {
        PendingOrderBean pendingTakePhotosBean = items.get(position);
        holder.binding.projectName.setText(pendingTakePhotosBean.getProjectName());
        ImageLoader.loadImage(context, pendingTakePhotosBean.getCarCategoryIconUrl(), holder.binding.ivCar);
        holder.binding.carType.setText(pendingTakePhotosBean.getCarCategoryName());

        // 已驳回状态
        holder.binding.carStatus.setText("已驳回 ");
        // Status text, colour and background are set on every bind, so each row shows as rejected
        // whatever getStatus holds.
        holder.binding.carStatus.setTextColor(Color.parseColor("#FF1D1D"));
        holder.binding.lineTitleStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_order_project_pending_reject));

        String workload = pendingTakePhotosBean.getWorkload();
        // Chooses the unit from workload and, for workloads 1 to 3, appends [加班] when isOvertime
        // is exactly "1": workload "2", workAmount "3", isOvertime "1" gives "3台班[加班]". Workloads
        // 4 and 5 show a fixed label with no amount. A null workload throws, and isOvertime must
        // be non-null for 1 to 3. Any other value leaves orderType's text as set by an earlier
        // bind of a recycled row.
        switch (workload) {
            case "1":  // 趟
                if (pendingTakePhotosBean.getIsOvertime().equals("1")) {
                    holder.binding.orderType.setText(pendingTakePhotosBean.getWorkAmount()+"趟[加班]");
                } else {
                    holder.binding.orderType.setText(pendingTakePhotosBean.getWorkAmount()+"趟");
                }
                break;
            case "2":  // 台班
                if (pendingTakePhotosBean.getIsOvertime().equals("1")) {
                    holder.binding.orderType.setText(pendingTakePhotosBean.getWorkAmount()+"台班[加班]");
                } else {
                    holder.binding.orderType.setText(pendingTakePhotosBean.getWorkAmount()+"台班");
                }
                break;
            case "3":  // 包月
                if (pendingTakePhotosBean.getIsOvertime().equals("1")) {
                    holder.binding.orderType.setText(pendingTakePhotosBean.getWorkAmount()+"包月[加班]");
                } else {
                    holder.binding.orderType.setText(pendingTakePhotosBean.getWorkAmount()+"包月");
                }
                break;
            case "4":  // 天租
                holder.binding.orderType.setText("天租");
                break;
            case "5":  // 月租
                holder.binding.orderType.setText("月租");
                break;
        }

        // carAmount is joined as text, so "2" shows as 2台; the two time lines are made visible on
        // each bind for the same recycling reason.
        holder.binding.carNum.setText(pendingTakePhotosBean.getCarAmount() + "台");
        holder.binding.lineArriveTime.setVisibility(View.VISIBLE);
        holder.binding.tvArriveTimeHint.setText("送达时间：");
        holder.binding.tvArriveTime.setText(pendingTakePhotosBean.getWorkStartTime());
        holder.binding.lineRejectTime.setVisibility(View.VISIBLE);
        holder.binding.tvRejectTimeHint.setText("驳回时间：");
        holder.binding.tvRejectTime.setText(pendingTakePhotosBean.getRejectTime());

        holder.itemView.setOnClickListener(view -> openEquipmentAcceptance(pendingTakePhotosBean, view));
    }

    private void openEquipmentAcceptance(PendingOrderBean bean, View view) {
        // Started straight from context with no new-task flag, so context should be an Activity;
        // the order id goes under the key INTENT_ORDER_ID, and the receiving screen has to read
        // that exact string.
        Intent intent = new Intent(context, EquipmentAcceptanceActivity.class);
        intent.putExtra("INTENT_ORDER_ID", bean.getOrderId());
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public static class PendingTakePhotosViewHolder extends RecyclerView.ViewHolder {

        public ItemPendingOrderListBinding binding;

        public PendingTakePhotosViewHolder(ItemPendingOrderListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setCostDetailsListener(PendingTakePhotosListener listener) {
        this.listener = listener;
    }


    /**
     * Callbacks a caller registers through setCostDetailsListener, each given a car number and an
     * order id as strings.
     */
    public interface PendingTakePhotosListener {

        void costDetailsClick(String carNum, String orderId);

        void changeCarClick(String carNum, String orderId);
    }
}
