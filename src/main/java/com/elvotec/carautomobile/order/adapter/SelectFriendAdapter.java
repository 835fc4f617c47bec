/*
 * Shows a selectable friend list whose item at index 0 is a select-all header, followed by friend
 * rows of enterprise or personal type. Check state lives on each FriendListEntity and is read back
 * through getData. A header click flips the header and sets every entity, header included, to the
 * same state through setAllChecked. A friend click flips that friend, then syncHeaderCheck
 * recomputes the header. Both paths end in notifyDataSetChanged, which rebinds every row and its
 * click listener, so the position each listener captured stays current.
 */
package com.elvotec.carautomobile.order.adapter;

import util.Logger2;
import util.TagUtils;
import util.ImageLoader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.databinding.ItemOrderFriendListBinding;
import com.elvotec.carautomobile.databinding.ItemOrderFriendListHeaderBinding;
import com.elvotec.carautomobile.order.data.entity.FriendListEntity;

import java.util.ArrayList;
import java.util.List;

public class SelectFriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<FriendListEntity> friends = new ArrayList();
    public Context context;

    public SelectFriendAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<FriendListEntity> data) {
        this.friends.clear();
        this.friends.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so callers see the current check flags.
     */
    public List<FriendListEntity> getData() {
        return this.friends;
    }

    @Override
    public int getItemCount() {
        return this.friends.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An entity view type of 2 maps to holder type 1, the header; every other value maps to 2,
        // a friend row. onCreateViewHolder uses the same numbers.
        return this.friends.get(position).getViewType() == 2 ? 1 : 2;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 1) {
            final FriendHeaderHolder headerHolder = (FriendHeaderHolder) holder;
            FriendListEntity data = this.friends.get(position);
            // The checkbox view's selected flag mirrors the entity at bind time; onHeaderClick
            // reads it back.
            headerHolder.binding.checkbox.setSelected(data.isCheck());
            if (!this.friends.get(position).isCheck()) {
                headerHolder.binding.checkbox.setImageResource(R.mipmap.icon_order_uncheck);
            } else {
                headerHolder.binding.checkbox.setImageResource(R.mipmap.icon_order_check);
            }
            headerHolder.binding.checkbox.setOnClickListener(view -> {
                onHeaderClick(position, headerHolder, view);
            });
            return;
        }
        final FriendHolder friendHolder = (FriendHolder) holder;
        FriendListEntity friend = this.friends.get(position);
        ImageLoader.loadImage(this.context, friend.getAvatarUrl(), friendHolder.binding.companyLogo);
        friendHolder.binding.checkbox.setSelected(friend.isCheck());
        // Type 1 is an enterprise: organisation name with a blue tag, plus a contact line. Any
        // other type shows the user name with a yellow tag and hides the contact line.
        if (friend.getType() == 1) {
            TagUtils.addTagToTextView(this.context, R.drawable.shape_tag_blue_background, friendHolder.binding.companyName, friend.getOrgName(), "企业");
            friendHolder.binding.managerName.setVisibility(View.VISIBLE);
            friendHolder.binding.managerName.setText("联系人：" + friend.getUserName());
        } else {
            TagUtils.addTagToTextView(this.context, R.drawable.shape_tag_yellow_background, friendHolder.binding.companyName, friend.getUserName(), "个人");
            friendHolder.binding.managerName.setVisibility(View.GONE);
        }
        if (!this.friends.get(position).isCheck()) {
            friendHolder.binding.checkbox.setImageResource(R.mipmap.icon_order_uncheck);
        } else {
            friendHolder.binding.checkbox.setImageResource(R.mipmap.icon_order_check);
        }
        friendHolder.binding.checkbox.setOnClickListener(view -> {
            onFriendClick(position, friendHolder, view);
        });
    }

    private void onHeaderClick(int position, FriendHeaderHolder headerHolder, View mView) {
        // The entity is first set from the view's selected flag, which bind set from this same
        // entity, and that value then decides the direction. Trace: header unchecked, flag false,
        // so the else path sets true and checks every row.
        this.friends.get(position).setCheck(headerHolder.binding.checkbox.isSelected());
        if (this.friends.get(position).isCheck()) {
            this.friends.get(position).setCheck(false);
            headerHolder.binding.checkbox.setImageResource(R.mipmap.icon_order_uncheck);
            setAllChecked(false);
            return;
        }
        this.friends.get(position).setCheck(true);
        headerHolder.binding.checkbox.setImageResource(R.mipmap.icon_order_check);
        setAllChecked(true);
    }

    private void onFriendClick(int position, FriendHolder friendHolder, View mView) {
        Logger2.D("mView.checkbox");
        // Toggles only the clicked friend and updates its icon at once; syncHeaderCheck then
        // rebinds the list.
        if (this.friends.get(position).isCheck()) {
            this.friends.get(position).setCheck(false);
            friendHolder.binding.checkbox.setImageResource(R.mipmap.icon_order_uncheck);
        } else {
            this.friends.get(position).setCheck(true);
            friendHolder.binding.checkbox.setImageResource(R.mipmap.icon_order_check);
        }
        syncHeaderCheck();
    }

    /**
     * Sets the flag on every entity, the header at index 0 included, then rebinds all rows.
     */
    public final void setAllChecked(boolean isCheck) {
        for (int i = 0; i < this.friends.size(); i++) {
            this.friends.get(i).setCheck(isCheck);
        }
        notifyDataSetChanged();
    }

    // The header at index 0 is checked only when every friend after it is checked.
    public final void syncHeaderCheck() {
        // Starts false, so a list holding only the header leaves the header unchecked. The loop
        // stops at the first unchecked friend. Trace: header, true, false gives false at i=2, so
        // only the header is cleared.
        boolean checked = false;
        for (int i = 1; i < this.friends.size(); i++) {
            if (this.friends.get(i).isCheck()) {
                checked = this.friends.get(i).isCheck();
            } else {
                checked = false;
                break;
            }
        }
        if (checked) {
            setAllChecked(true);
            return;
        }
        // get(0) needs a non-empty list, which holds when this runs from a friend click.
        this.friends.get(0).setCheck(false);
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new FriendHeaderHolder(ItemOrderFriendListHeaderBinding.inflate(LayoutInflater.from(this.context), parent, false));
        }
        return new FriendHolder(ItemOrderFriendListBinding.inflate(LayoutInflater.from(this.context), parent, false));
    }

    public static class FriendHolder extends RecyclerView.ViewHolder {
        public ItemOrderFriendListBinding binding;

        public FriendHolder(ItemOrderFriendListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class FriendHeaderHolder extends RecyclerView.ViewHolder {
        public ItemOrderFriendListHeaderBinding binding;

        public FriendHeaderHolder(ItemOrderFriendListHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
