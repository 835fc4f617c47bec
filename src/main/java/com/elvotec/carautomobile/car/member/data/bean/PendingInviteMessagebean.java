package com.elvotec.carautomobile.car.member.data.bean;

import lombok.Data;

import java.util.List;

/**
 * total_count is an int and reads 0 when absent; list stays null.
 */
@Data
public class PendingInviteMessagebean {
    private List<MessageBean> list;
    private int total_count;

    @Data
    public static class MessageBean {
        private String id;
        private String userName;
        private String userAvatarUrl;
        private String userSkillVerify;
    }
}
