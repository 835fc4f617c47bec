package com.elvotec.carautomobile.car.company.data.resp;

import lombok.Data;

/**
 * Same fields as CreateCompanyReq without userName; each image again comes as a file id with its
 * URL.
 */
@Data
public class CompanyDetailsResp {
    private String id;
    private String carCompanyName;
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
