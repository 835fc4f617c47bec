/*
 * Describes one explained route alternative: ids, length, eta, a list of SimpleLink segments, a
 * list of short status values, optional ExplainTips and a list of detail id strings, all
 * serialised in the tagged Jce format under tags 0 to 10. Each list template holds one element
 * because the stream takes a list's element type from its first entry; linksTemplate gets that
 * element in the static block, not at its declaration. readFrom and writeTo must keep the same tag
 * per field. getLinks returns the live list, so callers that change it change this struct.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class SingleRouteExplain extends JceStruct implements Cloneable {
    /**
     * Created at declaration but left empty until the static block adds its single SimpleLink
     * prototype, which readFrom needs for tag 2.
     */
    static ArrayList<SimpleLink> linksTemplate = new ArrayList<>();
    /**
     * Holds one zero Short as prototype, so tag 5 decodes to a list of shorts.
     */
    static ArrayList<Short> cache_status;
    static ExplainTips tipsTemplate;
    /**
     * Holds a single String element as prototype, so tag 7 decodes to a list of strings.
     */
    static ArrayList<String> detailIdsTemplate;
    public long routeid = 0L;
    public int type = 0;
    public ArrayList<SimpleLink> links = null;
    public int length = 0;
    public int eta = 0;
    public ArrayList<Short> status = null;
    public ExplainTips tips = null;
    public ArrayList<String> detail_ids = null;
    public long exp_routeid = 0L;
    public int render_type = 0;
    public String card_text = "";

    public SingleRouteExplain() {
    }

    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.routeid, "routeid");
        _ds.display(this.type, "type");
        _ds.display(this.links, "links");
        _ds.display(this.length, "length");
        _ds.display(this.eta, "eta");
        _ds.display(this.status, "status");
        _ds.display(this.tips, "tips");
        _ds.display(this.detail_ids, "detail_ids");
        _ds.display(this.exp_routeid, "exp_routeid");
        _ds.display(this.render_type, "render_type");
        _ds.display(this.card_text, "card_text");
    }

    public void displaySimple(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.displaySimple(this.routeid, true);
        _ds.displaySimple(this.type, true);
        _ds.displaySimple(this.links, true);
        _ds.displaySimple(this.length, true);
        _ds.displaySimple(this.eta, true);
        _ds.displaySimple(this.status, true);
        _ds.displaySimple(this.tips, true);
        _ds.displaySimple(this.detail_ids, true);
        _ds.displaySimple(this.exp_routeid, true);
        _ds.displaySimple(this.render_type, true);
        _ds.displaySimple(this.card_text, false);
    }

    public boolean equals(Object o) {
        if (null == o) {
            return false;
        } else {
            SingleRouteExplain other = (SingleRouteExplain)o;
            return JceUtil.equals(this.routeid, other.routeid) && JceUtil.equals(this.type, other.type) && JceUtil.equals(this.links, other.links) && JceUtil.equals(this.length, other.length) && JceUtil.equals(this.eta, other.eta) && JceUtil.equals(this.status, other.status) && JceUtil.equals(this.tips, other.tips) && JceUtil.equals(this.detail_ids, other.detail_ids) && JceUtil.equals(this.exp_routeid, other.exp_routeid) && JceUtil.equals(this.render_type, other.render_type) && JceUtil.equals(this.card_text, other.card_text);
        }
    }

    /**
     * Returns the field itself, not a copy; it starts null and stays so until readFrom or a caller
     * sets it.
     */
    public ArrayList<SimpleLink> getLinks() {
        return this.links;
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void readFrom(JceInputStream _is) {
        // Both ids use the long read and write overloads, so values beyond the int range
        // round-trip intact.
        this.routeid = _is.read((long)this.routeid, 0, false);
        this.type = _is.read(this.type, 1, false);
        // The raw ArrayList cast skips the generic check; the elements are SimpleLink instances
        // built from the template's type.
        this.links = (ArrayList)_is.read(linksTemplate, 2, false);
        this.length = _is.read(this.length, 3, false);
        this.eta = _is.read(this.eta, 4, false);
        this.status = (ArrayList)_is.read(cache_status, 5, false);
        this.tips = (ExplainTips)_is.read(tipsTemplate, 6, false);
        this.detail_ids = (ArrayList)_is.read(detailIdsTemplate, 7, false);
        this.exp_routeid = _is.read((long)this.exp_routeid, 8, false);
        this.render_type = _is.read(this.render_type, 9, false);
        this.card_text = _is.readString(10, false);
    }

    /**
     * The four int fields and two long ids are written every time, while the three lists, tips and
     * card_text are omitted when null, so a reader sees those tags as absent.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write((long)this.routeid, 0);
        _os.write(this.type, 1);
        if (this.links != null) {
            _os.write((java.util.Collection)this.links, 2);
        }

        _os.write(this.length, 3);
        _os.write(this.eta, 4);
        if (this.status != null) {
            _os.write((java.util.Collection)this.status, 5);
        }

        if (this.tips != null) {
            _os.write((JceStruct)this.tips, 6);
        }

        if (this.detail_ids != null) {
            _os.write((java.util.Collection)this.detail_ids, 7);
        }

        _os.write((long)this.exp_routeid, 8);
        _os.write(this.render_type, 9);
        if (this.card_text != null) {
            _os.write((String)this.card_text, 10);
        }

    }

    static {
        // Each list template gets exactly one element here; an empty template would give readFrom
        // no element type for tags 2, 5 and 7.
        linksTemplate.add(new SimpleLink());
        cache_status = new ArrayList();
        cache_status.add(Short.valueOf((short)0));
        tipsTemplate = new ExplainTips();
        detailIdsTemplate = new ArrayList();
        detailIdsTemplate.add("");
    }
}
