package com.elvotec.carautomobile.car.member.data.bean;

import lombok.Data;

import java.util.List;

/**
 * status is an int here, unlike the String status of the other member beans.
 */
@Data
public class SearchMemberBean {
    private String id;
    private String name;
    private String avatarUrl;
    private int status;
    private List<String> canParentCarCategoryArr;
}
