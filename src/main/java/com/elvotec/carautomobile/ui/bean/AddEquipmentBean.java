package com.elvotec.carautomobile.ui.bean;

import java.util.List;

import lombok.Data;

/**
 * 添加器材的草稿（按车型保存）：车头/车侧照片、器材序号计数和各台器材
 */
@Data
public class AddEquipmentBean {
    String car_front;
    String car_side;
    int number;
    int car_front_delete;
    int car_side_delete;
    int car_category_id;
    String car_category_name;
    /**
     * The nested EquipmentBean is a separate type from ui.bean.EquipmentBean with the same fields;
     * one cannot be used as the other.
     */
    List<EquipmentBean> addBean;

    @Data
    public static class EquipmentBean {
        int number;
        String car_number;
        List<ImageBean> image_list;

        @Data
        public static class ImageBean {
            int number;
            String key;
            String value;
        }
    }
}
