/*
 * Lists pending invite messages, showing each sender's name, skill-verification text and round
 * avatar, with agree and refuse buttons. The adapter does not act on a choice itself: each button
 * reports the row position to the PendingMessageListener, which must be set before any button is
 * tapped. The listener decides what to do with the message at that position in getData.
 */
package com.elvotec.carautomobile.car.member.adapter;

import util.ImageLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.car.member.data.bean.PendingInviteMessagebean;
import com.elvotec.carautomobile.databinding.ItemPendingInviteMessageListBinding;

import java.util.ArrayList;
import java.util.List;

public class PendingInviteMessageAdapter extends RecyclerView.Adapter<PendingInviteMessageAdapter.PendingInviteViewHolder> {
    public List<PendingInviteMessagebean.MessageBean> messages = new ArrayList<>();
    public PendingMessageListener pendingListener;
    public Context context;

    public PendingInviteMessageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to the existing messages; nothing in the adapter removes an answered message, so the
     * caller must change getData and notify for its row to go away.
     */
    public void setData(List<PendingInviteMessagebean.MessageBean> datas) {
        messages.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PendingInviteMessageAdapter.PendingInviteViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new PendingInviteMessageAdapter.PendingInviteViewHolder(ItemPendingInviteMessageListBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PendingInviteMessageAdapter.PendingInviteViewHolder pendingInviteViewHolder, final int position) {
        PendingInviteMessagebean.MessageBean bean = messages.get(position);
        pendingInviteViewHolder.binding.tvUserName.setText(bean.getUserName());
        pendingInviteViewHolder.binding.tvDriverType.setText(bean.getUserSkillVerify());
        ImageLoader.loadCircleImage(context, bean.getUserAvatarUrl(), pendingInviteViewHolder.binding.rivUserAvatar);
        // The bound position is captured, so after rows are inserted or removed without a rebind
        // it can point at the wrong message.
        pendingInviteViewHolder.binding.tvAgree.setOnClickListener(v -> onAgree(position, v));
        pendingInviteViewHolder.binding.tvRefuse.setOnClickListener(v -> onRefuse(position, v));
    }

    /**
     * Both handlers ignore the view and pass only the position; with no listener set, the call
     * throws a NullPointerException.
     */
    private void onAgree(int position, View v) {
        pendingListener.agreeListener(position);
    }

    private void onRefuse(int position, View v) {
        pendingListener.refuseListener(position);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public List<PendingInviteMessagebean.MessageBean> getData() {
        return messages;
    }

    public static class PendingInviteViewHolder extends RecyclerView.ViewHolder {
        public ItemPendingInviteMessageListBinding binding;

        public PendingInviteViewHolder(@NonNull ItemPendingInviteMessageListBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public void setPendingMessageListener(PendingMessageListener pendingListener) {
        this.pendingListener = pendingListener;
    }

    /**
     * Each method receives the tapped row's position, an index into getData.
     */
    public interface PendingMessageListener {
        void agreeListener(int pos);

        void refuseListener(int pos);
    }
}
