package helper;

import com.elvotec.carautomobile.car.manager.data.entity.AddCarReqImagesEntity;
import com.elvotec.carautomobile.car.manager.data.entity.AddCarReqListEntity;

/**
 * Takes what the add-car lists change (photos, licences, validity dates) into the car request.
 */
public interface AddCarListener {

    void setCarImageLeft(String fileId);

    void setCarImageRight(String fileId);

    /**
     * setImages passes one changed licence image. setReqListEntity passes a whole licence that
     * replaces the stored one.
     */
    void setImages(AddCarReqImagesEntity image);

    void setReqListEntity(AddCarReqListEntity entity);
}
