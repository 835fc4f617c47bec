/*
 * Shows a list of image address strings as banner pages, inflating one image item layout per page
 * and loading each string into it through ImageLoader.
 */
package com.elvotec.carautomobile.car.manager.adapter;

import util.ImageLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivozo.banner.adapter.BannerAdapter;
import com.elvotec.carautomobile.databinding.ItemBannerImageBinding;

import java.util.List;

public class ImageListBannerAdapter extends BannerAdapter<String, ImageListBannerAdapter.BannerViewHolder> {

    public List<String> images;
    public Context context;

    public ImageListBannerAdapter(Context context ,List<String> images) {
        // The same list goes to the base adapter and to the images field, so both see the same
        // entries.
        super(images);
        this.context = context ;
        this.images = images ;
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Only the image is set; position and size are not used, so each page shows its own
        // string's image.
        ImageLoader.loadImage(data,holder.binding.bannerImg);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemBannerImageBinding binding = ItemBannerImageBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BannerViewHolder(binding);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder{

        public ItemBannerImageBinding binding;

        public BannerViewHolder(@NonNull ItemBannerImageBinding binding) {
            // The binding's root becomes the holder's item view, so the banner shows the inflated
            // layout.
            super(binding.getRoot());
            this.binding = binding ;
        }
    }
}
