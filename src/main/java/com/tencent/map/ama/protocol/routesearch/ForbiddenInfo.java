/*
 * Carries a JCE-encoded record of a city list string, an integer passport flag and a reminder
 * string under tags 0, 1 and 2. readFrom and writeTo must use the same tag for each field, and
 * display and displaySimple print the three fields in that order.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class ForbiddenInfo extends JceStruct implements Cloneable {
    public String city_list;
    public int only_by_passport;
    public String reminder;

    /**
     * Both strings start empty rather than null, so a new instance writes all three tags.
     */
    public ForbiddenInfo() {
        this.city_list = "";
        this.only_by_passport = 0;
        this.reminder = "";
    }

    @Override
    public void display(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.display(this.city_list, "city_list");
        jceDisplayer.display(this.only_by_passport, "only_by_passport");
        jceDisplayer.display(this.reminder, "reminder");
    }

    /**
     * Only the last field, reminder, passes false as its separator flag.
     */
    @Override
    public void displaySimple(StringBuilder stringBuilder, int i) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, i);
        jceDisplayer.displaySimple(this.city_list, true);
        jceDisplayer.displaySimple(this.only_by_passport, true);
        jceDisplayer.displaySimple(this.reminder, false);
    }

    /**
     * The class declares Cloneable, so the null result appears only if super.clone() throws.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Returns false for null; otherwise the three fields are compared with JceUtil.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        ForbiddenInfo forbiddenInfo = (ForbiddenInfo) obj;
        if (JceUtil.equals(this.city_list, forbiddenInfo.city_list) && JceUtil.equals(this.only_by_passport, forbiddenInfo.only_by_passport) && JceUtil.equals(this.reminder, forbiddenInfo.reminder)) {
            return true;
        }
        return false;
    }

    /**
     * Prints a stack trace and returns 0 on each call, giving every instance the same hash.
     */
    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * only_by_passport passes its current value as the fallback with required false, so it
     * survives a missing tag 1; the two strings are replaced by whatever readString returns.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.city_list = jceInputStream.readString(0, false);
        this.only_by_passport = jceInputStream.read(this.only_by_passport, 1, false);
        this.reminder = jceInputStream.readString(2, false);
    }

    /**
     * The int at tag 1 is always written; the strings at tags 0 and 2 are skipped when null.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.city_list != null) {
            jceOutputStream.write(this.city_list, 0);
        }
        jceOutputStream.write(this.only_by_passport, 1);
        if (this.reminder != null) {
            jceOutputStream.write(this.reminder, 2);
        }
    }
}
