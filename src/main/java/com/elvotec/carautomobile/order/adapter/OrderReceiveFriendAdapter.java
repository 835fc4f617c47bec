/*
 * Shows a row of friend avatars as circle-cropped images loaded from each friend's avatar URL.
 * Tapping any row notifies an optional FriendClickListener. The listener gets no position or
 * friend, so every tap looks the same to it. The listener is set after construction and may stay
 * null.
 */
package com.elvotec.carautomobile.order.adapter;

import util.ImageLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.databinding.ItemOrderReceiveFriendBinding;
import com.elvotec.carautomobile.order.data.entity.TransferFriendBean;

import java.util.ArrayList;
import java.util.List;

public class OrderReceiveFriendAdapter extends RecyclerView.Adapter<OrderReceiveFriendAdapter.FriendViewHolder> {
    public Context context;
    public List<TransferFriendBean> friends = new ArrayList<>();
    public FriendClickListener listener;

    public OrderReceiveFriendAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the contents with a copy of the given list and rebinds every row.
     */
    public void setData(List<TransferFriendBean> data) {
        friends.clear();
        friends.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FriendViewHolder(ItemOrderReceiveFriendBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FriendViewHolder holder, int position) {
        final TransferFriendBean bean = friends.get(position);
        ImageLoader.loadCircleImage(context, bean.getAvatarUrl(), holder.binding.ivFriend);
        // A new listener is made on each bind, and it does not record which friend was tapped.
        holder.itemView.setOnClickListener(v -> {
            onFriendClick(v);
        });
    }

    /**
     * Drops the tap silently when no listener has been set through setOrderReceiveFriendListener.
     */
    private void onFriendClick(View view) {
        if (listener != null) {
            listener.friendClick();
        }
    }

    public List<TransferFriendBean> getData() {
        return friends;
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }


    public void setOrderReceiveFriendListener(FriendClickListener listener) {
        this.listener = listener;
    }


    public static class FriendViewHolder extends RecyclerView.ViewHolder {

        public ItemOrderReceiveFriendBinding binding;

        public FriendViewHolder(ItemOrderReceiveFriendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface FriendClickListener {
        void friendClick();
    }
}
