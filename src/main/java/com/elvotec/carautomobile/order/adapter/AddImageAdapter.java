/*
 * Drives an image grid where the user adds, replaces, previews, deletes and uploads photos.
 * imageList holds the real entries, whose type is anything but -1, and the lists built by
 * removeImage and appendSelected end with one placeholder entry of type -1 while fewer than
 * maxCount real images remain; that entry renders as the add button. Every list change goes
 * through setData, which recounts the real images, publishes the count on LiveDataBus and rebinds
 * every row. Binding starts an upload for any entry that has a file but no file id, and the upload
 * callbacks switch to the main thread before writing the server id, or "Error", back into the
 * entry.
 */
package com.elvotec.carautomobile.order.adapter;

import util.DensityUtils;
import util.ImageLoader;
import util.LiveDataBus;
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

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.elvotec.carautomobile.databinding.LayoutAddImgBinding;
import com.elvotec.carautomobile.databinding.LayoutAddPlaceholderBinding;
import com.elvotec.carautomobile.order.data.entity.ImageEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import picture.ImagePreview;
import picture.PictureSelectorHelper;
import upload.UploadManager;

public class AddImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<ImageEntity> imageList = new ArrayList<>();
    /**
     * Upper limit on real images; the placeholder is added only while the count is below it.
     */
    public int maxCount = 10;

    public AddImageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // A type of -1 marks the placeholder (view type 2); every other type is a real image (view
        // type 1), which onCreateViewHolder maps to ImageViewHolder.
        if (imageList.get(position).getType() == -1) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 1) {
            final ImageViewHolder imageHolder = (ImageViewHolder) holder;
            final ImageEntity image = imageList.get(position);
            ImageLoader.loadImage(context, image.getFile(), imageHolder.binding.roundImage);

            // Uploads automatically only when there is a local file and no file id yet. A success
            // or a failure both set a non-empty file id, so later rebinds do not upload again, and
            // a retry happens only through a tap on rlUpload.
            if (TextUtils.isEmpty(image.getFileId()) && !TextUtils.isEmpty(image.getFile())) {
                uploadImage(imageHolder.binding.rlUpload,
                        imageHolder.binding.ivCarema,
                        imageHolder.binding.cpProgresBar,
                        imageHolder.binding.textTips,
                        imageHolder.binding.delete,
                        position);
            }

            // The lambdas capture the position at bind time; setData calls notifyDataSetChanged,
            // so every row is rebound and gets fresh positions after each list change.
            imageHolder.binding.roundImage.setOnClickListener(v ->
                    previewImage(image, position, imageHolder, v));

            imageHolder.binding.delete.setOnClickListener(v ->
                    removeImage(image, v));

            imageHolder.binding.ivCarema.setOnClickListener(v ->
                    pickPicture(position, imageHolder, v));

            imageHolder.binding.rlUpload.setOnClickListener(v ->
                    retryUpload(imageHolder, position, v));

        } else {
            final PlaceholderViewHolder placeholderViewHolder = (PlaceholderViewHolder) holder;
            placeholderViewHolder.binding.cameraItem.setOnClickListener(v -> pickImages(v));
        }
    }

    private void pickImages(View v) {
        // Starts from the current real images with the placeholder filtered out, so the picker's
        // results are appended after them and a new placeholder is added only if room remains.
        List<ImageEntity> data = new ArrayList<>();
        Observable.fromIterable(imageList)
                .filter(imageEntity -> isPicture(imageEntity))
                .subscribe(imageEntity -> addItemTo(data, imageEntity));
        // imageList.size() counts the placeholder, and the +1 offsets it. For example, 3 images
        // plus the placeholder give size 4, so 10 - 4 + 1 = 7 more may be picked, for 10 in total.
        PictureSelectorHelper.getInstance(context).startNinePictureSelector(selected -> {
            appendSelected(data, selected);
        }, maxCount - imageList.size() + 1);
    }

    private void previewImage(ImageEntity image, int position, ImageViewHolder imageHolder, View v) {
        // Entries without a local path have nothing to preview.
        if (!TextUtils.isEmpty(image.getFile())) {
            ImagePreview.startPreview(context, imageList.get(position).getFile(),
                    imageHolder.binding.roundImage);
        }
    }

    private void removeImage(ImageEntity image, View v) {
        // Rebuilds the list instead of removing in place, so the placeholder can be re-added after
        // the removal.
        List<ImageEntity> data = new ArrayList<>();
        // Keeps every real entry except the removed one, and drops the placeholder.
        Observable.fromIterable(imageList)
                .filter(imageEntity -> isDifferentImage(image, imageEntity))
                .subscribe(imageEntity -> addEntryTo(data, imageEntity));
        // Removing from a full grid brings back the add button. For example, 10 images and no
        // placeholder become 9 images plus the placeholder.
        if (data.size() < maxCount) {
            data.add(new ImageEntity("", -1));
        }
        setData(data);
    }

    private void appendSelected(List<ImageEntity> data, ArrayList<LocalMedia> selected) {
        for (LocalMedia media : selected) {
            // Non-image media are skipped, the compressed path is used as the file, and new
            // entries get type 2.
            if (PictureMimeType.isHasImage(media.getMimeType())) {
                String path = media.getCompressPath();
                data.add(new ImageEntity(path, 2));
            }
        }
        // For example, 7 existing images plus 3 selected give 10, so no placeholder is added and
        // the add button disappears.
        if (data.size() < maxCount) {
            data.add(new ImageEntity("", -1));
        }
        setData(data);
    }

    private void retryUpload(ImageViewHolder imageHolder, int position, View v) {
        // Re-runs the upload with the same row's views and entry; it is bound to rlUpload, which
        // the failure state leaves visible.
        uploadImage(imageHolder.binding.rlUpload,
                imageHolder.binding.ivCarema,
                imageHolder.binding.cpProgresBar,
                imageHolder.binding.textTips,
                imageHolder.binding.delete,
                position);
    }

    /**
     * Replaces the picture of an existing entry instead of adding a new one.
     */
    private void pickPicture(int position, ImageViewHolder imageHolder, View v) {
        PictureSelectorHelper.getInstance(context).startPictureSelector(path -> {
            onImageSelected(position, imageHolder, path);
        });
    }

    private void onImageSelected(int position, ImageViewHolder imageHolder, String path) {
        // Overwrites the file of the entry in place, shows it right away, then uploads it; the
        // upload result sets the entry's file id again.
        imageList.get(position).setFile(path);
        ImageLoader.loadImage(context, path, imageHolder.binding.roundImage);
        LayoutAddImgBinding binding = imageHolder.binding;
        uploadImage(binding.rlUpload,
                binding.ivCarema,
                binding.cpProgresBar,
                binding.textTips,
                binding.delete,
                position);
    }

    /**
     * Returns the adapter's own list, placeholder included, not a copy; direct changes to it skip
     * updateCount and notifyDataSetChanged.
     */
    public List<ImageEntity> getData() {
        return imageList;
    }

    /**
     * Copies the given entries into imageList, so the caller's list and the adapter's list stay
     * separate. It then republishes the count and rebinds every row, which is also what starts
     * uploads for new entries.
     */
    public void setData(List<ImageEntity> data) {
        imageList.clear();
        imageList.addAll(data);
        updateCount();
        notifyDataSetChanged();
    }

    @SuppressLint("CheckResult")
    public final void updateCount() {
        // fromIterable runs synchronously on the calling thread, so the count reflects imageList
        // as it is right now; the placeholder is excluded.
        Observable.fromIterable(imageList)
                .filter(imageEntity -> isPictureItem(imageEntity))
                .count()
                .subscribe(count -> {
                    postImageCount(count);
                });
    }

    public final void uploadImage(RelativeLayout uploadLayout,
                             ImageView cameraImage,
                             ContentLoadingProgressBar progressBar,
                             TextView tipsText,
                             ImageView deleteImage,
                             int position) {
        // The emitted value is ignored; the hop through io and back to the main thread makes
        // showLoading run on the main thread after the current call returns.
        Observable.just("begin")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> showLoading(uploadLayout,
                        progressBar,
                        tipsText,
                        cameraImage,
                        deleteImage,
                        s));

        // Result callbacks are moved to the main thread before they touch views; the entry is
        // captured now and its current position is looked up when the result arrives.
        final ImageEntity entry = imageList.get(position);
        // putImage is called right away with the entry's current file; the loading state above may
        // be applied after the request has started.
        UploadManager.getInstance(context).putImage(entry.getFile(),
                new UploadManager.UploadCallback() {
                    @Override
                    @SuppressLint("CheckResult")
                    public void onFail() {
                        Logger2.D("onFail");
                        Observable.just("onFail")
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(s -> showUploadFailure(progressBar,
                                        tipsText,
                                        uploadLayout,
                                        cameraImage,
                                        deleteImage,
                                        imageList.indexOf(entry),
                                        s));
                    }

                    @Override
                    @MainThread
                    public void OnSuccess(String fileId) {
                        Logger2.D("OnSuccess:" + fileId);
                        Observable.just(fileId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(s -> showUploadSuccess(progressBar,
                                        uploadLayout,
                                        tipsText,
                                        cameraImage,
                                        deleteImage,
                                        imageList.indexOf(entry),
                                        fileId,
                                        s));
                    }
                });
    }

    // 显示加载进度条
    public static void showLoading(RelativeLayout uploadLayout, ContentLoadingProgressBar progressBar, TextView tipsText,
                            ImageView cameraImage, ImageView deleteImage, String x) throws Exception {
        // Hides the camera and delete buttons while uploading, so the entry cannot be replaced or
        // removed in the middle of an upload.
        uploadLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.show();
        tipsText.setVisibility(View.GONE);
        cameraImage.setVisibility(View.GONE);
        deleteImage.setVisibility(View.GONE);
    }

    private void showUploadFailure(
            ContentLoadingProgressBar progressBar,
            TextView tipsText,
            RelativeLayout uploadLayout,
            ImageView cameraImage,
            ImageView deleteImage,
            int position, String s) throws Exception {
        progressBar.hide();
        // Leaves uploadLayout visible with the tips text, so the user can tap it to call
        // retryUpload.
        tipsText.setVisibility(View.VISIBLE);
        uploadLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        cameraImage.setVisibility(View.VISIBLE);
        deleteImage.setVisibility(View.VISIBLE);
        // indexOf gives -1 once the entry is no longer in the list, for example after it was
        // deleted during the upload; then only the views are updated.
        if (position >= 0) {
            // Marking the entry with a non-empty id stops onBindViewHolder from uploading it again
            // by itself.
            imageList.get(position).setFileId("Error");
        }
    }

    private void showUploadSuccess(
            ContentLoadingProgressBar progressBar,
            RelativeLayout uploadLayout,
            TextView tipsText,
            ImageView cameraImage,
            ImageView deleteImage,
            int position,
            String fileId, String s) throws Exception {
        progressBar.hide();
        progressBar.setVisibility(View.GONE);
        // Hides the whole overlay, including the retry target, once the file has a server id.
        uploadLayout.setVisibility(View.GONE);
        tipsText.setVisibility(View.GONE);
        cameraImage.setVisibility(View.VISIBLE);
        deleteImage.setVisibility(View.VISIBLE);
        // Stores the server id on the uploaded entry if it is still in the list.
        if (position >= 0) {
            imageList.get(position).setFileId(fileId);
        }
        Logger2.D("UpLoadImageId:" + fileId);
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public static boolean isPictureItem(ImageEntity imageEntity) throws Exception {
        // Identical to isPicture; both are true for every entry except the placeholder.
        return imageEntity.getType() != -1;
    }

    /**
     * Declared to throw Exception, which RxJava's Predicate and Consumer allow, so it can be
     * called from their lambdas.
     */
    public static boolean isPicture(ImageEntity imageEntity) throws Exception {
        return imageEntity.getType() != -1;
    }

    public static boolean isDifferentImage(ImageEntity image, ImageEntity imageEntity) throws Exception {
        // Compares by reference, so only the exact object that was tapped is dropped, and the
        // placeholder is always dropped.
        return imageEntity != image &&
                imageEntity.getType() != -1;
    }

    public static void addItemTo(List<ImageEntity> data, ImageEntity item) throws Exception {
        // Used by pickImages; behaves the same as addEntryTo.
        data.add(item);
    }

    public static void addEntryTo(List<ImageEntity> data, ImageEntity imageEntity) throws Exception {
        data.add(imageEntity);
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public LayoutAddImgBinding binding;

        public ImageViewHolder(LayoutAddImgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Posted so that the width is read after the view has been measured, not in the
            // constructor, where it is still 0.
            binding.getRoot().post(this::adjustHeight);
        }

        private void adjustHeight() {
            int agree = 1;
            DensityUtils.calcuAdersHeight(binding.getRoot(), agree,
                    binding.getRoot().getWidth());
        }
    }

    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public LayoutAddPlaceholderBinding binding;

        public PlaceholderViewHolder(LayoutAddPlaceholderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().post(this::adjustHeight);
        }

        private void adjustHeight() {
            int agree = 1;
            DensityUtils.calcuAdersHeight(binding.getRoot(), agree,
                    binding.getRoot().getWidth());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 1 produces a placeholder holder.
        if (viewType == 1) {
            LayoutAddImgBinding binding = LayoutAddImgBinding.inflate(LayoutInflater.from(context),
                    parent, false);
            return new ImageViewHolder(binding);

        } else {
            LayoutAddPlaceholderBinding binding = LayoutAddPlaceholderBinding.inflate(
                    LayoutInflater
                    .from(context), parent, false);
            return new PlaceholderViewHolder(binding);
        }
    }

    /* 更新图片数量 */
    public static void postImageCount(Long count) throws Exception {
        Logger2.D("I:" + count);
        // postValue lets the count be published from any thread; subscribers listen on the
        // "LIVE_DATA_BUS_ADD_IMAGE" key.
        LiveDataBus.get().with("LIVE_DATA_BUS_ADD_IMAGE").postValue(count);
    }
}
