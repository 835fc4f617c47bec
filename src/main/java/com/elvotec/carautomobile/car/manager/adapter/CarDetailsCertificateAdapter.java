/*
 * Shows vehicle certificate images with their names and opens a full preview when an image that
 * has a file is tapped. The adapter keeps the list passed to its constructor by reference. setData
 * refills that same list in place without notifying, so rows change only after the caller triggers
 * a redraw.
 */
package com.elvotec.carautomobile.car.manager.adapter;

import util.ImageLoader;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.car.manager.data.entity.CarDetailsImagesEntity;
import com.elvotec.carautomobile.databinding.LayoutCarCertificateImgBinding;

import java.util.ArrayList;
import java.util.List;

import picture.ImagePreview;

public class CarDetailsCertificateAdapter extends RecyclerView.Adapter<CarDetailsCertificateAdapter.CarDetailsCertificateViewHolder> {

    public List<CarDetailsImagesEntity> entities = new ArrayList<>();
    public Context context;

    public CarDetailsCertificateAdapter(Context context,List<CarDetailsImagesEntity> entities) {
        this.context = context;
        this.entities = entities;
    }

    @NonNull
    @Override
    public CarDetailsCertificateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row root's width and height attributes are not turned
        // into layout params and the layout manager supplies defaults.
        return new CarDetailsCertificateViewHolder(
                LayoutCarCertificateImgBinding.inflate(LayoutInflater.from(context))
        );
    }

    /**
     * Clears before copying, so passing the list already held here leaves it empty.
     */
    public void setData(List<CarDetailsImagesEntity> entities){
        this.entities.clear();
        this.entities.addAll(entities);
    }

    @Override
    public void onBindViewHolder(@NonNull CarDetailsCertificateViewHolder holder, int position) {
        CarDetailsImagesEntity entity = entities.get(position);
        ImageLoader.loadImage(context,entity.getFile(), holder.binding.roundImage);
        holder.binding.certificateTips.setText(entity.getImageName());
        // Each bind replaces the listener, so a recycled view previews the entity at its current
        // position.
        holder.binding.roundImage.setOnClickListener(v -> previewFile(entity,v));
    }

    /**
     * Skips the preview when the file string is null or empty, so tapping a row without an image
     * does nothing.
     */
    private void previewFile(CarDetailsImagesEntity entity,View v){
        if(!TextUtils.isEmpty(entity.getFile())){
            ImagePreview.startPreview(context,entity.getFile(), v);
        }
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    public List<CarDetailsImagesEntity> getData() {
        return entities;
    }

    public class CarDetailsCertificateViewHolder extends RecyclerView.ViewHolder{

        public LayoutCarCertificateImgBinding binding;

        public CarDetailsCertificateViewHolder(@NonNull LayoutCarCertificateImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
