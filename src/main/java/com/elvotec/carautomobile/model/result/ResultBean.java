package com.elvotec.carautomobile.model.result;

import lombok.Data;

/**
 * 接口返回：code 为 1 表示成功
 */
@Data
public class ResultBean<T> {
    /**
     * The code here is an int, unlike ModelResponse and ResultDataBean, which carry it as a
     * String.
     */
    int code;
    String msg;
    T data;
}
