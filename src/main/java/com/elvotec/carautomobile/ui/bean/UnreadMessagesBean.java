package com.elvotec.carautomobile.ui.bean;

import lombok.Data;

/**
 * 未读消息数
 */
@Data
public class UnreadMessagesBean {
    /**
     * Plain int, so an unset count reads as 0, never null.
     */
    int number;
}
