package com.brivozo.banner.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The pages of a Banner: one page per item of the list.
 */
public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * May be null; getItemCount then reports 0, so no page is bound.
     */
    public List<T> datas;

    public BannerAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    /**
     * size is datas.size() at bind time.
     */
    public abstract void onBindView(VH holder, T data, int position, int size);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VH holder = onCreateHolder(parent, viewType);
        // pages of a ViewPager2 must fill it
        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // position indexes datas directly with no extra pages; Banner loops by wrapping the index
        // instead.
        onBindView(holder, datas.get(position), position, datas.size());
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }
}
