/*
 * Drives the add-or-edit screen for a car record, building one AddCarReq through a shared
 * CarDataManager and sending it to AddCarViewModel. Startup creates the manager, the photo grid
 * and the view model requests, disables the buttons, and requests an existing record when an id
 * extra is present. View model LiveData then feeds the screen: classifications build the type
 * picker, a loaded request fills the form through fillData, and a submit result shows a toast and
 * closes the screen. Picker choices and plate edits are written into the manager, and the save or
 * submit buttons read the request back from it with a status flag. CarDataManager.carStatus is a
 * static value set in fillData that decides which buttons appear.
 */
package com.elvotec.carautomobile.car.manager.ui;

import util.DensityUtils;
import util.Logger2;
import util.LiveDataBus;
import util.ToastUtils;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.weight.weight.RecycleGridDivider;
import com.google.gson.Gson;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.car.manager.adapter.AddCarInfoAdapter;
import com.elvotec.carautomobile.car.manager.data.bean.AddClassificationListBean;
import com.elvotec.carautomobile.car.manager.data.entity.AddCarEntity;
import com.elvotec.carautomobile.car.manager.data.entity.AddCarReqListEntity;
import com.elvotec.carautomobile.car.manager.data.req.AddCarReq;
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
 * 新增车辆信息 或 更新车辆信息
 */
public class AddCarActivityBat extends AbstractBaseActivity<ActivityAddCarBinding, AddCarViewModel, AddCarEntity> {

    // 当前类型正在编辑的实体 或 新选择的实体
    public AddCarReq addCarReq = new AddCarReq();
    // 公共处理类
    public CarDataManager carHelper;
    // 类型选择器
    public OptionsPickerView picker;

    //动态拼装多个布局
    public AddCarDynamicView dynamicView;

    /**
     * Built with carHelper, so the adapter works against the same request manager as this
     * activity.
     */
    public AddCarInfoAdapter adapter;

    public List<String> types = Arrays.asList("1", "2");
    /**
     * Filled only when a picker choice has a non-empty second-level name, together with the two
     * ids below. fillData reads them back when the loaded request has no category id.
     */
    public String secondClassName;//二级分类名称

    public String firstClassId;//一级分类id

    public String secondClassId;//二级分类id

    /**
     * 列表跳转进来发出请求的参数
     */
    public String listId;

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    /**
     * The order matters: carHelper must exist before initRecyclerView, because the adapter is
     * constructed with it.
     */
    @Override
    public void initAfterViews2() {
        // 初始化属性
        carHelper = CarDataManager.getInstance(addCarReq);

        // 初始化内部的 RecyclerView
        initRecyclerView();

        // 初始化相关请求
        viewModel.init();

        // 禁用提交按钮
        disableSubmit();

        // 读取传进来的 id 并发起请求
        Intent intent = getIntent();
        // A missing or empty extra means a new car, so no record is requested and the form starts
        // blank.
        listId = intent.getStringExtra("INTENT_LIST_TO_ADD_CAR");
        if (!TextUtils.isEmpty(listId)) {
            viewModel.request(listId);
        }

        dynamicView = new AddCarDynamicView(this);


        setLoadSir(binding.nvContent);

        //订阅分类数据
        viewModel.classificationLiveData.observe(this,this::onClassificationLoaded);

        viewModel.licenseGroupsLiveData.observe(this, this::onListChanged);


        // 数据填充
        viewModel.carReqLiveData.observe(this, this::onCarReqChanged);

        // 成功提交
        viewModel.submitResultLiveData.observe(this, this::onStatusChanged);

        // 审核结果成功后更新页面提交按钮
        LiveDataBus.get().with("LIVEDATA_BUS_CHANGE_STATUS_KEY", Integer.class).observe(this,this::onSubmitStatusChanged);
    }

    @Override
    public void initData() {
        // The type row opens the picker only after classifications have arrived.
        binding.llType.setOnClickListener(this::onPickerClick);
        binding.back.setOnClickListener(this::onBackClick);

        binding.llCarInfoExample.setOnClickListener(this::showExampleDialog);
        binding.btnSave.setOnClickListener(this::onSaveDraftClick);

        // The same watcher also runs when fillData calls setText, so a loaded plate reaches
        // carHelper as well as a typed one.
        binding.etCarNum.addTextChangedListener(new TextWatcher() {//当车牌号更新时
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This only enables the save button, once a plate is typed and a type other than
                // 请选择 is shown. Clearing the plate does not disable it here.
                if (!TextUtils.isEmpty(binding.etCarNum.getText().toString().trim())
                        && !binding.carType.getText().equals("请选择")){
                    enableSubmit();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                String carNum = s.toString().trim();
                // Each edit overwrites the plate in carHelper with the trimmed text, so the
                // request holds the latest value at submit time.
                carHelper.setCarNum(carNum);
            }
        });

        binding.btnSubmit.setOnClickListener(this::onAuditSubmitClick);
        binding.btnReSubmit.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void onDataResult(AddCarEntity entity) {
        // Passes the base class's loaded entity to the view model instead of binding it directly
        // here.
        viewModel.updateData(entity);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public AddCarViewModel getViewModel() {
        // Created lazily. ViewModelProvider returns the same activity-scoped instance on later
        // lookups.
        if (null == viewModel) {
            viewModel = new ViewModelProvider(this).get(AddCarViewModel.class);
        }
        return viewModel;
    }

    /**
     * 显示范例
     *
     * @param view View
     */
    private void showExampleDialog(View view) {
        AddCarViewExampleDialog dialog = AddCarViewExampleDialog.newInstance("1");
        dialog.show(getSupportFragmentManager(), "AddCarViewExampleDialog");
    }

    /**
     * 列表
     *
     * @param entities 多张图片
     */
    public final void q0(List<List<AddCarReqListEntity>> entities) {
    }

    /**
     * 初始化 RecyclerView
     */
    public final void initRecyclerView() {
        adapter = new AddCarInfoAdapter(this,carHelper);
        // Two photo columns, separated by a 15dp divider.
        GridLayoutManager manager = new GridLayoutManager(this, 2);

        binding.rvPhoto.setLayoutManager(manager);
        binding.rvPhoto.addItemDecoration(
                new RecycleGridDivider(DensityUtils.dpToPxInt(this, 15)));
        binding.rvPhoto.setAdapter(adapter);
    }

    /**
     * 改变提交按钮的显示状态
     *
     * @param status 提交状态
     */
    public void changeSubmit(int status) {
        // A status of 0 disables the submit button with the dark background. Any other value
        // enables it with the audit background. The text stays white in both cases.
        if (status == 0) {
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setBackground(this.getResources().getDrawable(R.drawable.add_car_btn_drak_backgroud));
            binding.btnSubmit.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setBackground(this.getResources().getDrawable(R.drawable.add_car_btn_audit_backgroud));
            binding.btnSubmit.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * 选择器选择监听器
     *
     * @param entity      列表部分的实体
     * @param firstIndex  一级分类
     * @param secondIndex 二级分类
     * @param thirdIndex  三级分类
     */
    private void onOptionsSelected(AddClassificationListBean entity, int firstIndex, int secondIndex, int thirdIndex) {
        //返回的分别是二个级别的选中位置

        Logger2.D(entity.getOptions1Items().get(firstIndex).getName());

        // The indexes address parallel lists: options2Items holds one sub-list per first-level
        // entry. For example, firstIndex 1 and secondIndex 0 read options1Items[1] and
        // options2Items[1][0].
        String opt1tx = entity.getOptions1Items().get(firstIndex).getName();
        secondClassName = entity.getOptions2Items().get(firstIndex).get(secondIndex).getName();

        String secondCategoryId = entity.getOptions2Items().get(firstIndex).get(secondIndex).getId();

        String firstCategoryId = entity.getOptions1Items().get(firstIndex).getId();

        // If the second-level entry has no name, the label goes back to the grey 请选择 prompt.
        // firstClassId and secondClassId keep whatever they held before.
        if (TextUtils.isEmpty(secondClassName)) {
            ToastUtils.toastLong(this, "请选择有二级分类的类型！");
            binding.carType.setText("请选择");
            binding.carType.setTextColor(Color.parseColor("#999999"));

        } else {
            // 修改车辆类型

            binding.carType.setText(opt1tx + "-" + secondClassName);
            // Kept in fields so fillData can copy them into a record that arrives without a
            // category id.
            firstClassId = firstCategoryId;
            secondClassId = secondCategoryId;

            binding.carType.setTextColor(Color.parseColor("#333333"));

            // 根据二级分类id去请求更新证件信息列表
            viewModel.requestLicenses(secondCategoryId);

            // Stores the chosen type in the request only after the licence list for that
            // second-level id has been requested.
            if (carHelper != null) {
                carHelper.setCarType(firstClassId, secondClassId, secondClassName);
            }
        }

    }

    /**
     * 弹出选择器
     */
    public final void showPicker(AddClassificationListBean bean) {

        // The picker is only created when classifications arrive; the type row click does
        // nothing until this has happened.
        picker = PickerHelper.getInstance(this)
                .getOptionsPicker((v1, v2, v3) -> onOptionsSelected(bean, v1, v2, v3));
        // The second list must line up with the first, one sub-list per first-level item, because
        // onOptionsSelected indexes it by firstIndex.
        picker.setPicker(bean.getOptions1Items(), bean.getOptions2Items());
    }

    /**
     *  当车辆信息中的某项依赖的数据发生改变时：填充页面
     * @param addCarReq 车辆信息
     */
    public final void fillData(AddCarReq addCarReq) {
        // Replaces the request in both the activity and carHelper, so submitCar later sends this
        // object along with any edits made to it.
        this.addCarReq = addCarReq;
        carHelper.setAddCarReq(addCarReq);

        //  获取审核的状态，根据状态显示不同页面数据
        CarDataManager.carStatus = this.addCarReq.getStatus();

        // A record without a licence form time gets the current time in epoch milliseconds, stored
        // as a string.
        if (TextUtils.isEmpty(this.addCarReq.getLicenseFormTime())) {
            this.addCarReq.setLicenseFormTime(System.currentTimeMillis() + "");
        }

        // A record without an org id is given the fixed value used here.
        if (TextUtils.isEmpty(this.addCarReq.getOrgId())) {
            this.addCarReq.setOrgId("666");
        }

        // A stored category name overrides the label. Otherwise the label is reset only if it
        // still shows the prompt, so a type already chosen in the picker is kept.
        if (!TextUtils.isEmpty(this.addCarReq.getCarCategoryName())) {
            binding.carType.setText(this.addCarReq.getCarCategoryName());
            binding.carType.setTextColor(Color.parseColor("#333333"));
        } else {
            if (binding.carType.getText().toString().equals("请选择")) {
                binding.carType.setText("请选择");
                binding.carType.setTextColor(Color.parseColor("#999999"));
            }
        }

        // Copies the picker's ids and name into a request that lacks a category id. They are null
        // if nothing has been picked yet.
        if (TextUtils.isEmpty(this.addCarReq.getCarCategoryId())) {
            carHelper.setCarType(firstClassId,secondClassId,secondClassName);
        }

        // 车牌
        binding.etCarNum.setText(this.addCarReq.getCarNumber());


        Arrays.asList(addCarReq.getLeftFrontFile(), addCarReq.getRightBackFile());

        // Status "3" shows the reason banner and swaps the save and submit buttons for the
        // resubmit button.
        if (CarDataManager.carStatus.equals("3")) {
            //审核不通过的车辆
            binding.llTips.setVisibility(View.VISIBLE);
            binding.btnSave.setVisibility(View.GONE);
            binding.btnSubmit.setVisibility(View.GONE);
            binding.btnReSubmit.setVisibility(View.VISIBLE);
            binding.tvTips.setText(this.addCarReq.getReason());

        } else {
            binding.llTips.setVisibility(View.GONE);
        }

        // Status "2" locks the form: it disables the buttons, labels submit 审核中, hides save, and
        // blocks the type row and plate field.
        if (CarDataManager.carStatus.equals("2")) {
            // 提交后的车辆
            disableSubmit();
            binding.btnSubmit.setText("审核中");
            binding.btnSave.setVisibility(View.GONE);
            binding.llType.setEnabled(false);
            binding.etCarNum.setEnabled(false);

        }

        // enableSubmit only touches the save button, so this check leaves the submit button
        // disabled even for a status "2" record.
        if (!TextUtils.isEmpty(binding.etCarNum.getText().toString().trim())
                && !binding.carType.getText().equals("请选择")) {
            enableSubmit();
        }

    }

    /**
     * 发起提交审核请求
     *
     * @param status 提交类型
     */
    public final void submitCar(String status) {

        // Reads the request from carHelper, which holds the object set by fillData, or the initial
        // one for a new car.
        AddCarReq addCarReqInfoUtils = carHelper.getAddCarReq();

        // The save-draft button passes "0" and both submit buttons pass "1". The same value also
        // goes to addAndSubmit.
        addCarReqInfoUtils.setForCheck(status);

        Logger2.D("addCarReqInfoUtils:" + new Gson().toJson(addCarReqInfoUtils));

        viewModel.addAndSubmit(addCarReqInfoUtils,status);
    }

    /**
     * 显示提交结果的监听
     *
     * @param status 提交结果状态
     */
    public final void showSubmitResult(String status) {
        // A result of "1" shows the reminder to complete the car data. Any other value shows the
        // submitted-for-review message. The screen closes in both cases.
        if (status.equals("1")) {
            //提交草稿成功
            ToastUtils.toastLong(this, "请尽快完善车辆资料");
            finish();
        } else {

            ToastUtils.toastLong(this, "车辆资料已提交审核，审核通过后即可正常使用");
            finish();
        }
    }


    /**
     * 禁用提交，更改提交按钮背景及文字颜色
     */
    public final void disableSubmit() {
        // Disables save directly and submit through changeSubmit(0).
        binding.btnSave.setEnabled(false);
        binding.btnSave.setBackground(this.getResources().getDrawable(R.drawable.add_car_btn_drak_backgroud));
        binding.btnSave.setTextColor(Color.parseColor("#FFFFFF"));

        changeSubmit(0);
    }

    /**
     * 启用提交，更改提交按钮背景及文字颜色
     */
    public final void enableSubmit() {
        // Re-enables only the save button. The submit button is enabled only by changeSubmit with
        // a non-zero status, which comes from the LiveDataBus event.
        binding.btnSave.setEnabled(true);
        binding.btnSave.setBackground(this.getResources().getDrawable(R.drawable.add_car_btn_save_backgroud));
        binding.btnSave.setTextColor(Color.parseColor("#2975FF"));
    }

    @Override
    public void onNoMoreData() {
        super.onNoMoreData();

    }

    private void onClassificationLoaded(AddClassificationListBean bean) {
        showPicker(bean);
    }

    private void onListChanged(List<List<AddCarReqListEntity>> entities) {
        q0(entities);
    }

    private void onCarReqChanged(AddCarReq addCarReq) {
        fillData(addCarReq);
    }

    private void onStatusChanged(String status) {
        showSubmitResult(status);
    }

    private void onSubmitStatusChanged(Integer status) {
        changeSubmit(status);
    }

    /**
     * The audit-submit and resubmit buttons both send status "1".
     */
    private void onAuditSubmitClick(View view) {
        submitCar("1");
    }

    private void onSubmitClick(View view) {
        submitCar("1");
    }

    private void onPickerClick(View view) {
        if (picker != null) {
            picker.show();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Saving a draft sends status "0".
     */
    private void onSaveDraftClick(View view) {
        submitCar("0");
    }
}
