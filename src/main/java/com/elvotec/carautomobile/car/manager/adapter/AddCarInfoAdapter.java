/*
 * Drives the two vehicle photo cells of the add-car form: position 0 is the left-front photo and
 * every other position is the right-rear photo. Picking a picture stores its path in the
 * CarInfoEntity, shows it, and uploads it through UploadManager. A successful upload stores the
 * returned id with setFileid and reports it through setCarImageLeft or setCarImageRight, chosen by
 * position. setData replaces the list, setLoadData appends to it, and getData returns the live
 * list rather than a copy.
 */
package com.elvotec.carautomobile.car.manager.adapter;

import util.ImageLoader;
import util.Logger2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.manager.data.entity.CarInfoEntity;
import com.elvotec.carautomobile.databinding.LayoutAddCarCertificateImgBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import upload.UploadManager;

import java.util.ArrayList;
import java.util.List;

import helper.AddCarListener;
import helper.CarDataManager;
import picture.ImagePreview;
import picture.PictureSelectorHelper;

/**
 * 添加车辆的基础信息数据
 */
public class AddCarInfoAdapter extends RecyclerView.Adapter<AddCarInfoAdapter.InfoViewHolder> {
    public String label;
    public Context context;
    public List<CarInfoEntity> data = new ArrayList<>();

    public AddCarListener listener;
    public PictureSelectorHelper pictureSelector;

    public AddCarInfoAdapter(Context context, AddCarListener addCarListener) {
        this.context = context;
        this.listener = addCarListener;
        pictureSelector = PictureSelectorHelper.getInstance(context);
    }

    /**
     * 创建 ViewHolder
     */
    @NonNull
    @Override
    public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InfoViewHolder(LayoutAddCarCertificateImgBinding.inflate(LayoutInflater.from(context)));
    }

    /**
     * 绑定数据
     */
    public void setData(List<CarInfoEntity> dataList) {
        data.clear();
        data.addAll(dataList);

        // Logs the incoming list as JSON via Gson before the list is redrawn.
        Logger2.D("setData" + new Gson().toJson(dataList));

        notifyDataSetChanged();
    }

    /**
     * Appends without clearing, so calling this after setData with the same two items gives four
     * cells, and positions 1 to 3 all get the right-rear label.
     */
    public void setLoadData(List<CarInfoEntity> dataList) {
        data.addAll(dataList);

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
        CarInfoEntity infoEntity = data.get(position);

        // Only position 0 is labelled left-front ("车辆左前侧照片"); every other index gets the
        // right-rear label ("车辆右后侧照片").
        holder.binding.certificateTips.setText(position == 0 ? "车辆左前侧照片" : "车辆右后侧照片");

        // The fourth argument picks the left or right sample drawable to match the label chosen on
        // the line above.
        ImageLoader.loadImage(context, infoEntity.getFile(), holder.binding.roundImage, position == 0 ? R.mipmap.icon_car_left_img : R.mipmap.icon_car_right_img);

        holder.binding.cameraImage.setOnClickListener(view -> selectPicture(infoEntity, holder, position, view)); // 拍照
        holder.binding.uploadLayout.setOnClickListener(view -> startUpload(infoEntity, holder, position, view)); // 重新上传

        // When carStatus is "2", the camera and the retry layout are hidden; otherwise only the
        // camera is shown again, and the retry layout keeps its last state.
        if (CarDataManager.carStatus.equals("2")) {
            holder.binding.cameraImage.setVisibility(View.GONE);
            holder.binding.uploadLayout.setVisibility(View.GONE);
        } else {
            holder.binding.cameraImage.setVisibility(View.VISIBLE);
        }

        holder.binding.roundImage.setOnClickListener(null);
        holder.binding.roundImage.setOnClickListener(view -> previewImage(position, holder, view));
    }

    /**
     * Returns the adapter's own list, so callers see the file and fileid values written during
     * uploads, and any change a caller makes also changes the adapter's rows.
     */
    public List<CarInfoEntity> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private void onImageSelected(CarInfoEntity info, InfoViewHolder holder, int position, String parent) {

        // The path is stored before uploading, because uploadImage reads it back through
        // info.getFile().
        info.setFile(parent);
        ImageLoader.loadImage(context, parent, holder.binding.roundImage, position == 0 ? R.mipmap.icon_car_left_img : R.mipmap.icon_car_right_img);

        uploadImage(info, holder.binding.uploadLayout, holder.binding.cameraImage, holder.binding.progressBar, holder.binding.textTips, position);
    }

    /**
     * 预览图片
     */
    private void previewImage(int position, InfoViewHolder holder, View view) {
        // Reads the entity at the click's position, and only opens the preview once a file path
        // exists.
        if (!TextUtils.isEmpty(data.get(position).getFile())) {
            ImagePreview.startPreview(context, data.get(position).getFile(), holder.binding.roundImage);
        }
    }

    private void selectPicture(CarInfoEntity info, InfoViewHolder holder, int position, View view) {
        pictureSelector.startPictureSelector(data -> onImageSelected(info, holder, position, data));
    }

    private void startUpload(CarInfoEntity info, InfoViewHolder holder, int position, View view) {
        uploadImage(info, holder.binding.uploadLayout, holder.binding.cameraImage, holder.binding.progressBar, holder.binding.textTips, position);
    }

    /**
     * The uploading state is set straight away on the calling thread, which is the main thread for
     * the click paths above, unlike AddCarImageAdapter, which posts it.
     */
    public final void uploadImage(CarInfoEntity info, RelativeLayout uploadLayout, ImageView cameraImage, ContentLoadingProgressBar progressBar, TextView textTips, int position) {
        uploadLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.show();

        textTips.setVisibility(View.GONE);

        cameraImage.setVisibility(View.GONE);

        UploadManager.getInstance(context).putImage(info.getFile(), new UploadManager.UploadCallback() {
            @SuppressLint("CheckResult")
            @Override
            public void OnSuccess(String s) {
                // Moves the result onto the main thread before the views and the listener are
                // touched.
                Observable.just(s)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            progressBar.hide();
                            progressBar.setVisibility(View.GONE);

                            textTips.setVisibility(View.GONE);

                            uploadLayout.setVisibility(View.GONE);

                            cameraImage.setVisibility(View.VISIBLE);

                            // Both branches store the id on the entity; position only decides
                            // which listener method receives it, so position 0 goes to
                            // setCarImageLeft and any other position to setCarImageRight.
                            if (position == 0) {
                                info.setFileid(s);
                                listener.setCarImageLeft(s);
                            } else {
                                info.setFileid(s);
                                listener.setCarImageRight(s);
                            }
                        });

                // This log runs before the UI update posted above, because that update waits for
                // the main thread.
                Logger2.D("OnSuccess" + s);
            }

            @SuppressLint("CheckResult")
            @Override
            public void onFail() {
                Logger2.D("onFail");

                // On failure the retry layout and tips are shown again, and the camera comes back
                // so the user can pick another picture.
                Observable.just("onFail")

                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            progressBar.hide();

                            textTips.setVisibility(View.VISIBLE);

                            uploadLayout.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            cameraImage.setVisibility(View.VISIBLE);
                        });
            }
        });
    }

    /**
     * A static nested class, so a holder keeps no reference to its adapter.
     */
    public static class InfoViewHolder extends RecyclerView.ViewHolder {
        public LayoutAddCarCertificateImgBinding binding;

        public InfoViewHolder(LayoutAddCarCertificateImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * A callback shape that carries the position of a photo cell together with the id returned by
     * its upload.
     */
    public interface ImageUploadListener {
        void onImageUpLoad(int position, String fileId);
    }
}
