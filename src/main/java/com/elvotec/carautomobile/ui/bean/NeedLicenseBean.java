package com.elvotec.carautomobile.ui.bean;

import java.util.List;

import lombok.Data;

/**
 * 车型所需证件：car 为要上传的证件字段名，car_image 为已有的车头/车侧照片，insurance 表示是否要保险
 */
@Data
public class NeedLicenseBean {
    /**
     * Boxed Integer, so it can be null, and unboxing a null throws NullPointerException.
     */
    Integer insurance;
    CarImage car_image;
    List<String> car;

    @Data
    public static class CarImage {
        int first_submit;
        String car_front;
        String car_side;
    }
}
