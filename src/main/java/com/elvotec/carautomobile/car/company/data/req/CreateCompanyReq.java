package com.elvotec.carautomobile.car.company.data.req;

import lombok.Data;

/**
 * Each uploaded image is sent as a file id paired with its URL; unset fields stay null.
 */
@Data
public class CreateCompanyReq {
    private String id;
    private String carCompanyName;
    private String userName;
    private String ownerName;
    private String ownerIdCard;
    private String idCardFrontFileId;
    private String idCardFrontFileUrl;
    private String idCardBackFileId;
    private String idCardBackFileUrl;
    private String businessLicenseFileId;
    private String businessLicenseFileUrl;
    private String logoFileId;
    private String logoFileUrl;
    private String orgId;
    private String status;
    private String reason;
    private String updateTime;
}
