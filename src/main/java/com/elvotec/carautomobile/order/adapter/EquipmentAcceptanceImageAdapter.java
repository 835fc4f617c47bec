/*
 * Shows a read-only grid of images, where tapping an image opens a full preview. Items are
 * replaced with setData or appended with setLoadMoreData, and both rebind every row. Each item's
 * height is set after creation from its container width. The screen width is read once in the
 * constructor and stored in screenWidth.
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
import com.elvotec.carautomobile.order.data.entity.ImageEntity;

import java.util.ArrayList;
import java.util.List;

import picture.ImagePreview;

public class EquipmentAcceptanceImageAdapter extends RecyclerView.Adapter<EquipmentAcceptanceImageAdapter.EquipmentImageViewHolder> {
    public Context context;
    public List<ImageEntity> images = new ArrayList<>();

    public EquipmentAcceptanceImageAdapter(Context context) {
        this.context = context;

        // The context must provide WINDOW_SERVICE; the pixel width of the default display is
        // captured once and not updated later.
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
    }

    private void previewImage(int position, EquipmentImageViewHolder holder, View view) {
        // Previews the file at the position captured when the row was bound; every data change
        // rebinds all rows, which keeps that position current.
        ImagePreview.startPreview(context, images.get(position).getFile(),
                holder.binding.image);
    }

    @Override
    public void onBindViewHolder(@NonNull EquipmentImageViewHolder holder, int position) {
        ImageLoader.loadImage(context, images.get(position).getFile(), holder.binding.image);
        holder.binding.image.setOnClickListener(v -> previewImage(position, holder, v));
    }

    @NonNull
    @Override
    public EquipmentImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOperationInspectionImageBinding binding = ItemOperationInspectionImageBinding.inflate(
                LayoutInflater.from(context), parent, false);
        // Runs once per created holder, not on each bind; posting it delays reading the width
        // until the container has been measured.
        binding.container.post(() -> adjustHeight(binding));
        return new EquipmentImageViewHolder(binding);
    }

    public static void adjustHeight(ItemOperationInspectionImageBinding binding) {
        int agree = 1;
        DensityUtils.calcuAdersHeight(binding.container, agree,
                binding.container.getWidth());
    }

    public void setData(List<ImageEntity> images) {
        this.images.clear();
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    public void setLoadMoreData(List<ImageEntity> images) {
        // Appends without clearing, for paged loading; unlike setData, it keeps the earlier pages.
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static class EquipmentImageViewHolder extends RecyclerView.ViewHolder {
        public ItemOperationInspectionImageBinding binding;

        public EquipmentImageViewHolder(ItemOperationInspectionImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Assigned only in the constructor from the display metrics, so it keeps the value from
     * creation time.
     */
    public final int screenWidth;
}
