/*
 * Read-only notice record: nothing in this class assigns its private fields, so every getter
 * returns the Java default (0 or null) unless the fields are filled from outside the class. Read
 * and deleted states are plain int flags, and the two times are kept as strings.
 */
package com.elvotec.carautomobile.ui.bean;

import com.elvotec.carautomobile.model.base.ModelBean;

public class NoticeBean extends ModelBean {

    private int rec_id;
    private int user_id;
    private int message_id;
    /**
     * As an int flag, a missing value reads back as 0, the same as an explicit 0.
     */
    private int is_see;
    private int deleted;
    private String createtime;
    private String message_type;
    private int type;
    private String title;
    private String content;
    private int action_id;
    private String send_time;
    private String icon;
    private String message_type_text;


    public int getRec_id() {
        return rec_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getMessage_id() {
        return message_id;
    }

    public int getIs_see() {
        return is_see;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getMessage_type() {
        return message_type;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getAction_id() {
        return action_id;
    }

    public String getSend_time() {
        return send_time;
    }

    public String getIcon() {
        return icon;
    }

    public String getMessage_type_text() {
        return message_type_text;
    }
}
