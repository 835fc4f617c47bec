package com.elvotec.carautomobile.order.data.resp;

import lombok.Data;

/**
 * Every field, workload included, stays a String as received.
 */
@Data
public class ExpenseAdjustmentRecordResp {
    private String id;
    private String title;
    private String createTime;
    private String status;
    private String workload;
}
