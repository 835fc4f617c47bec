/*
 * Lets the user edit an existing equipment record. It loads the record and the category tree
 * through the presenter and shows a grid of document-photo slots beside the front and side vehicle
 * photos. It uploads picked or captured images to OSS and submits the edited record. initData
 * creates the adapter before sending any request, so the callbacks selectUserCarType,
 * updateInformationData and setNeedLicense always have it to fill. A photo tap stores its routing
 * code in the static requestCode and its row in position; the picked file then goes through
 * onActivityResult to breakpointUploadImage, and the OSS listener uses those two values to send
 * the returned key to the right slot.
 */
package com.elvotec.carautomobile.ui.addcar;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.dialog.PictureUploadExamplesDialog;
import com.elvotec.carautomobile.dialog.UploadImgProgressDialog;
import com.elvotec.carautomobile.listener.OssResultListener;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.CarTypeBean;
import com.elvotec.carautomobile.ui.bean.DriverInformationBean;
import com.elvotec.carautomobile.ui.bean.NeedLicenseBean;
import com.elvotec.carautomobile.ui.home.RegistrationVehiclesActivity;
import com.elvotec.carautomobile.ui.home.SizeImageActivity;
import com.elvotec.carautomobile.ui.presenter.EquipmentCheckPresenter;
import com.elvotec.carautomobile.ui.view.EquipmentCheckView;
import com.elvotec.carautomobile.ui.widget.ChoosePicturePopupWindow;
import com.elvotec.carautomobile.utils.AndroidUtils;
import com.elvotec.carautomobile.utils.FileUtils;
import com.elvotec.carautomobile.utils.GlideUtils;
import com.elvotec.carautomobile.utils.PhotoUtils;
import com.elvotec.carautomobile.utils.UpLoadFileUtil;
import com.elvotec.carautomobile.utils.Utils;
import com.rmondjone.camera.CameraActivity;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.excption.RxAdapter;
import com.vs.library.utils.SPUtils;
import com.vs.library.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EquipmentCheckActivity extends BaseMvpActivity<EquipmentCheckPresenter> implements EquipmentCheckView, View.OnClickListener {

    /**
     * Request code for the gallery pick started in selectPicture; onActivityResult matches it
     * before decoding the returned Uri into a local file.
     */
    private static final int REQUEST_PHOTO_ALBUM = 1011;
    /**
     * Request code handed to CameraActivity.startMe; the camera result carries the saved file path
     * under KEY_IMAGE_PATH.
     */
    private static final int REQUEST_CROP_PICTURE = 1012;
    /**
     * Extra key that the camera branch of onActivityResult reads the captured image path from.
     */
    public static final String KEY_IMAGE_PATH = "imagePath";
    //图片服务器地址前缀
    private static final String IMAGE_URL = "https://img.rentcar.example/";

    @Override
    public int setContentLayout() {
        return R.layout.activity_check_equipment;
    }

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;

    @BindView(R.id.txtEquipmentPicture)
    TextView txtEquipmentPicture;

    /**
     * Shows the chosen category as "parent-child". save() rejects an empty text, and tapping it
     * opens the category picker.
     */
    @BindView(R.id.tv_equipment_type)
    TextView tv_equipment_type;

    /**
     * Reject banner, made visible only when the loaded record's status is "3".
     */
    @BindView(R.id.rl_addcar_bug)
    RelativeLayout rl_addcar_bug;

    @BindView(R.id.tv_addcar_bug)
    TextView tv_addcar_bug;

    /**
     * Equipment number input; save() copies it into car_number and refuses an empty value.
     */
    @BindView(R.id.et_equipment_card)
    EditText et_equipment_card;

    /**
     * Recreated on every showChoosePicturePopupWindow call; selectPicture and the txtCancel case
     * dismiss the latest instance.
     */
    private ChoosePicturePopupWindow choosePicturePopupWindow;
    private PictureUploadExamplesDialog pictureUploadExamplesDialog;
    /**
     * Session token read from SPUtils in initData and passed to every presenter call.
     */
    String token;
    /**
     * Folder prefix for upload keys, built from the stored "last_userId"; setPictureData appends
     * the local file name to it.
     */
    private String BASE_PATH = "car_company/car/" + SPUtils.getInstance(this).getString("last_userId") + "/";

    /**
     * Shown when an upload starts and dismissed by the OSS listener on success or failure;
     * onDestroy nulls it so late callbacks return early.
     */
    private UploadImgProgressDialog uploadImgProgressDialog;


    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    /**
     * Routing code for the pending upload: 1 and 2 mean the front and side vehicle photos, 103 to
     * 112 mean license slots. It is static, so every instance of this activity shares it.
     */
    private static int requestCode;
    /**
     * All license-slot codes below lead to the same setLicenseData branch in onComplete; the slot
     * itself is chosen by position, not by the code.
     */
    private static final int REQUEST_DRIVING_FRONT_CODE = 105;//从前面获取图片identifier
    private static final int REQUEST_DRIVING_SIDE_CODE = 106;//从反面获取图片identifier
    private static final int REQUEST_PASS_CODE = 107;//从合格证获取图片identifier
    private static final int REQUEST_ENV_CODE = 108;//从环保获取图片identifier
    private static final int REQUEST_REPORT_CODE = 109;//从检测报告获取图片identifier
    private static final int REQUEST_ROAD_FRONT_CODE = 110;//从营运证正面获取图片identifier
    private static final int REQUEST_ROAD_SIDE_CODE = 111;//从营运证反面获取图片identifier
    private static final int REQUEST_ROAD_SIDE_NAME = 112;//车辆铭牌
    private static final int REQUEST_COMPULSORY_INSURANCE = 103;//交强险
    private static final int REQUEST_COMMERCIAL_INSURANCE = 104;//商业险
    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(false).navigationBarEnable(false).init();

        // Record id sent to getInformationDetail; 0 when the launching intent carries no "id"
        // extra.
        car_id = getIntent().getIntExtra("id", 0);
        // Two-column grid; setPictureLayoutParams sizes each slot picture to fit half of the
        // screen width.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        token = SPUtils.getInstance(getContext()).getString("last_token");
        uploadImgProgressDialog = new UploadImgProgressDialog(this);

        // The adapter must exist before either request goes out, since the callbacks call
        // eAdapter.replaceData on it.
        mRadapter();
        // Fills the picker lists through selectUserCarType when the presenter answers.
        httpUserCarType();

        txtEquipmentPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExampleDialog(getString(R.string.txt_license_upload_example),
                        R.mipmap.img_license_example_big, R.mipmap.img_license_example_small);
            }
        });
        // Loads the existing record; updateInformationData fills the fields and replaces the slot
        // list with the server's own list.
        mPresenter.getInformationDetail(token, car_id);
    }

    /**
     * Shared by initData and the type-selector click so both send the same category request.
     */
    private void httpUserCarType() {
        mPresenter.UserCarType(token);

    }

    /**
     * Parent category names, kept index-aligned with carTypeBeanList and with the outer list of
     * options2Items.
     */
    ArrayList<String> options1Items = new ArrayList<>();//设备类型选择器大分类集合
    /**
     * Child names per parent, one inner list for each entry of options1Items.
     */
    ArrayList<List<String>> options2Items = new ArrayList<>(); //设备类型选择器小分类集合
    /**
     * Raw response kept so the picker's selected indexes can be mapped back to a child id.
     */
    private List<CarTypeBean> carTypeBeanList;

    @Override
    public void selectUserCarType(List<CarTypeBean> beans) {
        //先清空再填充数据
        options1Items.clear();
        options2Items.clear();
        this.carTypeBeanList = beans;
        // Null or empty input leaves both lists cleared, so a later tap on the type field shows
        // the "no types" toast instead of opening the picker.
        if (beans == null || beans.isEmpty()) return;
        for (CarTypeBean bean : beans) {
            options1Items.add(bean.getName());
            List<String> options2ItemsM = new ArrayList<>();//第二级选项的单位集合
            //如果某个大类下对应的子类没有数据，则显示暂未开放
            if (bean.getChild().isEmpty()) {
                // A parent without children gets one empty name so both lists stay aligned;
                // initOptionPicker treats that empty name as a category that is not open yet.
                // Example: a parent with no children adds [""] to options2Items.
                options2ItemsM.add("");
            } else {
                for (CarTypeBean.DataBean dataBean : bean.getChild()) {
                    options2ItemsM.add(dataBean.getName());
                }
            }
            options2Items.add(options2ItemsM);
        }
    }


    /**
     * Adapter for the license slots; its data list is needBean, and each bind also writes the
     * matching path field and flag.
     */
    private BaseQuickAdapter<DriverInformationBean.NeedBean, BaseViewHolder> eAdapter;

    private void mRadapter() {
        // For each item the key picks a label, a placeholder image and one path field. The value
        // is stripped of IMAGE_URL to give the relative key, and the slot's flag is set when that
        // key is non-empty.
        eAdapter = new BaseQuickAdapter<DriverInformationBean.NeedBean, BaseViewHolder>(R.layout.need_equipment_item) {
            @Override
            protected void convert(BaseViewHolder helper, final DriverInformationBean.NeedBean item) {
                TextView view = helper.getView(R.id.tv_equipment_card);
                ImageView iv_equipment_card = helper.getView(R.id.iv_equipment_card);
                ImageView iv_equipment_card_qx = helper.getView(R.id.iv_equipment_card_qx);
                // Re-applied on every bind so recycled views keep the computed size.
                setPictureLayoutParams(iv_equipment_card);
                int resId = 0;
                //上传行驶证正面
                if (item.getKey().equals("driving_license_front")) {
                    view.setText("上传行驶证正面");
                    resId = R.mipmap.icon_driving_license;
                    // Values written by setLicenseData are IMAGE_URL + key, so removing the prefix
                    // leaves just the key that save() sends; a value without the prefix is kept as
                    // it is.
                    driving_license_front = item.getValue().replace(IMAGE_URL, "");
                    if (driving_license_front.isEmpty()) {
                        // This flag is what save() checks. It turns true once the slot is bound
                        // with a picture; the close button resets the path but not the flag, so
                        // unless the item is bound again save() then reports this slot as missing.
                        drivingFront = false;
                    } else {
                        drivingFront = true;
                    }
                } else if (item.getKey().equals("driving_license_side")) {
                    //上传行驶证反面
                    view.setText("上传行驶证反面");
                    resId = R.mipmap.icon_driving_license;
                    driving_license_side = item.getValue().replace(IMAGE_URL, "");
                    if (driving_license_side.isEmpty()) {
                        drivingSide = false;
                    } else {
                        drivingSide = true;
                    }
                } else if (item.getKey().equals("pass_license")) {
                    //上传合格证
                    view.setText("上传合格证");
                    resId = R.mipmap.img_license_pass;
                    pass_license = item.getValue().replace(IMAGE_URL, "");
                    if (pass_license.isEmpty()) {
                        pass = false;
                    } else {
                        pass = true;
                    }
                } else if (item.getKey().equals("env_license")) {
                    //上传环保标志
                    view.setText("上传环保标志");
                    resId = R.mipmap.img_license_env;
                    env_license = item.getValue().replace(IMAGE_URL, "");
                    if (env_license.isEmpty()) {
                        env = false;
                    } else {
                        env = true;
                    }
                } else if (item.getKey().equals("report")) {
                    //上传检测报告
                    view.setText("上传检测报告");
                    resId = R.mipmap.img_license_report;
                    report = item.getValue().replace(IMAGE_URL, "");
                    if (report.isEmpty()) {
                        reports = false;
                    } else {
                        reports = true;
                    }
                } else if (item.getKey().equals("road_license_front")) {
                    //上传营运证正面
                    view.setText("上传营运证正面");
                    resId = R.mipmap.img_road_license_front;
                    roadLicenseFront = item.getValue().replace(IMAGE_URL, "");
                    if (roadLicenseFront.isEmpty()) {
                        roadFront = false;
                    } else {
                        roadFront = true;
                    }

                } else if (item.getKey().equals("road_license_side")) {
                    //上传营运证反面
                    view.setText("上传营运证反面");
                    resId = R.mipmap.img_road_license_side;
                    roadLicenseSide = item.getValue().replace(IMAGE_URL, "");
                    if (roadLicenseSide.isEmpty()) {
                        roadSide = false;
                    } else {
                        roadSide = true;
                    }

                } else if (item.getKey().equals("nameplate")) {
                    //上传车辆铭牌
                    view.setText("上传车辆铭牌");
                    resId = R.mipmap.img_road_license_nameplate;
                    nameplate = item.getValue().replace(IMAGE_URL, "");
                    if (nameplate.isEmpty()) {
                        roadplate = false;
                    } else {
                        roadplate = true;
                    }
                } else if (item.getKey().equals("compulsory_insurance")) {
                    //交强险
                    view.setText("请上传车辆交强险");
                    compulsory_insurance = item.getValue().replace(IMAGE_URL, "");
                    if (compulsory_insurance.isEmpty()) {
                        compulsory = false;
                    } else {
                        compulsory = true;
                    }
                    resId = R.mipmap.icon_guarantee;
                } else if (item.getKey().equals("commercial_insurance")) {
                    //商业险
                    view.setText("请上传车辆商业险");
                    commercial_insurance = item.getValue().replace(IMAGE_URL, "");
                    if (commercial_insurance.isEmpty()) {
                        commercial = false;
                    } else {
                        commercial = true;
                    }
                    resId = R.mipmap.icon_guarantee;
                } else {
                    // Unknown keys get the default placeholder and no path field, so their value
                    // is shown but never reaches save().
                    resId = R.mipmap.icon_driving_license;
                }
                // The close icon appears only when the slot has a picture to remove.
                if (TextUtils.isEmpty(item.getValue())) {
                    iv_equipment_card_qx.setVisibility(View.GONE);
                } else {
                    iv_equipment_card_qx.setVisibility(View.VISIBLE);
                }
                GlideUtils.loadImageViewTransform(getContext(), item.getValue(), iv_equipment_card, getContext().getResources().getDrawable(resId), 8);
                iv_equipment_card_qx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position must be set first because clearPicyure writes an empty value
                        // into needBean at that index.
                        position = helper.getAdapterPosition();
                        if (item.getKey().equals("driving_license_front")) {
                            clearPicyure(iv_equipment_card, iv_equipment_card_qx);
                            driving_license_front = "";
                        } else if (item.getKey().equals("driving_license_side")) {
                            clearPicyure(iv_equipment_card, iv_equipment_card_qx);
                            driving_license_side = "";
                        } else if (item.getKey().equals("pass_license")) {
                            clearPicyure(iv_equipment_card, iv_equipment_card_qx);
                            pass_license = "";
                        } else if (item.getKey().equals("env_license")) {
                            clearPicyure(iv_equipment_card, iv_equipment_card_qx);
                            env_license = "";
                        } else if (item.getKey().equals("report")) {
                            clearPicyure(iv_equipment_card, iv_equipment_card_qx);
                            report = "";
                        } else if (item.getKey().equals("road_license_front")) {
                            clearPicyure(iv_equipment_card, iv_equipment_card_qx);
                            roadLicenseFront = "";
                        } else if (item.getKey().equals("road_license_side")) {
                            clearPicyure(iv_equipment_card, iv_equipment_card_qx);
                            roadLicenseSide = "";
                        } else if (item.getKey().equals("nameplate")) {
                            clearPicyure(iv_equipment_card, iv_equipment_card_qx);
                            nameplate = "";
                        } else if (item.getKey().equals("compulsory_insurance")) {
                            clearPicyure(iv_equipment_card, iv_equipment_card_qx);
                            compulsory_insurance = "";
                        } else if (item.getKey().equals("commercial_insurance")) {
                            clearPicyure(iv_equipment_card, iv_equipment_card_qx);
                            commercial_insurance = "";
                        }
                    }
                });
                iv_equipment_card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the tapped slot's row and key; the upload listener later uses
                        // position to put the result back into this same row.
                        position = helper.getAdapterPosition();
                        licenseKey = item.getKey();
                        setLicenseTakePhoto();
                    }
                });
            }
        };
        mRecyclerView.setAdapter(eAdapter);
        // Binds the still-empty list; the presenter callbacks replace it later.
        eAdapter.replaceData(needBean);
    }

    /**
     * Shows the placeholder, hides the close icon and empties the backing item's value at the
     * current position; callers also reset the matching path field themselves.
     */
    private void clearPicyure(ImageView image, ImageView cancelIcon) {
        Glide.with(getContext()).load("").centerCrop().placeholder(R.mipmap.icon_driving_license).into(image);
        cancelIcon.setVisibility(View.GONE);
        needBean.get(position).setValue("");
    }

    private void setPictureLayoutParams(View view) {
        // Width is half of (window width minus 80dp) and height is that width /4*3 in integer
        // steps, giving about a 4:3 picture. Example: a 1080px window with 80dp = 240px gives
        // width 420 and height 105*3 = 315.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((AndroidUtils.getWindowWidth(this) - AndroidUtils.dip2px(this, 80)) / 2, (AndroidUtils.getWindowWidth(this) - AndroidUtils.dip2px(this, 80)) / 2 / 4 * 3);
        view.setLayoutParams(params);
    }

    /**
     * Dispatches on licenseKey: an empty slot opens the photo-source popup, a filled one opens
     * SizeImageActivity with the full URL rebuilt as IMAGE_URL + key.
     */
    private void setLicenseTakePhoto() {
        if (licenseKey.equals("driving_license_front")) {
            //前面
            if (car_category_id > 0) {
                if (Utils.isFastClick()) {
                    // For these two sides requestCode is set only after Utils.isFastClick()
                    // returns true, while the other slots set it before that check.
                    requestCode = REQUEST_DRIVING_FRONT_CODE;//从前面获取图片
                    if (TextUtils.isEmpty(driving_license_front)) {
                        showChoosePicturePopupWindow();
                    } else {
                        intent = new Intent(getContext(), SizeImageActivity.class);
                        intent.putExtra("images", IMAGE_URL + driving_license_front);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
            } else {
                showToast("请选择车辆类型");
            }
        } else if (licenseKey.equals("driving_license_side")) {
            //反面
            if (car_category_id > 0) {
                if (Utils.isFastClick()) {
                    requestCode = REQUEST_DRIVING_SIDE_CODE;//从反面获取图片
                    if (TextUtils.isEmpty(driving_license_side)) {
                        showChoosePicturePopupWindow();
                    } else {
                        intent = new Intent(getContext(), SizeImageActivity.class);
                        intent.putExtra("images", IMAGE_URL + driving_license_side);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
            } else {
                showToast("请选择车辆类型");
            }
        } else if (licenseKey.equals("pass_license")) {
            //合格证
            requestCode = REQUEST_PASS_CODE;
            if (Utils.isFastClick()) {
                if (TextUtils.isEmpty(pass_license)) {
                    showChoosePicturePopupWindow();
                } else {
                    intent = new Intent(getContext(), SizeImageActivity.class);
                    intent.putExtra("images", IMAGE_URL + pass_license);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        } else if (licenseKey.equals("env_license")) {
            //环保认证
            requestCode = REQUEST_ENV_CODE;
            if (Utils.isFastClick()) {
                if (TextUtils.isEmpty(env_license)) {
                    showChoosePicturePopupWindow();
                } else {
                    intent = new Intent(getContext(), SizeImageActivity.class);
                    intent.putExtra("images", IMAGE_URL + env_license);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        } else if (licenseKey.equals("report")) {
            //检测报告
            requestCode = REQUEST_REPORT_CODE;
            if (Utils.isFastClick()) {
                if (TextUtils.isEmpty(report)) {
                    showChoosePicturePopupWindow();
                } else {
                    intent = new Intent(getContext(), SizeImageActivity.class);
                    intent.putExtra("images", IMAGE_URL + report);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        } else if (licenseKey.equals("road_license_front")) {
            requestCode = REQUEST_ROAD_FRONT_CODE;
            if (Utils.isFastClick()) {
                if (TextUtils.isEmpty(roadLicenseFront)) {
                    showChoosePicturePopupWindow();
                } else {
                    intent = new Intent(getContext(), SizeImageActivity.class);
                    intent.putExtra("images", IMAGE_URL + roadLicenseFront);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        } else if (licenseKey.equals("road_license_side")) {
            requestCode = REQUEST_ROAD_SIDE_CODE;
            if (Utils.isFastClick()) {
                if (TextUtils.isEmpty(roadLicenseSide)) {
                    showChoosePicturePopupWindow();
                } else {
                    intent = new Intent(getContext(), SizeImageActivity.class);
                    intent.putExtra("images", IMAGE_URL + roadLicenseSide);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        } else if (licenseKey.equals("nameplate")) {
            requestCode = REQUEST_ROAD_SIDE_NAME;
            if (Utils.isFastClick()) {
                if (TextUtils.isEmpty(nameplate)) {
                    showChoosePicturePopupWindow();
                } else {
                    intent = new Intent(getContext(), SizeImageActivity.class);
                    intent.putExtra("images", IMAGE_URL + nameplate);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        } else if (licenseKey.equals("compulsory_insurance")) {
            requestCode = REQUEST_COMPULSORY_INSURANCE;
            if (Utils.isFastClick()) {
                if (TextUtils.isEmpty(compulsory_insurance)) {
                    showChoosePicturePopupWindow();
                } else {
                    intent = new Intent(getContext(), SizeImageActivity.class);
                    intent.putExtra("images", IMAGE_URL + compulsory_insurance);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        } else if (licenseKey.equals("commercial_insurance")) {
            requestCode = REQUEST_COMMERCIAL_INSURANCE;
            if (Utils.isFastClick()) {
                if (TextUtils.isEmpty(commercial_insurance)) {
                    showChoosePicturePopupWindow();
                } else {
                    intent = new Intent(getContext(), SizeImageActivity.class);
                    intent.putExtra("images", IMAGE_URL + commercial_insurance);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * A new popup is built for each request, and its buttons route back through onClick.
     */
    private void showChoosePicturePopupWindow() {
        choosePicturePopupWindow = new ChoosePicturePopupWindow(EquipmentCheckActivity.this);
        //显示窗口
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_add_equipment, null);
        choosePicturePopupWindow.showPopupWindow(rootView);
    }

    @OnClick({R.id.txtPolicySeeExamples, R.id.tv_equipment_type, R.id.tv_audit_submit, R.id.iv_front_car, R.id.iv_front_car_qx, R.id.iv_side_car, R.id.iv_side_car_qx})
    @Override
    public void onClick(View v) {
        // This local Intent hides the intent field within this method.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.iv_front_car:
                if (Utils.isFastClick()) {
                    // 1 and 2 are the values onComplete switches on to update the front and side
                    // vehicle photos.
                    requestCode = 1;//从正面获取图片
                    if (TextUtils.isEmpty(car_front)) {
                        showChoosePicturePopupWindow();
                    } else {
                        intent = new Intent(getContext(), SizeImageActivity.class);
                        intent.putExtra("images", IMAGE_URL + car_front);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }

                break;
            case R.id.iv_side_car:
                if (Utils.isFastClick()) {
                    requestCode = 2;//从反面获取图片
                    if (TextUtils.isEmpty(car_side)) {
                        showChoosePicturePopupWindow();
                    } else {
                        intent = new Intent(getContext(), SizeImageActivity.class);
                        intent.putExtra("images", IMAGE_URL + car_side);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.iv_side_car_qx:
                // Clearing resets only the key and the image; save() then rejects the missing side
                // photo.
                car_side = "";
                Glide.with(getContext()).load("").centerCrop().placeholder(R.mipmap.icon_vehicle_side).into(iv_side_car);
                iv_side_car_qx.setVisibility(View.GONE);
                break;
            case R.id.iv_front_car_qx:
                car_front = "";
                Glide.with(getContext()).load("").centerCrop().placeholder(R.mipmap.icon_head_car).into(iv_front_car);
                iv_front_car_qx.setVisibility(View.GONE);
                break;
            case R.id.tv_equipment_type:
                // A new request is sent, but the picker opens from whatever the lists hold when
                // the size check runs.
                httpUserCarType();
                if (options1Items.size() > 0) {
                    initOptionPicker();
                } else {
                    showToast("暂无设备类型");
                }
                break;
            // txtTakePicture, txtPhotoAlbum and txtCancel are not in the @OnClick list; they reach
            // this switch only from views that use this activity as their click listener.
            case R.id.txtTakePicture:
                selectPicture(0);
                break;
            case R.id.txtPhotoAlbum:
                selectPicture(1);
                break;
            case R.id.txtCancel:
                choosePicturePopupWindow.dismiss();
                break;
            case R.id.txtPolicySeeExamples:
                showExampleDialog(getString(R.string.txt_car_upload_example), R.mipmap.img_car_example_big, R.mipmap.img_car_example_small);
                break;
            case R.id.tv_audit_submit:
                // Validation and submission; nothing is sent unless every check passes.
                save();
                break;
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns, so only one
     * message appears per tap.
     */
    private void save() {
        car_number = et_equipment_card.getText().toString();
        if (StringUtils.isNull(tv_equipment_type.getText() + "")) {
            showToast("设备类型不能为空！");
            return;
        }
        if (StringUtils.isNull(car_number)) {
            showToast("设备编号不能为空！");
            return;
        }
        // Each document check applies only when its flag was set while binding that slot.
        if (drivingFront) {
            if (StringUtils.isNull(driving_license_front)) {
                showToast("行驶证正面不能为空！");
                return;
            }
        }
        if (drivingSide) {
            if (StringUtils.isNull(driving_license_side)) {
                showToast("行驶证反面不能为空！");
                return;
            }
        }
        if (pass) {
            if (StringUtils.isNull(pass_license)) {
                showToast("合格证不能为空！");
                return;
            }
        }
        if (env) {
            if (StringUtils.isNull(env_license)) {
                showToast("环保证不能为空！");
                return;
            }
        }
        if (reports) {
            if (StringUtils.isNull(report)) {
                showToast("检测报告不能为空！");
                return;
            }
        }
        if (roadFront) {
            if (StringUtils.isNull(roadLicenseFront)) {
                showToast("营运证正面不能为空！");
                return;
            }
        }
        if (roadSide) {
            if (StringUtils.isNull(roadLicenseSide)) {
                showToast("营运证反面不能为空！");
                return;
            }
        }
        if (roadplate) {
            if (StringUtils.isNull(nameplate)) {
                showToast("车辆铭牌不能为空！");
                return;
            }
        }
        // When the selected category needs insurance (insurance is 1), one of the two policies is
        // enough.
        if (insurance.equals(1)) {
            if (StringUtils.isNull(compulsory_insurance + "") && StringUtils.isNull(commercial_insurance + "")) {
                showToast("交强险或商业险不能为空！");
                return;
            }
        }
        if (StringUtils.isNull(car_front)) {
            showToast("车辆正面不能为空！");
            return;
        }
        if (StringUtils.isNull(car_side)) {
            showToast("车辆侧面不能为空！");
            return;
        }
        // Every path here is a relative key. id comes from updateInformationData and stays 0 if
        // that load failed, and policy_validity is always "0" in this class.
        mPresenter.editCar(token, id, car_number, car_category_id, driving_license_front, driving_license_side, pass_license,
                env_license, report, policy_validity, compulsory_insurance, commercial_insurance, car_front, car_side,
                1, roadLicenseFront, roadLicenseSide, nameplate);
    }

    /**
     * Builds a two-level picker over options1Items and options2Items; a valid choice stores the
     * child id, updates the label and asks for that category's required documents.
     */
    private void initOptionPicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置:options1第一级分类的选中位置,option2子类别,options3选项单位
                //如果第二级标题为空的话说明这个选择未开放
                if (options2Items.get(options1).get(option2).isEmpty()) {
                    showToast("该设备暂未开放，敬请期待");
                    return;
                }
                // options1 and option2 index carTypeBeanList in the same order as the picker
                // lists. Example: parent 2, child 0 reads
                // carTypeBeanList.get(2).getChild().get(0).getId().
                car_category_id = carTypeBeanList.get(options1).getChild().get(option2).getId();
                tv_equipment_type.setText(String.format("%s-%s", options1Items.get(options1), options2Items.get(options1).get(option2)));
                // setNeedLicense rebuilds the slot list from the answer, dropping pictures chosen
                // for the previous category.
                mPresenter.getNeedLicense(token, car_category_id);
            }
        }).setTitleText("请选择设备类型").setContentTextSize(16)
                .build();
        // The second column shows options2Items.get(first index), so both lists must be aligned.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();

    }

    @Override
    public void setNeedLicense(ResultBean<NeedLicenseBean> bean) {
        // Only code 1 is handled; any other response leaves the screen unchanged.
        if (bean.getCode() == 1) {
            insurance = bean.getData().getInsurance();
            first_submit = bean.getData().getCar_image().getFirst_submit();
            // An empty server image clears the key and shows the placeholder; otherwise the key is
            // stored without IMAGE_URL and the full URL is loaded.
            if (TextUtils.isEmpty(bean.getData().getCar_image().getCar_front())) {
                car_front = "";
                GlideUtils.loadImageViewTransform(getContext(), "", iv_front_car, getResources().getDrawable(R.mipmap.icon_head_car), 8);

            } else {
                car_front = bean.getData().getCar_image().getCar_front().replace(IMAGE_URL, "");
                GlideUtils.loadImageViewTransform(getContext(), bean.getData().getCar_image().getCar_front(), iv_front_car, getResources().getDrawable(R.mipmap.icon_head_car), 8);

            }
            if (TextUtils.isEmpty(bean.getData().getCar_image().getCar_side())) {
                car_side = "";
                GlideUtils.loadImageViewTransform(getContext(), "", iv_side_car, getResources().getDrawable(R.mipmap.icon_vehicle_side), 8);
            } else {
                car_side = bean.getData().getCar_image().getCar_side().replace(IMAGE_URL, "");
                GlideUtils.loadImageViewTransform(getContext(), bean.getData().getCar_image().getCar_side(), iv_side_car, getResources().getDrawable(R.mipmap.icon_vehicle_side), 8);
            }
            // Runs after the vehicle photos are set and before the list is rebuilt, so no document
            // path or flag from the old category carries over.
            changeTypeClear();
            if (bean.getData().getCar().size() > 0) {
                for (int i = 0; i < bean.getData().getCar().size(); i++) {
                    // Each required key becomes an empty slot; convert then sets the labels and
                    // leaves the flags false until a picture is added.
                    DriverInformationBean.NeedBean FileBean = new DriverInformationBean.NeedBean();
                    FileBean.setKey(bean.getData().getCar().get(i));
                    FileBean.setValue("");
                    needBean.add(FileBean);
                }
            }
            eAdapter.replaceData(needBean);
        }
    }

    /**
     * 设备类型切换
     * 数据清空
     */
    private void changeTypeClear() {
        // car_front and car_side are not reset here; setNeedLicense sets them from the response
        // just before calling this.
        needBean.clear();
        driving_license_front = "";
        driving_license_side = "";
        pass_license = "";
        env_license = "";
        report = "";
        roadLicenseFront = "";
        roadLicenseSide = "";
        nameplate = "";
        compulsory_insurance = "";
        commercial_insurance = "";
        drivingFront = false;
        drivingSide = false;
        pass = false;
        env = false;
        reports = false;
        roadFront = false;
        roadSide = false;
        roadplate = false;
        compulsory = false;
        commercial = false;
    }

    @Override
    public void onSuccess(ResultBean bean) {
        // The message is shown for every result; only code 1 goes on to
        // RegistrationVehiclesActivity and closes this screen.
        showToast(bean.getMsg());
        if (bean.getCode() == 1) {
            this.intent = new Intent(getContext(), RegistrationVehiclesActivity.class);
            this.startActivity(intent);
            finish();
        }
    }

    /**
     * Shared by setLicenseTakePhoto, selectPicture and onSuccess; each use builds or reuses it
     * just before starting an activity.
     */
    Intent intent;
    /**
     * Row of the slot last tapped or cleared; clearPicyure and setLicenseData index needBean with
     * it.
     */
    private int position = 0;
    private boolean place = false;
    private String licenseKey;
    private int number = 1;
    private int pictureNumber = 0;
    private int car_id = 0;
    private int first_submit = 0;
    /**
     * 0 means no category yet; the driving-license slots refuse taps while it stays 0.
     */
    private int car_category_id = 0;
    /**
     * Backing list for eAdapter. setNeedLicense rebuilds it in place, and updateInformationData
     * replaces it with the server's list.
     */
    private List<DriverInformationBean.NeedBean> needBean = new ArrayList<>();
    /**
     * Set from setNeedLicense; save() demands a policy only when it equals 1.
     */
    private Integer insurance = 0;
    private String driving_license_front = "";//行驶证正面
    private String driving_license_side = "";//行驶证反面
    private String pass_license = ""; //合格证
    private String env_license = ""; //环保标志
    private String report = ""; //检测报告
    private String policy_validity = "0";
    private String car_front = ""; //车辆正面
    private String car_side = ""; //车辆侧面
    private String compulsory_insurance = "";//车辆交强险
    private String commercial_insurance = "";//车辆商业险
    /**
     * These three start null rather than ""; convert or changeTypeClear assigns them, and the
     * empty checks treat null as empty.
     */
    private String roadLicenseFront;//营运证正面
    private String roadLicenseSide;//营运证反面
    private String nameplate;//车辆铭牌
    /**
     * Server id of the record, taken from updateInformationData and sent with editCar.
     */
    private int id = 0;
    private String car_number = "";//设备编号
    /**
     * Per-slot flags, true once the slot has shown a picture; save() only enforces the slots whose
     * flag is true.
     */
    private boolean drivingFront = false;
    private boolean drivingSide = false;
    private boolean pass = false;
    private boolean env = false;
    private boolean reports = false;
    private boolean roadFront = false;
    private boolean roadSide = false;
    private boolean roadplate = false;
    private boolean compulsory = false;
    private boolean commercial = false;

    @Override
    public void updateInformationData(ResultBean<DriverInformationBean> bean) {
        // Handles only code 1: it copies the record into the fields, strips IMAGE_URL from both
        // vehicle photos and shows both close icons.
        if (bean.getCode() == 1) {
            id = bean.getData().getId();
            //设备类型
            tv_equipment_type.setText(bean.getData().getCar_category());
            et_equipment_card.setText(bean.getData().getCar_number());
            car_category_id = bean.getData().getCar_category_id();
            car_number = bean.getData().getCar_number();
            car_front = bean.getData().getCar_front().replace(IMAGE_URL, "");
            GlideUtils.loadImageViewTransform(getContext(), bean.getData().getCar_front(), iv_front_car, getContext().getResources().getDrawable(R.mipmap.icon_head_car), 8);
            iv_front_car_qx.setVisibility(View.VISIBLE);
            car_side = bean.getData().getCar_side().replace(IMAGE_URL, "");
            GlideUtils.loadImageViewTransform(getContext(), bean.getData().getCar_side(), iv_side_car, getContext().getResources().getDrawable(R.mipmap.icon_vehicle_side), 8);
            iv_side_car_qx.setVisibility(View.VISIBLE);
            // Status "3" shows the reject banner with the server's message; any other status hides
            // it.
            if (bean.getData().getStatus().equals("3")) {
                rl_addcar_bug.setVisibility(View.VISIBLE);
                tv_addcar_bug.setText(bean.getData().getReject_message());
            } else {
                rl_addcar_bug.setVisibility(View.GONE);
            }
            // The server's list becomes needBean, so later position lookups in clearPicyure and
            // setLicenseData index this list.
            needBean = bean.getData().getCar_license();
            eAdapter.replaceData(bean.getData().getCar_license());
        }

    }

    /**
     * Grid of license slots driven by eAdapter.
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    //车辆侧面车辆正面
    @BindView(R.id.iv_front_car)
    ImageView iv_front_car;
    @BindView(R.id.iv_side_car)
    ImageView iv_side_car;
    @BindView(R.id.iv_front_car_qx)
    ImageView iv_front_car_qx;
    @BindView(R.id.iv_side_car_qx)
    ImageView iv_side_car_qx;

    /**
     * 展示示例样板dialog
     * */
    private void showExampleDialog(String title, int imgExamplesBig, int imgExamplesSmall) {
        // A new dialog is made each call; the title and images are set after show().
        pictureUploadExamplesDialog = new PictureUploadExamplesDialog(this);
        pictureUploadExamplesDialog.show();
        pictureUploadExamplesDialog.setTxtTitle(title);
        pictureUploadExamplesDialog.setImgExamplesBig(imgExamplesBig);
        pictureUploadExamplesDialog.setImgExamplesSmall(imgExamplesSmall);

    }

    /**
     * 拍照或从相册上传照片
     *
     * @param modeType 0 ：拍摄示意照片； 1：从相册选取照片
     */
    private void selectPicture(int modeType) {
        // Mode 0 opens the camera with REQUEST_CROP_PICTURE; any other value opens the gallery
        // with REQUEST_PHOTO_ALBUM.
        if (modeType == 0) {
            //打开相机
            CameraActivity.startMe(this, REQUEST_CROP_PICTURE);

        } else {
            // Below API 19 the shared intent field gets the pick action; otherwise a new pick
            // intent targets external images.
            if (Build.VERSION.SDK_INT < 19) {
                intent.setAction(Intent.ACTION_PICK);
                intent.setType("image/*");
            } else {
                intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            }
            startActivityForResult(intent, REQUEST_PHOTO_ALBUM);
        }

        // Dismissed in both modes right after the camera or gallery is launched.
        choosePicturePopupWindow.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Inside this method requestCode is the parameter, not the static field; the static one
        // still holds the slot code that onComplete needs after the upload.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PHOTO_ALBUM) {
                //从相册
                uploadImgProgressDialog.show();
                ContentResolver resolver = getContentResolver();
                // The chosen image is decoded to a Bitmap and written to a file, so both branches
                // upload from a local path.
                Uri originalUri = data.getData();
                Bitmap bm = PhotoUtils.getBitmapFromUri(originalUri, this);
                File files = FileUtils.bitmapToFile(getContext(), bm);
                String path = files.getPath();
                if (!TextUtils.isEmpty(path)) {
                    setPictureData(path);
                }
            } else if (requestCode == REQUEST_CROP_PICTURE) {
                //拍照
                uploadImgProgressDialog.show();
                // The camera returns the saved file's path; the progress dialog shown above stays
                // up until the listener dismisses it.
                String imgPath = data.getStringExtra(KEY_IMAGE_PATH);
                File files = new File(imgPath);
                String path = files.getPath();
                if (!TextUtils.isEmpty(path)) {
                    setPictureData(path);
                }
            }
        }
    }

    /**
     * 将图片上传到OSS
     */
    private void setPictureData(String path) {
        // The upload key is BASE_PATH plus the last path segment. Example: ".../DCIM/a.jpg" gives
        // BASE_PATH + "a.jpg"; a path with no "/" is used whole.
        String[] split = path.split("/");
        breakpointUploadImage(BASE_PATH + split[split.length - 1], path);

    }

    /**
     * 断点续传
     */
    @SuppressLint("CheckResult")
    public void breakpointUploadImage(String aliPath, String localPath) {
        // The observable never emits; it only runs uploadFile through RxAdapter's schedulers, and
        // the outcome arrives through listener.
        Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            UpLoadFileUtil.uploadFile(aliPath, localPath, listener);
        }).compose(RxAdapter.<Object>schedulersTransformer()).subscribe();

    }

    /**
     * Upload callbacks: onError and onFailed share showFailed, onComplete routes the key by the
     * static requestCode, and the list and progress callbacks do nothing.
     */
    OssResultListener listener = new OssResultListener() {
        @Override
        public void onCompleteList(List list) {

        }

        @Override
        public void onError(String value) {

            // Dismisses the progress dialog and shows a retry toast; the slot keeps its previous
            // value.
            showFailed();
        }

        @Override
        public void onFailed(String value) {
            showFailed();

        }

        @Override
        public void onComplete(String key, String url) {
            // Callbacks may come from the upload thread, so the view work is posted to the UI
            // thread.
            runOnUiThread(() -> {
                if (uploadImgProgressDialog == null) {
                    return;
                }
                uploadImgProgressDialog.dismiss();
                // License codes write IMAGE_URL + key into the row at position, while 1 and 2
                // store the bare key for the vehicle photos. Example: after tapping the nameplate
                // slot at row 3, code 112 updates needBean item 3.
                switch (requestCode) {
                    case REQUEST_DRIVING_FRONT_CODE:
                    case REQUEST_DRIVING_SIDE_CODE:
                    case REQUEST_PASS_CODE:
                    case REQUEST_ENV_CODE:
                    case REQUEST_REPORT_CODE:
                    case REQUEST_ROAD_FRONT_CODE:
                    case REQUEST_ROAD_SIDE_CODE:
                    case REQUEST_ROAD_SIDE_NAME:
                    case REQUEST_COMPULSORY_INSURANCE:
                    case REQUEST_COMMERCIAL_INSURANCE:
                        setLicenseData(IMAGE_URL + key);
                        break;
                    case 2:
                        car_side = key;
                        GlideUtils.loadImageViewTransform(getContext(), IMAGE_URL + key, iv_side_car, getResources().getDrawable(R.mipmap.icon_vehicle_side), 8);
                        iv_side_car_qx.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        car_front = key;
                        GlideUtils.loadImageViewTransform(getContext(), IMAGE_URL + key, iv_front_car, getResources().getDrawable(R.mipmap.icon_head_car), 8);
                        iv_front_car_qx.setVisibility(View.VISIBLE);
                        break;
                }

            });
        }

        @Override
        public void onProgress(String value) {
        }
    };

    /**
     * Puts the full URL into the tapped row and rebinds it.
     */
    private void setLicenseData(String url) {
        needBean.get(position).setValue(url);
        eAdapter.replaceData(needBean);
        // Rebinding runs convert again, which strips IMAGE_URL to set the path field and turns the
        // slot's flag on.
        eAdapter.notifyItemChanged(position);
    }

    /**
     * 图片上传失败
     */
    private void showFailed() {
        // Uses the same null check as onComplete, so a callback arriving after onDestroy does
        // nothing.
        runOnUiThread(() -> {
            if (uploadImgProgressDialog == null) {
                return;
            }
            uploadImgProgressDialog.dismiss();
            showToast("上传图片失败，请重试");
        });
    }


    @Override
    protected void onDestroy() {
        // Nulling the dialog is what makes the late upload callbacks return early.
        if (uploadImgProgressDialog != null) {
            uploadImgProgressDialog.dismiss();
            uploadImgProgressDialog = null;
        }
        super.onDestroy();
    }
}
