/*
 * Lists TransferFriendBean entries, each row with a round avatar, a name tagged as personal or
 * enterprise, and a call button. setData replaces the list and setLoadMoreData appends to it, and
 * both rebind every row. Pressing the call button hands the entry's mobile number to the system
 * dialer.
 */
package com.elvotec.carautomobile.order.adapter;

import util.TagUtils;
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
import com.elvotec.carautomobile.databinding.ItemTransferredFriendListBinding;
import com.elvotec.carautomobile.order.data.entity.TransferFriendBean;

import java.util.ArrayList;
import java.util.List;

public class TransferredFriendListAdapter extends RecyclerView.Adapter<TransferredFriendListAdapter.TransferredFriendHolder> {
    public List<TransferFriendBean> friends = new ArrayList();
    public Context context;

    public TransferredFriendListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<TransferFriendBean> data) {
        this.friends.clear();
        this.friends.addAll(data);
        notifyDataSetChanged();
    }

    public void setLoadMoreData(List<TransferFriendBean> data) {
        this.friends.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public TransferredFriendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TransferredFriendHolder(ItemTransferredFriendListBinding.inflate(LayoutInflater.from(this.context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TransferredFriendHolder holder, int position) {
        final TransferFriendBean data = this.friends.get(position);
        ImageLoader.loadCircleImage(this.context, data.getAvatarUrl(), holder.binding.companyLogo);
        // The type is compared as a string. "2" is personal, with the user name and a yellow tag.
        // Any other value, null included, is an enterprise, with the organisation name, a blue tag
        // and a contact line.
        if (TextUtils.equals(data.getType(), "2")) {
            TagUtils.addTagToTextView(this.context, R.drawable.shape_tag_yellow_background, holder.binding.companyName, data.getUserName(), "个人");
            holder.binding.managerName.setVisibility(View.GONE);
        } else {
            TagUtils.addTagToTextView(this.context, R.drawable.shape_tag_blue_background, holder.binding.companyName, data.getOrgName(), "企业");
            holder.binding.managerName.setVisibility(View.VISIBLE);
            holder.binding.managerName.setText("联系人：" + data.getUserName());
        }
        // The listener captures this row's bean, and a recycled holder gets a new listener on each
        // bind.
        holder.binding.callPhone.setOnClickListener(view -> {
            dialFriend(data, view);
        });
    }

    private void dialFriend(TransferFriendBean data, View view) {
        // ACTION_DIAL opens the dialer with the number filled in but places no call itself; the
        // tel: URI carries the mobile number as given.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + data.getUserMobile()));
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return this.friends.size();
    }

    public static class TransferredFriendHolder extends RecyclerView.ViewHolder {
        public ItemTransferredFriendListBinding binding;

        public TransferredFriendHolder(ItemTransferredFriendListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
