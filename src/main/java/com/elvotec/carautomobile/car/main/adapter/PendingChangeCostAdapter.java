/*
 * Lists pending fee-change orders in a RecyclerView, binding each PendingOrderBean into a shared
 * order-list item layout. setData replaces the whole list and redraws every row. Tapping a row
 * opens one of two fee-adjustment screens, chosen by the order's workload code, and passes the
 * order's object id.
 */
package com.elvotec.carautomobile.car.main.adapter;

import util.ImageLoader;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.car.main.data.bean.PendingOrderBean;
import com.elvotec.carautomobile.databinding.ItemPendingOrderListBinding;
import com.elvotec.carautomobile.order.ui.ExpenseAdjustmentCarActivity;
import com.elvotec.carautomobile.order.ui.ExpenseAdjustmentEquiActivity;

import java.util.ArrayList;
import java.util.List;

/*
 * 代办-变更费用
 */

public class PendingChangeCostAdapter extends RecyclerView.Adapter<PendingChangeCostAdapter.ChangeCostViewHolder> {
    public Context context;
    /**
     * Holds its own list, so changes to the caller's list do not appear until setData runs again.
     */
    public List<PendingOrderBean> items = new ArrayList<>();
    public CostDetailsListener costDetailsListener;

    public PendingChangeCostAdapter(Context context) {
        this.context = context;
    }


    public void setData(List<PendingOrderBean> items) {
        // Clearing before addAll makes this a full replacement, and a null argument makes addAll
        // throw.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChangeCostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPendingOrderListBinding itemBinding =
                ItemPendingOrderListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ChangeCostViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ChangeCostViewHolder holder, int position) {
        PendingOrderBean item = items.get(position);
        holder.binding.projectName.setText(item.getProjectName());
        ImageLoader.loadImage(context, item.getCarCategoryIconUrl(), holder.binding.ivCar);
        holder.binding.carType.setText(item.getCarCategoryName());
        // The reject-time line is not used here, so it is hidden on every bind of a possibly
        // recycled row.
        holder.binding.lineRejectTime.setVisibility(View.GONE);
        // getWorkload must not be null, because a switch on a null String throws
        // NullPointerException. Codes 1 to 3 show the work amount with a unit, and codes 4 and 5
        // show a fixed rental label.
        switch (item.getWorkload()) {
            case "1"://趟
                // getIsOvertime must also be non-null. For example, workAmount "3" with isOvertime
                // "1" gives "3趟[加班]", and with any other value gives "3趟".
                holder.binding.orderType.setText(item.getIsOvertime().equals("1") ? item.getWorkAmount() + "趟[加班]" : item.getWorkAmount() +
                        "趟");

                holder.binding.tvArriveTimeHint.setText("进场时间：");
                break;
            case "2"://台班
                holder.binding.orderType.setText(item.getIsOvertime().equals("1") ? item.getWorkAmount() + "台班[加班]" : item.getWorkAmount() +
                        "台班");
                holder.binding.tvArriveTimeHint.setText("进场时间：");
                break;
            case "3"://包月
                holder.binding.orderType.setText(item.getIsOvertime().equals("1") ? item.getWorkAmount() + "包月[加班]" : item.getWorkAmount() +
                        "包月");
                holder.binding.tvArriveTimeHint.setText("进场时间：");
                break;
            case "4"://天租
                holder.binding.orderType.setText("天租");
                // Rental codes label the start time as a delivery time instead of an entry time.
                holder.binding.tvArriveTimeHint.setText("送达时间：");
                break;
            case "5"://月租
                holder.binding.orderType.setText("月租");
                holder.binding.tvArriveTimeHint.setText("送达时间：");
                break;
        }
        holder.binding.carNum.setText(item.getCarAmount() + "台");
        holder.binding.tvArriveTime.setText(item.getWorkStartTime());
        // The lambda captures the bean for this position, so each bind gives a recycled holder a
        // listener for its current item.
        holder.itemView.setOnClickListener(view -> openExpenseAdjust(item, view));
    }

    private void openExpenseAdjust(PendingOrderBean item, View view) {
        Intent intent = new Intent();
        // TextUtils.equals accepts a null workload, which falls to the car screen. Only codes 4
        // and 5 open the equipment screen.
        if (TextUtils.equals(item.getWorkload(), "4") || TextUtils.equals(item.getWorkload(), "5")) {
            intent.setClass(context, ExpenseAdjustmentEquiActivity.class);
        } else {
            intent.setClass(context, ExpenseAdjustmentCarActivity.class);
        }
        // The same extra key is used whichever screen is chosen.
        intent.putExtra("INTENT_FEES_ADJUST_ID", item.getObjectId());
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setCostDetailsListener(CostDetailsListener costDetailsListener) {
        this.costDetailsListener = costDetailsListener;
    }

    public interface CostDetailsListener {
        void costDetailsClick(String objectId, String workload);

        void changeCarClick(String objectId, String workload);

    }


    public static class ChangeCostViewHolder extends RecyclerView.ViewHolder {
        public ItemPendingOrderListBinding binding;

        public ChangeCostViewHolder(ItemPendingOrderListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
