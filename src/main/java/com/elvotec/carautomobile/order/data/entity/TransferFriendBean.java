package com.elvotec.carautomobile.order.data.entity;

import lombok.Data;

/**
 * avatarUrl feeds the circular avatar in OrderReceiveFriendAdapter; type is a String here.
 */
@Data
public class TransferFriendBean {
    private String id;
    private String type;
    private String userName;
    private String userMobile;
    private String orgName;
    private String avatarUrl;
}
