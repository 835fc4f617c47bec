/*
 * Lets the user register devices of one chosen equipment category: pick the category, photograph
 * the vehicle front and side, then for each device enter a number and upload the certificate
 * pictures the category requires. Device rows live in addBean, and each row's image list takes its
 * keys from the presenter's setNeedLicense reply or from the two default driving-license slots;
 * mAdapter draws the rows and gives each one its own nested eAdapter. A picture tap sets the
 * static requestCode, opens a picker, uploads the result, and the upload callback reads
 * requestCode to decide which slot gets the file name. A draft can be kept as JSON in the
 * SP_EQUIPMENT preferences and is restored on the next start. save validates the form and sends
 * addBean to the presenter; onSuccess then clears the draft.
 */
package com.elvotec.carautomobile.ui.addcar;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.elvotec.carautomobile.dialog.RemoveEquipmentDialog;
import com.elvotec.carautomobile.dialog.UploadImgProgressDialog;
import com.elvotec.carautomobile.listener.OssResultListener;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.AddEquipmentBean;
import com.elvotec.carautomobile.ui.bean.CarTypeBean;
import com.elvotec.carautomobile.ui.bean.EquipmentBean;
import com.elvotec.carautomobile.ui.bean.NeedLicenseBean;
import com.elvotec.carautomobile.ui.home.RegistrationVehiclesActivity;
import com.elvotec.carautomobile.ui.home.SizeImageActivity;
import com.elvotec.carautomobile.ui.presenter.EquipmentAddPresenter;
import com.elvotec.carautomobile.ui.view.EquipmentAddView;
import com.elvotec.carautomobile.ui.widget.ChoosePicturePopupWindow;
import com.elvotec.carautomobile.utils.AndroidUtils;
import com.elvotec.carautomobile.utils.FileUtils;
import com.elvotec.carautomobile.utils.GlideUtils;
import com.elvotec.carautomobile.utils.GsonUtil;
import com.elvotec.carautomobile.utils.PhotoUtils;
import com.elvotec.carautomobile.utils.UpLoadFileUtil;
import com.elvotec.carautomobile.utils.Utils;
import com.rmondjone.camera.CameraActivity;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.excption.RxAdapter;
import com.vs.library.utils.SPUtils;
import com.vs.library.utils.StringUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加设备
 */
public class EquipmentAddActivity extends BaseMvpActivity<EquipmentAddPresenter> implements EquipmentAddView, View.OnClickListener {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.tv_equipment_type)
    TextView tv_equipment_type;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_add_equipment)
    LinearLayout ll_add_equipment;
    @BindView(R.id.iv_front_car)
    ImageView iv_front_car;
    @BindView(R.id.iv_front_car_qx)
    ImageView iv_front_car_qx;
    @BindView(R.id.iv_side_car)
    ImageView iv_side_car;
    @BindView(R.id.iv_side_car_qx)
    ImageView iv_side_car_qx;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ll_later_submit)
    LinearLayout ll_later_submit;

    /**
     * Shared by the picture viewer and the gallery picker; selectPicture builds the picker intent
     * here before startActivityForResult.
     */
    Intent intent;

    private ChoosePicturePopupWindow choosePicturePopupWindow;
    /**
     * Activity request codes that tell onActivityResult whether the picture came from the gallery
     * or from CameraActivity. They are separate from the static requestCode field, which picks the
     * slot that receives the uploaded file.
     */
    private static final int REQUEST_PHOTO_ALBUM = 1011;//相册
    private static final int REQUEST_CROP_PICTURE = 1012;//相机
    public static final String KEY_IMAGE_PATH = "imagePath";
    /**
     * 上传图片对话框
     */
    private UploadImgProgressDialog uploadImgProgressDialog;
    /**
     * Slot codes 103 to 112, one per certificate key. setLicenseTakePhoto stores one of them in
     * requestCode, and the upload callback sends every one of them to setLicenseData. The vehicle
     * front and side pictures use the plain values 1 and 2.
     */
    private final static int REQUEST_DRIVING_COMPULSORY = 103;//交强险
    private final static int REQUEST_DRIVING_COMMERCIAL = 104;//商业险
    private final static int REQUEST_DRIVING_FRONT_CODE = 105;//行驶证正面
    private final static int REQUEST_DRIVING_SIDE_CODE = 106;//行驶证反面
    private final static int REQUEST_PASS_CODE = 107;//合格证
    private final static int REQUEST_ENV_CODE = 108;//环保标志
    private final static int REQUEST_REPORT_CODE = 109;   //检测报告
    private final static int REQUEST_ROAD_FRONT_CODE = 110;   //营运证正面
    private final static int REQUEST_ROAD_SIDE_CODE = 111; // 营运证反面
    private final static int REQUEST_ROAD_SIDE_NAME = 112;// 车辆铭牌
    /**
     * Key and stored file name of the certificate tile last tapped. setLicenseTakePhoto uses the
     * key to pick the slot code and uses the value to choose between preview and picker.
     * clearPicyure and setLicenseData match rows against the key.
     */
    private String licenseKey;
    private String licenseValue;

    /**
     * Highest device number handed out so far. It starts at 1 and goes up by one for each added
     * device. changeTypeClear resets it to 1, and a restored draft overwrites it. Rows and their
     * image entries carry this number so that later edits can find their device.
     */
    private int number = 1;
    private int first_submit;//是否第一次提交
    /**
     * Static so that the tap handlers and the upload listener share it: it names the slot for the
     * next finished upload. Inside onActivityResult a parameter with the same name hides this
     * field.
     */
    private static int requestCode;

    String token;
    /**
     * Remote folder for uploads, built from the last user id in SPUtils when the activity object
     * is constructed. setPictureData appends the local file name to it.
     */
    private String BASE_PATH = "car_company/car/" + SPUtils.getInstance(this).getString("last_userId") + "/";
    private SharedPreferences sp;
    /**
     * The two columns of the category picker. options2Items.get(i) holds the child names of
     * carTypeBeanList.get(i), at the same indexes, so picker positions map straight back to
     * category ids.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<List<String>> options2Items = new ArrayList<>();
    private List<CarTypeBean> carTypeBeanList;
    /**
     * 0 means no category has been chosen yet. Adding devices, typing a device number, taking
     * certificate photos and saving all check this first.
     */
    private int car_category_id = 0;
    /**
     * Scratch flag for the draft scans in addData and findData: it turns true when a draft
     * matches, and each scan resets it to false at the end.
     */
    Boolean car_category = false;
    private String equipment_type;
    private SharedPreferences.Editor editor;
    RecyclerView mRecyclerView;
    private BaseQuickAdapter<EquipmentBean.ImageBean, BaseViewHolder> eAdapter;
    private BaseQuickAdapter<EquipmentBean, BaseViewHolder> mAdapter;
    /**
     * Image template for the current category: one entry per required key. New devices copy their
     * keys from it. Restore and setNeedLicense reassign or refill it, so it can also be the image
     * list of an existing row.
     */
    private List<EquipmentBean.ImageBean> addTwoBean;
    private List<AddEquipmentBean.EquipmentBean.ImageBean> addEquipmentBeanTwo;
    private List<AddEquipmentBean.EquipmentBean> addEquipmentBeanOne;
    /**
     * Drafts parsed from preferences; each entry holds one category's vehicle pictures, device
     * counter and rows.
     */
    private List<AddEquipmentBean> addEquipmentBean = new ArrayList<>();
    /**
     * Live device rows shown in recyclerView. New rows are inserted at index 0, so the newest
     * device is listed first.
     */
    private List<EquipmentBean> addBean = new ArrayList<>();
    /**
     * Vehicle picture file names without the host prefix; the prefix is added only when loading.
     * An empty string means no picture yet.
     */
    private String car_front = "";
    private String car_side = "";
    /**
     * Set to 1 when the picture came from the server in setNeedLicense and 0 when it was local or
     * empty. On restore, the cancel icon is shown only when the flag is 0.
     */
    private int car_fron_delete = 0;
    private int car_side_delete = 0;
    private Integer insurance = 0;
    private String addEquipment = "";
    /**
     * Device number of the certificate tile last tapped; used together with licenseKey to find the
     * image entry to fill or clear.
     */
    private int numberKet = 0;
    /**
     * Set by setNeedLicense when the server lists no certificate keys. It blocks typing, adding
     * devices and certificate uploads, although the two default slots are still shown.
     */
    private boolean NoCars = false;//true：当前设备类型无需上传证件
    /**
     * Device number whose number field changed last; addNumber writes the text to the row with
     * this number.
     */
    private int pictureNumber = 0;
    /**
     * Validation results from emptyPicyure. save sets each one back to true after reporting it, so
     * the next attempt starts clean.
     */
    private boolean check_number = true;
    private boolean check_image = true;

    /**
     * Supplies mPresenter through the app's activity component; httpUserCarType in initData and
     * the later presenter calls need it.
     */
    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();
        // Rows stack vertically; each row then holds its own two-column grid of certificate tiles.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // One dialog serves every row's delete icon; each tap replaces its listener with a
        // callback for that row.
        removeEquipmentDialog = new RemoveEquipmentDialog(getContext());
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must exist before setDefaultLicense, findData or any row binding, all of which read or
        // fill it.
        addTwoBean = new ArrayList<>();
        sp = getSharedPreferences("SP_EQUIPMENT", MODE_PRIVATE);
        token = SPUtils.getInstance(getContext()).getString("last_token");
        uploadImgProgressDialog = new UploadImgProgressDialog(this);
        // Creates mAdapter before the branches below call setNewData or replaceData on it.
        initEquipmentDataAdapter();

        // This local variable hides the addEquipment field. The stored JSON is a list of
        // AddEquipmentBean drafts, and an empty string means nothing is stored.
        String addEquipment = sp.getString("ADD_EQUIPMENT", "");
        if (!TextUtils.isEmpty(addEquipment)) {
            addEquipmentBean.clear();
            // The parser may return null or an empty list; the check below sends both cases to the
            // default form.
            addEquipmentBean = GsonUtil.praseJsonToList(addEquipment, AddEquipmentBean.class);
            if (addEquipmentBean != null && addEquipmentBean.size() > 0) {
                // Restores category, vehicle pictures and device rows from the drafts.
                findData();
            } else {
                // Draft unreadable or empty: start one device, number 1, with the two
                // driving-license slots.
                if (addTwoBean.size() == 0) {
                    setDefaultLicense();
                }
                EquipmentBean equipmentBean = new EquipmentBean();
                equipmentBean.setNumber(1);
                equipmentBean.setImage_list(addTwoBean);
                addBean.add(equipmentBean);
                mAdapter.setNewData(addBean);
            }
        } else {
            // No draft stored: same single default device as above.
            if (addTwoBean.size() == 0) {
                setDefaultLicense();
            }
            EquipmentBean equipmentBean = new EquipmentBean();
            equipmentBean.setNumber(1);
            equipmentBean.setImage_list(addTwoBean);
            addBean.add(equipmentBean);
            mAdapter.setNewData(addBean);
        }
        // Loads the category tree for the picker; the reply arrives in selectUserCarType.
        httpUserCarType();
        // Any drag on the scroll view shows the later-submit bar. Returning false leaves the touch
        // to the scroll view, so scrolling still works.
        nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {//滑动时显示稍后提交
                    ll_later_submit.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
    }

    /**
     * 要求车辆类型下拉选择
     */
    private void httpUserCarType() {
        // Asks the presenter for the category tree with the stored login token; the reply arrives
        // in selectUserCarType.
        mPresenter.UserCarType(token);
    }

    /**
     * Rebuilds both picker columns from the category tree. Clearing them first stops repeated
     * loads from adding duplicate entries.
     */
    @Override
    public void selectUserCarType(List<CarTypeBean> carTypeBeanList) {
        options1Items.clear();
        options2Items.clear();
        this.carTypeBeanList = carTypeBeanList;
        if (carTypeBeanList != null && !carTypeBeanList.isEmpty()) {

            for (CarTypeBean childBean : carTypeBeanList) {
                options1Items.add(childBean.getName());
                List<String> item2 = new ArrayList<>();
                // A category with no children gets a single "" entry so its second column is never
                // empty. For example, [A with no children, B with children x and y] becomes
                // options2Items [[""], [x, y]]. The picker's select handler treats "" as a
                // category that is not yet open.
                if (childBean.getChild().isEmpty()) {
                    item2.add("");
                } else {
                    for (CarTypeBean.DataBean childBeanChild : childBean.getChild()) {
                        item2.add(childBeanChild.getName());
                    }
                }
                options2Items.add(item2);
            }
        }
    }

    /**
     * Builds a new row adapter and attaches it to recyclerView. Callers run this before each
     * replaceData, so every rebind starts from a fresh adapter that reads the current addBean.
     */
    private void initEquipmentDataAdapter() {
        mAdapter = new BaseQuickAdapter<EquipmentBean, BaseViewHolder>(R.layout.add_equipment_item) {
            @Override
            protected void convert(BaseViewHolder helper, EquipmentBean item) {
                EditText et_equipment_card = helper.getView(R.id.et_equipment_card);
                ImageView iv_delete = helper.getView(R.id.iv_delete);
                iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is read when the user confirms, so it gives the row's
                        // place at that moment rather than at bind time.
                        removeEquipmentDialog.show();
                        removeEquipmentDialog.setOnRemoveEquipmentListener(new RemoveEquipmentDialog.OnRemoveEquipmentListener() {
                            @Override
                            public void onRemoveEquipment() {
                                clearEquipment(helper.getAdapterPosition());
                            }
                        });
                    }
                });

                // Fills the number field from the bean before this bind's text watcher is attached
                // below.
                et_equipment_card.setText(item.getCar_number());

                TextView txtEquipmentPicture = helper.getView(R.id.txtEquipmentPicture);
                ImageView iv_number = helper.getView(R.id.iv_number);
                // The nested grid must be assigned before mRadapter, because mRadapter attaches
                // its new adapter to whatever mRecyclerView holds.
                mRecyclerView = helper.itemView.findViewById(R.id.mRecyclerView);
                mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                mRadapter();
                // Each row gets its own inner adapter, filled with that row's image list.
                eAdapter.replaceData(item.getImage_list());
                txtEquipmentPicture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showExampleDialog(getString(R.string.txt_license_upload_example), R.mipmap.img_license_example_big,
                                R.mipmap.img_license_example_small);
                    }
                });
                // A single device needs no badge.
                if (addBean.size() == 1) {
                    iv_number.setVisibility(View.GONE);
                } else {
                    // Because rows are inserted at index 0, the top row gets the highest badge.
                    // With 3 rows, position 0 gives index 3 and position 2 gives index 1. Badges
                    // exist only for 1 to 10, which matches the 10-device limit on the add button.
                    int index = addBean.size() - helper.getAdapterPosition();
                    if (index == 1) {
                        iv_number.setBackground(getResources().getDrawable(R.mipmap.icon_equipment_one));
                    } else if (index == 2) {
                        iv_number.setBackground(getResources().getDrawable(R.mipmap.icon_equipment_two));
                    } else if (index == 3) {
                        iv_number.setBackground(getResources().getDrawable(R.mipmap.icon_equipment_three));
                    } else if (index == 4) {
                        iv_number.setBackground(getResources().getDrawable(R.mipmap.icon_equipment_foue));
                    } else if (index == 5) {
                        iv_number.setBackground(getResources().getDrawable(R.mipmap.icon_equipment_five));
                    } else if (index == 6) {
                        iv_number.setBackground(getResources().getDrawable(R.mipmap.icon_equipment_six));
                    } else if (index == 7) {
                        iv_number.setBackground(getResources().getDrawable(R.mipmap.icon_equipment_seven));
                    } else if (index == 8) {
                        iv_number.setBackground(getResources().getDrawable(R.mipmap.icon_equipment_eight));
                    } else if (index == 9) {
                        iv_number.setBackground(getResources().getDrawable(R.mipmap.icon_equipment_nine));
                    } else if (index == 10) {
                        iv_number.setBackground(getResources().getDrawable(R.mipmap.icon_equipment_ten));
                    }
                }

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ll_later_submit.setVisibility(View.VISIBLE);
                    }
                });
                // The number can be typed only after a category is chosen and only when that
                // category needs certificates; otherwise a toast explains why.
                et_equipment_card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (car_category_id != 0) {
                            if (!NoCars) {
                                pictureNumber = item.getNumber();
                                et_equipment_card.setFocusable(true); //设置输入框可聚集
                                et_equipment_card.setFocusableInTouchMode(true);//设置触摸聚焦
                                et_equipment_card.requestFocus();//请求焦点
                                ll_later_submit.setVisibility(View.GONE);
                                // Focus is requested first so that the soft keyboard opens on this
                                // field.
                                InputMethodManager imm = (InputMethodManager) et_equipment_card.getContext().getSystemService(INPUT_METHOD_SERVICE);
                                imm.showSoftInput(et_equipment_card, 0);
                            } else {
                                showToast("当前设备类型暂无上传证件！");
                            }
                        } else {
                            showToast("请先选择设备类型！");
                        }
                    }
                });
                et_equipment_card.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Records this row's device number so addNumber updates the right device.
                        // Empty input is stored as "".
                        if (TextUtils.isEmpty(editable)) {
                            pictureNumber = item.getNumber();
                            addNumber("");
                        } else {
                            pictureNumber = item.getNumber();
                            addNumber(editable.toString());
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Removes the row at the adapter position, rebinds the list, and shows the add button again
     * once the count drops below 10.
     */
    private void clearEquipment(int position) {
        initEquipmentDataAdapter();
        addBean.remove(position);
        mAdapter.replaceData(addBean);
        if (addBean.size() >= 10) {
            ll_add_equipment.setVisibility(View.GONE);
        } else {
            ll_add_equipment.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the value to "" on every image entry whose number equals numberKet and whose key is the
     * same object as licenseKey. Both fields come from the tapped tile's own bean, then the list
     * is rebound.
     */
    private void clearPicyure() {
        initEquipmentDataAdapter();
        for (int a = 0; a < addBean.size(); a++) {
            for (int i = 0; i < addBean.get(a).getImage_list().size(); i++) {
                if (numberKet == addBean.get(a).getImage_list().get(i).getNumber()
                        && licenseKey == addBean.get(a).getImage_list().get(i).getKey()) {
                    addBean.get(a).getImage_list().get(i).setValue("");
                }
            }
            // This call sits inside the outer loop, so the list is rebound once per device.
            mAdapter.replaceData(addBean);
        }
    }

    /**
     * Writes the typed text to each row whose number equals pictureNumber. Rows with other numbers
     * are left as they are.
     */
    private void addNumber(String s) {
        for (int a = 0; a < addBean.size(); a++) {
            if (pictureNumber == addBean.get(a).getNumber()) {
                addBean.get(a).setCar_number(s);
            }
        }
    }

    /**
     * The second argument is the one stored. The upload callback passes the bare file name there,
     * so the entry keeps no host prefix and the tile binding adds it when loading.
     */
    private void setLicenseData(String value, String key) {
        for (int a = 0; a < addBean.size(); a++) {
            for (int i = 0; i < addBean.get(a).getImage_list().size(); i++) {
                if (numberKet == addBean.get(a).getImage_list().get(i).getNumber()
                        && licenseKey == addBean.get(a).getImage_list().get(i).getKey()) {
                    addBean.get(a).getImage_list().get(i).setValue(key);
                }
            }
        }
        // Rebinds from a fresh adapter so the new picture appears.
        initEquipmentDataAdapter();
        mAdapter.replaceData(addBean);
    }

    /**
     * Builds the certificate tile adapter for the row that convert is binding. Each tile's label
     * and placeholder come from its key. Insurance keys keep the icon_guarantee placeholder, and
     * an unknown key keeps its label and falls back to the driving-license icon.
     */
    private void mRadapter() {
        eAdapter = new BaseQuickAdapter<EquipmentBean.ImageBean, BaseViewHolder>(R.layout.need_license_item) {
            @Override
            protected void convert(BaseViewHolder helper, EquipmentBean.ImageBean item) {
                TextView tv_front_card = helper.getView(R.id.tv_front_card);
                ImageView iv_front_card = helper.getView(R.id.iv_front_card);
                ImageView iv_front_card_qx = helper.getView(R.id.iv_front_card_qx);
                // Sizes the tile before the image loads so the grid keeps two equal columns.
                setPictureLayoutParams(iv_front_card);
                int drawableId = R.mipmap.icon_guarantee;
                if (item.getKey().equals("driving_license_front")) {
                    tv_front_card.setText("上传行驶证正面");
                    drawableId = R.mipmap.icon_driving_license;
                } else if (item.getKey().equals("driving_license_side")) {
                    tv_front_card.setText("上传行驶证反面");
                    drawableId = R.mipmap.icon_driving_license;
                } else if (item.getKey().equals("pass_license")) {
                    tv_front_card.setText("上传合格证");
                    drawableId = R.mipmap.img_license_pass;
                } else if (item.getKey().equals("env_license")) {
                    tv_front_card.setText("上传环保标志");
                    drawableId = R.mipmap.img_license_env;
                } else if (item.getKey().equals("report")) {
                    tv_front_card.setText("上传检测报告");
                    drawableId = R.mipmap.img_license_report;
                } else if (item.getKey().equals("road_license_front")) {
                    tv_front_card.setText("上传营运证正面");
                    drawableId = R.mipmap.img_road_license_front;
                } else if (item.getKey().equals("road_license_side")) {
                    tv_front_card.setText("上传营运证反面");
                    drawableId = R.mipmap.img_road_license_side;
                } else if (item.getKey().equals("nameplate")) {
                    tv_front_card.setText("上传车辆铭牌");
                    drawableId = R.mipmap.img_road_license_nameplate;
                } else if (item.getKey().equals("compulsory_insurance")) {
                    tv_front_card.setText("请上传车辆交强险");
                } else if (item.getKey().equals("commercial_insurance")) {
                    tv_front_card.setText("请上传车辆商业险");
                } else {
                    drawableId = R.mipmap.icon_driving_license;
                }
                // With no value the tile shows only the placeholder and hides the cancel icon.
                // Otherwise it loads the host prefix plus the stored file name.
                if (TextUtils.isEmpty(item.getValue())) {
                    iv_front_card_qx.setVisibility(View.GONE);
                    GlideUtils.loadImageViewTransform(getContext(), "", iv_front_card, getContext().getResources().getDrawable(drawableId), 8);
                } else {
                    iv_front_card_qx.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageViewTransform(getContext(), "https://img.upload.example/" + item.getValue(), iv_front_card, getContext().getResources().getDrawable(drawableId), 8);
                }
                // Cancel records this tile's key, value and device number, then clearPicyure
                // empties its slot.
                iv_front_card_qx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        licenseKey = item.getKey();
                        licenseValue = item.getValue();
                        numberKet = item.getNumber();
                        clearPicyure();
                        ll_later_submit.setVisibility(View.VISIBLE);
                    }
                });
                // A tile tap records the same three fields; setLicenseTakePhoto then previews the
                // existing picture or opens the picker.
                iv_front_card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        licenseKey = item.getKey();
                        licenseValue = item.getValue();
                        numberKet = item.getNumber();
                        setLicenseTakePhoto();
                        ll_later_submit.setVisibility(View.VISIBLE);
                    }
                });
            }
        };
        mRecyclerView.setAdapter(eAdapter);
    }

    /**
     * 默认证件图片（行驶证正反面）
     */
    private void setDefaultLicense() {
        // Appends the front entry and then the side entry, both with device number 1 and no value.
        // Callers append only when the template is empty, so the pair is not duplicated.
        for (int j = 0; j < 2; j++) {
            EquipmentBean.ImageBean bean = new EquipmentBean.ImageBean();
            String key = "";
            if (j == 1) {
                key = "driving_license_side";
            } else {
                key = "driving_license_front";
            }
            bean.setNumber(1);
            bean.setValue("");
            bean.setKey(key);
            addTwoBean.add(bean);
        }
    }

    /**
     * 设置图片ImageView宽高（两列，宽高比4:3）
     *
     * @param view
     */
    private void setPictureLayoutParams(View view) {
        // Two columns fill the screen width minus 80dp, with a 4:3 ratio. Example: 1080px wide at
        // density 3 gives (1080 - 240) / 2 = 420 wide and 420 / 4 * 3 = 315 high. Dividing by 4
        // first rounds down, so a width of 421 also gives 315.
        int devicesWidth = AndroidUtils.getWindowWidth(this);
        int width = (devicesWidth - AndroidUtils.dip2px(this, 80)) / 2;
        int height = width / 4 * 3;
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(width, height);
        view.setLayoutParams(linearParams);
    }

    /**
     * Maps licenseKey to its slot code in the static requestCode, so the finished upload returns
     * to this tile. A key that is not listed leaves the previous code in place.
     */
    private void setLicenseTakePhoto() {
        if (car_category_id > 0) {
            if (!NoCars) {
                if (licenseKey.equals("driving_license_front")) {
                    requestCode = REQUEST_DRIVING_FRONT_CODE;
                } else if (licenseKey.equals("driving_license_side")) {
                    requestCode = REQUEST_DRIVING_SIDE_CODE;
                } else if (licenseKey.equals("pass_license")) {
                    requestCode = REQUEST_PASS_CODE;
                } else if (licenseKey.equals("env_license")) {
                    requestCode = REQUEST_ENV_CODE;
                } else if (licenseKey.equals("report")) {
                    requestCode = REQUEST_REPORT_CODE;
                } else if (licenseKey.equals("road_license_front")) {
                    requestCode = REQUEST_ROAD_FRONT_CODE;
                } else if (licenseKey.equals("road_license_side")) {
                    requestCode = REQUEST_ROAD_SIDE_CODE;
                } else if (licenseKey.equals("nameplate")) {
                    requestCode = REQUEST_ROAD_SIDE_NAME;
                } else if (licenseKey.equals("compulsory_insurance")) {
                    requestCode = REQUEST_DRIVING_COMPULSORY;
                } else if (licenseKey.equals("commercial_insurance")) {
                    requestCode = REQUEST_DRIVING_COMMERCIAL;
                }

                if (Utils.isFastClick()) {
                    // An empty slot opens the picture source popup; a filled slot opens the full
                    // image viewer with the host prefix added to the file name.
                    if (TextUtils.isEmpty(licenseValue)) {
                        showChoosePicturePopupWindow();
                    } else {
                        intent = new Intent(getContext(), SizeImageActivity.class);
                        intent.putExtra("images", "https://img.upload.example/" + licenseValue);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
            } else {
                showToast("当前设备类型暂无上传证件！");
            }
        } else {
            showToast("请选择设备类型");
        }
    }

    /**
     * 弹出底部选择图片popupwindow
     */
    private void showChoosePicturePopupWindow() {
        // The popup is anchored to a freshly inflated copy of the activity layout. That view is
        // only passed to showPopupWindow and is never attached to this screen.
        choosePicturePopupWindow = new ChoosePicturePopupWindow(this);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_add_equipment, null);
        choosePicturePopupWindow.showPopupWindow(rootView);
    }

    @Override
    @OnClick({R.id.txtPolicySeeExamples, R.id.tv_equipment_type, R.id.ll_add_equipment, R.id.tv_later_submit, R.id.tv_audit_submit,
            R.id.iv_front_car, R.id.iv_front_car_qx, R.id.iv_side_car, R.id.iv_side_car_qx})
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_equipment_type://车辆类型
                // Starts a fresh load, but the check below uses the lists as they are at this
                // moment.
                httpUserCarType();
                if (options1Items.size() > 0) {
                    initOptionPicker();
                } else {
                    showToast("暂无设备类型");
                }
                break;
            case R.id.ll_add_equipment://添加设备
                if (car_category_id != 0) {
                    if (!NoCars) {
                        if (Utils.isFastClick()) {
                            // The counter goes up first so the new device gets the next number.
                            // Its image entries copy every key from the current template, carry
                            // the new number and start with no value.
                            number++;
                            EquipmentBean add = new EquipmentBean();
                            List<EquipmentBean.ImageBean> imageBeanList = new ArrayList<>();
                            add.setNumber(number);
                            add.setCar_number("");
                            for (int j = 0; j < addTwoBean.size(); j++) {
                                EquipmentBean.ImageBean bean = new EquipmentBean.ImageBean();
                                bean.setNumber(number);
                                bean.setValue("");
                                bean.setKey(addTwoBean.get(j).getKey());
                                imageBeanList.add(bean);
                            }
                            // The adapter was just recreated with no data, so addData below
                            // appends the full addBean once.
                            initEquipmentDataAdapter();
                            add.setNumber(number);
                            add.setCar_number("");
                            add.setImage_list(imageBeanList);
                            addBean.add(0, add);
                            mAdapter.addData(addBean);
                            // At 10 devices the add button is hidden; 10 is also the highest
                            // badge.
                            if (addBean.size() >= 10) {
                                ll_add_equipment.setVisibility(View.GONE);
                            } else {
                                ll_add_equipment.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        showToast("当前设备类型暂无上传证件！");
                    }
                } else {
                    showToast("请先选择设备类型！");
                }
                break;
            case R.id.iv_front_car:
                ll_later_submit.setVisibility(View.VISIBLE);
                if (Utils.isFastClick()) {
                    // Slot 1 sends the next finished upload to the front picture; slot 2 sends it
                    // to the side picture.
                    requestCode = 1;
                    if (TextUtils.isEmpty(car_front)) {
                        showChoosePicturePopupWindow();
                    } else {
                        intent = new Intent(getContext(), SizeImageActivity.class);
                        intent.putExtra("images", "https://img.upload.example/" + car_front);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.iv_front_car_qx:
                // Loading the now empty string leaves only the placeholder. The delete flag is
                // left unchanged.
                car_front = "";
                Glide.with(getContext()).load(car_front).centerCrop().placeholder(R.mipmap.icon_head_car).into(iv_front_car);
                iv_front_car_qx.setVisibility(View.GONE);
                ll_later_submit.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_side_car:
                ll_later_submit.setVisibility(View.VISIBLE);
                if (Utils.isFastClick()) {
                    requestCode = 2;
                    if (TextUtils.isEmpty(car_side)) {
                        showChoosePicturePopupWindow();
                    } else {
                        intent = new Intent(getContext(), SizeImageActivity.class);
                        intent.putExtra("images", "https://img.upload.example/" + car_side);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.iv_side_car_qx:
                car_side = "";
                Glide.with(getContext()).load(car_side).centerCrop().placeholder(R.mipmap.icon_vehicle_side).into(iv_side_car);
                iv_side_car_qx.setVisibility(View.GONE);
                ll_later_submit.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_audit_submit://保存
                save();
                break;
            case R.id.tv_later_submit://稍后提交
                singleMore();
                break;
            case R.id.txtPolicySeeExamples://查看示例
                showExampleDialog(getString(R.string.txt_car_upload_example), R.mipmap.img_car_example_big,
                        R.mipmap.img_car_example_small);
                break;
            // Picture source buttons: 0 opens the camera and 1 opens the gallery.
            case R.id.txtTakePicture://拍照
                selectPicture(0);
                break;
            case R.id.txtCancel://取消
                choosePicturePopupWindow.dismiss();
                break;
            case R.id.txtPhotoAlbum://相册
                selectPicture(1);
                break;
        }
    }

    /**
     * 保存稍后提交的设备
     */
    private void singleMore() {
        // Saves the form as a draft and closes the screen. Each row and image entry is copied into
        // AddEquipmentBean form, with an empty number, key or value stored as "". The whole draft
        // list is then replaced by one entry for the current category.
        if (car_category_id == 0) {
            showToast("请选择设备类型！");
            return;
        }
        if (addBean == null || addBean.size() <= 0) {
            showToast("请添加设备");
            return;
        }
        addEquipmentBeanOne = new ArrayList<>();
        addEquipmentBeanOne.clear();

        //获取所有需要提交的设备
        for (int i = 0; i < addBean.size(); i++) {
            AddEquipmentBean.EquipmentBean addData = new AddEquipmentBean.EquipmentBean();
            if (TextUtils.isEmpty(addBean.get(i).getCar_number())) {
                addData.setCar_number("");
            } else {
                addData.setCar_number(addBean.get(i).getCar_number());
            }
            addData.setNumber(addBean.get(i).getNumber());

            addEquipmentBeanTwo = new ArrayList<>();
            for (int j = 0; j < addBean.get(i).getImage_list().size(); j++) {
                AddEquipmentBean.EquipmentBean.ImageBean addData2 = new AddEquipmentBean.EquipmentBean.ImageBean();
                if (TextUtils.isEmpty(addBean.get(i).getImage_list().get(j).getKey())) {
                    addData2.setKey("");
                } else {
                    addData2.setKey(addBean.get(i).getImage_list().get(j).getKey());
                }
                addData2.setNumber(addBean.get(i).getImage_list().get(j).getNumber());
                if (TextUtils.isEmpty(addBean.get(i).getImage_list().get(j).getValue())) {
                    addData2.setValue("");
                } else {
                    addData2.setValue(addBean.get(i).getImage_list().get(j).getValue());
                }
                addEquipmentBeanTwo.add(addData2);
            }
            addData.setImage_list(addEquipmentBeanTwo);
            addEquipmentBeanOne.add(addData);
        }

        // Earlier drafts for other categories are dropped; only the current category is kept.
        addEquipmentBean.clear();
        AddEquipmentBean equipmentBean = new AddEquipmentBean();
        equipmentBean.setCar_front(car_front);
        equipmentBean.setCar_side(car_side);
        equipmentBean.setNumber(number);
        equipmentBean.setCar_front_delete(car_fron_delete);
        equipmentBean.setCar_side_delete(car_side_delete);
        equipmentBean.setCar_category_id(car_category_id);
        equipmentBean.setCar_category_name(equipment_type);
        equipmentBean.setAddBean(addEquipmentBeanOne);
        addEquipmentBean.add(equipmentBean);
        addEquipment = GsonUtil.listToJson(addEquipmentBean);
        editor = sp.edit();
        editor.putString("ADD_EQUIPMENT", addEquipment);
        // commit writes synchronously, so the draft is stored before finish closes the screen.
        editor.commit();
        car_category = false;
        showToast("请尽快完善设备资料");
        finish();
    }

    private void saveMore() {
        if (car_category_id == 0) {
            showToast("请选择设备类型！");
            return;
        }
        if (addBean == null || addBean.size() <= 0) {
            showToast("请添加设备");
            return;
        }
        addEquipmentBeanOne = new ArrayList<>();
        addEquipmentBeanOne.clear();

        //获取所有需要提交的设备
        for (int i = 0; i < addBean.size(); i++) {
            AddEquipmentBean.EquipmentBean addData = new AddEquipmentBean.EquipmentBean();
            if (TextUtils.isEmpty(addBean.get(i).getCar_number())) {
                addData.setCar_number("");
            } else {
                addData.setCar_number(addBean.get(i).getCar_number());
            }
            addData.setNumber(addBean.get(i).getNumber());

            addEquipmentBeanTwo = new ArrayList<>();
            for (int j = 0; j < addBean.get(i).getImage_list().size(); j++) {
                AddEquipmentBean.EquipmentBean.ImageBean addData2 = new AddEquipmentBean.EquipmentBean.ImageBean();
                if (TextUtils.isEmpty(addBean.get(i).getImage_list().get(j).getKey())) {
                    addData2.setKey("");
                } else {
                    addData2.setKey(addBean.get(i).getImage_list().get(j).getKey());
                }
                addData2.setNumber(addBean.get(i).getImage_list().get(j).getNumber());
                if (TextUtils.isEmpty(addBean.get(i).getImage_list().get(j).getValue())) {
                    addData2.setValue("");
                } else {
                    addData2.setValue(addBean.get(i).getImage_list().get(j).getValue());
                }
                addEquipmentBeanTwo.add(addData2);
            }
            addData.setImage_list(addEquipmentBeanTwo);
            addEquipmentBeanOne.add(addData);
        }

        if (addEquipmentBean == null && addEquipmentBean.size() == 0) {
            AddEquipmentBean equipmentBean = new AddEquipmentBean();
            equipmentBean.setCar_front(car_front);
            equipmentBean.setCar_side(car_side);
            equipmentBean.setNumber(number);
            equipmentBean.setCar_front_delete(car_fron_delete);
            equipmentBean.setCar_side_delete(car_side_delete);
            equipmentBean.setCar_category_id(car_category_id);
            equipmentBean.setAddBean(addEquipmentBeanOne);
            addEquipmentBean.add(equipmentBean);
            addEquipment = GsonUtil.listToJson(addEquipmentBean);
            editor = sp.edit();
            editor.putString("ADD_EQUIPMENT", addEquipment);
            editor.commit();
        } else {
            for (int i = 0; i < addEquipmentBean.size(); i++) {
                car_category = false;
                if (addEquipmentBean.get(i).getCar_category_id() == car_category_id) {
                    car_category = true;
                    addEquipmentBean.remove(i);
                    AddEquipmentBean equipmentBean = new AddEquipmentBean();
                    equipmentBean.setCar_front(car_front);
                    equipmentBean.setCar_side(car_side);
                    equipmentBean.setNumber(number);
                    equipmentBean.setCar_front_delete(car_fron_delete);
                    equipmentBean.setCar_side_delete(car_side_delete);
                    equipmentBean.setCar_category_id(car_category_id);
                    equipmentBean.setAddBean(addEquipmentBeanOne);
                    addEquipmentBean.add(equipmentBean);
                    addEquipment = GsonUtil.listToJson(addEquipmentBean);
                    editor = sp.edit();
                    editor.putString("ADD_EQUIPMENT", addEquipment);
                    editor.commit();
                }
            }
            if (!car_category) {
                AddEquipmentBean equipmentBean = new AddEquipmentBean();
                equipmentBean.setCar_front(car_front);
                equipmentBean.setCar_side(car_side);
                equipmentBean.setNumber(number);
                equipmentBean.setCar_front_delete(car_fron_delete);
                equipmentBean.setCar_side_delete(car_side_delete);
                equipmentBean.setCar_category_id(car_category_id);
                equipmentBean.setAddBean(addEquipmentBeanOne);
                addEquipmentBean.add(equipmentBean);
                addEquipment = GsonUtil.listToJson(addEquipmentBean);
                editor = sp.edit();
                editor.putString("ADD_EQUIPMENT", addEquipment);
                editor.commit();
            }
            car_category = false;
        }
        finish();
    }

    /**
     * 判断证件号、设备图片
     */
    private void emptyPicyure() {
        // The first loop stops at the first row without a number; it sets check_number to false
        // and skips the image check. Otherwise the second loop sets check_image to false if any
        // image entry of any row is empty. Example: two rows both numbered, one with an empty
        // certificate, fails only the image check.
        for (int a = 0; a < addBean.size(); a++) {
            if (TextUtils.isEmpty(addBean.get(a).getCar_number())) {//设备编号
                check_number = false;
                return;
            }
        }
        for (int a = 0; a < addBean.size(); a++) {
            for (int i = 0; i < addBean.get(a).getImage_list().size(); i++) {
                if (TextUtils.isEmpty(addBean.get(a).getImage_list().get(i).getValue())) {//设备图片
                    check_image = false;
                }
            }
        }
    }

    /**
     * 校验满足提交条件
     */
    private void save() {
        // Checks run in this order: category, front picture, side picture, at least one row, then
        // row numbers and row pictures. The first failure shows its toast and stops. When all
        // pass, addBean is sent as JSON and the presenter's result arrives in onSuccess.
        if (car_category_id == 0) {
            showToast("请选择设备类型！");
            return;
        }
        if (StringUtils.isNull(car_front)) {
            showToast("车辆正面不能为空！");
            return;
        }
        if (StringUtils.isNull(car_side)) {
            showToast("车辆侧面不能为空！");
            return;
        }
        if (addBean == null || addBean.size() <= 0) {
            showToast("请添加设备");
            return;
        }
        emptyPicyure();
        if (!check_number) {
            check_number = true;
            showToast("请完善设备编号");
            return;
        }
        if (!check_image) {
            check_image = true;
            showToast("请完善设备照片");
            return;
        }

        String data = GsonUtil.listToJson(addBean);
        mPresenter.addEquipment(token, car_category_id, car_front, car_side, data);
    }

    /**
     * Builds and shows the two-column category picker from the lists selectUserCarType prepared.
     */
    private void initOptionPicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Selecting the "" entry that stands for a category with no children only shows a
                // toast.
                if (options2Items.get(options1).get(options2).isEmpty()) {
                    showToast("该设备暂未开放，敬请期待");
                    return;
                }
                // The picker indexes line up with carTypeBeanList and its child lists, so they
                // give the child's id directly. For example, options (1, 0) selects
                // carTypeBeanList.get(1).getChild().get(0).
                car_category_id = carTypeBeanList.get(options1).getChild().get(options2).getId();
                tv_equipment_type.setText(String.format("%s-%s", options1Items.get(options1), options2Items.get(options1).get(options2)));
                equipment_type = String.format("%s-%s", options1Items.get(options1), options2Items.get(options1).get(options2));
                // If drafts exist, addData restores the one for this category or falls back to the
                // server; otherwise the required certificate list is fetched.
                if (addEquipmentBean != null && addEquipmentBean.size() > 0) {
                    addData();
                } else {
                    mPresenter.getNeedLicense(token, car_category_id);
                }
            }
        }).setTitleText("请选择设备类型")
                .setContentTextSize(16)
                .build();
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    /**
     * 存储数据展示
     */
    public void addData() {
        // Looks for a draft whose category id matches the one just chosen. On a match it restores
        // the pictures, the counter and the rows, then rebinds the list. When no draft matches, it
        // asks the presenter for the certificate list of the category.
        car_category = false;
        for (int a = 0; a < addEquipmentBean.size(); a++) {
            if (addEquipmentBean.get(a).getCar_category_id() == car_category_id) {
                car_category = true;
                if (TextUtils.isEmpty(addEquipmentBean.get(a).getCar_front())) {
                    car_front = "";
                    car_fron_delete = 0;
                    GlideUtils.loadImageViewTransform(getContext(), "", iv_front_car, getResources().getDrawable(R.mipmap.icon_head_car), 8);
                } else {
                    car_front = addEquipmentBean.get(a).getCar_front();
                    car_fron_delete = addEquipmentBean.get(a).getCar_front_delete();
                    if (car_fron_delete == 0) {
                        iv_front_car_qx.setVisibility(View.VISIBLE);
                    }
                    GlideUtils.loadImageViewTransform(getContext(), "https://img.upload.example/" + addEquipmentBean.get(a).getCar_front(), iv_front_car, getResources().getDrawable(R.mipmap.icon_head_car), 8);
                }
                if (TextUtils.isEmpty(addEquipmentBean.get(a).getCar_side())) {
                    car_side = "";
                    car_side_delete = 0;
                    GlideUtils.loadImageViewTransform(getContext(), "", iv_side_car, getResources().getDrawable(R.mipmap.icon_vehicle_side), 8);
                } else {
                    car_side_delete = addEquipmentBean.get(a).getCar_side_delete();
                    car_side = addEquipmentBean.get(a).getCar_side();
                    if (car_side_delete == 0) {
                        iv_side_car_qx.setVisibility(View.VISIBLE);
                    }
                    GlideUtils.loadImageViewTransform(getContext(), "https://img.upload.example/" + addEquipmentBean.get(a).getCar_side(), iv_side_car, getResources().getDrawable(R.mipmap.icon_vehicle_side), 8);
                }
                // Clears the rows and the template and resets the counter before the draft's data
                // is copied in.
                changeTypeClear();
                addEquipmentBeanOne = addEquipmentBean.get(a).getAddBean();
                number = addEquipmentBean.get(a).getNumber();
                for (int i = 0; i < addEquipmentBeanOne.size(); i++) {
                    EquipmentBean addData = new EquipmentBean();
                    addData.setNumber(addEquipmentBeanOne.get(i).getNumber());
                    addData.setCar_number(addEquipmentBeanOne.get(i).getCar_number());

                    // Each row gets its own new image list. After the loop, addTwoBean points to
                    // the last row's list, and that list becomes the template for devices added
                    // later.
                    addTwoBean = new ArrayList<>();
                    addTwoBean.clear();
                    for (int j = 0; j < addEquipmentBeanOne.get(i).getImage_list().size(); j++) {
                        EquipmentBean.ImageBean addData2 = new EquipmentBean.ImageBean();
                        addData2.setKey(addEquipmentBeanOne.get(i).getImage_list().get(j).getKey());
                        addData2.setValue(addEquipmentBeanOne.get(i).getImage_list().get(j).getValue());
                        addData2.setNumber(addEquipmentBeanOne.get(i).getImage_list().get(j).getNumber());
                        addTwoBean.add(addData2);
                    }

                    addData.setImage_list(addTwoBean);
                    addBean.add(addData);
                }

                initEquipmentDataAdapter();
                mAdapter.replaceData(addBean);
                mAdapter.notifyDataSetChanged();
                if (addBean.size() >= 10) {
                    ll_add_equipment.setVisibility(View.GONE);
                } else {
                    ll_add_equipment.setVisibility(View.VISIBLE);
                }
            }
        }

        if (!car_category) {
            mPresenter.getNeedLicense(token, car_category_id);
        }
        car_category = false;
    }

    /**
     * Restores the screen at startup. The category name and id come from the first draft; every
     * draft then overwrites the pictures, counter and rows in turn. singleMore stores a single
     * entry, so one pass is the usual case.
     */
    public void findData() {
        car_category = false;
        car_category_id = addEquipmentBean.get(0).getCar_category_id();
        tv_equipment_type.setText(addEquipmentBean.get(0).getCar_category_name());
        equipment_type = addEquipmentBean.get(0).getCar_category_name();
        for (int a = 0; a < addEquipmentBean.size(); a++) {
            car_category = true;
            if (TextUtils.isEmpty(addEquipmentBean.get(a).getCar_front())) {
                car_front = "";
                car_fron_delete = 0;
                GlideUtils.loadImageViewTransform(getContext(), "", iv_front_car, getResources().getDrawable(R.mipmap.icon_head_car), 8);
            } else {
                car_front = addEquipmentBean.get(a).getCar_front();
                car_fron_delete = addEquipmentBean.get(a).getCar_front_delete();
                if (car_fron_delete == 0) {
                    iv_front_car_qx.setVisibility(View.VISIBLE);
                }
                GlideUtils.loadImageViewTransform(getContext(), "https://img.upload.example/" + addEquipmentBean.get(a).getCar_front(), iv_front_car, getResources().getDrawable(R.mipmap.icon_head_car), 8);
            }
            if (TextUtils.isEmpty(addEquipmentBean.get(a).getCar_side())) {
                car_side = "";
                car_side_delete = 0;
                GlideUtils.loadImageViewTransform(getContext(), "", iv_side_car, getResources().getDrawable(R.mipmap.icon_vehicle_side), 8);
            } else {
                car_side_delete = addEquipmentBean.get(a).getCar_side_delete();
                car_side = addEquipmentBean.get(a).getCar_side();
                if (car_side_delete == 0) {
                    iv_side_car_qx.setVisibility(View.VISIBLE);
                }
                GlideUtils.loadImageViewTransform(getContext(), "https://img.upload.example/" + addEquipmentBean.get(a).getCar_side(), iv_side_car, getResources().getDrawable(R.mipmap.icon_vehicle_side), 8);
            }
            if (addEquipmentBeanOne != null) {
                addEquipmentBeanOne.clear();
            }
            addEquipmentBeanOne = addEquipmentBean.get(a).getAddBean();
            number = addEquipmentBean.get(a).getNumber();
            // The rows are rebuilt from scratch for each draft entry.
            addBean.clear();
            for (int i = 0; i < addEquipmentBeanOne.size(); i++) {
                EquipmentBean addData = new EquipmentBean();
                addData.setNumber(addEquipmentBeanOne.get(i).getNumber());
                addData.setCar_number(addEquipmentBeanOne.get(i).getCar_number());

                addTwoBean = new ArrayList<>();
                addTwoBean.clear();
                for (int j = 0; j < addEquipmentBeanOne.get(i).getImage_list().size(); j++) {
                    EquipmentBean.ImageBean addData2 = new EquipmentBean.ImageBean();
                    addData2.setKey(addEquipmentBeanOne.get(i).getImage_list().get(j).getKey());
                    addData2.setValue(addEquipmentBeanOne.get(i).getImage_list().get(j).getValue());
                    addData2.setNumber(addEquipmentBeanOne.get(i).getImage_list().get(j).getNumber());
                    addTwoBean.add(addData2);
                }

                addData.setImage_list(addTwoBean);
                addBean.add(addData);
            }

            initEquipmentDataAdapter();
            mAdapter.replaceData(addBean);
            mAdapter.notifyDataSetChanged();
            if (addBean.size() >= 10) {
                ll_add_equipment.setVisibility(View.GONE);
            } else {
                ll_add_equipment.setVisibility(View.VISIBLE);
            }
        }
        // car_category turns true on the first pass, and initData calls this only with a non-empty
        // list, so a draft skips the server request here.
        if (!car_category) {
            mPresenter.getNeedLicense(token, car_category_id);
        }
        car_category = false;
    }

    /**
     * Runs only when the reply code is 1. Server pictures are stored without the host prefix and
     * flagged 1, and their cancel icons are hidden. The form is then reset and rebuilt as one
     * device, number 1, with one empty entry per required key. With no keys, NoCars is set and the
     * two default driving-license slots are used.
     */
    @Override
    public void setNeedLicense(ResultBean<NeedLicenseBean> needLicenseBean) {
        if (needLicenseBean.getCode() == 1) {
            insurance = needLicenseBean.getData().getInsurance();
            first_submit = needLicenseBean.getData().getCar_image().getFirst_submit();
            if (TextUtils.isEmpty(needLicenseBean.getData().getCar_image().getCar_front())) {
                car_front = "";
                GlideUtils.loadImageViewTransform(getContext(), "", iv_front_car, getResources().getDrawable(R.mipmap.icon_head_car), 8);
                car_fron_delete = 0;
            } else {
                // Strips the host prefix so the field matches the bare file names uploads produce.
                // For example, prefix plus "abc.jpg" becomes "abc.jpg", while the view still loads
                // the full address.
                car_front = needLicenseBean.getData().getCar_image().getCar_front().replace("https://img.upload.example/", "");
                GlideUtils.loadImageViewTransform(getContext(), needLicenseBean.getData().getCar_image().getCar_front(), iv_front_car, getResources().getDrawable(R.mipmap.icon_head_car), 8);
                car_fron_delete = 1;
            }

            if (TextUtils.isEmpty(needLicenseBean.getData().getCar_image().getCar_side())) {
                car_side = "";
                car_side_delete = 0;
                GlideUtils.loadImageViewTransform(getContext(), "", iv_side_car, getResources().getDrawable(R.mipmap.icon_vehicle_side), 8);
            } else {
                car_side_delete = 1;
                car_side = needLicenseBean.getData().getCar_image().getCar_side().replace("https://img.upload.example/", "");
                GlideUtils.loadImageViewTransform(getContext(), needLicenseBean.getData().getCar_image().getCar_side(), iv_side_car, getResources().getDrawable(R.mipmap.icon_vehicle_side), 8);
            }
            iv_front_car_qx.setVisibility(View.GONE);
            iv_side_car_qx.setVisibility(View.GONE);

            // Empties the rows and the template so that the keys below replace those of the
            // previous category.
            changeTypeClear();
            if (needLicenseBean.getData().getCar().size() > 0) {
                for (int i = 0; i < needLicenseBean.getData().getCar().size(); i++) {
                    EquipmentBean.ImageBean bean = new EquipmentBean.ImageBean();
                    bean.setKey(needLicenseBean.getData().getCar().get(i));
                    bean.setValue("");
                    bean.setNumber(1);
                    addTwoBean.add(bean);
                }
                EquipmentBean equipmentBean = new EquipmentBean();
                equipmentBean.setNumber(1);
                equipmentBean.setImage_list(addTwoBean);
                addBean.add(equipmentBean);

                initEquipmentDataAdapter();
                mAdapter.replaceData(addBean);
                mAdapter.notifyDataSetChanged();
                ll_add_equipment.setVisibility(View.VISIBLE);
                NoCars = false;
            } else {
                NoCars = true;
                if (addTwoBean.size() == 0) {
                    setDefaultLicense();
                }
                EquipmentBean equipmentBean = new EquipmentBean();
                equipmentBean.setNumber(1);
                equipmentBean.setImage_list(addTwoBean);
                addBean.add(equipmentBean);

                initEquipmentDataAdapter();
                mAdapter.replaceData(addBean);
                mAdapter.notifyDataSetChanged();
                ll_add_equipment.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The server message is always shown. On code 1 the draft key is overwritten with an empty
     * JSON list, the vehicle registration screen opens, and this one closes.
     */
    @Override
    public void onSuccess(ResultBean bean) {
        showToast(bean.getMsg());
        if (bean.getCode() == 1) {
            addEquipmentBean.clear();
            String listToJson = GsonUtil.listToJson(addEquipmentBean);
            editor = sp.edit();
            editor.putString("ADD_EQUIPMENT", listToJson);
            editor.commit();
            intent = new Intent(getContext(), RegistrationVehiclesActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Resets the counter to 1 and empties the rows and the template. Every caller rebuilds them
     * straight afterwards.
     */
    private void changeTypeClear() {
        number = 1;
        addBean.clear();
        addTwoBean.clear();
        mAdapter.replaceData(addBean);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 删除设备确认对话框
     */
    RemoveEquipmentDialog removeEquipmentDialog;

    /**
     * Layout the base class inflates. showChoosePicturePopupWindow also inflates it as the popup
     * anchor.
     */
    @Override
    public int setContentLayout() {
        return R.layout.activity_add_equipment;
    }

    /**
     * A new example dialog is created on each call and kept here.
     */
    private PictureUploadExamplesDialog pictureUploadExamplesDialog;

    /**
     * 示例对话框
     *
     * @param txtTitle
     * @param imgBigRes
     * @param imgSmallRes
     */
    private void showExampleDialog(String txtTitle, int imgBigRes, int imgSmallRes) {
        // The dialog is shown first and its title and images are set after that.
        pictureUploadExamplesDialog = new PictureUploadExamplesDialog(this);
        pictureUploadExamplesDialog.show();
        pictureUploadExamplesDialog.setTxtTitle(txtTitle);
        pictureUploadExamplesDialog.setImgExamplesBig(imgBigRes);
        pictureUploadExamplesDialog.setImgExamplesSmall(imgSmallRes);
    }

    /**
     * 选择图片
     *
     * @param type 0拍照，其他为相册
     */
    private void selectPicture(int type) {
        // Either way the source popup is dismissed. The result returns to onActivityResult with
        // REQUEST_CROP_PICTURE for the camera or REQUEST_PHOTO_ALBUM for the gallery.
        if (type == 0) {
            CameraActivity.startMe(this, REQUEST_CROP_PICTURE);
        } else {
            // Before KitKat a generic pick action with an image type is used; later versions pick
            // from the external image store.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                intent = new Intent();
                intent.setAction(Intent.ACTION_PICK);
                intent.setType("image/*");
            } else {
                intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            }
            startActivityForResult(intent, REQUEST_PHOTO_ALBUM);
        }
        choosePicturePopupWindow.dismiss();
    }

    /**
     * The requestCode parameter here is the activity result code and decides only the picture
     * source. The static field of the same name, set before the picker opened, still decides the
     * target slot once the upload completes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PHOTO_ALBUM) {//相册返回
                // The progress dialog opens before decoding; onComplete or showFailed closes it.
                uploadImgProgressDialog.show();
                getContentResolver();
                // The gallery gives a content address. Its bitmap is written to a local file so
                // the uploader gets a file path.
                Bitmap bm = PhotoUtils.getBitmapFromUri(data.getData(), EquipmentAddActivity.this);
                File file = FileUtils.bitmapToFile(getContext(), bm);
                String imagePath = file.getPath();
                if (!TextUtils.isEmpty(imagePath)) {
                    setPictureData(imagePath);
                }
            } else if (requestCode == REQUEST_CROP_PICTURE) {//相机返回
                uploadImgProgressDialog.show();
                // CameraActivity returns the saved file path in the KEY_IMAGE_PATH extra.
                File file = new File(data.getStringExtra(KEY_IMAGE_PATH));
                String imagePath = file.getPath();
                if (!TextUtils.isEmpty(imagePath)) {
                    setPictureData(imagePath);
                }
            }
        }
    }

    /**
     * 拍照、相册图片上传
     *
     * @param imagePath
     */
    private void setPictureData(String imagePath) {
        // Keeps the last path segment as the remote file name. For example, "/x/y/c.jpg" gives
        // "c.jpg" and is uploaded as BASE_PATH + "c.jpg".
        String[] split = imagePath.split("/");
        String urlPath = split[split.length - 1];
        breakpointUploadImage(BASE_PATH + urlPath, imagePath);
    }

    /**
     * 上传图片（oss）
     */
    public void breakpointUploadImage(String remoteLocalPath, String localPath) {
        // The emitter is never used; the Observable only runs uploadFile on the schedulers
        // RxAdapter.schedulersTransformer supplies. The outcome arrives through listener.
        Observable.create(emitter -> {
            UpLoadFileUtil.uploadFile(remoteLocalPath, localPath, listener);
        }).compose(RxAdapter.schedulersTransformer())
                .subscribe();
    }

    /**
     * 图片上传结果回调
     */
    OssResultListener listener = new OssResultListener() {
        @Override
        public void onProgress(String currentSize) {

        }

        // Runs the UI work on the main thread. A null dialog means onDestroy has already run, so
        // nothing is updated. Otherwise the dialog closes and the static requestCode routes the
        // file name.
        @Override
        public void onComplete(String fileName, String path) {
            runOnUiThread(() -> {
                if (uploadImgProgressDialog == null) {
                    return;
                }
                uploadImgProgressDialog.dismiss();
                // Codes 1 and 2 fill the vehicle front or side and show their cancel icons; every
                // certificate code goes to setLicenseData.
                switch (requestCode) {
                    case 1:
                        car_front = fileName;
                        GlideUtils.loadImageViewTransform(getContext(), "https://img.upload.example/" + fileName, iv_front_car, getResources().getDrawable(R.mipmap.icon_head_car), 8);
                        iv_front_car_qx.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        car_side = fileName;
                        GlideUtils.loadImageViewTransform(getContext(), "https://img.upload.example/" + fileName, iv_side_car, getResources().getDrawable(R.mipmap.icon_vehicle_side), 8);
                        iv_side_car_qx.setVisibility(View.VISIBLE);
                        break;
                    // Every certificate slot code takes the same path: setLicenseData stores the
                    // bare file name in the image entry that matches numberKet and licenseKey.
                    case REQUEST_DRIVING_COMPULSORY:
                    case REQUEST_DRIVING_COMMERCIAL:
                    case REQUEST_DRIVING_FRONT_CODE:
                    case REQUEST_DRIVING_SIDE_CODE:
                    case REQUEST_PASS_CODE:
                    case REQUEST_ENV_CODE:
                    case REQUEST_REPORT_CODE:
                    case REQUEST_ROAD_FRONT_CODE:
                    case REQUEST_ROAD_SIDE_CODE:
                    case REQUEST_ROAD_SIDE_NAME:
                        //车辆证件
                        setLicenseData("https://img.upload.example/" + fileName, fileName);
                        break;
                }
            });
        }

        @Override
        public void onCompleteList(List resultList) {

        }

        // A failure and an error are handled alike: the dialog closes and a retry toast appears.
        @Override
        public void onFailed(String errorCode) {
            showFailed();
        }

        @Override
        public void onError(String error) {
            showFailed();
        }
    };

    /**
     * 显示上传失败
     * 关闭上传对话框
     */
    private void showFailed() {
        // Posted to the main thread because upload callbacks can arrive on another thread. The
        // null check skips the work once onDestroy has cleared the dialog.
        runOnUiThread(() -> {
            if (uploadImgProgressDialog == null) {
                return;
            }
            uploadImgProgressDialog.dismiss();
            showToast("上传图片失败，请重试");
        });
    }

    /**
     * Closing and clearing the dialog here makes any upload callback that arrives later return at
     * its null check.
     */
    @Override
    protected void onDestroy() {
        if (uploadImgProgressDialog != null) {
            uploadImgProgressDialog.dismiss();
            uploadImgProgressDialog = null;
        }
        super.onDestroy();
    }
}
