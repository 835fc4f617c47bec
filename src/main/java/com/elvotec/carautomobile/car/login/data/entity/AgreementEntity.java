package com.elvotec.carautomobile.car.login.data.entity;

import lombok.Data;

/**
 * An agreement's name with its full content text.
 */
@Data
public class AgreementEntity {
    private String name;
    private String content;
}
