/*
 * Lists consignment fee-adjustment entries per car. For entries still pending, it lets the
 * viewer's organisation confirm or reject each one, with a typed reason for a rejection. Whether
 * the buttons appear depends on the entry status together with the belongToCurrentOrg flag. Taps
 * write the choice into editStatus and typing writes the text into editRejectDesc, both directly
 * on the entry objects held in consignmentData, so a caller reading getData afterwards sees the
 * user's pending decisions. Each holder keeps a single text-change subscription, which is replaced
 * on every bind.
 */
package com.elvotec.carautomobile.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.databinding.ItemExpenseAdjustmentConsignmentBinding;
import com.elvotec.carautomobile.order.data.entity.ExpenseAdjustmentDetailBean;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ExpenseAdjustmentEquiConsignmentAdapter extends RecyclerView.Adapter<ExpenseAdjustmentEquiConsignmentAdapter.ExpenseAdjustmentEquiConsignmentViewHolder> {
    public Context context;
    public List<ExpenseAdjustmentDetailBean.FeesFixConsDatum> consignmentData = new ArrayList<>();
    /**
     * Compared against "1". With "1", the viewer acts on pending entries and sees short status
     * texts. Any other value, including the empty default, gets read-only texts that name the
     * transferring company.
     */
    public String belongToCurrentOrg = "";

    public ExpenseAdjustmentEquiConsignmentAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ExpenseAdjustmentDetailBean.FeesFixConsDatum> feesFixConsData) {
        consignmentData.clear();
        consignmentData.addAll(feesFixConsData);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ExpenseAdjustmentEquiConsignmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExpenseAdjustmentEquiConsignmentViewHolder(ItemExpenseAdjustmentConsignmentBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ExpenseAdjustmentEquiConsignmentViewHolder holder, int position) {
        ExpenseAdjustmentDetailBean.FeesFixConsDatum consData = consignmentData.get(position);
        holder.binding.name.setText(consData.getCarNumber());
        //按钮状态
        if (TextUtils.equals(consData.getStatus(), "0")) {
            if (TextUtils.equals(belongToCurrentOrg, "1")) {
                holder.binding.llBtnContent.setVisibility(View.VISIBLE);
                holder.binding.status.setVisibility(View.GONE);
                holder.binding.rejectDesc.setVisibility(View.GONE);
                // Restores the saved choice. editStatus "1" reselects confirm, and "2" reselects
                // reject and reopens the reason box. Any other value leaves both buttons plain and
                // the box hidden, so the row reflects this entry and not the one the holder showed
                // before.
                updateButtonStyles(holder.binding.btnConfirm, holder.binding.btnReject, holder.binding.llInputDesc,
                        TextUtils.equals(consData.getEditStatus(), "1"), TextUtils.equals(consData.getEditStatus(), "2"));
            } else {
                holder.binding.llBtnContent.setVisibility(View.GONE);
                holder.binding.status.setVisibility(View.VISIBLE);
                holder.binding.status.setText("待转让车企确认");
                holder.binding.status.setTextColor(Color.parseColor("#FF1D1D"));
                holder.binding.rejectDesc.setVisibility(View.GONE);
                holder.binding.llInputDesc.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals(consData.getStatus(), "1")) {
            holder.binding.llBtnContent.setVisibility(View.GONE);
            holder.binding.status.setVisibility(View.VISIBLE);
            holder.binding.rejectDesc.setVisibility(View.GONE);
            holder.binding.llInputDesc.setVisibility(View.GONE);
            holder.binding.status.setTextColor(Color.parseColor("#999999"));
            if (TextUtils.equals(belongToCurrentOrg, "1")) {
                holder.binding.status.setText("已确认");
            } else {
                holder.binding.status.setText("转让车企已确认");
            }
        } else {
            holder.binding.llBtnContent.setVisibility(View.GONE);
            holder.binding.status.setVisibility(View.VISIBLE);
            holder.binding.rejectDesc.setVisibility(View.VISIBLE);
            holder.binding.rejectDesc.setText("驳回原因：" + consData.getRejectDesc());
            holder.binding.llInputDesc.setVisibility(View.GONE);
            holder.binding.status.setTextColor(Color.parseColor("#FF1D1D"));
            if (TextUtils.equals(belongToCurrentOrg, "1")) {
                holder.binding.status.setText("已驳回");
            } else {
                holder.binding.status.setText("转让车企已驳回");
            }
        }


        // Listeners are reattached on each bind so they close over this row's position and holder.
        // They change the choice in memory only; nothing is sent from here.
        holder.binding.btnConfirm.setOnClickListener(v -> startEditing(position, holder, v));
        holder.binding.btnReject.setOnClickListener(v -> cancelEditing(position, holder, v));
        //监听输入内容
        if (holder.descDisposable != null) {
            holder.descDisposable.dispose();
        }
        // The saved reason is restored before subscribing. RxTextView.textChanges emits the
        // current text once on subscribe, so the counter and the stored reason are refreshed
        // immediately.
        holder.binding.inputDesc.setText(consData.getEditRejectDesc());
        holder.descDisposable = RxTextView.textChanges(holder.binding.inputDesc).subscribe(charSequence -> {
            onRejectDescChanged(holder, position, charSequence);
        });
    }

    /**
     * Marks the entry as confirmed ("1") and restyles the button pair. The reason box stays hidden
     * for a confirm.
     */
    private void startEditing(int position, ExpenseAdjustmentEquiConsignmentViewHolder holder, View v) {
        consignmentData.get(position).setEditStatus("1");
        updateButtonStyles(holder.binding.btnConfirm, holder.binding.btnReject, holder.binding.llInputDesc, true, false);
        holder.binding.inputDesc.setFocusable(true);
        holder.binding.inputDesc.setFocusableInTouchMode(true);
        holder.binding.inputDesc.requestFocus();
    }

    /**
     * Marks the entry as rejected ("2") and shows the reason box. Any reason typed earlier is left
     * as it was.
     */
    private void cancelEditing(int position, ExpenseAdjustmentEquiConsignmentViewHolder holder, View v) {
        consignmentData.get(position).setEditStatus("2");
        updateButtonStyles(holder.binding.btnConfirm, holder.binding.btnReject, holder.binding.llInputDesc, false, true);
    }

    /**
     * The counter shows the untrimmed length over 30, but the stored reason is trimmed. Example: "
     * ab " shows 5/30 while "ab" is saved on the entry.
     */
    private void onRejectDescChanged(ExpenseAdjustmentEquiConsignmentViewHolder holder, int position, CharSequence charSequence) throws Exception {
        holder.binding.inputNum.setText(charSequence.toString().length() + "/30");
        consignmentData.get(position).setEditRejectDesc(holder.binding.inputDesc.getText().toString().trim());
    }

    /**
     * Styles the two buttons as a selected/unselected pair and decides whether the reason box
     * shows. The reject block runs second and overrides the first, so the box is visible only when
     * isRejectSelected is true. Passing both flags as true leaves reject highlighted and confirm
     * plain.
     */
    public final void updateButtonStyles(TextView btnConfirm, TextView btnReject, LinearLayoutCompat llInputDesc, boolean isConfirmSelected, boolean isRejectSelected) {
        if (isConfirmSelected) {
            btnConfirm.setTextColor(Color.parseColor("#2975FF"));
            btnConfirm.setBackground(context.getResources().getDrawable(R.drawable.btn_blue_line_cambridge_blue_backgroud));
            btnReject.setTextColor(Color.parseColor("#333333"));
            btnReject.setBackground(context.getResources().getDrawable(R.drawable.submit_btn_blank_line_backgroud));
            llInputDesc.setVisibility(View.GONE);
        } else {
            btnConfirm.setTextColor(Color.parseColor("#333333"));
            btnConfirm.setBackground(context.getResources().getDrawable(R.drawable.submit_btn_blank_line_backgroud));
            llInputDesc.setVisibility(View.GONE);
        }
        if (isRejectSelected) {
            btnReject.setTextColor(Color.parseColor("#2975FF"));
            btnReject.setBackground(context.getResources().getDrawable(R.drawable.btn_blue_line_cambridge_blue_backgroud));
            btnConfirm.setTextColor(Color.parseColor("#333333"));
            btnConfirm.setBackground(context.getResources().getDrawable(R.drawable.submit_btn_blank_line_backgroud));
            llInputDesc.setVisibility(View.VISIBLE);
        } else {
            btnReject.setTextColor(Color.parseColor("#333333"));
            btnReject.setBackground(context.getResources().getDrawable(R.drawable.submit_btn_blank_line_backgroud));
            llInputDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the live list, including the editStatus and editRejectDesc values set by taps and
     * typing, for the caller to submit.
     */
    public List<ExpenseAdjustmentDetailBean.FeesFixConsDatum> getData() {
        return consignmentData;
    }

    @Override
    public int getItemCount() {
        return consignmentData.size();
    }

    public static class ExpenseAdjustmentEquiConsignmentViewHolder extends RecyclerView.ViewHolder {
        public ItemExpenseAdjustmentConsignmentBinding binding;
        /**
         * Subscription to inputDesc text changes. It is created in onBindViewHolder and disposed
         * at the start of the next bind of the same holder.
         */
        Disposable descDisposable;

        public ExpenseAdjustmentEquiConsignmentViewHolder(ItemExpenseAdjustmentConsignmentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Only stores the flag, so it must be set before setData for the first bind to use it.
     */
    public void setBelongToCurrentOrg(String belongToCurrentOrg) {
        this.belongToCurrentOrg = belongToCurrentOrg;
    }
}
