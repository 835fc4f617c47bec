/*
 * Shows car image files as full-size previews, one per RecyclerView item, by passing each entity's
 * file value to ImageLoader with the item's previewImage view. setData replaces the whole list and
 * setLoadMoreData appends to it. Both call notifyDataSetChanged, so every change rebinds each
 * visible item. Incoming entities are copied into the adapter's own ArrayList, so clearing it
 * leaves the caller's list unchanged.
 */
package com.elvotec.carautomobile.order.adapter;

import util.ImageLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.databinding.ItemPreviewImageBinding;
import com.elvotec.carautomobile.order.data.entity.CarImageFileEntity;

import java.util.ArrayList;
import java.util.List;

public class PreviewImagePagerAdapter extends RecyclerView.Adapter<PreviewImagePagerAdapter.PreviewImageHolder> {
    /**
     * Public and mutable; getItemCount and onBindViewHolder read it directly, so an outside change
     * only reaches the screen after a notify call.
     */
    public List<CarImageFileEntity> files = new ArrayList<>();
    public Context context;

    public PreviewImagePagerAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<CarImageFileEntity> data) {
        this.files.clear();
        this.files.addAll(data);
        notifyDataSetChanged();
    }

    public void setLoadMoreData(List<CarImageFileEntity> data) {
        this.files.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public PreviewImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PreviewImageHolder(ItemPreviewImageBinding.inflate(LayoutInflater.from(this.context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PreviewImageHolder holder, int position) {
        ImageLoader.loadImage(this.context, this.files.get(position).getFile(), holder.binding.previewImage);
    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }

    public static class PreviewImageHolder extends RecyclerView.ViewHolder {
        public ItemPreviewImageBinding binding;

        public PreviewImageHolder(ItemPreviewImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
