/*
 * Shows one record's photos in a grid, loading each through ImageLoader and opening ImagePreview
 * when one is tapped. The constructor adopts the caller's list as its backing list and reads the
 * display width once. Each new cell schedules a size adjustment that runs after layout, when the
 * container has a real width, and uses the image count at that moment.
 */
package com.elvotec.carautomobile.order.adapter;

import util.DensityUtils;
import util.ImageLoader;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.databinding.ItemOperationInspectionImageBinding;

import java.util.ArrayList;
import java.util.List;

import picture.ImagePreview;

public class OperationInspectionImageAdapter extends RecyclerView.Adapter<OperationInspectionImageAdapter.OperationInspectionImageViewHolder> {
    public Context context;
    public List<String> images = new ArrayList<>();
    /**
     * Width of the default display in pixels, captured once at construction.
     */
    public final int screenWidth;

    public OperationInspectionImageAdapter(Context context, List<String> imageList) {
        this.context = context;
        // The caller's list itself is kept, not a copy, so setData and setLoadMoreData change that
        // list in place.
        this.images = imageList;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
    }

    public void setData(List<String> patrolListBean) {
        images.clear();
        images.addAll(patrolListBean);
        notifyDataSetChanged();
    }

    /**
     * Appends to the existing images without clearing them first, then redraws every cell.
     */
    public void setLoadMoreData(List<String> patrolListBean) {
        images.addAll(patrolListBean);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OperationInspectionImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOperationInspectionImageBinding binding = ItemOperationInspectionImageBinding.inflate(LayoutInflater.from(context), parent, false);
        // The post defers the work until after the container is laid out, because getWidth returns
        // 0 before layout. It runs once per created holder, not on each bind.
        binding.container.post(() -> adjustImageHeight(binding));
        return new OperationInspectionImageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull OperationInspectionImageViewHolder holder, int position) {
        ImageLoader.loadImage(context, images.get(position), holder.binding.image);
        // The listener closes over this bind's position, so a tap previews the image at that index
        // together with the tapped view.
        holder.binding.image.setOnClickListener(v -> previewImage(position, holder, v));
    }

    private void adjustImageHeight(ItemOperationInspectionImageBinding binding) {
        // A single image passes ratio 0.5 with the container width; two or more images pass ratio
        // 1. Example: one photo in a 1000-pixel container calls calcuAdersHeight with 0.5 and
        // 1000.
        if (images.size() <= 2) {
            if (images.size() == 1) {
                DensityUtils.calcuAdersHeight(binding.container, 0.5f, binding.container.getWidth());
            } else {
                DensityUtils.calcuAdersHeight(binding.container, 1f, binding.container.getWidth());
            }
        } else {
            DensityUtils.calcuAdersHeight(binding.container, 1f, binding.container.getWidth());
        }
    }

    private void previewImage(int position, OperationInspectionImageViewHolder holder, View v) {
        ImagePreview.startPreview(context, images.get(position), holder.binding.image);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static class OperationInspectionImageViewHolder extends RecyclerView.ViewHolder {
        public ItemOperationInspectionImageBinding binding;

        public OperationInspectionImageViewHolder(ItemOperationInspectionImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
