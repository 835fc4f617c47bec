package com.elvotec.carautomobile.model.result;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 带合计金额的分页返回：code 为 1 表示成功
 */
@Data
public class ResultDatasBean<T> {
    int code;
    String msg;
    Page<T> data;

    /**
     * callSuper = true makes equals and hashCode include the inherited paging fields.
     */
    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class Page<T> extends ResultListDataBean<T> {
        String count_amount;
    }
}
