package com.elvotec.carautomobile.car.main.data.bean;

import lombok.Data;

/**
 * createTime is kept as a String and never parsed here.
 */
@Data
public class PendingMessageBean {
    private String id;
    private String title;
    private String body;
    private String createTime;
    private String event;
    private ParamsBean params;
}
