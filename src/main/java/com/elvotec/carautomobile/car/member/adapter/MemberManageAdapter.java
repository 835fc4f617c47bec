/*
 * Lists members with avatar, name and phone, a status badge, and manager and driver role chips.
 * setData appends, so pages can be loaded one after another; to show a different list, getData
 * must be cleared first. Tapping a row opens MemberInfoActivity for that member's user id, and
 * tapping the phone number opens the dialer with it.
 */
package com.elvotec.carautomobile.car.member.adapter;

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

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.member.data.bean.MemberManageBean;
import com.elvotec.carautomobile.car.member.ui.MemberInfoActivity;
import com.elvotec.carautomobile.databinding.ItemMemberManageListBinding;

import java.util.ArrayList;
import java.util.List;

public class MemberManageAdapter extends RecyclerView.Adapter<MemberManageAdapter.MemberManageViewHolder> {
    public List<MemberManageBean> members = new ArrayList<>();
    public Context context;

    public MemberManageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends and redraws every row; passing the same rows twice shows them twice.
     */
    public void setData(List<MemberManageBean> datas) {
        members.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MemberManageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new MemberManageViewHolder(ItemMemberManageListBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MemberManageViewHolder memberManageViewHolder, int position) {
        MemberManageBean member = members.get(position);
        ImageLoader.loadImage(context, member.getUserAvatar(), memberManageViewHolder.binding.avatar, R.mipmap.icon_user_defalut);
        // True when any role string contains "2", so a value such as "12" counts as well as "2".
        boolean hasDriver = false;
        if (member.getRoles() != null) {
            for (MemberManageBean.Roles role : member.getRoles()) {
                if (role.getRole().contains("2")) {
                    hasDriver = true;
                }
            }
        }
        // Members without such a role get the badge hidden, which also clears a badge left on a
        // recycled view.
        if (member.getRoles() != null && hasDriver) {
            // Status picks the badge: empty or "0" shows the blue not-verified label, "1" the blue
            // in-progress label, "2" hides it, and any other value shows the red rejected label.
            // Example: status "5" falls to the last branch and shows the red label.
            if (!TextUtils.isEmpty(member.getStatus()) && !"0".equals(member.getStatus())) {
                if ("1".equals(member.getStatus())) {
                    memberManageViewHolder.binding.sign.setVisibility(View.VISIBLE);
                    memberManageViewHolder.binding.sign.setBackground(context.getResources().getDrawable(R.drawable.shape_radius18_background_cc_blue));
                    memberManageViewHolder.binding.sign.setText("认证中");
                } else if ("2".equals(member.getStatus())) {
                    memberManageViewHolder.binding.sign.setVisibility(View.GONE);
                } else {
                    memberManageViewHolder.binding.sign.setVisibility(View.VISIBLE);
                    memberManageViewHolder.binding.sign.setBackground(context.getResources().getDrawable(R.drawable.shape_radius18_background_cc_red));
                    memberManageViewHolder.binding.sign.setText("被驳回");
                }
            } else {
                memberManageViewHolder.binding.sign.setVisibility(View.VISIBLE);
                memberManageViewHolder.binding.sign.setBackground(context.getResources().getDrawable(R.drawable.shape_radius18_background_cc_blue));
                memberManageViewHolder.binding.sign.setText("未认证");
            }
        } else {
            memberManageViewHolder.binding.sign.setVisibility(View.GONE);
        }
        memberManageViewHolder.binding.userName.setText(member.getUserName());
        memberManageViewHolder.binding.userPhone.setText(member.getUserMobile());
        // Both chips start hidden in every branch so a recycled view never keeps chips from
        // another member.
        if (member.getRoles() == null || member.getRoles().size() < 1) {
            memberManageViewHolder.binding.manage.setVisibility(View.GONE);
            memberManageViewHolder.binding.driver.setVisibility(View.GONE);
        } else {
            memberManageViewHolder.binding.manage.setVisibility(View.GONE);
            memberManageViewHolder.binding.driver.setVisibility(View.GONE);
            // Roles are applied in order: "1" shows the manager chip, any value other than "0" or
            // "1" shows the driver chip, and "0" hides both and stops. Example: roles "1" then "2"
            // show both chips, while "1" then "0" end with both hidden.
            for (MemberManageBean.Roles role : member.getRoles()) {
                if ("0".equals(role.getRole())) {
                    memberManageViewHolder.binding.manage.setVisibility(View.GONE);
                    memberManageViewHolder.binding.driver.setVisibility(View.GONE);
                    break;
                } else if ("1".equals(role.getRole())) {
                    memberManageViewHolder.binding.manage.setVisibility(View.VISIBLE);
                } else {
                    memberManageViewHolder.binding.driver.setVisibility(View.VISIBLE);
                }
            }
        }
        // A new listener per bind captures this row's member, so the opened screen gets the right
        // user id even after the view is recycled.
        memberManageViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MemberInfoActivity.class);
                intent.putExtra("userId", member.getUserId());
                context.startActivity(intent);
            }
        });
        memberManageViewHolder.binding.userPhone.setOnClickListener(v -> callMember(member, v));
    }

    /**
     * ACTION_DIAL only fills the number into the dialer; the user still places the call, so no
     * call permission is needed here.
     */
    private void callMember(MemberManageBean member, View v) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + member.getUserMobile());
        intent.setData(data);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    public List<MemberManageBean> getData() {
        return members;
    }


    public static class MemberManageViewHolder extends RecyclerView.ViewHolder {
        public ItemMemberManageListBinding binding;

        public MemberManageViewHolder(ItemMemberManageListBinding itemMemberManageListBinding) {
            super(itemMemberManageListBinding.getRoot());
            binding = itemMemberManageListBinding;
        }
    }
}
