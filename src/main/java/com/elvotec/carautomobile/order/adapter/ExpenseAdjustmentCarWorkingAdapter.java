/*
 * Shows each working-time entry of an expense adjustment as one row: a workload label, an amount
 * with its unit, and the driver's confirmation status. The caller sets the shared workload mode
 * with setWorkload and the rows with setData. setWorkload does not refresh anything, so it has to
 * be called before setData, or before some later notify, for the rows to use the new mode. Each
 * bind rewrites every view it touches in every branch, so a recycled row never keeps labels from
 * the entry it showed before.
 */
package com.elvotec.carautomobile.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.databinding.ItemExpenseAdjustmentContentBinding;
import com.elvotec.carautomobile.order.data.entity.ExpenseAdjustmentDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 费用调整工作时长
 */
public class ExpenseAdjustmentCarWorkingAdapter extends RecyclerView.Adapter<ExpenseAdjustmentCarWorkingAdapter.ExpenseAdjustmentCarWorkingViewHolder> {
    public Context context;
    /**
     * setData clears and refills this list instead of replacing it, so getData hands back the same
     * instance across reloads.
     */
    public List<ExpenseAdjustmentDetailBean.WorkingTimeDatum> workingTimeData = new ArrayList<>();
    /**
     * Mode code read in onBindViewHolder. The empty default falls into the monthly-hours branch,
     * like any other value that is not "1" or "2".
     */
    public String workload = "";

    public ExpenseAdjustmentCarWorkingAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the entries into the adapter's own list and redraws every row, so later changes to
     * the caller's list do not reach the screen. A null argument throws from addAll.
     */
    public void setData(List<ExpenseAdjustmentDetailBean.WorkingTimeDatum> carWorkingDatum) {
        workingTimeData.clear();
        workingTimeData.addAll(carWorkingDatum);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ExpenseAdjustmentCarWorkingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExpenseAdjustmentCarWorkingViewHolder(ItemExpenseAdjustmentContentBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ExpenseAdjustmentCarWorkingViewHolder holder, int position) {
        ExpenseAdjustmentDetailBean.WorkingTimeDatum workingTimeDatum = workingTimeData.get(position);

        //工作时长
        if (TextUtils.equals(workload, "1")) {
            holder.binding.tvWorkload.setText("单趟里程");
            holder.binding.tvWorkAmount.setText(workingTimeDatum.getWorkAmount() + "公里");
        } else if (TextUtils.equals(workload, "2")) {
            holder.binding.tvWorkload.setText(workingTimeDatum.getDate() + "(台班)工作时长");
            holder.binding.tvWorkAmount.setText(workingTimeDatum.getWorkAmount() + "小时");
        } else {
            holder.binding.tvWorkload.setText(workingTimeDatum.getDate() + "(包月)工作时长");
            holder.binding.tvWorkAmount.setText(workingTimeDatum.getWorkAmount() + "小时");
        }
        //按钮状态
        if (TextUtils.equals(workingTimeDatum.getStatus(), "2")) {
            holder.binding.status.setText("待司机确认");
            holder.binding.status.setTextColor(Color.parseColor("#FF1D1D"));
            holder.binding.llBtnContent.setVisibility(View.GONE);
            holder.binding.rejectDesc.setVisibility(View.GONE);
        } else if (TextUtils.equals(workingTimeDatum.getStatus(), "3")) {
            holder.binding.status.setText("司机已确认");
            holder.binding.status.setTextColor(Color.parseColor("#999999"));
            holder.binding.llBtnContent.setVisibility(View.GONE);
            holder.binding.rejectDesc.setVisibility(View.GONE);
        } else {
            holder.binding.status.setText("司机已驳回");
            holder.binding.status.setTextColor(Color.parseColor("#FF1D1D"));
            holder.binding.llBtnContent.setVisibility(View.GONE);
            holder.binding.rejectDesc.setVisibility(View.VISIBLE);
            holder.binding.rejectDesc.setText("驳回原因：" + workingTimeDatum.getRejectDesc());
        }
    }

    /**
     * Returns the live backing list, not a copy. Changes made to it appear on screen only after a
     * notify call.
     */
    public List<ExpenseAdjustmentDetailBean.WorkingTimeDatum> getData() {
        return workingTimeData;
    }

    @Override
    public int getItemCount() {
        return workingTimeData.size();
    }

    public static class ExpenseAdjustmentCarWorkingViewHolder extends RecyclerView.ViewHolder {
        public ItemExpenseAdjustmentContentBinding binding;

        public ExpenseAdjustmentCarWorkingViewHolder(ItemExpenseAdjustmentContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Only stores the mode. Rows already on screen keep their old labels until they are bound
     * again.
     */
    public void setWorkload(String workload) {
        this.workload = workload;
    }
}
