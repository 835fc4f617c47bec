/*
 * Wraps one int, es_estrella, as a JCE struct. writeTo always writes it under tag 0, and readFrom
 * reads tag 0 as optional, keeping the current value when the tag is missing.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class QRouteGuidanceSetEstrellaInParam extends JceStruct implements Cloneable {
    public int es_estrella = 0;

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int l) {
        new JceDisplayer(sb, l).display(this.es_estrella, "es_estrella");
    }

    @Override
    public void displaySimple(StringBuilder sb, int l) {
        new JceDisplayer(sb, l).displaySimple(this.es_estrella, false);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        // Equality rests on the single int, so two objects with the same es_estrella are equal.
        if (JceUtil.equals(this.es_estrella, ((QRouteGuidanceSetEstrellaInParam) o).es_estrella)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // This tag has to stay 0 to match writeTo; if only one side changes, streams written by
        // the other side lose the value.
        this.es_estrella = jceInputStream.read(this.es_estrella, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.es_estrella, 0);
    }
}
