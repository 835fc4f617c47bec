package com.elvotec.carautomobile.ui.addcar;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.CarTypeBean;
import com.elvotec.carautomobile.ui.bean.DriverInformationBean;
import com.elvotec.carautomobile.ui.bean.NeedLicenseBean;
import com.elvotec.carautomobile.ui.presenter.CarAddPresenter;
import com.elvotec.carautomobile.ui.view.CarAddView;
import com.elvotec.carautomobile.utils.FileUtils;
import com.elvotec.carautomobile.utils.PhotoUtils;
import com.elvotec.carautomobile.utils.SimpleOssListener;
import com.elvotec.carautomobile.utils.UpLoadFileUtil;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加车辆 / 完善车辆资料（car_id 不为 0 时编辑，带 ckyy 时显示驳回原因）：选车型、填车牌、上传车型所需证件后提交审核
 */
public class CarAddActivity extends BaseMvpActivity<CarAddPresenter> implements CarAddView {
    /**
     * Matched in onActivityResult; results with any other request code are ignored.
     */
    private static final int REQUEST_PICK = 1;
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.tv_reject_reason)
    TextView txtReason;
    @BindView(R.id.tv_car_type)
    TextView txtType;
    @BindView(R.id.et_car_number)
    EditText editCarNumber;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The name each licence picture has on the first screens (EquipmentAddActivity's captions and
     * checks); a key without one shows as it is.
     */
    private static final Map<String, String> NAMES = new HashMap<>();

    static {
        NAMES.put("driving_license_front", "行驶证正面");
        NAMES.put("driving_license_side", "行驶证反面");
        NAMES.put("pass_license", "合格证");
        NAMES.put("env_license", "环保标志");
        NAMES.put("report", "检测报告");
        NAMES.put("road_license_front", "营运证正面");
        NAMES.put("road_license_side", "营运证反面");
        NAMES.put("nameplate", "车辆铭牌");
        NAMES.put("compulsory_insurance", "车辆交强险");
        NAMES.put("commercial_insurance", "车辆商业险");
        NAMES.put("car_front", "车辆正面");
        NAMES.put("car_side", "车辆侧面");
    }

    /**
     * Maps a licence key to its uploaded object name; a key appears only after its upload
     * completed.
     */
    private final Map<String, String> images = new HashMap<>();
    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;
    /**
     * pickingKey is the key of the row tapped last, read when the picked image comes back.
     */
    private String token, pickingKey;
    /**
     * carId 0 means a new car; carCategoryId 0 means no type is chosen yet, which submit refuses.
     */
    private int carId, carCategoryId;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_car_add;
    }

    @Override
    public void initData() {
        commonTitleBar.setNavigationOnClickListener(v -> onBackPressed());
        token = SPUtils.getInstance(this).getString("last_token");
        // Without car_id this is 0 and the screen adds a new car; otherwise it loads that car for
        // editing.
        carId = getIntent().getIntExtra("car_id", 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_car_license) {
            @Override
            protected void convert(BaseViewHolder helper, String key) {
                // Example: car_front shows 上传车辆正面, plus （已上传） once images holds it; a key missing
                // from NAMES, like policy_validity, shows as 上传policy_validity.
                helper.setText(R.id.tv_license, "上传" + (NAMES.containsKey(key) ? NAMES.get(key) : key) + (images.containsKey(key) ? "（已上传）" : ""));
                // Set on every bind, so a recycled row picks the key of the item it now shows.
                helper.itemView.setOnClickListener(v -> {
                    pickingKey = key;
                    startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
        if (carId != 0) {
            mPresenter.getInformationDetail(token, carId);
        }
    }

    @OnClick({R.id.tv_car_type, R.id.tv_audit_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_car_type:
                mPresenter.UserCarType(token);
                break;
            case R.id.tv_audit_submit:
                submit();
                break;
        }
    }

    private void submit() {
        String carNumber = editCarNumber.getText().toString().trim();
        // Only a type and a plate are required; pictures not uploaded go as empty strings.
        if (carCategoryId == 0 || carNumber.isEmpty()) {
            showToast("请选择车型并填写车牌号");
            return;
        }
        if (carId == 0) {
            // The arguments are positional, so moving a key here sends that picture as a different
            // licence.
            mPresenter.addCar(token, carNumber, carCategoryId, img("driving_license_front"), img("driving_license_side"), img("pass_license"),
                    img("env_license"), img("report"), img("policy_validity"), img("compulsory_insurance"), img("commercial_insurance"),
                    img("car_front"), img("car_side"), 1, img("road_license_front"), img("road_license_side"), img("nameplate"));
        } else {
            mPresenter.editCar(token, carId, carNumber, carCategoryId, img("driving_license_front"), img("driving_license_side"), img("pass_license"),
                    img("env_license"), img("report"), img("policy_validity"), img("compulsory_insurance"), img("commercial_insurance"),
                    img("car_front"), img("car_side"), 1, img("road_license_front"), img("road_license_side"), img("nameplate"));
        }
    }

    private String img(String key) {
        // A picture not uploaded is sent as an empty string.
        return images.containsKey(key) ? images.get(key) : "";
    }

    /**
     * A car is added under a child category, picked as EquipmentAddActivity picks one: a category
     * without children gets a single "" entry and is not open yet.
     */
    @Override
    public void selectUserCarType(List<CarTypeBean> data) {
        List<String> options1Items = new ArrayList<>();
        List<List<String>> options2Items = new ArrayList<>();
        for (CarTypeBean type : data) {
            options1Items.add(type.getName());
            List<String> item2 = new ArrayList<>();
            for (CarTypeBean.DataBean child : type.getChild()) {
                item2.add(child.getName());
            }
            if (item2.isEmpty()) {
                item2.add("");
            }
            options2Items.add(item2);
        }
        OptionsPickerView<String> pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // An empty name is the placeholder for a type without children, so
            // getChild().get(options2) below runs only for a real child.
            if (options2Items.get(options1).get(options2).isEmpty()) {
                showToast("该车型暂未开放，敬请期待");
                return;
            }
            // Example: parent 2, child 0 takes the id of data[2]'s first child and shows
            // Parent-Child.
            carCategoryId = data.get(options1).getChild().get(options2).getId();
            txtType.setText(String.format("%s-%s", options1Items.get(options1), options2Items.get(options1).get(options2)));
            // Changing the type reloads the licence rows; pictures already in images stay, keyed
            // by name.
            mPresenter.getNeedLicense(token, carCategoryId);
        }).setTitleText("请选择车型").setContentTextSize(16).build();
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    @Override
    public void setNeedLicense(ResultBean<NeedLicenseBean> data) {
        // Code 1 is success, as in onSuccess; any other code shows the server message and keeps
        // the old rows.
        if (data.getCode() != 1) {
            showToast(data.getMsg());
            return;
        }
        mAdapter.setNewData(data.getData().getCar());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code returns with nothing changed.
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap bitmap = PhotoUtils.getBitmapFromUri(data.getData(), this);
        if (bitmap == null) {
            return;
        }
        String path = FileUtils.bitmapToFile(this, bitmap).getPath();
        // Captured now, because pickingKey changes if another row is tapped before the upload
        // ends.
        String key = pickingKey;
        // Example: user 42 and file /cache/abc.jpg give car_company/car/42/abc.jpg.
        String objectName = "car_company/car/" + SPUtils.getInstance(this).getString("last_userId") + "/" + path.substring(path.lastIndexOf('/') + 1);
        UpLoadFileUtil.uploadFile(objectName, path, new SimpleOssListener() {
            @Override
            public void onComplete(String name, String url) {
                // The redraw is posted with runOnUiThread so it runs on the main thread whichever
                // thread calls back.
                images.put(key, name);
                runOnUiThread(() -> mAdapter.notifyDataSetChanged());
            }

            @Override
            public void onError(String e) {
                runOnUiThread(() -> showToast("上传失败"));
            }

            @Override
            public void onFailed(String e) {
                // Both failure paths end in the same toast and leave images unchanged.
                onError(e);
            }
        });
    }

    @Override
    public void updateInformationData(ResultBean<DriverInformationBean> data) {
        DriverInformationBean bean = data.getData();
        // Without data the form stays empty and no licence rows load.
        if (bean == null) {
            return;
        }
        carCategoryId = bean.getCar_category_id();
        txtType.setText(bean.getCar_category());
        editCarNumber.setText(bean.getCar_number());
        // The reject reason shows only when the screen was opened with ckyy.
        if (getIntent().hasExtra("ckyy")) {
            txtReason.setText("驳回原因：" + bean.getReject_message());
        }
        // Loads the rows for the saved type so the listed licences match it.
        mPresenter.getNeedLicense(token, carCategoryId);
    }

    @Override
    public void onSuccess(ResultBean data) {
        showToast(data.getMsg());
        // The screen closes only on code 1; otherwise the message shows and the form stays.
        if (data.getCode() == 1) {
            finish();
        }
    }
}
