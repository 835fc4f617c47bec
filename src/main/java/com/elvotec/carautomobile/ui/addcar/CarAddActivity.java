package com.elvotec.carautomobile.ui.addcar;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.elvotec.carautomobile.App;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.model.result.ResultBean;
import com.elvotec.carautomobile.ui.bean.CarTypeBean;
import com.elvotec.carautomobile.ui.bean.DriverInformationBean;
import com.elvotec.carautomobile.ui.bean.NeedLicenseBean;
import com.elvotec.carautomobile.ui.presenter.CarAddPresenter;
import com.elvotec.carautomobile.ui.view.CarAddView;
import com.elvotec.carautomobile.ui.widget.FormViews;
import com.elvotec.carautomobile.utils.FileUtils;
import com.elvotec.carautomobile.utils.PhotoUtils;
import com.elvotec.carautomobile.utils.SimpleOssListener;
import com.elvotec.carautomobile.utils.UpLoadFileUtil;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加车辆 / 完善车辆资料（car_id 不为 0 时编辑，带 ckyy 时显示驳回原因）：选车型、填车牌、上传车型所需证件后提交审核
 */
public class CarAddActivity extends BaseMvpActivity<CarAddPresenter> implements CarAddView {
    private static final int REQUEST_PICK = 1;
    private final Map<String, String> images = new HashMap<>();
    private LinearLayout form, lineLicense;
    private TextView txtType, txtReason;
    private EditText editCarNumber;
    private String token, pickingKey;
    private TextView pickingRow;
    private int carId, carCategoryId;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_form;
    }

    @Override
    public void initData() {
        ((Toolbar) findViewById(R.id.common_title_bar)).setNavigationOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.txtTitle)).setText("车辆资料");
        token = SPUtils.getInstance(this).getString("last_token");
        carId = getIntent().getIntExtra("car_id", 0);
        form = findViewById(R.id.lineContent);
        txtReason = FormViews.addRow(form, "", null);
        txtType = FormViews.addRow(form, "请选择车型", v -> mPresenter.UserCarType(token));
        editCarNumber = FormViews.addEdit(form, "请输入车牌号");
        lineLicense = new LinearLayout(this);
        lineLicense.setOrientation(LinearLayout.VERTICAL);
        form.addView(lineLicense);
        FormViews.addRow(form, "提交审核", v -> submit());
        if (carId != 0) {
            mPresenter.getInformationDetail(token, carId);
        }
    }

    private void submit() {
        String carNumber = FormViews.text(editCarNumber);
        if (carCategoryId == 0 || carNumber.isEmpty()) {
            showToast("请选择车型并填写车牌号");
            return;
        }
        if (carId == 0) {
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
        return images.containsKey(key) ? images.get(key) : "";
    }

    @Override
    public void selectUserCarType(List<CarTypeBean> data) {
        String[] names = new String[data.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = data.get(i).getName();
        }
        new AlertDialog.Builder(this).setItems(names, (d, which) -> {
            carCategoryId = data.get(which).getId();
            txtType.setText(names[which]);
            mPresenter.getNeedLicense(token, carCategoryId);
        }).show();
    }

    @Override
    public void setNeedLicense(ResultBean<NeedLicenseBean> data) {
        if (data.getCode() != 1) {
            showToast(data.getMsg());
            return;
        }
        lineLicense.removeAllViews();
        for (Object key : data.getData().getCar()) {
            String k = String.valueOf(key);
            FormViews.addRow(lineLicense, "上传 " + k + (images.containsKey(k) ? "（已上传）" : ""), v -> {
                pickingKey = k;
                pickingRow = (TextView) v;
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null) {
            return;
        }
        Bitmap bitmap = PhotoUtils.getBitmapFromUri(data.getData(), this);
        if (bitmap == null) {
            return;
        }
        String path = FileUtils.bitmapToFile(this, bitmap).getPath();
        String key = pickingKey;
        TextView row = pickingRow;
        String objectName = "car_company/car/" + SPUtils.getInstance(this).getString("last_userId") + "/" + path.substring(path.lastIndexOf('/') + 1);
        UpLoadFileUtil.uploadFile(objectName, path, new SimpleOssListener() {
            @Override
            public void onComplete(String name, String url) {
                images.put(key, name);
                runOnUiThread(() -> row.setText("上传 " + key + "（已上传）"));
            }

            @Override
            public void onError(String e) {
                runOnUiThread(() -> showToast("上传失败"));
            }

            @Override
            public void onFailed(String e) {
                onError(e);
            }
        });
    }

    @Override
    public void updateInformationData(ResultBean<DriverInformationBean> data) {
        DriverInformationBean bean = data.getData();
        if (bean == null) {
            return;
        }
        carCategoryId = bean.getCar_category_id();
        txtType.setText(bean.getCar_category());
        editCarNumber.setText(bean.getCar_number());
        if (getIntent().hasExtra("ckyy")) {
            txtReason.setText("驳回原因：" + bean.getReject_message());
        }
        mPresenter.getNeedLicense(token, carCategoryId);
    }

    @Override
    public void onSuccess(ResultBean data) {
        showToast(data.getMsg());
        if (data.getCode() == 1) {
            finish();
        }
    }
}
