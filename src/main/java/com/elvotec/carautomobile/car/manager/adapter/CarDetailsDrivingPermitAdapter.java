/*
 * Sizes a certificate-image list from a list of image strings, using the same row layout as the
 * other certificate adapters. Binding sets nothing on a row, so each row shows the layout as
 * inflated.
 */
package com.elvotec.carautomobile.car.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.databinding.LayoutCarCertificateImgBinding;

import java.util.ArrayList;
import java.util.List;

public class CarDetailsDrivingPermitAdapter extends RecyclerView.Adapter<CarDetailsDrivingPermitAdapter.CarDetailsDrivingPermitViewHolder> {

    public List<String> permitImages = new ArrayList<>();
    public Context context;

    public CarDetailsDrivingPermitAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears and refills the held list in place without notifying, so the new count shows only
     * after the caller triggers a redraw.
     */
    public void setData(List<String> permitImages){
        this.permitImages.clear();
        this.permitImages.addAll(permitImages);
    }

    @NonNull
    @Override
    public CarDetailsDrivingPermitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CarDetailsDrivingPermitViewHolder(
                LayoutCarCertificateImgBinding.inflate(LayoutInflater.from(context))
        );
    }

    /**
     * The position is not read, and the row's image and label stay as the layout defines them.
     */
    @Override
    public void onBindViewHolder(@NonNull CarDetailsDrivingPermitViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return permitImages.size();
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<String> getData() {
        return permitImages;
    }

    public class CarDetailsDrivingPermitViewHolder extends RecyclerView.ViewHolder{

        public LayoutCarCertificateImgBinding binding;

        public CarDetailsDrivingPermitViewHolder(@NonNull LayoutCarCertificateImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
