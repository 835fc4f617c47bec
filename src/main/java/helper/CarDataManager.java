package helper;

import android.text.TextUtils;

import com.elvotec.carautomobile.car.manager.data.entity.AddCarReqImagesEntity;
import com.elvotec.carautomobile.car.manager.data.entity.AddCarReqListEntity;
import com.elvotec.carautomobile.car.manager.data.req.AddCarReq;

import java.util.List;

import util.LiveDataBus;

/**
 * Collects the add-car form into one AddCarReq. carStatus is the status of the car being edited
 * ("2": under review, nothing can be changed). Each change posts on LIVEDATA_BUS_CHANGE_STATUS_KEY
 * 1 when the form holds what a submit needs, 0 when it does not.
 */
public class CarDataManager implements AddCarListener {
    /**
     * Static, so every instance shares it. getInstance clears it for each new form.
     */
    public static String carStatus = "";

    public AddCarReq addCarReq;

    public CarDataManager(AddCarReq addCarReq) {
        this.addCarReq = addCarReq;
    }

    /**
     * Returns a new manager on each call, not a shared one, and resets carStatus.
     */
    public static CarDataManager getInstance(AddCarReq addCarReq) {
        carStatus = "";
        return new CarDataManager(addCarReq);
    }

    public AddCarReq getAddCarReq() {
        return addCarReq;
    }

    public void setAddCarReq(AddCarReq addCarReq) {
        this.addCarReq = addCarReq;
        // Replacing the whole request rechecks completeness at once.
        postStatus();
    }

    public void setCarNum(String carNum) {
        addCarReq.setCarNumber(carNum);
        postStatus();
    }

    public void setCarType(String parentCategoryId, String categoryId, String categoryName) {
        addCarReq.setParentCarCategoryId(parentCategoryId);
        addCarReq.setCarCategoryId(categoryId);
        addCarReq.setCarCategoryName(categoryName);
        postStatus();
    }

    @Override
    public void setCarImageLeft(String fileId) {
        addCarReq.setLeftFrontFileId(fileId);
        postStatus();
    }

    @Override
    public void setCarImageRight(String fileId) {
        addCarReq.setRightBackFileId(fileId);
        postStatus();
    }

    @Override
    public void setImages(AddCarReqImagesEntity image) {
        List<AddCarReqListEntity> licenses = addCarReq.getLicenseInfo();
        // Without licences there is nothing to update, and no status is posted.
        if (licenses == null) {
            return;
        }
        for (AddCarReqListEntity license : licenses) {
            if (license.getImages() == null) {
                continue;
            }
            for (AddCarReqImagesEntity saved : license.getImages()) {
                // The passed image itself is skipped. Every other saved image with the same
                // non-empty imageId takes its file, so copies across licences stay in step.
                if (saved != image && !TextUtils.isEmpty(saved.getImageId())
                        && TextUtils.equals(saved.getImageId(), image.getImageId())) {
                    saved.setFileId(image.getFileId());
                    saved.setFile(image.getFile());
                }
            }
        }
        postStatus();
    }

    @Override
    public void setReqListEntity(AddCarReqListEntity entity) {
        List<AddCarReqListEntity> licenses = addCarReq.getLicenseInfo();
        if (licenses == null) {
            return;
        }
        for (int i = 0; i < licenses.size(); i++) {
            // Every licence with a matching id is replaced, not only the first. An id that is not
            // present adds nothing.
            if (TextUtils.equals(licenses.get(i).getLicenseId(), entity.getLicenseId())) {
                licenses.set(i, entity);
            }
        }
        postStatus();
    }

    /**
     * A submit needs the plate, the category, both photos and every image of each licence.
     */
    private void postStatus() {
        // A licence with no image list counts as complete. One empty fileId in any image makes the
        // whole form incomplete.
        boolean complete = !TextUtils.isEmpty(addCarReq.getCarNumber()) && !TextUtils.isEmpty(addCarReq.getCarCategoryId())
                && !TextUtils.isEmpty(addCarReq.getLeftFrontFileId()) && !TextUtils.isEmpty(addCarReq.getRightBackFileId());
        if (addCarReq.getLicenseInfo() != null) {
            for (AddCarReqListEntity license : addCarReq.getLicenseInfo()) {
                if (license.getImages() == null) {
                    continue;
                }
                for (AddCarReqImagesEntity image : license.getImages()) {
                    complete &= !TextUtils.isEmpty(image.getFileId());
                }
            }
        }
        // postValue delivers on the main thread, and several quick changes may arrive as only the
        // last value.
        LiveDataBus.get().with("LIVEDATA_BUS_CHANGE_STATUS_KEY", Integer.class).postValue(complete ? 1 : 0);
    }
}
