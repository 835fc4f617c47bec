package com.elvotec.carautomobile.car.member.data.bean;

import lombok.Data;

/**
 * attached marks a ticked car; RelevanceCarDialog returns only those.
 */
@Data
public class RelevanceCarBean {
    private String id;
    private String carNumber;
    private String carCategoryName;
    private String status;
    private boolean attached;
}
