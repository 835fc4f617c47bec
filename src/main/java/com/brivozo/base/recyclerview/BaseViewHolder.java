/*
 * RecyclerView holder whose item view is a HolderView; bind passes each item's BaseHolderViewModel
 * straight to that view.
 */
package com.brivozo.base.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import view.HolderView;

import com.brivozo.base.holderview.BaseHolderViewModel;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public HolderView holderView;

    public BaseViewHolder(HolderView view) {
        // The HolderView passed in must also be a View, or this cast throws ClassCastException.
        super((View)view);
        this.holderView=view;
    }


    public void bind(@NonNull final BaseHolderViewModel data) {
        holderView.setData(data);
    }

}
