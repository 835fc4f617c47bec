/*
 * Shows insurance images with their names and opens a full preview when an image that has a file
 * is tapped. This adapter owns its backing list from construction. setData copies into that list
 * in place and does not notify, so the caller has to trigger a redraw after calling it.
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

public class CarDetailsInsuranceAdapter extends RecyclerView.Adapter<CarDetailsInsuranceAdapter.CarDetailsInsuranceViewHolder> {

    public List<CarDetailsImagesEntity> entities = new ArrayList<>();
    public Context context;

    public CarDetailsInsuranceAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public CarDetailsInsuranceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CarDetailsInsuranceViewHolder(
                LayoutCarCertificateImgBinding.inflate(LayoutInflater.from(context))
        );
    }

    /**
     * clear runs before addAll, so passing the list returned by getData empties the rows.
     */
    public void setData(List<CarDetailsImagesEntity> entities){
        this.entities.clear();
        this.entities.addAll(entities);
    }

    @Override
    public void onBindViewHolder(@NonNull CarDetailsInsuranceViewHolder holder, int position) {

        // Label and image are both set on every bind, so a recycled row keeps nothing from the
        // entity it held before.
        CarDetailsImagesEntity entity = entities.get(position);
        holder.binding.certificateTips.setText(entity.getImageName());
        ImageLoader.loadImage(context,entity.getFile(), holder.binding.roundImage);
        holder.binding.roundImage.setOnClickListener(v -> previewFile(entity,v));

    }

    /**
     * A null or empty file makes the tap a no-op instead of opening an empty preview.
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

    /**
     * Declared non-static, so each holder keeps a reference to its adapter.
     */
    public class CarDetailsInsuranceViewHolder extends RecyclerView.ViewHolder{

        public LayoutCarCertificateImgBinding binding;

        public CarDetailsInsuranceViewHolder(@NonNull LayoutCarCertificateImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
