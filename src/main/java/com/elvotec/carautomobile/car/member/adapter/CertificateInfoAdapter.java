/*
 * Shows a member's certificate images in a RecyclerView, one row per image with its picture and
 * name, and opens a full preview when a picture with a non-empty URL is tapped. setData replaces
 * the whole list and redraws every row. getData returns that same list, so changes made through it
 * show only after the adapter is notified.
 */
package com.elvotec.carautomobile.car.member.adapter;

import util.ImageLoader;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.car.member.data.bean.MemberInfoBean;
import com.elvotec.carautomobile.databinding.LayoutCertificateInfoBinding;

import java.util.ArrayList;
import java.util.List;

import picture.ImagePreview;

public class CertificateInfoAdapter extends RecyclerView.Adapter<CertificateInfoAdapter.CertificateViewHolder> {
    public CertificateImageListener imageListener;
    /**
     * setData copies entries in instead of keeping the caller's list, so later edits to that list
     * do not reach the rows.
     */
    public List<MemberInfoBean.LicensesBean.ImagesBean> images = new ArrayList<>();
    public Context context;
    public boolean showCamera;

    public CertificateInfoAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<MemberInfoBean.LicensesBean.ImagesBean> data) {
        // Clearing first makes setData a replace, not an append; a null argument throws from
        // addAll after the list has already been emptied.
        images.clear();
        images.addAll(data);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public CertificateInfoAdapter.CertificateViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new CertificateInfoAdapter.CertificateViewHolder(LayoutCertificateInfoBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CertificateInfoAdapter.CertificateViewHolder certificateViewHolder, int position) {
        MemberInfoBean.LicensesBean.ImagesBean imagesBean = images.get(position);
        ImageLoader.loadImage(context, imagesBean.getFileUrl(), certificateViewHolder.binding.roundImage);
        certificateViewHolder.binding.certificateTips.setText(imagesBean.getImageName());
        // A fresh listener on each bind captures this row's bean, so a recycled view never
        // previews another row's image.
        certificateViewHolder.binding.roundImage.setOnClickListener(v -> {
            openPreview(imagesBean, v);
        });
    }

    private void openPreview(MemberInfoBean.LicensesBean.ImagesBean data, View view) {
        // A null or empty URL does nothing, so rows without a file do not react to taps.
        if (!TextUtils.isEmpty(data.getFileUrl())) {
            ImagePreview.startPreview(context, data.getFileUrl(), view);
        }
    }


    @Override
    public int getItemCount() {
        return images.size();
    }

    public List<MemberInfoBean.LicensesBean.ImagesBean> getData() {
        return images;
    }

    public class CertificateViewHolder extends RecyclerView.ViewHolder {
        public LayoutCertificateInfoBinding binding;

        public CertificateViewHolder(@NonNull LayoutCertificateInfoBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public interface CertificateImageListener {
        void CaremaListener(ImageView imageView, int position);
    }

    public void setAuthenticationImageListener(CertificateImageListener listener) {
        this.imageListener = listener;
    }

    public void setShowCarema(boolean showCarema) {
        this.showCamera = showCarema;
    }
}
