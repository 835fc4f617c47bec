package com.elvotec.carautomobile.car.manager.data.bean;

import lombok.Data;

/**
 * Shares CanRelevanceDriverBean.UserSkillVerify, so changes there affect this bean too.
 */
@Data
public class CarDriverBean {
    private String id;
    private String name;
    private String mobile;
    private String avatarUrl;
    private boolean canAcceptOrder;
    private CanRelevanceDriverBean.UserSkillVerify userSkillVerify;
}
