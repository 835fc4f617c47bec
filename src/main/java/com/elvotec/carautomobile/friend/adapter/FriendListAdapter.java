/*
 * Shows the friend list in a RecyclerView, with each row built from an ItemFriendListBinding and
 * filled from a FriendListBean.ListBean. A row's call button opens the dialer with the entry's
 * mobile number, and its more button opens a popup. Clicking that popup records the row position,
 * reports the entry id through MoveFriendListener and closes the popup. removeData then drops the
 * item at that recorded position, so it is meant to follow a moveFriendClick.
 */
package com.elvotec.carautomobile.friend.adapter;

import util.DensityUtils;
import util.ImageLoader;
import util.TagUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.databinding.ItemFriendListBinding;
import com.elvotec.carautomobile.friend.data.bean.FriendListBean;
import popup.MoveFriendPopup;

import java.util.ArrayList;
import java.util.List;

public class FriendListAdapter extends RecyclerView.Adapter<FriendListAdapter.FriendListViewHolder> {
    /**
     * The adapter keeps this list: setData replaces its contents and getData returns this same
     * list, so edits made through getData reach the rows only after a notify call.
     */
    public List<FriendListBean.ListBean> items = new ArrayList<>();
    public Context context;
    /**
     * Index of the last row whose popup was clicked; moveFriend sets it and removeData reads it.
     * It is 0 until the first click.
     */
    public int position;

    public MoveFriendListener moveListener;
    public FriendListAdapter(Context context) {
        this.context=context;
    }
    /**
     * Clears items, copies the references from list into it, then redraws every row.
     */
    public void setData(List<FriendListBean.ListBean> list){
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull FriendListViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final FriendListBean.ListBean bean = items.get(position);
        ImageLoader.loadCircleImage(context, bean.getAvatarUrl(), holder.binding.companyLogo);
        // Type 1 marks an organization entry, which gets a blue tag on the org name and a visible
        // contact line. Every other type gets a yellow tag on the user name and a hidden contact
        // line, which also resets a recycled row that had shown it.
        if (bean.getType()==1){
            TagUtils.addTagToTextView(context, R.drawable.shape_tag_blue_background, holder.binding.companyName, bean.getOrgName(), "企业");
            holder.binding.managerName.setVisibility(View.VISIBLE);
            holder.binding.managerName.setText("联系人："+bean.getUserName());
        }else {
            TagUtils.addTagToTextView(context, R.drawable.shape_tag_yellow_background, holder.binding.companyName, bean.getUserName(), "个人");
            holder.binding.managerName.setVisibility(View.GONE);
        }
        holder.binding.callPhone.setOnClickListener(v -> dialPhone(bean, v));
        // The lambda keeps the position passed in at bind time, and moveFriend later stores that
        // value.
        holder.binding.moreOperation.setOnClickListener(v -> showMovePopup(holder, position, bean, v));
    }

    //拨打电话
    private void dialPhone(FriendListBean.ListBean bean, View v) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + bean.getUserMobile());
        intent.setData(data);
        context.startActivity(intent);
    }
    //显示删除好友弹窗
    private void showMovePopup(FriendListViewHolder holder, final int position, final FriendListBean.ListBean bean, View v) {
        // Inflated with a null parent, so the popup view gets no layout params from a container.
        View popViewDetail = LayoutInflater.from(context).inflate(R.layout.layout_friend_move_pop, null);
        MoveFriendPopup popupwindow = new MoveFriendPopup(holder.itemView, popViewDetail);
        // The x and y offsets, 12 dp and minus 15 dp, are converted to pixels so they keep the
        // same physical size on every screen density.
        popupwindow.showPopDownXY(DensityUtils.dpToPxInt(context,12.0F), -DensityUtils.dpToPxInt(context,15.0F));
        popViewDetail.setOnClickListener(v1 -> moveFriend(position, bean, popupwindow, v1));
    }
    //删除好友
    private void moveFriend(final int position, final FriendListBean.ListBean bean, MoveFriendPopup popupwindow, View v1) {
        // Stored before the listener runs, so a removeData call made from inside the callback
        // already sees this index.
        this.position=position;
        if (moveListener!=null){
            moveListener.moveFriendClick(bean.getId());
        }
        // The popup closes whether or not a listener is set.
        popupwindow.dismissPop();
    }

    public void removeData() {
        // position must be below the current list size; otherwise List.remove throws
        // IndexOutOfBoundsException.
        items.remove(position);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public FriendListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FriendListViewHolder(ItemFriendListBinding.inflate(LayoutInflater.from(context), parent,false));

    }

    public List<FriendListBean.ListBean> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class FriendListViewHolder extends RecyclerView.ViewHolder {
        public ItemFriendListBinding binding;

        public FriendListViewHolder(ItemFriendListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setMoveFriendListener(MoveFriendListener moveListener) {
        this.moveListener = moveListener;
    }
    public interface MoveFriendListener {
        void moveFriendClick(String id);
    }
}
