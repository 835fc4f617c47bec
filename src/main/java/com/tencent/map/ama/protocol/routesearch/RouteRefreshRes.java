/*
 * Carries the reply to a route refresh as a JCE struct: an integer result code, a CarRouteRsp,
 * display and voice text strings, an integer time difference and a RouteCloudControl, on tags 0 to
 * 5. readFrom decodes every tag as optional and uses static default instances as templates for the
 * two nested structs. writeTo writes the fields back in the same tag order. The RouteCloudControl
 * here is the same type that RouteRefreshReq sends on its tag 1.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class RouteRefreshRes extends JceStruct implements Cloneable {
    /**
     * Shared templates used only to tell the stream which struct type to decode for tags 1 and 5;
     * this class never puts data into them.
     */
    static CarRouteRsp defaultCarRouteRsp = new CarRouteRsp();
    static int defaultResCode = 0;
    static RouteCloudControl defaultRouteCloudControl = new RouteCloudControl();
    public int res_code = 0;
    public CarRouteRsp carRouteRsp = null;
    public String display_text = "";
    public String voice_text = "";
    public int time_diff = 0;
    public RouteCloudControl followControl = null;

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
        _os.display(this.res_code, "res_code");
        _os.display(this.carRouteRsp, "carRouteRsp");
        _os.display(this.display_text, "display_text");
        _os.display(this.voice_text, "voice_text");
        _os.display(this.time_diff, "time_diff");
        _os.display(this.followControl, "followControl");
    }

    @Override
    public void displaySimple(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.displaySimple(this.res_code, true);
        _os.displaySimple(this.carRouteRsp, true);
        _os.displaySimple(this.display_text, true);
        _os.displaySimple(this.voice_text, true);
        _os.displaySimple(this.time_diff, true);
        _os.displaySimple(this.followControl, false);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        RouteRefreshRes t = (RouteRefreshRes) o;
        return JceUtil.equals(this.res_code, t.res_code) && JceUtil.equals(this.carRouteRsp, t.carRouteRsp) && JceUtil.equals(this.display_text, t.display_text) && JceUtil.equals(this.voice_text, t.voice_text) && JceUtil.equals(this.time_diff, t.time_diff) && JceUtil.equals(this.followControl, t.followControl);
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
        // The ints res_code and time_diff pass their current values to the stream as fallbacks,
        // whereas the two strings are overwritten with whatever readString returns.
        this.res_code = _is.read(this.res_code, 0, false);
        this.carRouteRsp = (CarRouteRsp) _is.read(defaultCarRouteRsp, 1, false);
        this.display_text = _is.readString(2, false);
        this.voice_text = _is.readString(3, false);
        this.time_diff = _is.read(this.time_diff, 4, false);
        this.followControl = (RouteCloudControl) _is.read(defaultRouteCloudControl, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The primitive fields are always written and the four object fields only when non-null.
        // For example, a new instance with only res_code changed writes tags 0, 2, 3 and 4, since
        // the text fields start as empty strings rather than null, while carRouteRsp and
        // followControl start null and are skipped.
        _os.write(this.res_code, 0);
        if (this.carRouteRsp != null) {
            _os.write(this.carRouteRsp, 1);
        }
        if (this.display_text != null) {
            _os.write(this.display_text, 2);
        }
        if (this.voice_text != null) {
            _os.write(this.voice_text, 3);
        }
        _os.write(this.time_diff, 4);
        if (this.followControl != null) {
            _os.write(this.followControl, 5);
        }
    }
}
