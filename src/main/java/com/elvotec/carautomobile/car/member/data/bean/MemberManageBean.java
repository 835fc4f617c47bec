package com.elvotec.carautomobile.car.member.data.bean;

import lombok.Data;

import java.util.List;

/**
 * Each role comes wrapped in a Roles object, not as a plain String.
 */
@Data
public class MemberManageBean {
    private String userId;
    private String userName;
    private String userMobile;
    private String userAvatar;
    private String status;
    private List<Roles> roles;

    @Data
    public static class Roles {
        private String role;
    }
}
