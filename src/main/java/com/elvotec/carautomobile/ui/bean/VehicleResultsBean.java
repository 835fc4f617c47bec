package com.elvotec.carautomobile.ui.bean;

import lombok.Data;

/**
 * 认证资料与审核结果：verification 2 通过，3 未通过（verification_message 为原因）
 */
@Data
public class VehicleResultsBean {
    String logo;
    String id_name;
    String id_number;
    String id_card_front;
    String id_card_back;
    String business_license;
    String company_name;
    /**
     * Boxed Integer, unlike UserinfoBean's int, so null is possible and unboxing it throws.
     */
    Integer verification;
    String verification_message;
}
