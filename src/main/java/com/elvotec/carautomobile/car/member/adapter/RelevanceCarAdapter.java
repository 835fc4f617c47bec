/*
 * Lists cars that can be linked to a member, each with plate number, category name, an attach
 * checkbox and a status badge. The checkbox mirrors the attached flag on each RelevanceCarBean;
 * tapping it flips that flag in place, so the caller reads the final selection by scanning
 * getData. setData appends to the list rather than replacing it.
 */
package com.elvotec.carautomobile.car.member.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.member.data.bean.RelevanceCarBean;
import com.elvotec.carautomobile.databinding.ItemRelevanceCarListBinding;

import java.util.ArrayList;
import java.util.List;

public class RelevanceCarAdapter extends RecyclerView.Adapter<RelevanceCarAdapter.RelevanceCarViewHolder> {
    public List<RelevanceCarBean> cars = new ArrayList<>();
    public Context context;

    public RelevanceCarAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<RelevanceCarBean> datas) {
        cars.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RelevanceCarViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new RelevanceCarViewHolder(ItemRelevanceCarListBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RelevanceCarViewHolder relevanceCarViewHolder, final int position) {
        RelevanceCarBean bean = cars.get(position);
        relevanceCarViewHolder.binding.carCode.setText(bean.getCarNumber());
        relevanceCarViewHolder.binding.carType.setText(bean.getCarCategoryName());
        // Checked state is set from the bean in both directions, because a recycled checkbox would
        // otherwise keep the previous row's tick.
        if (bean.isAttached()) {
            relevanceCarViewHolder.binding.checkbox.setChecked(true);
        } else {
            relevanceCarViewHolder.binding.checkbox.setChecked(false);
        }
        // Status picks the badge: "0" shows the blue incomplete-profile label, "2" the blue
        // in-review label, "3" the red rejected label, and anything else, including "1" and null,
        // hides it. TextUtils.equals handles a null status without throwing.
        if (TextUtils.equals("0", bean.getStatus())) {
            relevanceCarViewHolder.binding.tvSign.setText("资料未完善");
            relevanceCarViewHolder.binding.tvSign.setBackground(context.getResources().getDrawable(R.drawable.shape_radius9_background_blue));
            relevanceCarViewHolder.binding.tvSign.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("2", bean.getStatus())) {
            relevanceCarViewHolder.binding.tvSign.setText("认证中");
            relevanceCarViewHolder.binding.tvSign.setBackground(context.getResources().getDrawable(R.drawable.shape_radius9_background_blue));
            relevanceCarViewHolder.binding.tvSign.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("3", bean.getStatus())) {
            relevanceCarViewHolder.binding.tvSign.setText("已驳回");
            relevanceCarViewHolder.binding.tvSign.setBackground(context.getResources().getDrawable(R.drawable.shape_radius9_background_red));
            relevanceCarViewHolder.binding.tvSign.setVisibility(View.VISIBLE);
        } else {
            relevanceCarViewHolder.binding.tvSign.setVisibility(View.GONE);
        }
        // The lambda holds this row's bean rather than its position, so a tap always toggles the
        // car shown.
        relevanceCarViewHolder.binding.checkbox.setOnClickListener(v -> toggleAttached(bean,v));
    }

    /**
     * Flips the flag and rebinds every row; the rebind reapplies checkbox state from the beans, so
     * what is shown and what getData reports stay in step. Example: an attached car tapped once is
     * detached and redrawn unchecked.
     */
    private void toggleAttached(RelevanceCarBean bean,View v) {
        if (bean.isAttached()) {
            bean.setAttached(false);
        } else {
            bean.setAttached(true);
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return cars.size();
    }

    public List<RelevanceCarBean> getData() {
        return cars;
    }

    public static class RelevanceCarViewHolder extends RecyclerView.ViewHolder {
        public ItemRelevanceCarListBinding binding;

        public RelevanceCarViewHolder(@NonNull ItemRelevanceCarListBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
