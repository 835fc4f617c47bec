/*
 * Public-field record of one exported file: its path name, a time string and a type string.
 */
package com.elvotec.carautomobile.ui.bean;

public class ExportAccountRecordBean {

    /**
     * file_name : /common/tail/201908/20190822141339_外包.xls
     * time : 2019-08-22 05:13:42
     * type : 8
     */

    public String file_name;
    public String time;
    public String type;
}
