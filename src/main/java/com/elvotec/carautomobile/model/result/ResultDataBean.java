package com.elvotec.carautomobile.model.result;

import lombok.Data;

/**
 * 分页返回：code 为 "1" 表示成功
 */
@Data
public class ResultDataBean<T> {
    String code;
    String msg;
    /**
     * data is a page wrapper, and the rows themselves are in data.getData().
     */
    ResultListDataBean<T> data;
}
