package com.elvotec.carautomobile.ui.bean;

import lombok.Data;

/**
 * 最新版本：版本号、更新说明、下载地址
 */
@Data
public class VersionBean {
    /**
     * newversion is text, so comparing versions needs parsing rather than string order.
     */
    String newversion;
    String content;
    String downloadurl;
}
