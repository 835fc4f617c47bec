/*
 * Drives the screen for creating, editing and resubmitting a car record. The user picks a
 * two-level car category, enters a plate number and fills the photo and certification lists, and
 * the result is sent as a draft ("0"), for review ("1") or as an edit ("3"). Field values are
 * collected in a CarDataManager built on carReq and shared with both list adapters, while the
 * static CarDataManager.carStatus decides which buttons show. AddCarViewModel feeds LiveData back
 * in: category options build the picker, license groups fill the certification list, a loaded
 * request fills the form, and the submit result closes the screen. initViews registers the
 * agreement launchers before initAfterViews2 creates the manager and adapters, and a bus key
 * toggles the submit buttons.
 */
package com.elvotec.carautomobile.car.manager.ui;

import util.DensityUtils;
import util.LiveDataBus;
import util.Logger2;
import util.ToastUtils;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.common.share.SpacesItemDecoration;
import com.brivozo.network.error.ExceptionHandle;
import com.brivozo.weight.weight.RecycleGridDivider;
import com.google.gson.Gson;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.company.ui.DisclaimerAgreementActivity;
import com.elvotec.carautomobile.car.manager.adapter.AddCarCertificationAdapter;
import com.elvotec.carautomobile.car.manager.adapter.AddCarInfoAdapter;
import com.elvotec.carautomobile.car.manager.data.bean.AddClassificationListBean;
import com.elvotec.carautomobile.car.manager.data.entity.AddCarEntity;
import com.elvotec.carautomobile.car.manager.data.entity.AddCarReqListEntity;
import com.elvotec.carautomobile.car.manager.data.entity.CarInfoEntity;
import com.elvotec.carautomobile.car.manager.data.req.AddCarReq;
import com.elvotec.carautomobile.car.manager.dialog.AddCarTipsDialog;
import com.elvotec.carautomobile.car.manager.dialog.AddCarViewExampleDialog;
import com.elvotec.carautomobile.car.manager.view.AddCarDynamicView;
import com.elvotec.carautomobile.car.manager.viewmodel.AddCarViewModel;
import com.elvotec.carautomobile.databinding.ActivityAddCarBinding;

import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.Arrays;
import java.util.List;

import helper.CarDataManager;
import helper.PickerHelper;

/**
 * @description: 车辆添加提交
 */
public class AddCarActivity extends AbstractBaseActivity<ActivityAddCarBinding, AddCarViewModel, AddCarEntity> {
    /**
     * Shows the two car photos in a two-column grid; applyCarReq also reads its data back to copy
     * file ids into the manager.
     */
    public AddCarInfoAdapter infoAdapter;
    public AddCarCertificationAdapter certificationAdapter;
    public AddCarDynamicView dynamicView;
    /**
     * Starts as an empty request for the manager; applyCarReq replaces it with the request
     * delivered by the ViewModel.
     */
    public AddCarReq carReq = new AddCarReq();
    /**
     * Ids and name of the category last chosen in the picker; they stay null until a choice with a
     * non-empty second-level name is made.
     */
    public String firstCategoryId;
    public String secondCategoryId;
    public OptionsPickerView optionsPicker;
    public String selectedCategoryName;
    /**
     * When true, a successful submit opens CarManagerActivity before this screen finishes.
     */
    public boolean fromCompany;
    /**
     * Non-empty means an existing record: the type row is locked and the record is requested
     * instead of showing placeholder photos.
     */
    public String carListId;
    //修改条件判断
    public boolean detailsMode;
    /**
     * Set from the delivered request; while it is empty, save and submit first go through the
     * agreement screen.
     */
    public String carId;
    /**
     * Set by onLicenseStatus before it reloads, and cleared again in applyCarReq.
     */
    public boolean licenseRequested = false;
    /**
     * Holds the request being edited and is handed to both adapters, so all field changes land in
     * one place.
     */
    public CarDataManager carDataManager;
    /**
     * One launcher per submit mode, so the agreement result knows whether to send "1" or "0".
     */
    public ActivityResultLauncher<Intent> launcherStatusOne;
    public ActivityResultLauncher<Intent> launcherStatusZero;
    /**
     * Two empty placeholders for the left-front and right-back photo slots of a new car.
     */
    public List<CarInfoEntity> defaultCarInfos = Arrays.asList(
            new CarInfoEntity("", "", 0),
            new CarInfoEntity("", "", 0)
    );

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Launchers are registered here, before the activity starts, as the Activity Result API
        // requires.
        launcherStatusOne = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onAgreementOneResult(result)
        );
        launcherStatusZero = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onAgreementZeroResult(result)
        );
    }

    @Override
    public void initAfterViews2() {
        // Must run before initRecyclerViews, because both adapters take this manager in their
        // constructors.
        carDataManager = CarDataManager.getInstance(carReq);

        initRecyclerViews();
        viewModel.init();
        // Also calls changeSubmit(0), which greys out every submit button without reading
        // carStatus, so it works before any status is loaded.
        disableSaveButton();

        // 创建企业后跳转过来的
        fromCompany = getIntent().getBooleanExtra("CAEATE_COMPANY_TO_ADD_CAR", false);
        carListId = getIntent().getStringExtra("INTENT_LIST_TO_ADD_CAR");
        detailsMode = getIntent().getBooleanExtra("INTENT_DETAILS_TO_ADD_CAR", false);

        // Edit path: the category row is locked and the record is loaded by its list id.
        if (!TextUtils.isEmpty(carListId)) {
            binding.llType.setEnabled(false);
            viewModel.request(carListId);
        } else {
            // 新建时：填入默认占位图
            infoAdapter.setData(defaultCarInfos);
        }

        dynamicView = new AddCarDynamicView(this);
        setLoadSir(binding.nvContent);
        // Each LiveData feeds one handler: categories to the picker, license groups to the
        // certification list, the request to the form, the submit result to closing, and a status
        // code to a reload.
        viewModel.classificationLiveData.observe(this, this::onCategoryOptionsChanged);
        viewModel.licenseGroupsLiveData.observe(this, this::onCertificationChanged);
        viewModel.carReqLiveData.observe(this, this::onCarReqChanged);
        viewModel.submitResultLiveData.observe(this, this::onSubmitStatusChanged);
        viewModel.submitCodeLiveData.observe(this, this::onLicenseStatus);

        // Values posted to this key switch the submit buttons through changeSubmit.
        LiveDataBus.get().with(
                "LIVEDATA_BUS_CHANGE_STATUS_KEY", Integer.class
        ).observe(this, this::onStatusBusChanged);
    }

    @Override
    public void initData() {
        binding.llType.setOnClickListener(this::onPickerClick);
        binding.back.setOnClickListener(this::onCloseClick);
        binding.llCarInfoExample.setOnClickListener(this::onExampleClick);
        binding.btnSave.setOnClickListener(this::onAgreementZeroClick);
        binding.etCarNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables save once the plate is non-empty and a category is shown; this listener
                // has no branch that disables it.
                if (!TextUtils.isEmpty(binding.etCarNum.getText().toString().trim()) && !binding.carType.getText().equals("请选择")) {
                    enableSaveButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String carNum = s.toString().trim();
                // Every edit is copied into the manager, so submit reads the plate from there
                // rather than from the view.
                carDataManager.setCarNum(carNum);
            }
        });
        binding.btnSubmit.setOnClickListener(this::onAgreementOneClick);
        binding.btnReSubmit.setOnClickListener(this::onSubmitAsCheckClick);
        binding.btnEdit.setOnClickListener(this::onSubmitClick);

    }

    /**
     * Save as draft: a car without an id must first accept the agreement, after which
     * launcherStatusZero's result sends "0".
     */
    private void onAgreementZeroClick(View v) {
        if (TextUtils.isEmpty(carId)) {
            Intent intent = new Intent(this, DisclaimerAgreementActivity.class);
            intent.putExtra("ADD_CAR_TO_AGREEMENT", 1);
            launcherStatusZero.launch(intent);
        } else {
            // 点击作为草稿保存触发
            submitCar("0");
        }
    }

    /**
     * Submit for review: a car without an id must first accept the agreement, after which
     * launcherStatusOne's result sends "1".
     */
    private void onAgreementOneClick(View v) {
        if (TextUtils.isEmpty(carId)) {
            Intent intent = new Intent(this, DisclaimerAgreementActivity.class);
            intent.putExtra("ADD_CAR_TO_AGREEMENT", 1);
            launcherStatusOne.launch(intent);
        } else {
            // 点击提交触发
            submitCar("1");
        }
    }

    private void onAgreementOneResult(ActivityResult result) {
        // Only result code 11002 proceeds; any other result, including backing out, sends nothing.
        if (result.getResultCode() == 11002) {
            // 0 草稿 ，1，审核
            submitCar("1");
        }

    }

    private void onAgreementZeroResult(ActivityResult result) {
        if (result.getResultCode() == 11002) {
            submitCar("0");
        }
    }

    /**
     * Resubmits for review directly, without the agreement screen; this button is made visible for
     * status "3".
     */
    private void onSubmitAsCheckClick(View v) {
        submitCar("1");
    }

    /**
     * Edit submit: the request is flagged with check "1" but sent with mode "3", and unlike
     * submitCar no progress dialog is shown first.
     */
    private void onSubmitClick(View v) {
        AddCarReq addCarReqInfoUtils = carDataManager.getAddCarReq();
        addCarReqInfoUtils.setForCheck("1");
        Logger2.log("addCarReqInfoUtils:" + new Gson().toJson(addCarReqInfoUtils));
        viewModel.addAndSubmit(addCarReqInfoUtils, "3");
    }

    /**
     * Shows a progress dialog that onSubmitResult or showError closes; the check value is written
     * into the request and also passed as the submit mode.
     */
    public final void submitCar(String check) {
        showProgressDialog();
        AddCarReq addCarReqInfoUtils = carDataManager.getAddCarReq();
        addCarReqInfoUtils.setForCheck(check);
        Logger2.log("addCarReqInfoUtils:" + new Gson().toJson(addCarReqInfoUtils));
        viewModel.addAndSubmit(addCarReqInfoUtils, check);
    }

    private void onCategoryOptionsChanged(AddClassificationListBean options) {
        showCategoryPicker(options);
    }

    private void onCertificationChanged(List<List<AddCarReqListEntity>> infoList) {
        showCertificationData(infoList);
    }

    private void onCarReqChanged(AddCarReq req) {
        applyCarReq(req);
    }

    private void onSubmitStatusChanged(String check) {
        onSubmitResult(check);
    }

    /**
     * Shows progress for any code, but only 10020 marks licenses as requested and reloads: the
     * license groups for the chosen second category on a new car, or the whole record when a list
     * id exists.
     */
    public final void onLicenseStatus(Integer check) {
        showProgressDialog();
        if (check == 10020) {
            licenseRequested = true;
            if (TextUtils.isEmpty(carListId)) {
                viewModel.requestLicenses(secondCategoryId);
            } else {
                viewModel.request(carListId);
            }
        }
    }

    //接收到改变submit buttom状态的回调方法
    private void onStatusBusChanged(Integer status) {
        changeSubmit(status);
    }

    private void onExampleClick(View v) {
        AddCarViewExampleDialog dialog = AddCarViewExampleDialog.newInstance("1");
        dialog.show(getSupportFragmentManager(), "AddCarViewExampleDialog");
    }

    private void onCloseClick(View v) {
        finish();
    }

    /**
     * Photos use a two-column grid with a 12 dp divider, and certifications use a vertical list
     * with 12 dp spacing.
     */
    public final void initRecyclerViews() {
        certificationAdapter = new AddCarCertificationAdapter(this, carDataManager);
        infoAdapter = new AddCarInfoAdapter(this, carDataManager);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.rvPhoto.setLayoutManager(layoutManager);
        binding.rvPhoto.addItemDecoration(new RecycleGridDivider(DensityUtils.dpToPxInt(this, 12)));
        binding.rvPhoto.setAdapter(infoAdapter);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvCertification.setLayoutManager(layoutManager1);
        binding.rvCertification.addItemDecoration(new SpacesItemDecoration(DensityUtils.dpToPxInt(this, 12)));
        binding.rvCertification.setAdapter(certificationAdapter);

    }

    @Override
    public AddCarViewModel getViewModel() {
        // Created lazily through ViewModelProvider on first use, so it is scoped to this activity.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(AddCarViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onNoMoreData() {
        super.onNoMoreData();
    }

    /**
     * Passes the loaded entity to the ViewModel, then asks for the details of its category id.
     */
    @Override
    public void onDataResult(AddCarEntity entity) {
        showProgressDialog();
        viewModel.updateData(entity);

        viewModel.detailsReq(entity.getCarCategoryId());
    }

    /**
     * Refuses an empty first or second level with a long toast and leaves optionsPicker unset, so
     * clicking the type row does nothing.
     */
    public final void showCategoryPicker(AddClassificationListBean options) {
        if (options.getOptions1Items().isEmpty() || options.getOptions2Items().isEmpty()) {
            ToastUtils.toastLong(this, "没有获取到车型分类，请联系管理员");
            return;
        }
        // The picker reports three indexes; only the first two are used because it is set with two
        // levels.
        optionsPicker = PickerHelper.getInstance(this)
                .getOptionsPicker((options1, option2, options3) ->
                        onCategorySelected(options, options1, option2, options3)
                );
        optionsPicker.setPicker(options.getOptions1Items(), options.getOptions2Items());
    }

    /**
     * The second level is a list per first-level entry: with options1 = 1 and option2 = 0, the
     * name and id come from entry 0 of the list belonging to first-level entry 1.
     */
    private void onCategorySelected(AddClassificationListBean options, int options1, int option2, int options3) {
        String toastMsg = options.getOptions1Items().get(options1).getName();
        Logger2.log(toastMsg);
        String firstTypeName = options.getOptions1Items().get(options1).getName();
        selectedCategoryName = options.getOptions2Items().get(options1).get(option2).getName();
        String secondId = options.getOptions2Items().get(options1).get(option2).getId();
        String firstId = options.getOptions1Items().get(options1).getId();
        // A blank second-level name resets the label to the grey placeholder and keeps the
        // previously stored ids.
        if (TextUtils.isEmpty(selectedCategoryName)) {
            ToastUtils.toastLong(this, "请选择有二级分类的类型！");
            binding.carType.setText("请选择");
            binding.carType.setTextColor(Color.parseColor("#999999"));
        } else {//发请求要车型id，设置显示车型名称
            binding.carType.setText(selectedCategoryName);
            this.firstCategoryId = firstId;
            this.secondCategoryId = secondId;
            binding.carType.setTextColor(Color.parseColor("#333333"));
            // A valid choice loads the certification groups for that category, which arrive
            // through onCertificationChanged.
            viewModel.requestLicenses(secondId);
            if (carDataManager != null) {
                carDataManager.setCarType(firstCategoryId, secondCategoryId, selectedCategoryName);
            }

        }
    }

    public final void showCertificationData(List<List<AddCarReqListEntity>> infoList) {
        Logger2.log("setCertificationData" + new Gson().toJson(infoList));
        certificationAdapter.setData(infoList);
    }

    /**
     * Applies a request from the ViewModel: it becomes carReq and the manager's request, its
     * status goes into the static carStatus read by changeSubmit, and missing fields are filled
     * before the buttons are set for that status.
     */
    public final void applyCarReq(AddCarReq req) {
        closeProgressDialog();
        carReq = req;
        carId = req.getId();
        // 通过 carDataManager 设置 AddCarReq 对象
        carDataManager.setAddCarReq(carReq);
        CarDataManager.carStatus = carReq.getStatus();
        // An empty license form time becomes the current epoch milliseconds as a string.
        if (TextUtils.isEmpty(carReq.getLicenseFormTime())) {
            carReq.setLicenseFormTime(System.currentTimeMillis() + "");
        }
        // 输入机构id
        if (TextUtils.isEmpty(carReq.getOrgId())) {
            carReq.setOrgId("");
        }

        // A name from the server wins; otherwise the label is left as it is, so a category the
        // user already picked stays shown.
        if (!TextUtils.isEmpty(carReq.getCarCategoryName())) {
            binding.carType.setText(carReq.getCarCategoryName());
            binding.carType.setTextColor(Color.parseColor("#333333"));
        } else {
            if (binding.carType.getText().toString().equals("请选择")) {
                binding.carType.setText("请选择");
                binding.carType.setTextColor(Color.parseColor("#999999"));
            }
        }
        // With no category id in the request, the picker choice is copied in; these values are
        // still null if nothing was picked.
        if (TextUtils.isEmpty(carReq.getCarCategoryId())) {
            carDataManager.setCarType(firstCategoryId, secondCategoryId, selectedCategoryName);
        }
        // 车牌号显示
        if (TextUtils.isEmpty(carReq.getCarNumber())) {
            // An empty plate takes the typed text, while a stored plate overwrites the field.
            carReq.setCarNumber(binding.etCarNum.getText().toString().trim());
        } else {
            binding.etCarNum.setText(carReq.getCarNumber());
        }
        // If the grid already holds entries, as the two placeholders do on a new car, index 1 goes
        // to the manager as the right image and index 0 as the left; otherwise the grid is filled
        // from the request's left-front and right-back files.
        if (infoAdapter.getData() != null && infoAdapter.getData().size() > 0) {
            carDataManager.setCarImageRight(infoAdapter.getData().get(1).getFileid());
            carDataManager.setCarImageLeft(infoAdapter.getData().get(0).getFileid());
        } else {
            infoAdapter.setData(Arrays.asList(
                    new CarInfoEntity(carReq.getLeftFrontFile(), carReq.getLeftFrontFileId(), 0),
                    new CarInfoEntity(carReq.getRightBackFile(), carReq.getRightBackFileId(), 1)
            ));
        }
        licenseRequested = false;

        //车驾详情修改
        if (!TextUtils.isEmpty(binding.etCarNum.getText().toString().trim()) && !binding.carType.getText().equals("请选择")) {
            enableSaveButton();
        }

        // Status "3" shows the reason tip and swaps save and submit for the resubmit button.
        if (CarDataManager.carStatus.equals("3")) {
            binding.llTips.setVisibility(View.VISIBLE);
            binding.btnSave.setVisibility(View.GONE);
            binding.btnSubmit.setVisibility(View.GONE);
            binding.btnReSubmit.setVisibility(View.VISIBLE);
            binding.tvTips.setText(carReq.getReason());
        } else {
            binding.llTips.setVisibility(View.GONE);
        }
        // Status "2" locks the form: save is disabled and hidden, submit is relabelled, and the
        // category and plate become read-only.
        if (CarDataManager.carStatus.equals("2")) {
            disableSaveButton();
            binding.btnSubmit.setText("审核中");
            binding.btnSave.setVisibility(View.GONE);
            binding.llType.setEnabled(false);
            binding.etCarNum.setEnabled(false);
        }

        //编辑详情状态
        if (req.getStatus().equals("1") && detailsMode) {
            // Status "1" opened from details shows only the edit button, left disabled until the
            // status bus enables it.
            binding.btnSave.setVisibility(View.GONE);
            binding.btnSubmit.setVisibility(View.GONE);
            binding.btnReSubmit.setVisibility(View.GONE);
            binding.btnEdit.setVisibility(View.VISIBLE);
            binding.btnEdit.setVisibility(View.VISIBLE);
            binding.btnEdit.setEnabled(false);
            binding.btnEdit.setBackground(getResources().getDrawable(R.drawable.add_car_btn_drak_backgroud));
        } else {
            binding.btnEdit.setVisibility(View.GONE);
        }
    }

    /**
     * "1" and "0" get their own toasts and any other value gets the generic one; the screen then
     * finishes, first opening the car list if it came from company creation.
     */
    public final void onSubmitResult(String msg) {
        closeProgressDialog();
        // 0:草稿
        if (msg.equals("1")) {
            ToastUtils.toastLong(this, "车辆资料已提交审核，审核通过后即可正常使用");
        } else if (msg.equals("0")) {
            ToastUtils.toastLong(this, "请尽快完善车辆资料");
        } else {
            ToastUtils.toastLong(this, "资料提交成功");
        }
        if (fromCompany) {
            Intent intent = new Intent(this, CarManagerActivity.class);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Three cases in order: 0 disables submit, resubmit and edit; otherwise status "2" keeps them
     * disabled; any other status enables them. Example: a bus value of 1 while the status is "2"
     * still leaves all three disabled.
     */
    public void changeSubmit(int addCar) {
        if (addCar == 0) {
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setBackground(getResources().getDrawable(R.drawable.add_car_btn_drak_backgroud));
            binding.btnSubmit.setTextColor(Color.parseColor("#FFFFFF"));

            binding.btnReSubmit.setEnabled(false);
            binding.btnReSubmit.setBackground(getResources().getDrawable(R.drawable.add_car_btn_drak_backgroud));


            binding.btnEdit.setEnabled(false);
            binding.btnEdit.setBackground(getResources().getDrawable(R.drawable.add_car_btn_drak_backgroud));
        } else if (CarDataManager.carStatus.equals("2")) {
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setBackground(getResources().getDrawable(R.drawable.add_car_btn_drak_backgroud));
            binding.btnSubmit.setTextColor(Color.parseColor("#FFFFFF"));

            binding.btnReSubmit.setEnabled(false);
            binding.btnReSubmit.setBackground(getResources().getDrawable(R.drawable.add_car_btn_drak_backgroud));

            binding.btnEdit.setEnabled(false);
            binding.btnEdit.setBackground(getResources().getDrawable(R.drawable.add_car_btn_drak_backgroud));
        } else {
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setBackground(getResources().getDrawable(R.drawable.add_car_btn_audit_backgroud));
            binding.btnSubmit.setTextColor(Color.parseColor("#FFFFFF"));

            binding.btnReSubmit.setEnabled(true);
            binding.btnReSubmit.setBackground(getResources().getDrawable(R.drawable.add_car_btn_audit_backgroud));


            binding.btnEdit.setEnabled(true);
            binding.btnEdit.setBackground(getResources().getDrawable(R.drawable.add_car_btn_audit_backgroud));
        }
    }

    @Override
    public void showError(ExceptionHandle.ResponeThrowable exception) {
        super.showError(exception);
        // Code 10025 also shows AddCarTipsDialog, and the progress dialog is closed for every
        // error.
        if (exception.code == 10025) {
            AddCarTipsDialog dialog = AddCarTipsDialog.newInstance();
            dialog.show(getSupportFragmentManager(), "AddCarTipsDialog");
        }
        closeProgressDialog();
    }

    @Override
    public void onRetry() {

    }

    private void onPickerClick(View v) {
        // The picker exists only after category options have arrived with both levels non-empty.
        if (optionsPicker == null) {
            return;
        }
        optionsPicker.show();
    }

    public final void enableSaveButton() {
        binding.btnSave.setEnabled(true);
        binding.btnSave.setBackground(getResources().getDrawable(R.drawable.add_car_btn_save_backgroud));
        binding.btnSave.setTextColor(Color.parseColor("#2975FF"));
    }

    public final void disableSaveButton() {
        binding.btnSave.setEnabled(false);
        binding.btnSave.setBackground(getResources().getDrawable(R.drawable.add_car_btn_drak_backgroud));
        binding.btnSave.setTextColor(Color.parseColor("#FFFFFF"));
        // Disabling save also greys out every submit button through the first case of
        // changeSubmit.
        changeSubmit(0);
    }

}
