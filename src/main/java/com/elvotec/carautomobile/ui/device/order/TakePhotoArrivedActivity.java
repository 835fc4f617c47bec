/*
 * Shows one device order's details and handles its arrival-photo check, either as a first
 * submission or as a review of an earlier one. The intent's VIEW_TYPE and "check" extras decide
 * whether order details or check details are loaded, and that response decides which photos, tip
 * panel and submit action are shown. Picked photos go into imageBeans, upload one by one, and
 * change status through upload callbacks. The grid adapter redraws from that list. A submit only
 * goes out once every locally picked photo has reached STATUS_OK, and it sends their stored names
 * as a JSON array.
 */
package com.elvotec.carautomobile.ui.device.order;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.BaseLocalActivity;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.dialog.NormalDialog;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.device.GlideImageEngine;
import com.elvotec.carautomobile.ui.device.model.CheckDetails;
import com.elvotec.carautomobile.ui.device.model.DeviceOrderBean;
import com.elvotec.carautomobile.ui.home.ViewImageDeleteDialog;
import com.elvotec.carautomobile.utils.DateUtil;
import com.elvotec.carautomobile.utils.GlideRoundTransform;
import com.elvotec.carautomobile.utils.SimpleOssListener;
import com.elvotec.carautomobile.utils.SimpleResponse;
import com.elvotec.carautomobile.utils.TextUtil;
import com.elvotec.carautomobile.utils.ToastUtils;
import com.elvotec.carautomobile.utils.UpLoadFileUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class TakePhotoArrivedActivity extends BaseLocalActivity {
    @BindView(R.id.rv_image_list)
    RecyclerView rvImageList;
    @BindView(R.id.tv_requier_device_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_car_type_name)
    TextView tvCarTypeName;
    @BindView(R.id.tv_upload_warning)
    TextView tvWarning;
    @BindView(R.id.time_text)
    TextView time_text;
    @BindView(R.id.dis_address)
    TextView dis_address;
    @BindView(R.id.oder_number_text)
    TextView oder_number_text;
    @BindView(R.id.work_content_text)
    TextView work_content_text;
    @BindView(R.id.work_type)
    TextView work_type;
    @BindView(R.id.txtCancel)
    TextView tvCancel;
    @BindView(R.id.layout_bottom)
    ViewGroup layoutBottom;
    @BindView(R.id.layout_tip_result)
    ViewGroup layoutResult;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Read from the intent in initLayout, defaulting to VIEW_TYPE_ARRIVED. It decides which detail
     * request runs, and whether the image viewer allows deleting.
     */
    public int viewType = 1;
    public static final int VIEW_TYPE_ARRIVED = 1;
    public static final int VIEW_TYPE_CHECK = 2;
    public static final String VIEW_TYPE = "VIEW_TYPE";
    /**
     * Filled only after checkDeviceDetail returns code 1. Cancel, resubmit and the
     * delete-permission check all read its id or status.
     */
    private CheckDetails checkDetails;
    NormalDialog cancelDialog;

    /**
     * One grid cell. A bean whose localPath and remotePath are both empty is the "add picture"
     * placeholder. A picked photo has a localPath. A photo loaded from check details has only a
     * remotePath. name is the value sent to the server as "image".
     */
    public class ImageBean {
        public String localPath = "";
        public String remotePath = "";
        public String name = "";
        public int status = STATUS_READY;

        public ImageBean(String localPath) {
            this.localPath = localPath;
        }

        public ImageBean(String localPath, String remotePath, int status) {
            this.localPath = localPath;
            this.remotePath = remotePath;
            this.status = status;
        }
    }

    private BaseQuickAdapter<ImageBean, BaseViewHolder> mImageAdapter;

    /**
     * Upload states. New beans start as READY, become UPLOADING on the first progress callback,
     * then end as OK or ERROR. The grid shows the loading or error overlay from this value.
     */
    private final int STATUS_OK = 1;
    private final int STATUS_ERROR = 2;
    private final int STATUS_READY = 3;
    private final int STATUS_UPLOADING = 4;
    /**
     * Upper limit on real photos. getItemCount and the picker's maxSelectable both use it.
     */
    private final int MAX_VALUE = 6;


    /**
     * When editing is allowed, the last entry is the empty placeholder bean. Code that inserts
     * photos or skips the last index depends on this.
     */
    private List<ImageBean> imageBeans = new ArrayList<>();


    private ViewImageDeleteDialog viewImagesDialog;

    @Override
    public int setContentLayout() {
        return R.layout.activity_take_photo_arrived;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        super.initData();

        setStatusBarColor(R.color.color_f5f5f5);
        // The warning text is a glyph from the asset icon font, so the font must be set on the
        // view before the glyph string.
        Typeface iconFont = Typeface.createFromAsset(getAssets(), "iconfont.ttf");
        tvWarning.setTypeface(iconFont);
        tvWarning.setText(getString(R.string.icon_warning));

        initLayout();
    }

    private void initLayout() {
        // Read before initImageList so the adapter's click handling sees the right mode.
        viewType = getIntent().getIntExtra(VIEW_TYPE, VIEW_TYPE_ARRIVED);
        initImageList();
        tvSubmit.setOnClickListener(v -> submitData());
        if (viewType == VIEW_TYPE_ARRIVED) {
            layoutBottom.setVisibility(View.VISIBLE);
            // In arrived mode, "check" == 1 loads an existing check record instead of the order.
            // orderDetail then stays null, so the default submit listener returns early. Only the
            // resubmit listener set in initOderCheckDetailInfo can send anything.
            int check = getIntent().getIntExtra("check", 0);
            if (check == 1) {
                getOrderCheckDeviceDetail();
            } else {
                getOrderDetail();
            }
        } else if (viewType == VIEW_TYPE_CHECK) {
            txtTitle.setText("验收详情");
            getOrderCheckDeviceDetail();

        }
    }

    /**
     * Asks the server to withdraw the pending check. The server's message is shown whatever the
     * result, and the screen closes only on code 1.
     */
    private void cancelDeviceCheck() {
        showTransLoadingView();
        apis.cancelCheckDevice(token, checkDetails.getId() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleResponse<ResultBean>(compositeDisposable) {
                    @Override
                    public void onNext(ResultBean resultBean) {
                        hideTransLoadingView();
                        showToast(resultBean.getMsg());
                        if (resultBean.getCode() == 1) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideTransLoadingView();
                        showToast(e.getMessage());
                    }
                });

    }

    /**
     * Resubmits photos for a rejected or reset check. Only beans with a remotePath go into the
     * payload, as {"image": name} objects, and every picked bean must be uploaded first.
     */
    private void reSubmitData() {
        // A size of 1 means only the placeholder is present.
        if (imageBeans.size() == 1) {
            ToastUtils.showToast(this, "请上传图片..");
            return;
        }

        JSONArray array = new JSONArray();
        // the last item is the "add picture" placeholder
        for (int i = 0; i < imageBeans.size() - 1; i++) {
            ImageBean imageBean = imageBeans.get(i);
            // Only photos picked on this device are checked for upload state. Beans loaded from
            // the server are created as STATUS_OK. Example: a list of [remote, local(ERROR),
            // placeholder] stops at the second photo and names it in the toast.
            if (!imageBean.localPath.equals("")) {
                if (imageBean.status != STATUS_OK) {
                    ToastUtils.showToast(this, "第" + (i + 1) + "张图片未上传成功,请重试");
                    return;
                }
            }

            if (!imageBean.remotePath.equals("")) {
                JSONObject object = new JSONObject();
                object.put("image", imageBean.name);
                array.add(object);
            }

        }

        showTransLoadingView();
        String images = array.toJSONString();
        apis.editCheckDevice(token, images, checkDetails.getId() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleResponse<ResultBean>(compositeDisposable) {
                    @Override
                    public void onNext(ResultBean resultBean) {
                        hideTransLoadingView();
                        if (resultBean.getCode() == 1) {
                            onSubmitSuccess();
                            finish();
                        } else {
                            showToast(resultBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideTransLoadingView();
                        showToast(e.getMessage());
                    }
                });
    }

    /**
     * First submission of arrival photos for the order. It needs orderDetail to have loaded and at
     * least one real photo. It sends every bean before the placeholder, keyed by the order's main
     * id.
     */
    private void submitData() {
        if (orderDetail == null) {
            return;
        }
        if (imageBeans.size() == 1) {
            ToastUtils.showToast(this, "请上传图片..");
            return;
        }

        JSONArray array = new JSONArray();
        // the last item is the "add picture" placeholder
        for (int i = 0; i < imageBeans.size() - 1; i++) {
            ImageBean imageBean = imageBeans.get(i);
            if (!imageBean.localPath.equals("")) {
                if (imageBean.status != STATUS_OK) {
                    ToastUtils.showToast(this, "第" + (i + 1) + "张图片未上传成功,请重试");
                    return;
                }
            }

            // Unlike reSubmitData, nothing is filtered by remotePath here. In this mode every bean
            // before the placeholder was picked locally and passed the status check above.
            JSONObject object = new JSONObject();
            object.put("image", imageBean.name);
            array.add(object);
        }

        showTransLoadingView();
        String images = array.toJSONString();
        apis.checkDevice(token, images, orderDetail.getOrder_main_id() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleResponse<ResultBean>(compositeDisposable) {
                    @Override
                    public void onNext(ResultBean resultBean) {
                        hideTransLoadingView();
                        if (resultBean.getCode() == 1) {
                            onSubmitSuccess();
                            finish();
                        } else {
                            showToast(resultBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideTransLoadingView();
                        showToast(e.getMessage());
                    }
                });
    }

    /**
     * Opens the result screen with a success title and a "wait for review" subtitle. The callers
     * then finish this activity.
     */
    private void onSubmitSuccess() {
        Intent intent = new Intent(this, TipResultActivity.class);
        TipResultActivity.TipInfo tipInfo = new TipResultActivity.TipInfo();
        tipInfo.title = "提交成功";
        tipInfo.subTitle = "请等待项目对设备进行验收";
        tipInfo.showBack = true;
        intent.putExtra("info", tipInfo);
        startActivity(intent);
    }

    private void initImageList() {
        // Three-column grid. Each cell's layout is item_image_take, with overlays for uploading
        // and error.
        rvImageList.setLayoutManager(new GridLayoutManager(this, 3));
        (mImageAdapter = new BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.item_image_take, imageBeans) {
            @Override
            protected void convert(BaseViewHolder helper, ImageBean item) {
                ImageView imageView = helper.itemView.findViewById(R.id.iv_container);
                String path;
                // A local file is shown before the remote URL, so a freshly picked photo does not
                // flicker while it uploads. If both are empty, the cell is the add icon.
                if (item.localPath.equals("")) {
                    path = item.remotePath;
                } else {
                    path = item.localPath;
                }

                if (!path.equals("")) {
                    // Rounded corners of 10 through GlideRoundTransform, plus a 300 ms cross-fade.
                    RequestOptions options = new RequestOptions()
                            .transform(new GlideRoundTransform(mContext, 10))
                            .dontAnimate()
                            .skipMemoryCache(false);

                    Log.d(TAG, "convert: path:" + item);
                    DrawableCrossFadeFactory drawableCrossFadeFactory =
                            new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
                    Glide.with(mContext)
                            .load(path)
                            .transition(DrawableTransitionOptions.with(drawableCrossFadeFactory))
                            .apply(options)
                            .into(imageView);
                } else {
                    imageView.setImageResource(R.drawable.icon_picture_add);
                }

                if (item.status == STATUS_ERROR) {
                    helper.setVisible(R.id.upload_loading, false);
                    helper.setVisible(R.id.upload_error, true);
                } else if (item.status == STATUS_UPLOADING) {
                    helper.setVisible(R.id.upload_error, false);
                    helper.setVisible(R.id.upload_loading, true);
                } else if (item.status == STATUS_OK || item.status == STATUS_READY) {
                    helper.setVisible(R.id.upload_loading, false);
                    helper.setVisible(R.id.upload_error, false);
                }

                // Makes the error overlay a child click target. The child-click listener below
                // turns that tap into a retry of the upload.
                helper.addOnClickListener(R.id.upload_error);
            }

            // With MAX_VALUE 6: six photos plus the placeholder is size 7, so 6 cells show and the
            // placeholder is hidden. Five photos plus the placeholder is size 6, and all 6 cells
            // show, the add button included.
            @Override
            public int getItemCount() {
                // hide the placeholder once the maximum number of images is reached
                return imageBeans.size() > MAX_VALUE ? imageBeans.size() - 1 : imageBeans.size();
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            ImageBean imageBean = imageBeans.get(position);
            // Tapping the placeholder opens the picker. Tapping any real photo opens the viewer
            // instead.
            if (imageBean.remotePath.equals("") && imageBean.localPath.equals("")) {
                Set<MimeType> types = new HashSet<>();
                types.add(MimeType.JPEG);
                types.add(MimeType.PNG);
                types.add(MimeType.BMP);
                types.add(MimeType.WEBP);
                MimeType.ofImage();
                Matisse.from(this)
                        .choose(types, false)
                        .countable(true)
                        .theme(R.style.Matisse_Zhihu)
                        .capture(true)
                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))
                        .captureStrategy(
                                new CaptureStrategy(true, "com.elvotec.carautomobile.fileprovider"))
                        .maxSelectable(MAX_VALUE - imageBeans.size() + 1)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideImageEngine())
                        .forResult(REQUEST_CODE_CHOOSE);
            } else {

                // The viewer gets each photo's displayed path, in list order. The placeholder has
                // no path and is left out.
                List<String> paths = new ArrayList<>();
                for (ImageBean bean : imageBeans) {
                    String imagePath;
                    if (bean.localPath.equals("")) {
                        imagePath = bean.remotePath;
                    } else {
                        imagePath = bean.localPath;
                    }

                    if (!imagePath.equals("")) {
                        paths.add(imagePath);
                    }
                }
                viewImagesDialog = new ViewImageDeleteDialog(this, paths,
                        deletedPath -> {
                            // Removes only the first bean whose local or remote path matches. If
                            // the same path appears twice, one copy is kept.
                            Iterator<ImageBean> iterator = imageBeans.iterator();
                            while (iterator.hasNext()) {
                                ImageBean bean = iterator.next();
                                if (bean.localPath.equals(deletedPath) || bean.remotePath.equals(deletedPath)) {
                                    iterator.remove();
                                    break;
                                }
                            }
                            mImageAdapter.notifyDataSetChanged();
                        });

                // Deletion is allowed when first submitting, or when reviewing a check whose
                // status is 2 or 3. Those are the states in which initOderCheckDetailInfo enables
                // resubmitting.
                boolean isCanDelete = false;
                if (viewType == VIEW_TYPE_ARRIVED) {
                    isCanDelete = true;
                } else if (viewType == VIEW_TYPE_CHECK && checkDetails.getStatus() == 2) {
                    isCanDelete = true;
                } else if (viewType == VIEW_TYPE_CHECK && checkDetails.getStatus() == 3) {
                    isCanDelete = true;
                }
                viewImagesDialog.isCanDeleteImage(isCanDelete);
                viewImagesDialog.show();
            }
        });

        // Reached only from the error overlay, so it retries the upload for that photo.
        mImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ImageBean imageBean = imageBeans.get(position);
            uploadImage(imageBean);
        });
        rvImageList.addItemDecoration(new GridSpacingItemDecoration(3, 10, false));
        rvImageList.setAdapter(mImageAdapter);
    }

    private static final int REQUEST_CODE_CHOOSE = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each chosen path is inserted just before the placeholder and starts uploading at once.
        // The list is redrawn once after the loop.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> selectedPaths = Matisse.obtainPathResult(data);
            for (String path : selectedPaths) {
                Log.d(TAG, "onActivityResult: path:" + path);
                ImageBean imageBean = new ImageBean(path);
                imageBeans.add(imageBeans.size() - 1, imageBean);
                uploadImage(imageBean);
            }
            mImageAdapter.notifyDataSetChanged();
        }
    }


    private void getOrderDetail() {
        // Both requests read the same ORDER_ID extra, defaulting to 0. Here it is sent as an int,
        // and in getOrderCheckDeviceDetail as a string.
        int orderId = getIntent().getIntExtra(DeviceOrderDetailActivity.ORDER_ID, 0);
        apis.getDeviceOrderDetail(token, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleResponse<ResultBean<DeviceOrderBean>>(compositeDisposable) {
                    @Override
                    public void onNext(ResultBean<DeviceOrderBean> resultBean) {
                        // A non-success code or a network error closes the screen, because nothing
                        // on it works without the order.
                        if (resultBean.getCode() != 1) {
                            showToast(resultBean.getMsg());
                            finish();
                        } else {
                            orderDetail = resultBean.getData();
                            initOderInfo();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                        finish();
                    }
                });
    }

    private DeviceOrderBean orderDetail;

    /**
     * Loads an existing check record. A loading overlay covers the screen until the reply arrives,
     * and any failure closes the activity.
     */
    private void getOrderCheckDeviceDetail() {
        showTransLoadingView();
        int id = getIntent().getIntExtra(DeviceOrderDetailActivity.ORDER_ID, 0);
        apis.checkDeviceDetail(token, id + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleResponse<ResultBean<CheckDetails>>(compositeDisposable) {
                    @Override
                    public void onNext(ResultBean<CheckDetails> resultBean) {
                        hideTransLoadingView();
                        if (resultBean.getCode() != 1) {
                            showToast(resultBean.getMsg());
                            finish();
                        } else {
                            checkDetails = resultBean.getData();
                            initOderCheckDetailInfo();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideTransLoadingView();
                        showToast(e.getMessage());
                        finish();
                    }
                });
    }


    private void initOderInfo() {
        // Adds the placeholder before the first redraw, so the grid shows the add button as its
        // only cell.
        imageBeans.add(new ImageBean(""));
        oder_number_text.setText(orderDetail.getOrder_no());

        // Copies the order number to the clipboard.
        findViewById(R.id.txtCopy).setOnClickListener(v -> TextUtil.copyToClipboard(getContext(), orderDetail.getOrder_no()));
        work_type.setText(orderDetail.getWorkload_text());
        time_text.setText(orderDetail.getWork_start_time_text());
        dis_address.setText(orderDetail.getFinishing_point());
        work_content_text.setText(orderDetail.getContent());
        work_type.setText(orderDetail.getWorkload_text());
        tvCarNumber.setText(orderDetail.getRequire_car_num() + "台");
        tvCarTypeName.setText(orderDetail.getCar_category_text());
        mImageAdapter.notifyDataSetChanged();
    }


    /**
     * Binds the check record's order fields, loads its stored photos as already-uploaded beans,
     * and then changes the screen to match the check status.
     */
    private void initOderCheckDetailInfo() {
        oder_number_text.setText(checkDetails.getOrder_no());
        work_type.setText(checkDetails.getWorkload_text());
        time_text.setText(checkDetails.getWork_start_time_text());
        dis_address.setText(checkDetails.getFinishing_point());
        work_content_text.setText(checkDetails.getContent());
        work_type.setText(checkDetails.getWorkload_text());
        tvCarNumber.setText(checkDetails.getRequire_car_num() + "台");
        tvCarTypeName.setText(checkDetails.getCar_category_text());

        TextView txtTip1 = findViewById(R.id.tv_tip_title);
        TextView txtTip2 = findViewById(R.id.tv_tip_subtitle);
        ImageView imgTip = findViewById(R.id.iv_tip_icon);

        for (String path : checkDetails.getImages()) {
            ImageBean imageBean = new ImageBean("", path, STATUS_OK);
            // The submit payload needs the stored object name rather than the full URL, so a fixed
            // URL prefix is cut from the path. A path without that prefix is kept unchanged.
            imageBean.name = path.replace("https://img.photos.example/", "");
            Log.d(TAG, "initOderCheckDetailInfo:imageBean.name= " + imageBean.name);
            // Empty entries in the image list are skipped. They would look like the placeholder.
            if (!TextUtils.isEmpty(path)) {
                imageBeans.add(imageBean);
            }
        }

        // The statuses handled are 0 (waiting for review), 1 (passed), 2 (rejected) and 3. Only 2
        // and 3 add a placeholder and allow resubmitting. Any other value keeps the loaded photos
        // with no extra controls.
        switch (checkDetails.getStatus()) {
            case 0:
                layoutResult.setVisibility(View.VISIBLE);
                txtTip1.setText("等待项目确认验收");
                txtTip2.setText("项目会尽快确认您提交验收申请");
                tvCancel.setVisibility(View.VISIBLE);
                // Withdrawing needs confirmation. The dialog is built on first use and reused
                // after that, and confirming it calls cancelDeviceCheck.
                tvCancel.setOnClickListener(v -> {
                    if (cancelDialog == null) {
                        cancelDialog = new NormalDialog(this, "撤销后之前提交的照片会不做保留 是否继续?");
                        cancelDialog.setOnSelectedListener(this::cancelDeviceCheck);
                    }
                    cancelDialog.show();
                });
                layoutBottom.setVisibility(View.GONE);
                tvWarning.setVisibility(View.GONE);
                imgTip.setImageResource(R.drawable.icon_check_device_wait);
                break;
            case 1:
                layoutResult.setVisibility(View.VISIBLE);
                txtTip1.setText("验收通过");
                txtTip2.setText("恭喜你！设备验收审核通过");
                tvWarning.setVisibility(View.GONE);
                imgTip.setImageResource(R.drawable.icon_check_device_success);
                layoutBottom.setVisibility(View.GONE);
                break;
            case 2:
                layoutResult.setVisibility(View.VISIBLE);
                // Added after the loaded photos, so the rejected set can be added to or trimmed
                // before it is resubmitted.
                imageBeans.add(new ImageBean(""));
                txtTip1.setText("驳回原因");
                txtTip2.setText(checkDetails.getReject_reason());
                imgTip.setImageResource(R.drawable.icon_check_device_reject);
                layoutBottom.setVisibility(View.VISIBLE);
                tvSubmit.setText("重新提交");
                tvSubmit.setOnClickListener(v -> reSubmitData());
                break;
            case 3:
                // Status 3 drops the photos just loaded and starts again from an empty grid.
                imageBeans.clear();
                imageBeans.add(new ImageBean(""));
                layoutBottom.setVisibility(View.VISIBLE);
                tvSubmit.setOnClickListener(v -> reSubmitData());
                break;
            default:
                break;
        }
        mImageAdapter.notifyDataSetChanged();
    }


    private void uploadImage(ImageBean imageBean) {
        File file = new File(imageBean.localPath);
        String daily = DateUtil.currentFormatDate("yyyyMMdd");
        String objectName = "car_company/car/" + daily + "/" + file.getName();

        UpLoadFileUtil.uploadFile(objectName, imageBean.localPath, new SimpleOssListener() {
            @Override
            public void onError(String message) {
                imageBean.status = STATUS_ERROR;
                // Every callback changes the bean first, then redraws through runOnUiThread, so
                // the adapter is only touched on the main thread.
                runOnUiThread(() -> mImageAdapter.notifyDataSetChanged());
            }

            @Override
            public void onProgress(String message) {
                // Progress may arrive many times. Only the first one changes the status and
                // redraws.
                if (imageBean.status != STATUS_UPLOADING) {
                    imageBean.status = STATUS_UPLOADING;
                    runOnUiThread(() -> mImageAdapter.notifyDataSetChanged());
                }

            }

            @Override
            public void onFailed(String message) {
                imageBean.status = STATUS_ERROR;
                runOnUiThread(() -> mImageAdapter.notifyDataSetChanged());
            }

            @Override
            public void onComplete(String message, String remotePath) {
                // The stored name is the object name built above, not remotePath. The submit
                // payload sends this name.
                imageBean.remotePath = remotePath;
                imageBean.name = objectName;
                imageBean.status = STATUS_OK;
                runOnUiThread(() -> {
                    showToast("上传成功");
                    mImageAdapter.notifyDataSetChanged();
                });

            }
        });
    }

}
