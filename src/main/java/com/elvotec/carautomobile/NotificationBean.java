package com.elvotec.carautomobile;

import lombok.Data;

/**
 * 推送通知内容：id 为业务数据 id，type 决定打开哪个页面
 */
@Data
public class NotificationBean {
    /**
     * Primitive ints, so a field absent from the data reads 0.
     */
    int id;
    int type;
}
