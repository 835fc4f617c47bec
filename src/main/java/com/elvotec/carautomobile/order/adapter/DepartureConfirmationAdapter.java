/*
 * Lists departure confirmation records, showing each one's title, a status label and its departure
 * time, and opens a detail screen when a row is tapped. Status 4, 5 and 6 each get their own
 * label, and every other status gets the rejected label. Tapping routes by status to either
 * DepartureDetailsActivity or ExpenseConfirmationActivity, passing the record id. The list is
 * replaced as a whole through setData.
 */
package com.elvotec.carautomobile.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivozo.weight.R;
import com.elvotec.carautomobile.databinding.ItemDepartureConfirmationBinding;
import com.elvotec.carautomobile.order.data.entity.DepartureConfirmationListBean;
import com.elvotec.carautomobile.order.ui.DepartureDetailsActivity;
import com.elvotec.carautomobile.order.ui.ExpenseConfirmationActivity;

import java.util.ArrayList;
import java.util.List;

public class DepartureConfirmationAdapter extends RecyclerView.Adapter<DepartureConfirmationAdapter.ConfirmationViewHolder> {
    public List<DepartureConfirmationListBean> items = new ArrayList<>();
    public Context context;

    public DepartureConfirmationAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ConfirmationViewHolder holder, int position) {
        DepartureConfirmationListBean info = items.get(position);
        holder.binding.tvTitle.setText(info.getTitle());
        // Status 4 means waiting for departure confirmation, 5 waiting for expense confirmation,
        // and 6 departed (the only grey label); every other value, 7 included, shows "departure
        // rejected" in red.
        if (info.getStatus()== 4){
            holder.binding.tvSign.setTextColor(context.getResources().getColor(R.color.color_FF1D1D));
            holder.binding.tvSign.setText("待离场确认");
        }else if (info.getStatus()== 5){
            holder.binding.tvSign.setTextColor(context.getResources().getColor(R.color.color_FF1D1D));
            holder.binding.tvSign.setText("待费用确认");
        }else if (info.getStatus()== 6){
            holder.binding.tvSign.setTextColor(context.getResources().getColor(R.color.color_999999));
            holder.binding.tvSign.setText("已离场");
        }else {
            holder.binding.tvSign.setTextColor(context.getResources().getColor(R.color.color_FF1D1D));
            holder.binding.tvSign.setText("离场被驳回");
        }
        // Prefixes the time with a "departure time:" label and shows getLeaveTime as it is.
        holder.binding.tvTime.setText("离场时间："+info.getLeaveTime());
        holder.itemView.setOnClickListener(v->{
            openDetail(info,v);
        });
    }

    private void openDetail(DepartureConfirmationListBean info, View v) {
        Intent intent = new Intent();
        // Statuses 4 and 7 open the departure details screen; 5, 6 and any other value open the
        // expense confirmation screen.
        if (info.getStatus()== 4||info.getStatus()==7){
            intent.setClass(context,DepartureDetailsActivity.class);
        }else {
            intent.setClass(context,ExpenseConfirmationActivity.class);
        }
        // Both target screens receive the record id under the same extra key,
        // "INTENT_DEPARTURE_ID".
        intent.putExtra("INTENT_DEPARTURE_ID",info.getId());
        // Starts from the adapter's stored context, so that context must be able to start
        // activities.
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public ConfirmationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDepartureConfirmationBinding binding = ItemDepartureConfirmationBinding.inflate(
                LayoutInflater.from(context), parent, false);
        return new ConfirmationViewHolder(binding);
    }

    public List<DepartureConfirmationListBean> getData() {
        // Returns the live backing list, not a copy.
        return items;
    }

    public void setData(List<DepartureConfirmationListBean> data) {
        // Copies the entries in and rebinds every row; an empty list clears the screen.
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ConfirmationViewHolder extends RecyclerView.ViewHolder{
        public ItemDepartureConfirmationBinding binding;

        public ConfirmationViewHolder(ItemDepartureConfirmationBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
