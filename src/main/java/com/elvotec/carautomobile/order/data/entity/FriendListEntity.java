package com.elvotec.carautomobile.order.data.entity;

import lombok.Data;

@Data
public class FriendListEntity {
    private String id;
    private String userName;
    private String orgName;
    private String avatarUrl;
    private int type;
    private int viewType;
    private boolean check;
}
