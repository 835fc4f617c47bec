package com.elvotec.carautomobile.order.data.entity;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this needs CarImageFileEntity to be Serializable too, which it is.
 */
@Data
public class PreViewImgEntity implements Serializable {
    private List<CarImageFileEntity> preview;
}
