/*
 * Lists a car's linked drivers in a RecyclerView. The adapter starts with an empty list of its
 * own, so nothing shows until setData copies items in and redraws every row. Each bound row shows
 * the avatar, the name, a verification badge, the driver's car categories joined by commas,
 * whether orders are accepted, and a phone button that opens the dialer.
 */
package com.elvotec.carautomobile.car.manager.adapter;

import util.ImageLoader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivozo.common.R;
import com.elvotec.carautomobile.car.manager.data.bean.CarDriverBean;
import com.elvotec.carautomobile.databinding.ItemRelevanceDriverListBinding;

import java.util.ArrayList;
import java.util.List;

public class RelevanceDriverAdapter  extends RecyclerView.Adapter<RelevanceDriverAdapter.DriverViewHolder> {
    public Context context;
    public List<CarDriverBean> drivers;

    public RelevanceDriverAdapter(Context context) {
        this.context = context;
        this.drivers = new ArrayList<>();
    }

    /**
     * Copies the items into the adapter's own list; a null argument throws a NullPointerException.
     * notifyDataSetChanged redraws all rows, since no finer change is tracked.
     */
    public void setData(List<CarDriverBean> items) {
        this.drivers.clear();
        this.drivers.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DriverViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new DriverViewHolder(ItemRelevanceDriverListBinding.inflate(LayoutInflater.from(context),parent ,false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull DriverViewHolder holder, int position) {
        CarDriverBean bean = drivers.get(position);
        // The avatar is loaded cropped to a circle.
        ImageLoader.loadCircleImage(context,bean.getAvatarUrl(),holder.binding.rivUserAvatar);
        // A driver whose getUserSkillVerify() is null is shown as not verified. Empty or "0" means not
        // verified, "1" under review, "2" hides the badge, and any other value shows rejected in
        // red.
        if(bean.getUserSkillVerify() == null || TextUtils.isEmpty(bean.getUserSkillVerify().getStatus()) || "0".equals(bean.getUserSkillVerify().getStatus())){
            holder.binding.cardViewSign.setVisibility(View.VISIBLE);
            holder.binding.cardViewSign.setCardBackgroundColor(context.getResources().getColor(R.color.app_sub_color));
            holder.binding.tvSign.setText("未认证");
        }else if("1".equals(bean.getUserSkillVerify().getStatus())){
            holder.binding.cardViewSign.setVisibility(View.VISIBLE);
            holder.binding.cardViewSign.setCardBackgroundColor(context.getResources().getColor(R.color.app_sub_color));
            holder.binding.tvSign.setText("审核中");
        }else if("2".equals(bean.getUserSkillVerify().getStatus())){
            // With status "2" the badge is removed from the layout.
            holder.binding.cardViewSign.setVisibility(View.GONE);
        }else{
            holder.binding.cardViewSign.setVisibility(View.VISIBLE);
            holder.binding.cardViewSign.setCardBackgroundColor(context.getResources().getColor(com.brivozo.weight.R.color.color_FF1D1D));
            holder.binding.tvSign.setText("被驳回");
        }

        holder.binding.tvUserName.setText(bean.getName());
        // Joins the categories with commas, e.g. ["A", "B"] gives "A,B". An empty string in first
        // place leaves phone empty, so ["", "B"] gives "B".
        if(bean.getUserSkillVerify()!=null && bean.getUserSkillVerify().getCanParentCarCategories()!=null){
            String phone = "";
            for (String s : bean.getUserSkillVerify().getCanParentCarCategories()) {
                if(TextUtils.isEmpty(phone)){
                    phone = s ;
                }else{
                    phone+=  ("," + s);
                }
            }
            holder.binding.tvUserPhone.setText(phone);
        }

        // Yellow shape for drivers who accept orders, grey for those who don't.
        if(bean.isCanAcceptOrder()){
            holder.binding.tvUserSign.setBackground(context.getResources().getDrawable(com.elvotec.carautomobile.R.drawable.shape_radius8_backgroud_yellow));
            holder.binding.tvUserSign.setText("允许接单");
        }else{
            holder.binding.tvUserSign.setBackground(context.getResources().getDrawable(com.elvotec.carautomobile.R.drawable.shape_radius8_backgroud_grey));
            holder.binding.tvUserSign.setText("不可接单");
        }

        // The click listener captures this row's bean, so the button dials the number of the
        // driver shown in that row.
        holder.binding.ivPhone.setOnClickListener(v->callDriver(bean,v));
    }

    @Override
    public int getItemCount() {
        return drivers.size();
    }

    public static class  DriverViewHolder extends RecyclerView.ViewHolder{

        public ItemRelevanceDriverListBinding binding ;

        public DriverViewHolder(ItemRelevanceDriverListBinding binding){
            super(binding.getRoot());
            this.binding = binding ;
        }
    }

    private void callDriver(CarDriverBean bean,View view) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + bean.getMobile()));
        context.startActivity(dialIntent);
    }
}
