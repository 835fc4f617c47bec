/*
 * Holds one batch of GPS data as a JCE struct: a gpsTaxi header (tag 0), a list of gpsSpot points
 * (tag 1), an optional list of gpsStatus entries (tag 2) and a source-type byte (tag 3).
 * AllOnRouteReqBatch nests it as its tag 1. readFrom requires the header and the points, and
 * writeTo writes them with no null check, so both must be set before encoding. The static
 * templates, built once at class load, supply the types readFrom decodes for the header and for
 * each list element.
 */
package com.tencent.map.ama.protocol.ugcUnit;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class gpsBucket extends JceStruct implements Cloneable {
    public gpsTaxi gb_header = null;
    public ArrayList<gpsSpot> gb_points = null;
    public ArrayList<gpsStatus> gb_status = null;
    /**
     * Defaults to 0 when never set. writeTo always writes it, even though readFrom treats it as
     * not required.
     */
    public byte source_type = 0;
    static gpsTaxi headerTemplate;
    static ArrayList<gpsSpot> pointsTemplates;
    static ArrayList<gpsStatus> statusTemplates;

    public Object clone() {
        gpsBucket gpsBucket=null;

        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return gpsBucket;
        }
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.gb_header, "gb_header");
        displayer.display(this.gb_points, "gb_points");
        displayer.display(this.gb_status, "gb_status");
        displayer.display(this.source_type, "source_type");
    }

    public void displaySimple(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.displaySimple(this.gb_header, true);
        displayer.displaySimple(this.gb_points, true);
        displayer.displaySimple(this.gb_status, true);
        displayer.displaySimple(this.source_type, false);
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else {
            // Assumes o is a gpsBucket; only a null argument is rejected before this cast.
            gpsBucket other = (gpsBucket)o;
            return JceUtil.equals(this.gb_header, other.gb_header) && JceUtil.equals(this.gb_points, other.gb_points) && JceUtil.equals(this.gb_status, other.gb_status) && JceUtil.equals(this.source_type, other.source_type);
        }
    }

    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void readFrom(JceInputStream stream) {
        // Passing true on tags 0 and 1 marks them as required. Tag 2 is written only when
        // non-null, so it is read as optional.
        this.gb_header = (gpsTaxi)stream.read(headerTemplate, 0, true);
        this.gb_points = (ArrayList)stream.read(pointsTemplates, 1, true);
        this.gb_status = (ArrayList)stream.read(statusTemplates, 2, false);
        this.source_type = stream.read(this.source_type, 3, false);
    }

    public void writeTo(JceOutputStream stream) {
        // Unlike tag 2, these two writes have no null check. gb_header and gb_points start as null
        // and must be assigned before writeTo.
        stream.write(this.gb_header, 0);
        stream.write(this.gb_points, 1);
        if(this.gb_status != null) {
            stream.write(this.gb_status, 2);
        }

        stream.write(this.source_type, 3);
    }

    static {
        headerTemplate = new gpsTaxi();
        pointsTemplates = new ArrayList();
        gpsSpot spotTemplate = new gpsSpot();
        pointsTemplates.add(spotTemplate);
        statusTemplates = new ArrayList();
        gpsStatus statusTemplate = new gpsStatus();
        statusTemplates.add(statusTemplate);
    }
}
