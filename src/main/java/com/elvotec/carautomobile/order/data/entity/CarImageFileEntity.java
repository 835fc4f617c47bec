package com.elvotec.carautomobile.order.data.entity;

import lombok.Data;

import java.io.Serializable;

/**
 * Serializable, so it can be passed as a Serializable extra.
 */
@Data
public class CarImageFileEntity implements Serializable {
    private String name;
    private String file;
}
