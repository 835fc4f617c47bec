package com.elvotec.carautomobile.order.data.entity;

import lombok.Data;

import java.util.List;

/**
 * images stays null until set; nothing here defaults it to an empty list.
 */
@Data
public class PatrolListBean {
    private String content;
    private String resultText;
    private String createTime;
    private List<String> images;
}
