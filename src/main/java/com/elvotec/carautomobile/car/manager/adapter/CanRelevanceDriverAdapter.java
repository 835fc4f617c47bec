/*
 * Shows the drivers that can be linked to a car, one row each with avatar, name, phone, a
 * verification badge and a checkbox. Rows come from setData. The checkbox writes its state
 * straight into each bean's attached flag, so the caller reads the chosen drivers back through
 * getData, which returns the same list the rows are drawn from. The badge is derived from the
 * status string in the bean's skill verification.
 */
package com.elvotec.carautomobile.car.manager.adapter;

import util.ImageLoader;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivozo.common.R;
import com.elvotec.carautomobile.car.manager.data.bean.CanRelevanceDriverBean;
import com.elvotec.carautomobile.databinding.ItemCanRelevanceDriverListBinding;

import java.util.ArrayList;
import java.util.List;

public class CanRelevanceDriverAdapter extends RecyclerView.Adapter<CanRelevanceDriverAdapter.CanRelevanceDriverViewHolder> {

    public Context context;
    public List<CanRelevanceDriverBean> beans = new ArrayList<>();

    public CanRelevanceDriverAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to the rows already held rather than replacing them, then redraws every row.
     */
    public void setData(List<CanRelevanceDriverBean> beans){
        this.beans.addAll(beans);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CanRelevanceDriverViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params and leaves attaching to the RecyclerView.
        return new CanRelevanceDriverViewHolder(
                ItemCanRelevanceDriverListBinding.inflate(
                        LayoutInflater.from(context), parent, false
                )
        );
    }

    @Override
    public void onBindViewHolder(@NonNull CanRelevanceDriverViewHolder holder, int position) {
       CanRelevanceDriverBean bean = beans.get(position);
        ImageLoader.loadCircleImage(context,bean.getAvatarUrl(), holder.binding.rivUserAvatar);
        //0未设置1审核中2已认证[3被驳回]

        if(!TextUtils.isEmpty(bean.getUserSkillVerify().getStatus())){
            // getUserSkillVerify() is dereferenced with no null check, so every bean needs one.
            // Each branch sets the badge visibility itself because a recycled row keeps whatever
            // was last set on it.
            if("0".equals(bean.getUserSkillVerify().getStatus())){
                holder.binding.cardViewSign.setVisibility(View.VISIBLE);
                holder.binding.cardViewSign.setCardBackgroundColor(context.getResources().getColor(R.color.app_sub_color));
                holder.binding.tvSign.setText("未认证");
            }else{
                if("1".equals(bean.getUserSkillVerify().getStatus())){
                    holder.binding.cardViewSign.setVisibility(View.VISIBLE);
                    holder.binding.cardViewSign.setCardBackgroundColor(context.getResources().getColor(R.color.app_sub_color));
                    holder.binding.tvSign.setText("审核中");
                }else {
                    if("2".equals(bean.getUserSkillVerify().getStatus())){
                        holder.binding.cardViewSign.setVisibility(View.GONE);
                    }else{
                        // Any status other than "0", "1" or "2", such as "3", lands here and shows
                        // the red 被驳回 badge.
                        holder.binding.cardViewSign.setVisibility(View.VISIBLE);
                        holder.binding.cardViewSign.setCardBackgroundColor(context.getResources().getColor(com.brivozo.weight.R.color.color_FF1D1D));
                        holder.binding.tvSign.setText("被驳回");
                    }
                }
            }
        }else{
            // An empty or null status shows the same grey 未认证 badge as "0".
            holder.binding.cardViewSign.setVisibility(View.VISIBLE);
            holder.binding.cardViewSign.setCardBackgroundColor(context.getResources().getColor(R.color.app_sub_color));
            holder.binding.tvSign.setText("未认证");
        }

        holder.binding.tvUserName.setText(bean.getName());
        holder.binding.tvUserPhone.setText(bean.getMobile());
        // The checked state is read from the bean on every bind, so a recycled row never carries
        // another driver's tick.
        holder.binding.checkbox.setChecked(bean.isAttached());
        // The lambda captures this row's bean. A click flips its attached flag, for example from
        // false to true, and the full redraw rebinds the checkbox from the new value.
        holder.binding.checkbox.setOnClickListener(v -> {
            if(bean.isAttached()) bean.setAttached(false);
            else bean.setAttached(true);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Returns the live list, not a copy, so attached flags set by clicks are visible to the
     * caller.
     */
    public List<CanRelevanceDriverBean> getData() {
        return beans;
    }

    public static class CanRelevanceDriverViewHolder extends RecyclerView.ViewHolder{

        public ItemCanRelevanceDriverListBinding binding;

        public CanRelevanceDriverViewHolder(ItemCanRelevanceDriverListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
