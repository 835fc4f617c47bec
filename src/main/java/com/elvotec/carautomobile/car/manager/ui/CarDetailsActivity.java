/*
 * Shows one car's details, read by id from the launching intent and loaded through
 * CardDetailsViewModel. The base class delivers the entity to onDataResult, which fills the image
 * banner, the plate, the type, the list of non-type-4 licences, and the first type-4 licence in
 * the insurance section. Load errors from resultLiveData show a toast and close the screen.
 * Editing opens AddCarActivity with the same id unless the car's status is "2". Deleting goes
 * through a confirmation dialog before the view model's deleteCar. Banner playback follows onStart
 * and onStop, and Rx subscriptions are disposed in onDestroy.
 */
package com.elvotec.carautomobile.car.manager.ui;

import util.DensityUtils;
import util.Logger2;
import util.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivozo.banner.indicator.CircleIndicator;
import com.brivozo.base.base.AbstractBaseActivity;
import com.brivozo.weight.weight.ItemOffsetDecoration;
import com.brivozo.weight.weight.RecycleGridDivider;
import com.google.gson.Gson;
import com.elvotec.carautomobile.car.manager.adapter.CarDetailsInsuranceAdapter;
import com.elvotec.carautomobile.car.manager.adapter.CarPapersAdapter;
import com.elvotec.carautomobile.car.manager.adapter.ImageListBannerAdapter;
import com.elvotec.carautomobile.car.manager.data.entity.CarDetailsEntity;
import com.elvotec.carautomobile.car.manager.data.entity.CarDetailsLicenseEntity;
import com.elvotec.carautomobile.car.manager.dialog.DeleteCarDialog;
import com.elvotec.carautomobile.car.manager.viewmodel.CardDetailsViewModel;
import com.elvotec.carautomobile.databinding.ActivityCarDetailsBinding;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 车辆详情
 */
public class CarDetailsActivity extends AbstractBaseActivity<ActivityCarDetailsBinding, CardDetailsViewModel, CarDetailsEntity> {

    /**
     * 车辆的id
     */
    public String carId;

    /**
     * 图片集合
     */
    public List<String> imageUrls = new ArrayList<>();

    /**
     * 车辆的轮播图片适配器
     */
    public ImageListBannerAdapter bannerAdapter;

    /**
     * 保险适配器
     */
    public CarDetailsInsuranceAdapter insuranceAdapter;

    /**
     * 证件适配器
     */
    public CarPapersAdapter papersAdapter;

    /**
     * 车辆状态，审核中不能编辑
     */
    public String carStatus = "";

    /**
     * 订阅集合
     */
    public CompositeDisposable disposables3 = new CompositeDisposable();


    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void initAfterViews2() {
        bannerAdapter = new ImageListBannerAdapter(this, imageUrls);

        setLoadSir(binding.nvContent);

        // 初始化各类适配器
        initAdapters();

        insuranceAdapter.notifyDataSetChanged();

        Intent intent = getIntent();

        // The same id is passed on to the edit screen and to deleteCar.
        carId = intent.getStringExtra("INTENT_CAR_LIST_TO_DETAILS");
        // 初始化页面
        viewModel.init(carId);

        // Any error string ends the screen through showErrorAndFinish.
        viewModel.resultLiveData.observe(this,this::onInitError);

    }

    @Override
    public void initData() {
        binding.back.setOnClickListener(this::onBackClick);
        binding.delete.setOnClickListener(this::onDeleteClick);
        binding.btnUpdate.setOnClickListener(this::onEditClick);
    }

    /**
     * Appends the left-front then the right-back image URL, and the banner shows them in that
     * order.
     */
    @Override
    public void onDataResult(CarDetailsEntity entity) {
        // 1：车辆图片
        imageUrls.add(entity.getLeftFrontFile());

        imageUrls.add(entity.getRightBackFile());

        initBanner(imageUrls);

        // 2：车辆数据
        binding.llBottom.setVisibility(View.VISIBLE);
        bindCarDetails(entity);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public CardDetailsViewModel getViewModel() {
        if (null == viewModel) {
            viewModel = new ViewModelProvider(this).get(CardDetailsViewModel.class);
        }
        return viewModel;
    }

    /**
     * 适配器初始化 && 视图匹配
     */
    public final void initAdapters() {
        insuranceAdapter = new CarDetailsInsuranceAdapter(this);
        papersAdapter = new CarPapersAdapter(this);

        // Certificates appear in a vertical list with a 15dp item offset. Insurance images use a
        // two-column grid with a 15dp divider.
        binding.rvCertification.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvCertification.addItemDecoration(
                new ItemOffsetDecoration((DensityUtils.dpToPxInt(this, 15))));
        binding.rvCertification.setAdapter(papersAdapter);

        papersAdapter.notifyDataSetChanged();

        // 保险初始化
        GridLayoutManager manager = new GridLayoutManager(this, 2);

        binding.rvInsurance.setLayoutManager(manager);
        binding.rvInsurance.addItemDecoration(
                new RecycleGridDivider(DensityUtils.dpToPxInt(this, 15)));
        binding.rvInsurance.setAdapter(insuranceAdapter);

    }

    /**
     * 初始化轮播图
     *
     * @param datas 图片集合 数据
     */
    public final void initBanner(List<String> datas) {
        // 初始化banner单纯的图片
        binding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new ImageListBannerAdapter(CarDetailsActivity.this, datas))
                .setIndicator(new CircleIndicator(CarDetailsActivity.this));

    }

    /**
     * 车辆信息绑定
     *
     * @param entity 车辆信息
     */
    public final void bindCarDetails(CarDetailsEntity entity) {

        // Saved for onEditClick, which refuses editing while the status is "2".
        carStatus = entity.getStatus();

        // 车牌
        binding.carNum.setText(entity.getCarNumber());

        // 车辆类型
        binding.carType.setText(entity.getCarCategoryName());

        // 设置证件信息
        List<CarDetailsLicenseEntity> entities = entity.getLicenseInfo();
        // Filled synchronously: fromIterable without a scheduler emits every item during
        // subscribe, so the list is complete before setData.
        List<CarDetailsLicenseEntity> papersEntities = new ArrayList<>();

        CarDetailsActivity activity = this;

        // 过滤其他各类保险
        disposables3.add(Observable.fromIterable(entities)
                .filter(CarDetailsActivity::isNotCertificate)
                .subscribe(entity1 -> addLicense(papersEntities, entity1)));

        // 注册证书
        papersAdapter.setData(papersEntities);

        Logger2.D("entities:" + new Gson().toJson(papersEntities));

        papersAdapter.notifyDataSetChanged();

        // 取其中一项重型货车保险
        disposables3.add(Observable.fromIterable(entities)
                .filter(CarDetailsActivity::isCertificateType)
                .firstElement()
                .subscribe(entity1 -> activity.onLicenseLoaded(entity1)));

    }

    /**
     * Receives only the first licence of type "4". If there is none, nothing calls it and the
     * insurance views keep their layout defaults.
     */
    private void onLicenseLoaded(CarDetailsLicenseEntity entity1) throws Exception {
        bindLicense(entity1);
    }

    public final void bindLicense(CarDetailsLicenseEntity carDetailsLicenseEntity) {
        // 重型货车保险
        Logger2.D("entities:" + new Gson().toJson(carDetailsLicenseEntity));

        binding.heavyTrafficInsuranceText.setText(carDetailsLicenseEntity.getName());

        // Shows the licence name and validity text. The image card is hidden when the licence has
        // no images and filled otherwise.
        binding.heavyTrafficInsurance.setText(carDetailsLicenseEntity.getTermOfValidity());

        binding.cvInsurance.setVisibility(carDetailsLicenseEntity.getImages().isEmpty() ? View.GONE : View.VISIBLE);

        if (!carDetailsLicenseEntity.getImages().isEmpty()) {
            insuranceAdapter.setData(carDetailsLicenseEntity.getImages());
            insuranceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 页面销毁 && 生命周期感知
     */
    @Override
    public void onDestroy() {
        // Stops the banner and cancels the Rx subscriptions once the screen is destroyed.
        super.onDestroy();
        binding.banner.destroy();//销毁
        disposables3.dispose();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner playback follows visibility: it starts here and stops in onStop.
        binding.banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.banner.stop();
    }

    private void onInitError(String s) {
        showErrorAndFinish(s);
    }

    private void onEditClick(View view) {

        // A car under review shows a toast and stays here. Any other status opens the edit screen
        // with the car id and a flag marking the launch as coming from details, and closes this
        // screen.
        if (carStatus.equals("2")) {
            ToastUtils.toastLong(this, "车辆正在审核中，暂不能更新资料");
        } else {
            Intent intent = new Intent(this, AddCarActivity.class);
            intent.putExtra("INTENT_LIST_TO_ADD_CAR", carId);
            intent.putExtra("INTENT_DETAILS_TO_ADD_CAR", true);
            this.startActivity(intent);

            finish();
        }
    }

    /**
     * 删除当前车辆
     *
     */
    private void deleteCurrentCar() {
        // Runs only through the delete dialog's listener.
        viewModel.deleteCar(carId);
    }

    /**
     * 底部删除按钮
     *
     * @param view :View
     */
    private void onDeleteClick(View view) {
        // 删除车辆提示弹窗
        showDeleteDialog();

        Logger2.D("删除");
    }

    /**
     * 返回键按钮
     *
     * @param view :View
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 显示出错原因 提示弹窗，finish
     *
     * @param reason 错误信息
     */
    public final void showErrorAndFinish(String reason) {
        ToastUtils.toastLong(this, reason);
        //页面退出
        finish();
    }


    /**
     * 弹出删除车辆的提示信息
     */
    public final void showDeleteDialog() {
        DeleteCarDialog dialog = DeleteCarDialog.newInstance();
        // 监听提示框点击情况
        dialog.setOnDeleteCarListener(this::deleteCurrentCar);
        dialog.show(getSupportFragmentManager(), "DeleteCarDialog");
    }

    /**
     * 是否不是类型为 4 的证件
     */
    public static boolean isNotCertificate(CarDetailsLicenseEntity entity) throws Exception {
        // This and isCertificateType are exact complements on type "4". The throws clause matches
        // the RxJava 2 Predicate and Consumer signatures used by filter and subscribe.
        return !entity.getType().equals("4");
    }

    public static void addLicense(List<CarDetailsLicenseEntity> papersEntities,
                                   CarDetailsLicenseEntity entity1) throws Exception {
        // Used as the subscribe Consumer that collects the filtered licences into the caller's
        // list.
        papersEntities.add(entity1);
    }

    public static boolean isCertificateType(CarDetailsLicenseEntity entity) throws Exception {
        return entity.getType().equals("4");
    }
}
