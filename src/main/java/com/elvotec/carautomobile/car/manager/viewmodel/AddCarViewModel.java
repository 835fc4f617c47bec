/*
 * Drives an add-or-edit car form. The constructor registers this object with the base model, and
 * init creates separate models for vehicle categories, license templates, saved-car license
 * details and submission, each wired to its own listener. Category results become picker lists in
 * setChangeData. License results are turned into the shared carReq on a new thread, either fresh
 * from the template or merged with the saved car in carInfo, and are then split into groups by
 * splitLicenseGroups. Results reach the screen through LiveData posts and errors through
 * errorLiveData. init must run before the request methods and before onCleared, which unregisters
 * the listeners from the models init creates.
 */
package com.elvotec.carautomobile.car.manager.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brivozo.base.base.BaseViewModel;
import com.brivozo.base.model.DataBaseModel;
import com.brivozo.network.error.ExceptionHandle;
import com.google.gson.Gson;
import com.elvotec.carautomobile.car.manager.data.bean.AddClassificationListBean;
import com.elvotec.carautomobile.car.manager.data.bean.AddFirstClassificationEntity;
import com.elvotec.carautomobile.car.manager.data.bean.AddSecondClassificationEntity;
import com.elvotec.carautomobile.car.manager.data.bean.FilterFirstEntity;
import com.elvotec.carautomobile.car.manager.data.entity.AddCarCertificationEnrity;
import com.elvotec.carautomobile.car.manager.data.entity.AddCarCertificationImageEnrity;
import com.elvotec.carautomobile.car.manager.data.entity.AddCarEntity;
import com.elvotec.carautomobile.car.manager.data.entity.AddCarImagesEntity;
import com.elvotec.carautomobile.car.manager.data.entity.AddCarLicenseEntity;
import com.elvotec.carautomobile.car.manager.data.entity.AddCarReqImagesEntity;
import com.elvotec.carautomobile.car.manager.data.entity.AddCarReqListEntity;
import com.elvotec.carautomobile.car.manager.data.entity.FirstClassificationEntity;
import com.elvotec.carautomobile.car.manager.data.entity.SecondClassificationEntity;
import com.elvotec.carautomobile.car.manager.data.req.AddCarReq;
import com.elvotec.carautomobile.car.manager.data.resp.AddCarGetCertificationRespone;
import com.elvotec.carautomobile.car.manager.model.AddCarClassificationModel;
import com.elvotec.carautomobile.car.manager.model.AddCarModel;
import com.elvotec.carautomobile.car.manager.model.AddCarReqLicensesModel;
import com.elvotec.carautomobile.car.manager.model.AddCarSubmitModel;

import callback.LoadCallback;
import callback.LoadOption;

import util.Logger2;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

public class AddCarViewModel extends BaseViewModel<AddCarModel, AddCarEntity> {

    /**
     * Category picker data built by setChangeData, holding both levels side by side.
     */
    public MutableLiveData<AddClassificationListBean> classificationLiveData = new MutableLiveData<>();
    /**
     * License entries split by type into at most two groups; splitLicenseGroups fixes their order.
     */
    public MutableLiveData<List<List<AddCarReqListEntity>>> licenseGroupsLiveData = new MutableLiveData<>();
    /**
     * Receives carReq each time splitLicenseGroups runs, before the license groups are posted.
     */
    public MutableLiveData<AddCarReq> carReqLiveData = new MutableLiveData<>();
    /**
     * On a successful submit, carries the status string stored by the latest addAndSubmit call.
     */
    public MutableLiveData<String> submitResultLiveData = new MutableLiveData<>();

    /**
     * Saved car set through updateData(AddCarEntity); fillCarReqFromDetails reads it, so it has to
     * be set before a details response is handled.
     */
    public AddCarEntity carInfo;
    /**
     * Holds the subscriptions made in splitLicenseGroups and is disposed in onCleared.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * On a failed submit, carries the code of the response exception.
     */
    public MutableLiveData<Integer> submitCodeLiveData = new MutableLiveData<>();
    /**
     * Single request object shared by both fill methods and posted as is. Each fill changes only
     * the fields it sets, so values from an earlier fill remain.
     */
    public AddCarReq carReq = new AddCarReq();
    /**
     * Submission type echoed back through submitResultLiveData; it starts as "0".
     */
    public String status = "0";
    /**
     * Category results go straight to setChangeData; failures go to errorLiveData.
     */
    public LoadCallback<List<FirstClassificationEntity>> classificationListener = new LoadCallback<List<FirstClassificationEntity>>() {
        @Override
        public void onLoadFinish(DataBaseModel model, List<FirstClassificationEntity> data, LoadOption... option) {
            Logger2.D("data:" + new Gson().toJson(data));
            setChangeData(data);
        }

        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable e, LoadOption... option) {
            errorLiveData.setValue(e);
        }
    };
    public AddCarClassificationModel classificationModel;
    public AddCarReqLicensesModel licensesModel;
    public AddCarReqLicensesModel detailLicensesModel;
    /**
     * Template license results for a new car; updateData copies them into carReq on a background
     * thread.
     */
    public LoadCallback<AddCarGetCertificationRespone> certificationListener = new LoadCallback<AddCarGetCertificationRespone>() {
        @Override
        public void onLoadFinish(DataBaseModel model, AddCarGetCertificationRespone data, LoadOption... option) {
            Logger2.D("data:" + new Gson().toJson(data));
            updateData(data);
        }

        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable e, LoadOption... option) {
            errorLiveData.setValue(e);
        }
    };
    /**
     * License results for an existing car; detailsupdateData merges them with carInfo on a
     * background thread.
     */
    public LoadCallback<AddCarGetCertificationRespone> detailsListener = new LoadCallback<AddCarGetCertificationRespone>() {
        @Override
        public void onLoadFinish(DataBaseModel model, AddCarGetCertificationRespone data, LoadOption... option) {
            Logger2.D("data:" + new Gson().toJson(data));
            detailsupdateData(data);
        }

        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable e, LoadOption... option) {
            errorLiveData.setValue(e);
        }
    };
    public AddCarSubmitModel submitModel;
    /**
     * Unlike the other listeners, a failure here is reported twice: the exception to errorLiveData
     * and its code to submitCodeLiveData.
     */
    public LoadCallback<List> submitListener = new LoadCallback<List>() {
        @Override
        public void onLoadFail(DataBaseModel model, ExceptionHandle.ResponeThrowable e, LoadOption... option) {
            errorLiveData.setValue(e);
            submitCodeLiveData.postValue(e.code);
        }

        @Override
        public void onLoadFinish(DataBaseModel model, List data, LoadOption... option) {
            Logger2.D("addCarSubmitListener:" + new Gson().toJson(data));
            // The response list is only logged; the screen learns of success through the stored
            // status.
            submitResultLiveData.postValue(status);
        }
    };
    public List<FilterFirstEntity> filterFirstList = new ArrayList<>();
    public List<AddFirstClassificationEntity> firstClassifications = new ArrayList<>();
    public List<List<AddSecondClassificationEntity>> secondClassifications = new ArrayList<>();
    /**
     * Rebuilt by splitLicenseGroups, which clears it first and then posts this same list instance.
     */
    public List<List<AddCarReqListEntity>> licenseGroups = new ArrayList<>();

    public AddCarViewModel() {
        super(true);
        model = new AddCarModel();
        // Registers this object as the base model's listener, so the base model reports the
        // results of request(String) to it.
        model.register(this);
    }

    /**
     * licensesModel and detailLicensesModel are the same class but separate instances. This lets
     * template responses and saved-car responses reach different listeners.
     */
    public AddCarViewModel init() {
        classificationModel = new AddCarClassificationModel();
        classificationModel.register(classificationListener);
        submitModel = new AddCarSubmitModel();
        submitModel.register(submitListener);
        licensesModel = new AddCarReqLicensesModel();
        detailLicensesModel = new AddCarReqLicensesModel();
        licensesModel.register(certificationListener);
        detailLicensesModel.register(detailsListener);
        return this;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        classificationModel.unRegister(classificationListener);
        licensesModel.unRegister(certificationListener);
        submitModel.unRegister(submitListener);
        detailLicensesModel.unRegister(detailsListener);
        // Once the composite is disposed, any subscription added to it later is disposed at once.
        disposables.dispose();
    }

    /**
     * 处理车辆分类数据
     */
    public void setChangeData(List<FirstClassificationEntity> data) {
        // Builds two parallel lists for a two-level picker: index i of secondClassifications
        // belongs to firstClassifications at index i. Both lists start fresh, so a second response
        // replaces the first.
        firstClassifications = new ArrayList<>();
        secondClassifications = new ArrayList<>();
        // Example: category A with children [a1, a2] and category B with none give the first list
        // [A, B] and the second list [[a1, a2], [empty entry]].
        for (int i = 0; i < data.size(); i++) {
            List<AddSecondClassificationEntity> mList = new ArrayList<>();
            if (data.get(i).getChildren() != null && data.get(i).getChildren().size() > 0) {
                for (int ii = 0; ii < data.get(i).getChildren().size(); ii++) {
                    // Each child is cast to SecondClassificationEntity before its id, pid and name
                    // are copied.
                    SecondClassificationEntity entity = (SecondClassificationEntity) data.get(i).getChildren().get(ii);
                    mList.add(new AddSecondClassificationEntity(entity.getId(), entity.getPid(), entity.getName()));
                }
                secondClassifications.add(mList);
            } else {
                // A category without children still gets a one-item list of empty strings, so both
                // lists keep the same length and index.
                List<AddSecondClassificationEntity> list = new ArrayList<>();
                list.add(new AddSecondClassificationEntity("", "", ""));
                secondClassifications.add(list);
            }
            firstClassifications.add(new AddFirstClassificationEntity(data.get(i).getId(), data.get(i).getPid(), data.get(i).getName()));
        }
        Logger2.D("entity:" + new Gson().toJson(filterFirstList));
        AddClassificationListBean entity = new AddClassificationListBean();
        entity.setOptions1Items(firstClassifications);
        entity.setOptions2Items(secondClassifications);
        // postValue lets this run off the main thread; observers receive the value on the main
        // thread.
        classificationLiveData.postValue(entity);
    }

    /**
     * 处理车辆证照数据
     */
    public void detailsupdateData(AddCarGetCertificationRespone data) {
        // Starts a new thread for every response; carReq is filled and posted from that thread.
        new Thread(() -> fillCarReqFromDetails(data)).start();
    }
    private void fillCarReqFromDetails(AddCarGetCertificationRespone data){
        //设置基本信息
        carReq.setCarNumber(carInfo.getCarNumber());
        carReq.setCarCategoryId(carInfo.getCarCategoryId());
        carReq.setCarCategoryId(carInfo.getCarCategoryId());
        carReq.setLeftFrontFileId(carInfo.getLeftFrontFileId());
        carReq.setRightBackFileId(carInfo.getRightBackFileId());
        carReq.setOrgId(carInfo.getOrgId());
        carReq.setLicenseFormTime(data.getLicenseFormTime());
        carReq.setRightBackFile(carInfo.getRightBackFile());
        carReq.setLeftFrontFile(carInfo.getLeftFrontFile());
        carReq.setCarCategoryName(carInfo.getCarCategoryName());
        carReq.setReason(carInfo.getReason());
        carReq.setStatus(carInfo.getStatus());
        carReq.setId(carInfo.getId());
        carReq.setParentCarCategoryId(carInfo.getParentCarCategoryId());
        //设置车证信息
        if(!data.getList().isEmpty()){
            List<AddCarReqListEntity> licensesList = new ArrayList<>();
            for (int i = 0;i<data.getList().size();i++){
                AddCarCertificationEnrity item = data.getList().get(i);
                AddCarReqListEntity addCarReqList = new AddCarReqListEntity();
                addCarReqList.setIsValid(item.getIsValid());
                addCarReqList.setName(item.getName());
                addCarReqList.setLicenseId(item.getLicenseId());
                addCarReqList.setType(item.getType());
                addCarReqList.setTermOfValidity(item.getTermOfValidity());
                List<AddCarReqImagesEntity> imageList = new ArrayList<>();
                // When the saved car has licenses, images for this item are built only inside the
                // loop over saved licenses whose licenseId matches, and the saved validity term
                // replaces the template's.
                if(!carInfo.getLicenseInfo().isEmpty()){
                    for (AddCarLicenseEntity add:carInfo.getLicenseInfo()){
                        if(add.getLicenseId().equals(addCarReqList.getLicenseId())){
                            addCarReqList.setTermOfValidity(add.getTermOfValidity());
                            // Template images set the shape, and a saved image with the same
                            // imageId supplies fileId and file. Example: template image "x" with
                            // an empty file and saved image "x" with fileId "9" yield image "x"
                            // with fileId "9" and the template's name and placeholder.
                            if(!item.getImages().isEmpty()){
                                for (int ii = 0;ii<item.getImages().size();ii++){
                                    AddCarCertificationImageEnrity addCarCertificationImageEnrity = item.getImages().get(ii);
                                    AddCarReqImagesEntity e = new AddCarReqImagesEntity();
                                    e.setImageId(addCarCertificationImageEnrity.getImageId());
                                    e.setImageName(addCarCertificationImageEnrity.getImageName());
                                    e.setPlaceholder(addCarCertificationImageEnrity.getPlaceholder());
                                    e.setFileId(addCarCertificationImageEnrity.getFileId());
                                    e.setFile(addCarCertificationImageEnrity.getFile());
                                    e.setDictionaryId(addCarCertificationImageEnrity.getDictionaryId());
                                    e.setPlaceholderId(addCarCertificationImageEnrity.getPlaceholderId());
                                    if(!add.getImages().isEmpty()){
                                        for (int iii = 0;iii<add.getImages().size();iii++){
                                            AddCarImagesEntity imagesEntity = add.getImages().get(iii);
                                            if(imagesEntity.getImageId().equals(e.getImageId())){
                                                e.setFileId(imagesEntity.getFileId());
                                                e.setFile(imagesEntity.getFile());
                                            }
                                        }
                                    }
                                    imageList.add(e);
                                }
                            }else {
                                // If the template item has no images, the matching saved license's
                                // images are copied as they are.
                                for (int ii = 0;ii<add.getImages().size();ii++){
                                    AddCarImagesEntity addCarImage = add.getImages().get(ii);
                                    AddCarReqImagesEntity e = new AddCarReqImagesEntity();
                                    e.setImageId(addCarImage.getImageId());
                                    e.setImageName(addCarImage.getImageName());
                                    e.setPlaceholder(addCarImage.getPlaceholder());
                                    e.setFileId(addCarImage.getFileId());
                                    e.setFile(addCarImage.getFile());
                                    e.setDictionaryId(addCarImage.getDictionaryId());
                                    e.setPlaceholderId(addCarImage.getPlaceholderId());
                                    imageList.add(e);
                                }
                            }
                        }
                    }
                }else {
                    // Without saved licenses, the template's images are copied unchanged.
                    for (AddCarCertificationImageEnrity imageEntity : item.getImages()) {
                        AddCarReqImagesEntity entity = new AddCarReqImagesEntity();
                        entity.setImageId(imageEntity.getImageId());
                        entity.setImageName(imageEntity.getImageName());
                        entity.setPlaceholder(imageEntity.getPlaceholder());
                        entity.setFileId(imageEntity.getFileId());
                        entity.setFile(imageEntity.getFile());
                        entity.setDictionaryId(imageEntity.getDictionaryId());
                        entity.setPlaceholderId(imageEntity.getPlaceholderId());
                        imageList.add(entity);
                    }
                }
                addCarReqList.setImages(imageList);
                licensesList.add(addCarReqList);
            }
            carReq.setLicenseInfo(licensesList);
        }else{
            //没有任何证件
            List<AddCarReqListEntity> licensesList = new ArrayList<>();
            if(!carInfo.getLicenseInfo().isEmpty()){
                for (AddCarLicenseEntity add:carInfo.getLicenseInfo()){
                    List<AddCarReqImagesEntity> imageList = new ArrayList<>();
                    AddCarReqListEntity addCarReqList = new AddCarReqListEntity();
                    addCarReqList.setIsValid(add.getIsValid());
                    addCarReqList.setLicenseId(add.getLicenseId());
                    addCarReqList.setType(add.getType());
                    addCarReqList.setName(add.getName());
                    addCarReqList.setTermOfValidity(add.getTermOfValidity());
                    for (AddCarImagesEntity addCarImage : add.getImages()){
                        AddCarReqImagesEntity e = new AddCarReqImagesEntity();
                        e.setImageId(addCarImage.getImageId());
                        e.setImageName(addCarImage.getImageName());
                        e.setPlaceholder(addCarImage.getPlaceholder());
                        e.setFileId(addCarImage.getFileId());
                        e.setFile(addCarImage.getFile());
                        e.setDictionaryId(addCarImage.getDictionaryId());
                        e.setPlaceholderId(addCarImage.getPlaceholderId());
                        imageList.add(e);
                    }
                    addCarReqList.setImages(imageList);
                    licensesList.add(addCarReqList);
                }
            }
            carReq.setLicenseInfo(licensesList);
        }
        // Still on the background thread, so splitLicenseGroups and its LiveData posts run there
        // too.
        splitLicenseGroups(carReq);
    }
    /**
     * 处理车辆证照数据
     */
    public void updateData(AddCarGetCertificationRespone data) {
        // Same threading as detailsupdateData, but this path never reads carInfo.
        new Thread(() -> fillCarReqFromCertification(data)).start();
    }


    private void fillCarReqFromCertification(AddCarGetCertificationRespone data) {
        // Sets status "0" and replaces the license list with the template's, leaving the other
        // carReq fields as they were.
        carReq.setStatus("0");

        carReq.setLicenseFormTime(data.getLicenseFormTime());
        List<AddCarReqListEntity> list = new ArrayList<>();
        // Each template license and its images are copied field by field into request entities.
        for (AddCarCertificationEnrity addCarEntity : data.getList()) {
            List<AddCarReqImagesEntity> images = new ArrayList<>();
            AddCarReqListEntity listEntity = new AddCarReqListEntity();
            listEntity.setIsValid(addCarEntity.getIsValid());
            listEntity.setLicenseId(addCarEntity.getLicenseId());
            listEntity.setType(addCarEntity.getType());
            listEntity.setName(addCarEntity.getName());
            listEntity.setTermOfValidity(addCarEntity.getTermOfValidity());
            for (AddCarCertificationImageEnrity imageEntity : addCarEntity.getImages()) {
                AddCarReqImagesEntity entity = new AddCarReqImagesEntity();
                entity.setImageId(imageEntity.getImageId());
                entity.setImageName(imageEntity.getImageName());
                entity.setPlaceholder(imageEntity.getPlaceholder());
                entity.setFileId(imageEntity.getFileId());
                entity.setFile(imageEntity.getFile());
                entity.setDictionaryId(imageEntity.getDictionaryId());
                entity.setPlaceholderId(imageEntity.getPlaceholderId());
                images.add(entity);
            }
            listEntity.setImages(images);
            list.add(listEntity);
        }
        carReq.setLicenseInfo(list);
        Logger2.D("updateData:" + new Gson().toJson(carReq));
        splitLicenseGroups(carReq);

    }

    public void updateData(AddCarEntity entity) {
        // Must be set before the detailsReq response is handled, because the merge reads carInfo.
        carInfo = entity;
    }

    /**
     * 拆分车辆证照
     */
    public final void splitLicenseGroups(AddCarReq carReq) {
        // Cleared first, so a null license list leaves it empty. In that case carReqLiveData is
        // still posted but licenseGroupsLiveData is not.
        licenseGroups.clear();
        Logger2.D("addCarReq:" + new Gson().toJson(carReq));
        carReqLiveData.postValue(carReq);
        List<AddCarReqListEntity> type = new ArrayList<>();
        List<AddCarReqListEntity> notType = new ArrayList<>();
        if (carReq.getLicenseInfo() == null) {
            return;
        }
        // No scheduler is set, so each Observable emits and subscribes synchronously on this
        // thread, and both lists are full before the checks below.
        disposables.add(Observable.fromIterable(carReq.getLicenseInfo())
                .filter(entity -> !entity.getType().equals("4"))
                .subscribe(entity -> notType.add(entity)));
        disposables.add(Observable.fromIterable(carReq.getLicenseInfo())
                .filter(entity -> entity.getType().equals("4"))
                .subscribe(entity -> type.add(entity)));
        // Non-"4" entries form the first group and "4" entries the second, each added only when
        // non-empty. Example: types "1", "4", "2" give [[1, 2], [4]], while only "4" entries give
        // the single group [[4]]. So index 0 is not always the non-"4" group.
        if (notType.isEmpty()) {

        } else {
            licenseGroups.add(notType);
        }
        if (type.isEmpty()) {

        } else {
            licenseGroups.add(type);
        }
        Logger2.D("changeLicense:" + new Gson().toJson(licenseGroups));
        licenseGroupsLiveData.postValue(licenseGroups);
    }

    /**
     * Starts the submit and records type; the submit listener posts that type back on success.
     */
    public void addAndSubmit(AddCarReq req, String type) {
        submitModel.request(req);
        this.status = type;
    }

    /**
     * Forwards to AddCarModel, whose results reach this object through the registration in the
     * constructor.
     */
    public void request(String data) {
        model.request(data);
    }

    /**
     * Template license request, handled by certificationListener.
     */
    public void requestLicenses(String carId) {
        licensesModel.requestLicenes(carId);
    }
    /**
     * Same request on the second model instance, so the response goes to detailsListener and is
     * merged with carInfo.
     */
    public void detailsReq(String carId) {
        detailLicensesModel.requestLicenes(carId);
    }
}
