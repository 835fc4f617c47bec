package com.elvotec.carautomobile.car.manager.data.req;

import com.elvotec.carautomobile.car.manager.data.entity.AddCarReqListEntity;
import lombok.Data;

import java.util.List;

/**
 * Every scalar field is a String, dates included; licenseInfo stays null until assigned.
 */
@Data
public class AddCarReq {
    private String id;
    private String carNumber;
    private String carCategoryId;
    private String carCategoryName;
    private String parentCarCategoryId;
    private String leftFrontFile;
    private String leftFrontFileId;
    private String rightBackFile;
    private String rightBackFileId;
    private String orgId;
    private String licenseFormTime;
    private String reason;
    private String status;
    private String forCheck;
    private List<AddCarReqListEntity> licenseInfo;
}
