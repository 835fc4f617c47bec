package com.elvotec.carautomobile.car.login.data.bean;

import lombok.Data;

/**
 * Only name and avatar; either stays null until set.
 */
@Data
public class PersonalInfoBean {
    private String name;
    private String avatar;
}
