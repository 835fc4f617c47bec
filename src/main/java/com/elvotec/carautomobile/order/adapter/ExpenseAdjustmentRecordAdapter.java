/*
 * Lists expense adjustment records with a title, creation time and a processed or pending label,
 * and opens the matching detail screen when a row is tapped. The record's workload code chooses
 * between the equipment and car detail activities. The record id is passed as the
 * "INTENT_FEES_ADJUST_ID" extra. Rows come from setData, which refills the adapter's own list and
 * redraws all rows.
 */
package com.elvotec.carautomobile.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.databinding.ItemExpenseAdjustmentRecordListBinding;
import com.elvotec.carautomobile.order.data.resp.ExpenseAdjustmentRecordResp;
import com.elvotec.carautomobile.order.ui.ExpenseAdjustmentCarActivity;
import com.elvotec.carautomobile.order.ui.ExpenseAdjustmentEquiActivity;

import java.util.ArrayList;
import java.util.List;

public class ExpenseAdjustmentRecordAdapter extends RecyclerView.Adapter<ExpenseAdjustmentRecordAdapter.ExpenseAdjustmentRecordViewHolder> {
    public Context context;
    public List<ExpenseAdjustmentRecordResp> records = new ArrayList<>();
    public String status = "";

    public ExpenseAdjustmentRecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the records, so the caller's list can change afterwards without affecting the rows. A
     * null argument throws from addAll.
     */
    public void setData(List<ExpenseAdjustmentRecordResp> dataResp) {
        records.clear();
        records.addAll(dataResp);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ExpenseAdjustmentRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExpenseAdjustmentRecordViewHolder(ItemExpenseAdjustmentRecordListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ExpenseAdjustmentRecordViewHolder holder, int position) {
        ExpenseAdjustmentRecordResp dataResp = records.get(position);
        //费用调整标题
        holder.binding.costCount.setText(dataResp.getTitle());
        //创建时间
        holder.binding.datetime.setText(dataResp.getCreateTime());
        //处理状态文字及颜色
        if (dataResp.getStatus().equals("1")) {
            holder.binding.status.setText("已处理");
            holder.binding.status.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.binding.status.setText("待处理");
            holder.binding.status.setTextColor(Color.parseColor("#FF1D1D"));
        }
        //详情
        holder.itemView.setOnClickListener(v -> openRecordDetail(dataResp, v));
    }

    private void openRecordDetail(ExpenseAdjustmentRecordResp dataResp, View v) {
        Intent intent = new Intent();
        // Workload "4" or "5" opens the equipment detail screen. Every other code, null included,
        // opens the car screen. Example: workload "2" goes to ExpenseAdjustmentCarActivity.
        if (TextUtils.equals(dataResp.getWorkload(), "4") || TextUtils.equals(dataResp.getWorkload(), "5")) {
            intent.setClass(context, ExpenseAdjustmentEquiActivity.class);
        } else {
            intent.setClass(context, ExpenseAdjustmentCarActivity.class);
        }
        intent.putExtra("INTENT_FEES_ADJUST_ID", dataResp.getId());
        context.startActivity(intent);
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<ExpenseAdjustmentRecordResp> getData() {
        return records;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class ExpenseAdjustmentRecordViewHolder extends RecyclerView.ViewHolder {
        public ItemExpenseAdjustmentRecordListBinding binding;

        public ExpenseAdjustmentRecordViewHolder(ItemExpenseAdjustmentRecordListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
