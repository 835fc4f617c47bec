package com.elvotec.carautomobile.model.result;

import java.util.List;

import lombok.Data;

/**
 * 分页数据
 */
@Data
public class ResultListDataBean<T> {
    int total;
    int per_page;
    int current_page;
    int last_page;
    List<T> data;
}
