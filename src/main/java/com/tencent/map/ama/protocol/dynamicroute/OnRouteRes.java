/*
 * Carries the answer to an on-route query: a list of OnRouteEvent under tag 0, an integer refresh
 * interval, a byte array, and a list of RttGroupEventInfo. Static one-element templates tell the
 * JCE reader which element type to decode for each collection, and readFrom casts the decoded
 * collections back to ArrayList. Only the events list is required when decoding. writeTo skips the
 * byte array and the second list when they are null.
 */
package com.tencent.map.ama.protocol.dynamicroute;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.navsns.RttGroupEventInfo;

import java.util.ArrayList;

public final class OnRouteRes extends JceStruct implements Cloneable {

    /**
     * These templates are shared by all instances, and in this class they are used only by
     * readFrom as type prototypes.
     */
    static ArrayList<OnRouteEvent> eventsTemplate = new ArrayList<OnRouteEvent>();
    static byte[] cloudEventsTemplate;
    static ArrayList<RttGroupEventInfo> rttEventInfosTemplate;
    public ArrayList<OnRouteEvent> events = null;
    public int intervalForNextRefresh = 0;
    public byte[] cloud_events = null;
    public ArrayList<RttGroupEventInfo> rtt_event_infos = null;

    // Type templates used by the Jce reader to decode the collection fields
    static {
        OnRouteEvent onRouteEvent = new OnRouteEvent();
        eventsTemplate.add(onRouteEvent);
        // A one-byte array identifies tag 2 to the reader as a byte array.
        cloudEventsTemplate = new byte[1];
        cloudEventsTemplate[0] = 0;
        rttEventInfosTemplate = new ArrayList<RttGroupEventInfo>();
        RttGroupEventInfo rttGroupEventInfo = new RttGroupEventInfo();
        rttEventInfosTemplate.add(rttGroupEventInfo);
    }

    public OnRouteRes() {
    }

    /**
     * Returns super.clone. This method does not itself duplicate events, cloud_events or
     * rtt_event_infos.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(events,"events");
        jceDisplayer.display(intervalForNextRefresh,"intervalForNextRefresh");
        jceDisplayer.display(cloud_events,"cloud_events");
        jceDisplayer.display(rtt_event_infos,"rtt_event_infos");
    }

    public void displaySimple(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.displaySimple(events,true);
        jceDisplayer.displaySimple(intervalForNextRefresh,true);
        jceDisplayer.displaySimple(cloud_events,true);
        jceDisplayer.displaySimple(rtt_event_infos,false);
    }

    public boolean equals(Object object) {
        if (object == null) {
            return false;
        } else {
            OnRouteRes other = (OnRouteRes) object;
            return JceUtil.equals(this.events, other.events)
                    && JceUtil.equals(this.intervalForNextRefresh, other.intervalForNextRefresh)
                    && JceUtil.equals(this.cloud_events,other.cloud_events)
                    && JceUtil.equals(this.rtt_event_infos,other.rtt_event_infos);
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

    /**
     * intervalForNextRefresh passes its current value as the fallback, so a missing tag 1 keeps
     * it. The three collection fields come straight from the stream call, with events at required
     * tag 0.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.events = (ArrayList) jceInputStream.read(eventsTemplate, 0, true);
        this.intervalForNextRefresh = jceInputStream.read(this.intervalForNextRefresh, 1, false);
        this.cloud_events = jceInputStream.read(cloudEventsTemplate,2,false);
        this.rtt_event_infos = (ArrayList)jceInputStream.read(rttEventInfosTemplate,3,false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // events is written unconditionally, while tags 2 and 3 are left out when null, which
        // matches their optional reads.
        jceOutputStream.write(this.events, 0);
        jceOutputStream.write(this.intervalForNextRefresh, 1);
        if(this.cloud_events != null){
            jceOutputStream.write(this.cloud_events,2);
        }
        if(this.rtt_event_infos != null){
            jceOutputStream.write(this.rtt_event_infos,3);
        }
    }

}
