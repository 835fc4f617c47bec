package com.elvotec.carautomobile.ui.bean;

import lombok.Data;

/**
 * 申诉类型
 */
@Data
public class AppleType {
    int id;
    String name;
}
