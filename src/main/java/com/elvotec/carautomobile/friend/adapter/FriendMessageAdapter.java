/*
 * Lists pending friend invitations, binding each FriendMessageBean to an ItemFriendMessageBinding
 * row that shows an avatar and a tagged name. The accept and refuse buttons each store the row
 * position and pass the invitation id to PassOrRefuseListener. removeData can then drop that row
 * by the stored index. With no listener set, the buttons do nothing and position stays unchanged.
 */
package com.elvotec.carautomobile.friend.adapter;

import util.ImageLoader;
import util.TagUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.databinding.ItemFriendMessageBinding;
import com.elvotec.carautomobile.friend.data.bean.FriendMessageBean;

import java.util.ArrayList;
import java.util.List;

public class FriendMessageAdapter extends RecyclerView.Adapter<FriendMessageAdapter.FriendMessageViewHolder> {
    public List<FriendMessageBean> items = new ArrayList<>();
    public Context context;
    /**
     * Last row where accept or refuse was clicked while a listener was set; removeData reads it,
     * and it stays 0 until then.
     */
    public int position;
    public PassOrRefuseListener passOrRefuseListener;
    public FriendMessageAdapter(Context context) {
        this.context=context;
    }
    /**
     * Clears items, copies list into it, then refreshes every row.
     */
    public void setData(List<FriendMessageBean> list){
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull FriendMessageViewHolder holder, final int position) {
        final FriendMessageBean bean = items.get(position);
        ImageLoader.loadCircleImage(context, bean.getAvatarUrl(), holder.binding.companyLogo);
        // friendType 1 gets the blue organization tag and any other value gets the yellow personal
        // tag, both on getName.
        if (bean.getFriendType()==1){
            TagUtils.addTagToTextView(context, R.drawable.shape_tag_blue_background, holder.binding.companyName, bean.getName(), "企业");
        }else {
            TagUtils.addTagToTextView(context, R.drawable.shape_tag_yellow_background, holder.binding.companyName, bean.getName(), "个人");
        }
        // Both lambdas keep the bind-time position, which becomes the stored index when clicked.
        holder.binding.refuseButton.setOnClickListener(v -> refuseFriend(position, bean, v));
        holder.binding.sureButton.setOnClickListener(v -> passFriend(position, bean, v));
    }
    //拒绝邀请
    private void refuseFriend(final int position, final FriendMessageBean bean, View v) {
        // position is recorded only when a listener exists, so a click with no listener leaves the
        // earlier index in place for removeData.
        if (passOrRefuseListener!=null){
            this.position=position;
            passOrRefuseListener.refuseClick(bean.getId());
        }
    }
    //同意邀请
    private void passFriend(final int position, final FriendMessageBean bean, View v) {
        if (passOrRefuseListener!=null){
            this.position=position;
            passOrRefuseListener.passClick(bean.getId());
        }
    }
    /**
     * List.remove throws IndexOutOfBoundsException if the stored position is not below the current
     * size.
     */
    public void removeData() {
        items.remove(position);
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public FriendMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FriendMessageViewHolder(ItemFriendMessageBinding.inflate(LayoutInflater.from(context), parent,false));

    }

    public List<FriendMessageBean> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class FriendMessageViewHolder extends RecyclerView.ViewHolder {
        public ItemFriendMessageBinding binding;

        public FriendMessageViewHolder(ItemFriendMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public void setPassOrRefuseFriendListener(PassOrRefuseListener passOrRefuseListener){
        this.passOrRefuseListener = passOrRefuseListener;
    }
    public interface PassOrRefuseListener  {
        void passClick(String id);
        void refuseClick(String id);
    }
}
