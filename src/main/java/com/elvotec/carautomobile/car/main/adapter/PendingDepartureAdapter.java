/*
 * Lists orders waiting for departure in a RecyclerView. It reuses the shared order-list item
 * layout but restyles its status banner and relabels its time rows. Each row shows the workload
 * label, car count, time used so far and number of cars leaving. Tapping a row opens the departure
 * details screen with the order's object id.
 */
package com.elvotec.carautomobile.car.main.adapter;

import util.ImageLoader;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.main.data.bean.PendingOrderBean;
import com.elvotec.carautomobile.databinding.ItemPendingOrderListBinding;
import com.elvotec.carautomobile.order.ui.DepartureDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/*
 * 待办-待离场
 */

public class PendingDepartureAdapter extends RecyclerView.Adapter<PendingDepartureAdapter.DepartureViewHolder> {
    public Context context;
    public List<PendingOrderBean> items = new ArrayList<>();
    public DepartureDetailsListener departureDetailsListener;

    public PendingDepartureAdapter(Context context) {
        this.context = context;
    }


    public void setData(List<PendingOrderBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DepartureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPendingOrderListBinding itemBinding = ItemPendingOrderListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new DepartureViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DepartureViewHolder holder, int position) {
        PendingOrderBean item = items.get(position);
        holder.binding.projectName.setText(item.getProjectName());
        ImageLoader.loadImage(context, item.getCarCategoryIconUrl(), holder.binding.ivCar);
        holder.binding.carType.setText(item.getCarCategoryName());
        // Status text, colour and banner background are set on every bind, because the same item
        // layout serves other order lists and holders are recycled.
        holder.binding.carStatus.setText("待离场 ");

        holder.binding.carStatus.setTextColor(Color.parseColor("#3973BA"));
        holder.binding.lineTitleStatus.setBackground(context.getResources().getDrawable(R.drawable.shape_order_project_pending_departure));
        // A null workload throws NullPointerException here. Codes 1 to 3 append the amount and
        // unit, adding the bracketed overtime marker when isOvertime is "1", while codes 4 and 5
        // show a fixed rental label.
        switch (item.getWorkload()) {
            case "1"://趟
                holder.binding.orderType.setText(item.getIsOvertime().equals("1") ? item.getWorkAmount() + "趟[加班]" : item.getWorkAmount() +
                        "趟");
                break;
            case "2"://台班
                holder.binding.orderType.setText(item.getIsOvertime().equals("1") ? item.getWorkAmount() + "台班[加班]" : item.getWorkAmount() +
                        "台班");
                break;
            case "3"://包月
                holder.binding.orderType.setText(item.getIsOvertime().equals("1") ? item.getWorkAmount() + "包月[加班]" : item.getWorkAmount() +
                        "包月");
                break;
            case "4"://天租
                holder.binding.orderType.setText("天租");
                break;
            case "5"://月租
                holder.binding.orderType.setText("月租");
                break;
        }
        holder.binding.carNum.setText(item.getCarAmount() + "台");
        // Both optional lines are shown and their hints repurposed: the arrive line holds the
        // usage duration and the reject line the departing car count.
        holder.binding.lineArriveTime.setVisibility(View.VISIBLE);
        holder.binding.tvArriveTimeHint.setText("使用时长：");
        // Each part equal to "0" is dropped. usedDay "2" with usedHour "5" gives "2天5小时", usedDay
        // "0" with usedHour "5" gives "5小时", and both "0" give empty text. Any other value, null
        // included, is appended as it is.
        holder.binding.tvArriveTime.setText((TextUtils.equals(item.getUsedDay(), "0")? "":item.getUsedDay() + "天") + (TextUtils.equals(item.getUsedHour(), "0")? "": item.getUsedHour() + "小时"));
        holder.binding.lineRejectTime.setVisibility(View.VISIBLE);
        holder.binding.tvRejectTimeHint.setText("离场车辆：");
        holder.binding.tvRejectTime.setText(item.getLeaveNumber() + "台");
        // The lambda captures the bean bound at this position, and the handler ignores the clicked
        // view.
        holder.itemView.setOnClickListener(view -> openDepartureDetails(item, view));
    }

    private void openDepartureDetails(PendingOrderBean item, View view) {
        Intent intent = new Intent(context, DepartureDetailsActivity.class);
        // No workload check is made, so every order opens the same details screen under this extra
        // key.
        intent.putExtra("INTENT_DEPARTURE_ID", item.getObjectId());

        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Despite its name, this stores the listener in departureDetailsListener.
     */
    public void setCostDetailsListener(DepartureDetailsListener costDetailsListener) {
        this.departureDetailsListener = costDetailsListener;
    }

    public interface DepartureDetailsListener {
        void costDetailsClick(String objectId, String workload);

        void changeCarClick(String objectId, String workload);

    }


    public static class DepartureViewHolder extends RecyclerView.ViewHolder {
        public ItemPendingOrderListBinding binding;

        public DepartureViewHolder(ItemPendingOrderListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
