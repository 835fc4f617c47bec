package com.elvotec.carautomobile.model.result;

import java.util.List;

import lombok.Data;

/**
 * 列表返回：code 为 "1" 表示成功
 */
@Data
public class ModelResponse<T> {
    /**
     * The code here is a String, unlike ResultBean's int, so compare it as text.
     */
    String code;
    String msg;
    List<T> data;
}
