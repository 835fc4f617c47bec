/*
 * Carries four optional lists as a JCE struct: the integer list limit_coor_idxs on tag 0, and the
 * string lists feature_ids, adcodes and violation_rule_ids on tags 1 to 3. Each list has a static
 * one-element default, and readFrom hands it to the stream as an element-type template, because
 * generic type arguments are erased at run time. writeTo skips any list that is null, so a reader
 * must accept each tag being absent. equals compares all four lists through JceUtil.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class RouteLimitInfo extends JceStruct implements Cloneable {
    /**
     * Templates are static and shared by every instance; this one is created at declaration, and
     * the three string templates are created in the static block.
     */
    static ArrayList<Integer> defaultLimitCoorIdxs = new ArrayList<>();
    static ArrayList<String> defaultFeatureIds;
    static ArrayList<String> defaultAdcodes;
    static ArrayList<String> defaultViolationRuleIds;
    /**
     * Every list starts null, so an instance that is built but never read or filled encodes with
     * no fields at all.
     */
    public ArrayList<Integer> limit_coor_idxs = null;
    public ArrayList<String> feature_ids = null;
    public ArrayList<String> adcodes = null;
    public ArrayList<String> violation_rule_ids = null;

    static {
        // One element per template is enough for the decoder to see the element type; only that
        // type matters, not the value.
        defaultLimitCoorIdxs.add(0);
        defaultFeatureIds = new ArrayList<>();
        defaultFeatureIds.add("");
        defaultAdcodes = new ArrayList<>();
        defaultAdcodes.add("");
        defaultViolationRuleIds = new ArrayList<>();
        defaultViolationRuleIds.add("");
    }

    @Override
    public Object clone() {
        Object oClone = null;
        try {
            oClone = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return oClone;
    }

    @Override
    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.limit_coor_idxs, "limit_coor_idxs");
        _os.display(this.feature_ids, "feature_ids");
        _os.display(this.adcodes, "adcodes");
        _os.display(this.violation_rule_ids, "violation_rule_ids");
    }

    @Override
    public void displaySimple(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.displaySimple(this.limit_coor_idxs, true);
        _os.displaySimple(this.feature_ids, true);
        _os.displaySimple(this.adcodes, true);
        _os.displaySimple(this.violation_rule_ids, false);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        RouteLimitInfo t = (RouteLimitInfo) o;
        return JceUtil.equals(this.limit_coor_idxs, t.limit_coor_idxs) && JceUtil.equals(this.feature_ids, t.feature_ids) && JceUtil.equals(this.adcodes, t.adcodes) && JceUtil.equals(this.violation_rule_ids, t.violation_rule_ids);
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each tag is optional and decoded against its own template, so tag 0 yields an integer
        // list and tags 1 to 3 yield string lists.
        this.limit_coor_idxs = (ArrayList) _is.read(defaultLimitCoorIdxs, 0, false);
        this.feature_ids = (ArrayList) _is.read(defaultFeatureIds, 1, false);
        this.adcodes = (ArrayList) _is.read(defaultAdcodes, 2, false);
        this.violation_rule_ids = (ArrayList) _is.read(defaultViolationRuleIds, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Each null check stands alone, so any subset of the four tags can appear in the output,
        // always in ascending tag order.
        if (this.limit_coor_idxs != null) {
            _os.write(this.limit_coor_idxs, 0);
        }
        if (this.feature_ids != null) {
            _os.write(this.feature_ids, 1);
        }
        if (this.adcodes != null) {
            _os.write(this.adcodes, 2);
        }
        if (this.violation_rule_ids != null) {
            _os.write(this.violation_rule_ids, 3);
        }
    }
}
