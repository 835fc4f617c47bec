/*
 * Shows one certificate image per cell and runs its pick-and-upload cycle. Tapping the camera
 * opens the picture selector; the chosen path is stored in the entity and in currentFile, shown at
 * once, then uploaded through UploadManager. While uploading, the upload layout and progress bar
 * are shown; on success the returned id is stored with setFileId and the entity is passed to
 * AddCarListener.setImages, while on failure the upload layout stays visible as a retry button.
 * Each result step is switched onto the Android main thread before it touches views.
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

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.car.manager.data.entity.AddCarReqImagesEntity;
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
 * 描述：添加汽车图片适配器
 */
public class AddCarImageAdapter extends RecyclerView.Adapter<AddCarImageAdapter.ImageViewHolder> {
    public Context context;

    /**
     * A copy of the list given to the constructor; the entity objects themselves are shared, so
     * setFile and setFileId change the caller's entities.
     */
    public List<AddCarReqImagesEntity> images = new ArrayList<>();

    public AddCarListener listener;
    public PictureSelectorHelper pictureSelector;

    public AddCarImageAdapter(Context context, AddCarListener addCarListener, List<AddCarReqImagesEntity> imagesEntity) {
        this.context = context;
        images.clear();
        images.addAll(imagesEntity);
        this.listener = addCarListener;
        pictureSelector = PictureSelectorHelper.getInstance(context);
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutAddCarCertificateImgBinding.inflate(LayoutInflater.from(context)));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        AddCarReqImagesEntity addCarReqImagesEntity = images.get(position);

        // The lambdas capture this cell's entity, holder and position, so later callbacks update
        // the views and entity bound at the time of the click.
        holder.binding.cameraImage.setOnClickListener(view -> selectPicture(addCarReqImagesEntity, holder, position, view)); // 拍照
        holder.binding.uploadLayout.setOnClickListener(view -> startUpload(addCarReqImagesEntity, holder, position, view));  // 重新上传

        holder.binding.certificateTips.setText(addCarReqImagesEntity.getImageName());

        // With no local or uploaded file yet, the entity's placeholder image is shown instead.
        if (TextUtils.isEmpty(images.get(position).getFile())) {
            ImageLoader.loadImage(context, addCarReqImagesEntity.getPlaceholder(), holder.binding.roundImage);
        } else {
            ImageLoader.loadImage(context, addCarReqImagesEntity.getFile(), holder.binding.roundImage);
        }

        holder.binding.roundImage.setOnClickListener(null);
        holder.binding.roundImage.setOnClickListener(view -> previewImage(addCarReqImagesEntity, holder, position, view));

        // When carStatus is "2", both the camera and the retry layout are hidden. Otherwise only
        // the camera is made visible, and the retry layout keeps whatever visibility the last
        // upload left it with.
        if (CarDataManager.carStatus.equals("2")) {
            holder.binding.cameraImage.setVisibility(View.GONE);
            holder.binding.uploadLayout.setVisibility(View.GONE);
        } else {
            holder.binding.cameraImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * The last path picked in any cell of this adapter; it is shared by all cells, not stored per
     * image.
     */
    public String currentFile;

    /**
     * 预览图片
     */
    private void previewImage(AddCarReqImagesEntity addCarReqImagesEntity, ImageViewHolder holder, int position, View view) {
        // Preview only opens once the entity has a file path; a cell still showing its placeholder
        // does nothing when tapped.
        if (!TextUtils.isEmpty(addCarReqImagesEntity.getFile())) {
            if (currentFile != null && currentFile.equals(addCarReqImagesEntity.getFile())) {
                ImagePreview.startPreview(context, currentFile, holder.binding.roundImage);
            } else {
                ImagePreview.startPreview(context, images.get(position).getFile(), holder.binding.roundImage);
            }
        }
    }

    private void selectPicture(AddCarReqImagesEntity addCarReqImagesEntity, ImageViewHolder holder, int position, View view) {
        // The selector returns the chosen image path as a String, which goes on to
        // onImageSelected.
        pictureSelector.startPictureSelector(data -> onImageSelected(addCarReqImagesEntity, holder, position, data));
    }

    private void startUpload(AddCarReqImagesEntity addCarReqImagesEntity, ImageViewHolder holder, int position, View view) {
        // A retry uploads the path already stored in the entity, so no new pick is needed.
        uploadImage(addCarReqImagesEntity, holder.binding.uploadLayout, holder.binding.cameraImage, holder.binding.progressBar, holder.binding.textTips, position);
    }

    private void onImageSelected(AddCarReqImagesEntity addCarReqImagesEntity, ImageViewHolder holder, int position, String parent) {
        currentFile = parent;

        // The path has to be set on the entity before uploadImage runs, because uploadImage reads
        // it back with getFile.
        addCarReqImagesEntity.setFile(parent);

        ImageLoader.loadImage(context, parent, holder.binding.roundImage);

        uploadImage(addCarReqImagesEntity, holder.binding.uploadLayout, holder.binding.cameraImage, holder.binding.progressBar, holder.binding.textTips, position);
    }

    @SuppressLint("CheckResult")
    public final void uploadImage(AddCarReqImagesEntity addCarReqImagesEntity, RelativeLayout uploadLayout, ImageView cameraImage, ContentLoadingProgressBar progressBar, TextView textTips, int position) {
        // Emits one value only so that showUploading runs on the main thread; the "begin" string
        // is not used for anything else.
        Observable.just("begin")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> showUploading(uploadLayout, progressBar, textTips, cameraImage, s));

        // The upload runs on the entity's file path, and the callback receives either the new file
        // id or a failure.
        UploadManager.getInstance(context).putImage(addCarReqImagesEntity.getFile(), new UploadManager.UploadCallback() {
            @SuppressLint("CheckResult")
            @MainThread
            @Override
            public void OnSuccess(String s) {
                Logger2.D("OnSuccess:" + s);

                // The success result is moved onto the main thread before any view is changed,
                // whichever thread UploadManager calls back on.
                Observable.just(s)

                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())

                        .subscribe(result -> {

                            progressBar.hide();
                            progressBar.setVisibility(View.GONE);

                            uploadLayout.setVisibility(View.GONE);
                            textTips.setVisibility(View.GONE);

                            cameraImage.setVisibility(View.VISIBLE);

                            // The id from the upload service is stored on the entity, so the
                            // entity passed to setImages already carries it.
                            addCarReqImagesEntity.setFileId(s);

                            Logger2.D("UpLoadImageId:" + s);

                            // images.get(position) uses the position captured at bind time, which
                            // is the same entity as addCarReqImagesEntity as long as the list has
                            // not changed since.
                            listener.setImages(images.get(position));
                        });
            }

            @SuppressLint("CheckResult")
            @Override
            public void onFail() {
                Logger2.D("onFail");

                Observable.just("onFail")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            // On failure the tips and the retry layout are shown again, so the
                            // user can start the upload again from uploadLayout.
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
     * The throws Exception clause matches RxJava's Consumer, so this can be the subscriber body.
     * It shows the retry layout with the progress bar in it and hides the tips and the camera, so
     * the user cannot pick a new image while the upload is running.
     */
    public static void showUploading(RelativeLayout uploadLayout, ContentLoadingProgressBar progressBar,
                                     TextView textTips, ImageView cameraImage, String s) throws Exception {
        uploadLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.show();

        textTips.setVisibility(View.GONE);
        cameraImage.setVisibility(View.GONE);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public LayoutAddCarCertificateImgBinding binding;

        public ImageViewHolder(@NonNull LayoutAddCarCertificateImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
