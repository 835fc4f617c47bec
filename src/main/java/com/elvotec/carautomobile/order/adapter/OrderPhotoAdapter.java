/*
 * Shows an order's photos, one image per URL, loading each through ImageLoader when its row is
 * bound. setData replaces the URL list and redraws all rows, and getData returns that same list.
 */
package com.elvotec.carautomobile.order.adapter;

import util.ImageLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.databinding.ItemOrderPhotoBinding;

import java.util.ArrayList;
import java.util.List;

public class OrderPhotoAdapter extends RecyclerView.Adapter<OrderPhotoAdapter.PhotoViewHolder> {
    public Context context;
    public List<String> photoUrls = new ArrayList<>();

    public OrderPhotoAdapter(Context context) {
        this.context = context;
        photoUrls.clear();
        photoUrls.addAll(photoUrls);
    }

    /**
     * Copies the caller's list, so later changes to it reach the adapter only through another
     * setData call.
     */
    public void setData(List<String> data) {
        photoUrls.clear();
        photoUrls.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoViewHolder(ItemOrderPhotoBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {

        // Each position maps to one URL. No placeholder is set here, so what shows before the load
        // finishes depends on ImageLoader.
        ImageLoader.loadImage(context, photoUrls.get(position), holder.binding.ivPhoto);

    }

    public List<String> getData() {
        return photoUrls;
    }

    @Override
    public int getItemCount() {
        return photoUrls.size();
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        public ItemOrderPhotoBinding binding;

        public PhotoViewHolder(ItemOrderPhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
