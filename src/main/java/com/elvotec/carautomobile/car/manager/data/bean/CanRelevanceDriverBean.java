package com.elvotec.carautomobile.car.manager.data.bean;

import lombok.Data;

import java.util.List;

/**
 * attached is a primitive boolean, so it is false when absent.
 */
@Data
public class CanRelevanceDriverBean {
    private String id;
    private String name;
    private String mobile;
    private String avatarUrl;
    private boolean attached;
    private UserSkillVerify userSkillVerify;

    /**
     * CarDriverBean reuses this nested type.
     */
    @Data
    public static class UserSkillVerify {
        private String status;
        private List<String> canParentCarCategories;
    }
}
