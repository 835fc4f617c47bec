/*
 * Collects an enterprise vehicle-certification submission: company name, legal person's name and
 * ID number, a business license photo, front and back ID card photos and an optional car logo.
 * Each photo slot records itself in the static requestCode before the chooser opens. The camera or
 * gallery result comes back through onActivityResult as a local file path, setPictureData turns it
 * into a server key and uploads it, and the listener shows the uploaded image in the slot that
 * requestCode names. save checks the required fields and hands every key to the presenter. The
 * presenter also supplies the registered vehicle list, and, when the "enterprise" extra is "1", a
 * previous certification result that prefills the form.
 */
package com.elvotec.carautomobile.ui.addcar;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.dialog.OrderViewDialog;
import com.elvotec.carautomobile.dialog.UploadImgProgressDialog;
import com.elvotec.carautomobile.listener.OssResultListener;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.RegistrationVehiclesBean;
import com.elvotec.carautomobile.ui.bean.VehicleResultsBean;
import com.elvotec.carautomobile.ui.home.SizeImageActivity;
import com.elvotec.carautomobile.ui.presenter.EnterpriseCompaniesPresenter;
import com.elvotec.carautomobile.ui.view.EnterpriseCompaniesView;
import com.elvotec.carautomobile.ui.widget.ChoosePicturePopupWindow;
import com.elvotec.carautomobile.utils.AndroidUtils;
import com.elvotec.carautomobile.utils.FileUtils;
import com.elvotec.carautomobile.utils.GlideUtils;
import com.elvotec.carautomobile.utils.PhotoUtils;
import com.elvotec.carautomobile.utils.UpLoadFileUtil;
import com.rmondjone.camera.CameraActivity;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.event.MessageEvent;
import com.vs.library.excption.RxAdapter;
import com.vs.library.utils.SPUtils;
import com.vs.library.utils.StringUtils;
import com.wildma.idcardcamera.camera.IDCardCamera;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 车辆认证
 */
public class EnterpriseCompaniesActivity extends BaseMvpActivity<EnterpriseCompaniesPresenter> implements EnterpriseCompaniesView, View.OnClickListener {
    @BindView(R.id.et_car_name)
    EditText et_car_name;
    @BindView(R.id.et_person_name)
    EditText et_person_name;
    @BindView(R.id.et_person_number)
    EditText et_person_number;

    @BindView(R.id.iv_business_license_qx)
    ImageView iv_business_license_qx;
    @BindView(R.id.iv_front_photo_qx)
    ImageView iv_front_photo_qx;
    @BindView(R.id.iv_reverse_photo_qx)
    ImageView iv_reverse_photo_qx;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.lineSubmitSuccess)
    LinearLayout lineSubmitSuccess;
    @BindView(R.id.tv_submit_audit)
    QMUIRoundButton tv_submit_audit;
    @BindView(R.id.rl_addcar_bug)
    RelativeLayout rl_addcar_bug;
    @BindView(R.id.tv_addcar_bug)
    TextView tv_addcar_bug;
    @BindView(R.id.tv_add_car_phone)
    TextView tv_add_car_phone;
    /**
     * Login token from SPUtils; ListData reads it again before each list request, so a token saved
     * later is still picked up.
     */
    String token;
    @BindView(R.id.iv_car_phone)
    ImageView iv_car_phone;


    Intent intent;
    @BindView(R.id.iv_business_license)
    ImageView iv_business_license;//营业执照

    @BindView(R.id.iv_front_photo)
    ImageView iv_front_photo;//身份证正面

    @BindView(R.id.iv_reverse_photo)
    ImageView iv_reverse_photo;//身份证反面

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Rows show the car number, category and rounded side photo; the rows are supplied by
     * updateData.
     */
    private BaseQuickAdapter<RegistrationVehiclesBean, BaseViewHolder> mAdapter;
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    /**
     * Paging arguments for getListData. Nothing here changes them, so every request asks for page
     * 1 with up to 100 vehicles.
     */
    private int page = 1;
    private int per_page = 100;

    /**
     * type "2" is sent unchanged with every submission. The other strings hold form values and the
     * server keys of uploaded images. An empty key means the slot has no image, which both onClick
     * and save test.
     */
    String type = "2";
    String name = "";
    String id_number = "";
    String company_name = "";
    String id_card_front = "";
    String id_card_back = "";
    String business_license = "";
    String enterprise = "";
    String logo_name = "";

    /**
     * 从相册获取照片
     */
    private static final int REQUEST_PHOTO_ALBUM = 1011;
    /**
     * 拍照获取照片
     */
    private static final int REQUEST_TAKE_PICTURE = 1010;

    /**
     * Also passed to CameraActivity as its request code; that result carries the saved file path
     * under KEY_IMAGE_PATH.
     */
    private static final int REQUEST_CROP_PICTURE = 1012;

    /**
     * 暂存拍照图片路径
     */
    private String mCurrentPhotoPath1;
    public static final String KEY_IMAGE_PATH = "imagePath";
    private PopupWindow popupWindow;
    private Uri imageUri;
    /**
     * 拍照输出图片URI
     */
    private Uri outImageUri;

    /**
     * 车标
     */
    private static final int REQUEST_CAR_LOGO_CODE = 1103;

    /**
     * Slot for the next image: 1 is the ID front, 2 the ID back, TYPE_BUSINESS_FRONT (1000) the
     * license and REQUEST_CAR_LOGO_CODE (1103) the logo. Because it is static, every instance of
     * this activity shares it. setPictureData reads it after the picker returns and the upload
     * listener reads it again on completion, so changing it before an upload finishes sends that
     * image to a different slot.
     */
    private static int requestCode;
    private ChoosePicturePopupWindow choosePicturePopupWindow;
    /**
     * Slot code for the business license. The listener's switch matches the literal 1000, so the
     * two values have to stay equal.
     */
    private int TYPE_BUSINESS_FRONT = 1000;

    private boolean teakeType = true;
    /**
     * Key prefix built from the stored last_userId. Each uploaded file's server key is this prefix
     * plus the local file name.
     */
    private String BASE_PATH = "car_company/license/company/" + SPUtils.getInstance(this).getString("last_userId") + "/";
    private UploadImgProgressDialog uploadImgProgressDialog;
    /**
     * Completion is posted with runOnUiThread, so views are only touched on the UI thread.
     * onComplete picks the slot from requestCode, closes the progress dialog and loads the image
     * from the image host prefix plus the key. It also shows that slot's delete icon, except for
     * the logo slot, which has no delete icon.
     */
    OssResultListener listener = new OssResultListener() {
        @Override
        public void onComplete(String key, String path) {
            runOnUiThread(() -> {
                uploadImgProgressDialog.dismiss();
                switch (requestCode) {
                    case 1:
                        String frontImg = "https://img.carrental.example/" + key;
                        iv_front_photo_qx.setVisibility(View.VISIBLE);
                        GlideUtils.loadImageViewTransform(getContext(), frontImg, iv_front_photo,
                                getResources().getDrawable(R.mipmap.icon_front_photo), 8);
                        break;
                    case 2:
                        String backImg = "https://img.carrental.example/" + key;
                        iv_reverse_photo_qx.setVisibility(View.VISIBLE);
                        GlideUtils.loadImageViewTransform(getContext(), backImg, iv_reverse_photo,
                                getResources().getDrawable(R.mipmap.icon_back_photo), 8);
                        break;
                    case 1103:
                        String logo = "https://img.carrental.example/" + key;
                        GlideUtils.loadImageCrop(getContext(), logo, iv_car_phone);
                        break;
                    case 1000:
                        String businessLog = "https://img.carrental.example/" + key;
                        iv_business_license_qx.setVisibility(View.VISIBLE);
                        GlideUtils.loadImageViewTransform(getContext(), businessLog, iv_business_license,
                                getResources().getDrawable(R.mipmap.icon_business_license), 8);
                        break;
                }
            });
        }

        @Override
        public void onFailed(String msg) {
            showFailed();
        }

        @Override
        public void onProgress(String msg) {

        }

        @Override
        public void onCompleteList(List list) {

        }

        @Override
        public void onError(String msg) {
            showFailed();
        }
    };

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }


    @Override
    public int setContentLayout() {
        return R.layout.activity_enterprise_car;
    }

    @Override
    public void initData() {
        // Order matters here: the photo sizes, the adapter and the token have to be ready before
        // the first presenter calls at the end.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(false).navigationBarEnable(false).init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a successful submission, the back arrow first opens the results screen and
                // then still leaves this screen through onBackPressed.
                if (lineSubmitSuccess.getVisibility() == View.VISIBLE) {
                    intent = new Intent(EnterpriseCompaniesActivity.this, VehicleResultsActivity.class);
                    startActivity(intent);
                }
                onBackPressed();
            }
        });

        uploadImgProgressDialog = new UploadImgProgressDialog(this);
        /**
         * 动态设置ImageView 宽高，这个会根据每个手机分辨率不同，最终展现的尺寸是不同的
         */
        setPictureLayoutParams(iv_business_license);
        setPictureLayoutParams(iv_front_photo);
        setPictureLayoutParams(iv_reverse_photo);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        token = SPUtils.getInstance(getContext()).getString("last_token");
        // enterprise is dereferenced below, so callers must pass this extra. The value "1" fetches
        // the earlier certification result to prefill the form.
        enterprise = getIntent().getStringExtra("enterprise");
        dialog = new OrderViewDialog(getContext(), "审核未通过", "抱歉，您的认证资料审核暂未通过。", "查看原因");
        initAdapter();
        if (enterprise.equals("1")) {
            mPresenter.getVehicleResults(token);
        }
        // Initial list load. onResume and the refresh event repeat this same request.
        ListData(page, per_page);


    }

    /**
     * Two photos share a row. The width is half of the window width after 84dp of margins, and the
     * height is three quarters of that width. Example: a 1080px window at 3x density gives 84dp =
     * 252px, so the width is (1080-252)/2 = 414 and the height is 414/4*3 = 103*3 = 309, because
     * the integer division happens first.
     */
    private void setPictureLayoutParams(View iv) {
        //计算ImageView 宽高
        int margin = AndroidUtils.dip2px(this,84);//两边边距
        int imageWidth = (AndroidUtils.getWindowWidth(this) - margin) / 2;
        int imageHeight = imageWidth / 4 * 3;
        iv.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageHeight));
    }

    @OnClick({R.id.iv_business_license, R.id.tv_submit_audit, R.id.iv_front_photo, R.id.iv_reverse_photo, R.id.tv_add_car_phone, R.id.iv_car_phone, R.id.iv_business_license_qx,
            R.id.iv_front_photo_qx, R.id.iv_reverse_photo_qx})
    @Override
    public void onClick(View v) {
        // Tapping an empty slot stores the slot code and opens the chooser. Tapping a filled slot
        // opens SizeImageActivity with the full image address. The _qx icons clear the key and
        // restore the placeholder, so save rejects the form until a new image is chosen.
        switch (v.getId()) {
            case R.id.iv_business_license:
                if (TextUtils.isEmpty(business_license)) {
                    requestCode = TYPE_BUSINESS_FRONT;
                    showChoosePicturePopupWindow();
                } else {
                    intent = new Intent(getContext(), SizeImageActivity.class);
                    intent.putExtra("images", "https://img.carrental.example/" + business_license);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            case R.id.iv_front_photo:
                if (TextUtils.isEmpty(id_card_front)) {
                    requestCode = 1;
                    showChoosePicturePopupWindow();
                } else {
                    intent = new Intent(getContext(), SizeImageActivity.class);
                    intent.putExtra("images", "https://img.carrental.example/" + id_card_front);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            case R.id.iv_reverse_photo:
                if (TextUtils.isEmpty(id_card_back)) {
                    requestCode = 2;
                    showChoosePicturePopupWindow();
                } else {
                    intent = new Intent(getContext(), SizeImageActivity.class);
                    intent.putExtra("images", "https://img.carrental.example/" + id_card_back);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            case R.id.tv_add_car_phone:
                startActivity(new Intent(getContext(), SelectiveTypeActivity.class));
                break;
            case R.id.iv_car_phone:
                requestCode = REQUEST_CAR_LOGO_CODE;
                showChoosePicturePopupWindow();
                break;
            case R.id.iv_business_license_qx:
                business_license = "";
                Glide.with(getContext()).load("").centerCrop().placeholder(R.mipmap.icon_business_license).into(iv_business_license);
                iv_business_license_qx.setVisibility(View.GONE);
                break;
            case R.id.iv_front_photo_qx:
                id_card_front = "";
                Glide.with(getContext()).load("").centerCrop().placeholder(R.mipmap.icon_front_photo).into(iv_front_photo);
                iv_front_photo_qx.setVisibility(View.GONE);
                break;
            case R.id.iv_reverse_photo_qx:
                id_card_back = "";
                Glide.with(getContext()).load("").centerCrop().placeholder(R.mipmap.icon_back_photo).into(iv_reverse_photo);
                iv_reverse_photo_qx.setVisibility(View.GONE);
                break;
            case R.id.tv_submit_audit:
                save();
                break;
            // These ids are not in the @OnClick list; they belong to the chooser popup, which is
            // constructed with this activity. selectPicture(1) opens the album and
            // selectPicture(0) opens the camera.
            case R.id.txtCancel:
                choosePicturePopupWindow.dismiss();
                break;
            case R.id.txtPhotoAlbum:
                selectPicture(1);
                break;
            case R.id.txtTakePicture:
                selectPicture(0);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh popup on each call. A newly inflated copy of this screen's layout serves only
     * as the anchor view.
     */
    private void showChoosePicturePopupWindow() {
        choosePicturePopupWindow = new ChoosePicturePopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_enterprise_car, null);
        choosePicturePopupWindow.showPopupWindow(view);
    }

    /**
     * 设置适配器
     */
    private void initAdapter() {
        // Appending "" to car_number turns a null number into the text "null" instead of passing
        // null to setText.
        mAdapter = new BaseQuickAdapter<RegistrationVehiclesBean, BaseViewHolder>(R.layout.car_list_item) {
            @Override
            protected void convert(BaseViewHolder helper, RegistrationVehiclesBean item) {
                helper.setText(R.id.tv_driver_name, item.getCar_number() + "");
                helper.setText(R.id.tv_driver_type, item.getCar_category());
                ImageView iv_driver_image = (ImageView) helper.itemView.findViewById(R.id.iv_driver_image);
                if (item.getCar_side() != null) {
                    GlideUtils.loadImageRound(EnterpriseCompaniesActivity.this, item.getCar_side(), R.mipmap.img_default_order, iv_driver_image, AndroidUtils.dip2px(EnterpriseCompaniesActivity.this,4));
                }
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 提交车辆审核数据
     */
    private void save() {
        // Fields are checked in screen order, and the first empty one stops submission with a
        // toast. logo_name is optional and is sent as it is.
        company_name = et_car_name.getText().toString();
        if (StringUtils.isNull(company_name)) {
            showToast("车企名称不能为空！");
            return;
        }
        name = et_person_name.getText().toString();
        if (StringUtils.isNull(name)) {
            showToast("法人姓名不能为空！");
            return;
        }
        id_number = et_person_number.getText().toString();
        if (StringUtils.isNull(id_number)) {
            showToast("法人身份证号不能为空！");
            return;
        }

        if (StringUtils.isNull(business_license)) {
            showToast("营业执照不能为空！");
            return;
        }

        if (StringUtils.isNull(id_card_front)) {
            showToast("身份证正面不能为空！");
            return;
        }

        if (StringUtils.isNull(id_card_back)) {
            showToast("身份证反面不能为空！");
            return;
        }

        // The image arguments are server keys, not full addresses.
        mPresenter.getAddCarAuthentication(token, type, name, id_number, company_name, logo_name, id_card_front, id_card_back, business_license);
    }

    /**
     * 提交车辆审核状态
     *
     * @param resultBean
     */
    @Override
    public void getAddCarAuthentication(ResultBean resultBean) {
        // Code 1 means success. The form is swapped for the success panel, and that panel's
        // visibility is what the back arrow checks.
        showToast(resultBean.getMsg());
        if (resultBean.getCode() == 1) {
            lineSubmitSuccess.setVisibility(View.VISIBLE);
            nestedScrollView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        // Reloads the vehicle list each time the screen returns, for example after adding a car in
        // SelectiveTypeActivity.
        ListData(page, per_page);
        super.onResume();

    }


    /**
     * 选择照片方式
     */
    private void showPop(final int type) {
        // A single PopupWindow is reused across calls, but its content is inflated fresh each
        // time. Album picks use type as their request code.
        if (popupWindow == null) {
            popupWindow = new PopupWindow();
        }
        View rootView = LayoutInflater.from(this).inflate(R.layout.pop_choose_img, null);
        //设置PopupWindow的View
        popupWindow.setContentView(rootView);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_add_car, null);
        //拍照
        RelativeLayout camralBtn = (RelativeLayout) rootView.findViewById(R.id.camralBtn);
        //相册选择
        RelativeLayout photoBtn = (RelativeLayout) rootView.findViewById(R.id.photoBtn);
        //取消
        RelativeLayout cancleBtn = (RelativeLayout) rootView.findViewById(R.id.cancleBtn);
        cancleBtn.setOnClickListener(new ClickUtils.OnDebouncingClickListener(true, 300) {
            @Override
            public void onDebouncingClick(View v) {
                popupWindow.dismiss();
            }
        });
        camralBtn.setOnClickListener(new ClickUtils.OnDebouncingClickListener(true, 300) {
            @Override
            public void onDebouncingClick(View v) {
                teakeType = true;
            }
        });
        photoBtn.setOnClickListener(new ClickUtils.OnDebouncingClickListener(true, 300) {
            @Override
            public void onDebouncingClick(View v) {
                teakeType = false;
                //设置Intent的data和type属性
                Intent intent;
                // Below API 19 the picker gets only a MIME type; from API 19 on, the gallery
                // content URI is set together with the type.
                if (Build.VERSION.SDK_INT < 19) {
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_PICK);
                    intent.setType("image/*");
                } else {
                    intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setDataAndType(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                }
                //选择图片
                startActivityForResult(intent, type);
                popupWindow.dismiss();
            }
        });
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 创建图片文件
     *
     * @return
     * @throws IOException
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The name starts with a yyyyMMdd_HHmmss timestamp. createTempFile adds random characters
        // before .png, so two files created in the same second still get different names.
        String imageFileName = timeStamp + "app_image";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".png",         /* suffix */
                storageDir      /* directory */
        );

        //通过getExternalFilesDir()获取Pictures文件夹的位置
        //通过getAbsolutePath() 获取绝对路径
        mCurrentPhotoPath1 = image.getAbsolutePath();
        return image;
    }

    /**
     * The server key is BASE_PATH plus the last path segment. It is stored in the field for the
     * slot named by requestCode, and then the upload starts. Example: ".../IMG_1.png" with
     * requestCode 2 puts BASE_PATH + "IMG_1.png" into id_card_back. If requestCode matches no
     * slot, nothing is uploaded.
     */
    private void setPictureData(String imagePath) {
        String[] split = imagePath.split("/");
        if (requestCode == REQUEST_CAR_LOGO_CODE) {
            logo_name = BASE_PATH + split[split.length - 1];
            breakpointUploadImage(logo_name, imagePath);
        } else if (requestCode == TYPE_BUSINESS_FRONT) {
            business_license = BASE_PATH + split[split.length - 1];
            breakpointUploadImage(business_license, imagePath);
        } else if (requestCode == 1) {
            id_card_front = BASE_PATH + split[split.length - 1];
            breakpointUploadImage(id_card_front, imagePath);
        } else if (requestCode == 2) {
            id_card_back = BASE_PATH + split[split.length - 1];
            breakpointUploadImage(id_card_back, imagePath);
        }
    }

    /**
     * For the camera, the logo and license slots use CameraActivity with REQUEST_CROP_PICTURE,
     * while the ID slots use IDCardCamera with requestCode itself (1 or 2). Album picks always use
     * REQUEST_PHOTO_ALBUM, and the slot is recovered later from requestCode.
     */
    private void selectPicture(int type) {
        if (type == 0) {//拍照
            if (requestCode == REQUEST_CAR_LOGO_CODE) {
                CameraActivity.startMe(this, REQUEST_CROP_PICTURE);
            } else if (requestCode == TYPE_BUSINESS_FRONT) {
                CameraActivity.startMe(this, REQUEST_CROP_PICTURE);
            } else {
                IDCardCamera.create(this).openCamera(requestCode);
            }
        } else {
            if (Build.VERSION.SDK_INT < 19) {
                intent.setAction(Intent.ACTION_PICK);
                intent.setType("image/*");
            } else {
                intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            }
            //选择图片
            startActivityForResult(intent, REQUEST_PHOTO_ALBUM);
        }
        choosePicturePopupWindow.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // IDCardCamera reports its result as resultCode 17 rather than RESULT_OK, so this branch
        // is tested first and ignores the request code.
        if (resultCode == 17) {//身份证相机返回
            //获取图片路径，显示图片
            String path = IDCardCamera.getImagePath(data);
            if (!TextUtils.isEmpty(path)) {
                setPictureData(path);
            }
        } else if (resultCode == Activity.RESULT_OK) {
            //调用系统选照片
            if (requestCode == REQUEST_PHOTO_ALBUM) {
                // The progress dialog is shown here and closed by the upload listener's callbacks.
                uploadImgProgressDialog.show();
                ContentResolver resolver = getContentResolver();
                //照片的原始资源地址
                Uri originalUri = data.getData();
                // The picked image is decoded to a bitmap and saved again through
                // FileUtils.bitmapToFile, so the upload uses that local copy rather than the
                // original file.
                Bitmap bitmap = PhotoUtils.getBitmapFromUri(originalUri, this);//显得到bitmap图片
                File imgFile = FileUtils.bitmapToFile(this, bitmap);   //压缩后保存本地
                //1.拿到图片文件转压缩
                String imagePath = imgFile.getPath();

                if (!TextUtils.isEmpty(imagePath)) {
                    setPictureData(imagePath);
                }
            } else if (requestCode == REQUEST_TAKE_PICTURE) {// 调用相机拍照
                // The photo is cropped into a newly created URI, and the crop result returns under
                // REQUEST_CROP_PICTURE.
                outImageUri = FileUtils.createImageUri(this);
                PhotoUtils.cropPhoto(this, imageUri, outImageUri, REQUEST_CROP_PICTURE);
            } else if (requestCode == REQUEST_CROP_PICTURE) {
                // CameraActivity returns the saved file path under KEY_IMAGE_PATH.
                String imagePath = data.getStringExtra(KEY_IMAGE_PATH);
                File imageFile = new File(imagePath);
                imagePath = imageFile.getPath();
                if (!TextUtils.isEmpty(imagePath)) {
                    uploadImgProgressDialog.show();
                    setPictureData(imagePath);
                }
            }
        }
    }

    /**
     * For one manufacturer, the output is a file URI in the external storage root, named by the
     * current time in milliseconds. For all others, it is the URI of the given file.
     */
    private void setOutImageUri(File imageFile) {
        //小米机型单独处理输出路径
        if (Build.MANUFACTURER.equals("Xiaomi")) {
            outImageUri = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".png");
        } else {
            outImageUri = Uri.fromFile(imageFile);
        }
    }


    /**
     * 上传图片
     *
     * @param imagePath
     */
    public void breakpointUploadImage(String serverPath, String imagePath) {
        // Runs UpLoadFileUtil.uploadFile inside an Observable with RxAdapter's schedulers. The
        // Observable emits no items; results are reported through listener.
        Observable.create((ObservableOnSubscribe<UpLoadFileUtil>) e -> {
            UpLoadFileUtil.uploadFile(serverPath, imagePath, listener);
        }).compose(RxAdapter.schedulersTransformer()).subscribe();
    }


    /**
     * Reads the token again before each request. The "all" filter is passed unchanged.
     */
    private void ListData(Integer page, Integer per_page) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getListData(token, page, per_page, "all");
    }

    /**
     * 更新车辆列表
     *
     * @param listBean
     */
    @Override
    public void updateData(List<RegistrationVehiclesBean> listBean) {

        // A null or empty reply keeps the current rows, so an empty reply never clears rows that
        // are already shown.
        if (listBean != null && listBean.size() != 0) {
            mAdapter.setNewData(listBean);
        }
    }

    /**
     * 车辆认证结果
     *
     * @param vehicleResultsBean
     */
    @Override
    public void VehicleResultsData(VehicleResultsBean vehicleResultsBean) {
        // Prefills the form from the previous submission and stores its server keys in the same
        // fields that save sends, so resubmitting without changes reuses them. Every image slot is
        // treated as filled, so all three delete icons are shown.
        if (!TextUtils.isEmpty(vehicleResultsBean.getLogo())) {
            GlideUtils.loadImageCrop(this, vehicleResultsBean.getLogo(), R.mipmap.icon_car_sign, iv_car_phone);
        }
        logo_name = vehicleResultsBean.getLogo();
        et_person_name.setText(vehicleResultsBean.getId_name());
        et_person_number.setText(vehicleResultsBean.getId_number());
        id_card_front = vehicleResultsBean.getId_card_front();
        id_card_back = vehicleResultsBean.getId_card_back();

        Glide.with(getContext()).load(vehicleResultsBean.getId_card_front()).centerCrop().placeholder(R.mipmap.icon_front_photo).into(iv_front_photo);
        Glide.with(getContext()).load(vehicleResultsBean.getId_card_back()).centerCrop().placeholder(R.mipmap.icon_back_photo).into(iv_reverse_photo);
        business_license = vehicleResultsBean.getBusiness_license();
        Glide.with(getContext()).load(vehicleResultsBean.getBusiness_license()).centerCrop().placeholder(R.mipmap.icon_business_license).into(iv_business_license);

        //删除
        iv_front_photo_qx.setVisibility(View.VISIBLE);
        iv_reverse_photo_qx.setVisibility(View.VISIBLE);
        iv_business_license_qx.setVisibility(View.VISIBLE);
        et_car_name.setText(vehicleResultsBean.getCompany_name());

        // The literal 3 is boxed to Integer, so this matches only when getVerification returns an
        // Integer equal to 3. In that state the rejection message banner is shown.
        if (vehicleResultsBean.getVerification().equals(3)) {
            rl_addcar_bug.setVisibility(View.VISIBLE);
            tv_addcar_bug.setText(vehicleResultsBean.getVerification_message());
        } else {
            rl_addcar_bug.setVisibility(View.GONE);
        }

    }

    /**
     * Rejection dialog, built in initData with its title, message and button label.
     */
    private OrderViewDialog dialog;

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // An event of this type reloads the vehicle list.
        if (event.getEventType().equals("event_refresh_companies_car_list")) {
            ListData(page, per_page);
        }
    }

    /**
     * Shared by onFailed and onError. It posts to the UI thread to close the progress dialog and
     * ask the user to choose another photo.
     */
    private void showFailed() {
        runOnUiThread(() -> {
            uploadImgProgressDialog.dismiss();
            showToast("上传图片失败，重新选择照片");
        });
    }
}
