/*
 * Lists car categories for a dialog: each row shows a parent category name above a flexbox of tag
 * views, one per child name. The list passed to the constructor is the one the adapter reads and
 * edits, so setData, which empties and refills it, also changes the caller's list. setData does
 * not notify the adapter, so the caller must do that for rows to redraw.
 */
package com.elvotec.carautomobile.car.member.adapter;

import util.DensityUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.elvotec.carautomobile.car.member.data.bean.MemberInfoBean;
import com.elvotec.carautomobile.databinding.ItemDialogCarTypeBinding;
import com.elvotec.carautomobile.databinding.ItemTextTagBinding;

import java.util.List;

public class DialogCarTypeAdapter extends RecyclerView.Adapter<DialogCarTypeAdapter.DialogCarTypeViewHolder> {
    public List<MemberInfoBean.ChildCategoryBean> carTypes;
    public Context context;

    public DialogCarTypeAdapter(Context context, List<MemberInfoBean.ChildCategoryBean> carTypes) {
        this.context = context;
        this.carTypes = carTypes;
    }

    /**
     * If data is the same list as carTypes, clear empties both and nothing is added back.
     */
    public void setData(List<MemberInfoBean.ChildCategoryBean> data) {
        carTypes.clear();
        carTypes.addAll(data);
    }

    @NonNull
    @Override
    public DialogCarTypeAdapter.DialogCarTypeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new DialogCarTypeAdapter.DialogCarTypeViewHolder(ItemDialogCarTypeBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DialogCarTypeAdapter.DialogCarTypeViewHolder dialogCarTypeViewHolder, int position) {
        // Rows are recycled, so tags from the row last bound to this view are removed first;
        // without this a row would show both sets.
        dialogCarTypeViewHolder.binding.fleContent.removeAllViews();
        dialogCarTypeViewHolder.binding.titleName.setText(carTypes.get(position).getParentName());
        // A null child list leaves the row with its title and no tags.
        if (carTypes.get(position).getChildrenName() != null) {
            for (MemberInfoBean.ChildCategoryBean.ChildrenNameBean childrenNameBean : carTypes.get(position).getChildrenName()) {
                // Each tag gets new wrap-content params with a 10 dp left and bottom margin for
                // spacing in the flexbox, and 5 dp by 3 dp padding; dpToPxInt converts these to
                // pixels for the screen density.
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Inflated with no parent, so the params set below are what the flexbox uses once
                // the tag is added.
                ItemTextTagBinding textTagBinding = ItemTextTagBinding.inflate(LayoutInflater.from(context));
                textTagBinding.textTag.setText(childrenNameBean.getName());
                layoutParams.leftMargin = DensityUtils.dpToPxInt(context, 10);
                layoutParams.bottomMargin = DensityUtils.dpToPxInt(context, 10);
                textTagBinding.textTag.setPadding(DensityUtils.dpToPxInt(context, 5), DensityUtils.dpToPxInt(context, 3), DensityUtils.dpToPxInt(context, 5), DensityUtils.dpToPxInt(context, 3));
                textTagBinding.textTag.setLayoutParams(layoutParams);
                dialogCarTypeViewHolder.binding.fleContent.addView(textTagBinding.getRoot());
            }
        }
    }


    @Override
    public int getItemCount() {
        return carTypes.size();
    }

    public class DialogCarTypeViewHolder extends RecyclerView.ViewHolder {
        public ItemDialogCarTypeBinding binding;

        public DialogCarTypeViewHolder(@NonNull ItemDialogCarTypeBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public List<MemberInfoBean.ChildCategoryBean> getData() {
        return carTypes;
    }
}
