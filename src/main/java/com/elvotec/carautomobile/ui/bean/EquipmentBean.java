package com.elvotec.carautomobile.ui.bean;

import java.util.List;

import lombok.Data;

/**
 * 待添加的一台器材：序号、编号和各证件图片
 */
@Data
public class EquipmentBean {
    /**
     * Same shape as AddEquipmentBean.EquipmentBean, but a distinct type.
     */
    int number;
    String car_number;
    List<ImageBean> image_list;

    /**
     * 一张证件图片：key 为证件字段名，value 为上传后的文件名
     */
    @Data
    public static class ImageBean {
        int number;
        String key;
        String value;
    }
}
