package com.elvotec.carautomobile.ui.bean;

import lombok.Data;

/**
 * 对账单状态：check_status 0 待发起，1/2 对账中/已确认，3 被驳回（reject_reason）
 */
@Data
public class StatementInformationBean {
    /**
     * check_status is a plain int, so a missing value reads as 0.
     */
    int id;
    int check_status;
    String reject_reason;
}
