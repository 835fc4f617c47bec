/*
 * Holds up to four optional sub-requests in one struct and converts it to and from the JCE tagged
 * binary format through writeTo and readFrom. Each field has a fixed tag from 0 to 3. Both
 * directions must use the same numbers for a round trip to restore the fields. The display methods
 * render the same four fields as text into a StringBuilder.
 */
package com.tencent.map.ama.protocol.dynamicroute;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.map.ama.protocol.ugcUnit.gpsBucket;

public final class AllOnRouteReq extends JceStruct implements Cloneable
{
  public AllOnRouteReq()
    {
        super();
    }

    public OnRouteReq on_route_req = null;
    public void setOnRouteReq(OnRouteReq on_route_req)
    {
        this.on_route_req = on_route_req;
    }

    public TrafficTimeReq time_req = null;
    public void setTimeReq(TrafficTimeReq time_req)
    {
        this.time_req = time_req;
    }

  public DynamicReq dyn_req = null;
	public gpsBucket gpsbkt = null;

    /**
     * Returns null instead of throwing if super.clone reports CloneNotSupportedException.
     */
    public Object clone()
    {
        Object ret = null;
        try {
            ret = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }
        return ret;
    }
    public void display(StringBuilder sb, int paramInt)
    {
        JceDisplayer localJceDisplayer = new JceDisplayer(sb, paramInt);
        localJceDisplayer.display(this.on_route_req, "on_route_req");
        localJceDisplayer.display(this.time_req, "time_req");
        localJceDisplayer.display(this.dyn_req, "dyn_req");
        localJceDisplayer.display(this.gpsbkt, "gpsbkt");
    }
    public void displaySimple(StringBuilder sb, int paramInt)
    {
        JceDisplayer localJceDisplayer = new JceDisplayer(sb, paramInt);
        // A true flag appends a separator after the value; only the last field, gpsbkt, passes
        // false, so the output has no trailing separator.
        localJceDisplayer.displaySimple(this.on_route_req, true);
        localJceDisplayer.displaySimple(this.time_req, true);
        localJceDisplayer.displaySimple(this.dyn_req, true);
        localJceDisplayer.displaySimple(this.gpsbkt, false);

    }
    public boolean equals(Object obj)
    {
        if (null == obj)
            return false;
        // Fields are compared pairwise with JceUtil.equals, and the && chain stops at the first
        // pair that differs.
        AllOnRouteReq other = (AllOnRouteReq)obj;
      return ((com.qq.taf.jce.JceUtil.equals(this.on_route_req, other.on_route_req)) &&
          (com.qq.taf.jce.JceUtil.equals(this.time_req, other.time_req)) &&
          (com.qq.taf.jce.JceUtil.equals(this.dyn_req, other.dyn_req))&&
		  (com.qq.taf.jce.JceUtil.equals(this.gpsbkt, other.gpsbkt)));
    }
    /**
     * Returns 0 for every instance after printing a stack trace, so all instances share one hash
     * value and stay consistent with equals.
     */
    public int hashCode()
    {
        try
        {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void readFrom(JceInputStream paramJceInputStream)
    {
        // Each call passes a static default instance so the stream knows which struct type to
        // decode; false marks the tag optional, so an absent tag does not fail the read.
        this.on_route_req = ((OnRouteReq)paramJceInputStream.read(defaultOnRouteReq, 0, false));
        this.time_req = ((TrafficTimeReq)paramJceInputStream.read(defaultTimeReq, 1, false));
        this.dyn_req = ((DynamicReq)paramJceInputStream.read(defaultDynReq, 2, false));
		this.gpsbkt = ((gpsBucket)paramJceInputStream.read(defaultGpsBucket, 3, false));
    }

    public void writeTo(JceOutputStream paramJceOutputStream)
    {
        // Null fields are skipped rather than written, which the optional reads in readFrom
        // tolerate.
        if (this.on_route_req != null)
            paramJceOutputStream.write(this.on_route_req, 0);
        if (this.time_req != null)
            paramJceOutputStream.write(this.time_req, 1);
        if (this.dyn_req != null)
            paramJceOutputStream.write(this.dyn_req, 2);
		if (this.gpsbkt != null)    
		    paramJceOutputStream.write(this.gpsbkt, 3);	

    }

    /**
     * These shared type templates serve readFrom and are never reassigned here.
     */
    static OnRouteReq defaultOnRouteReq = new OnRouteReq();
    static TrafficTimeReq defaultTimeReq = new TrafficTimeReq();
    static DynamicReq defaultDynReq = new DynamicReq();
	static gpsBucket defaultGpsBucket = new gpsBucket();
}
