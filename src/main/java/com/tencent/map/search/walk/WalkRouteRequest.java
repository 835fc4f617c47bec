/*
 * Holds the parameters of one walk or ride route search and serializes them into the body posted
 * to a fixed URL. The searcher constructs it, calls setCodec, then calls buildBody. buildBody
 * builds the route request through createRouteReq, encodes it with the codec under a walk or ride
 * command, and attaches the api key as a tag. getFrom and getTo return the POIs given at
 * construction.
 */
package com.tencent.map.search.walk;

import android.content.Context;
import android.text.TextUtils;

import com.qq.taf.jce.JceStruct;
import com.tencent.map.ama.protocol.common.MAP_COMMON_CMD;
import com.tencent.map.ama.protocol.common.Point;
import com.tencent.map.ama.protocol.routesearch.SimplePOIRequestInfo;
import com.tencent.map.ama.protocol.routesearch.WalkRouteReq;
import com.tencent.map.ama.protocol.sosomap.Package;
import com.tencent.map.ama.protocol.sosomap.Tag;
import com.tencent.map.navi.beacon.GeoPoint;
import com.tencent.map.search.JceRequestHelper;
import com.tencent.map.search.RouteSearchDataException;
import com.tencent.map.search.RouteSearchRequest;
import app.navi.util.NaviSdkInfo;
import navi.auth.poi.PoiInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class WalkRouteRequest implements RouteSearchRequest {

    private PoiInfo mFrom; // the start point's information
    private PoiInfo mTo; // the end point's information
    private int routeMode;
    private int adsorbLen;
    private String extraText;
    private float mAngle;
    private String routeId;
    private String nowRouteId;
    private int yaw;

    private boolean needMt;
    private String mKey; // sent as the "apikey" tag of the request package
    private JceRequestHelper codec;

    private int statusCode;
    private float velocity;
    private int mType = 0;

    public WalkRouteRequest(PoiInfo from, PoiInfo to, int routemc, int adsorbLen, String extraText, float angle,
                            String
            routeId, String now_routeid, int yaw, boolean needmt, int statusCode, int velocity, String key, int
                                    type) {
        this.mFrom = from;
        this.mTo = to;
        this.routeMode = routemc;
        this.adsorbLen = adsorbLen;
        this.extraText = extraText;
        this.mAngle = angle;
        this.routeId = routeId;
        this.nowRouteId = now_routeid;
        this.yaw = yaw;
        this.needMt = needmt;

        this.statusCode = statusCode;
        this.velocity = velocity;
        this.mKey = key;
        this.mType = type;
    }


    public void setCodec(JceRequestHelper codec) {
        this.codec = codec;
    }

    @Override
    public String getUrl() throws Error {
        return "https://sdkgw.map.qq.com/nav/walk";
    }

    @Override
    public PoiInfo getFrom() {
        return mFrom;
    }

    @Override
    public PoiInfo getTo() {
        return mTo;
    }

    @Override
    public byte[] buildBody(Context context) throws RouteSearchDataException {
        // Without a codec no body can be encoded, so null is returned; setCodec must be called
        // before this.
        if (codec == null) {
            return null;
        }
        WalkRouteReq routeReq = (WalkRouteReq) createRouteReq(context);

        MAP_COMMON_CMD cmd = MAP_COMMON_CMD.CMD_WALK_ROUTE;
        // mType 1 selects the ride command, and any other value selects the walk command.
        if (mType == 1) {
            cmd = MAP_COMMON_CMD.CMD_RIDE_ROUTE;
        } else {
            cmd = MAP_COMMON_CMD.CMD_WALK_ROUTE;
        }
        Package pkg = codec.encodeRequest(38, cmd.toString(), routeReq);

        Tag tag = new Tag();
        tag.setKey("apikey");
        tag.setValue(mKey.getBytes());

        // The tag list is replaced outright, so the api key is the only tag sent.
        pkg.vTag = new ArrayList<>();
        pkg.vTag.add(tag);
        return pkg.toByteArray("UTF-8");
    }

    public JceStruct createRouteReq(Context context) throws RouteSearchDataException {
        WalkRouteReq routeReq = new WalkRouteReq();
        routeReq.start = new SimplePOIRequestInfo();
        // When a POI or its point is missing, start stays an empty info object rather than null;
        // Point takes longitude before latitude, both in E6 units.
        if (mFrom != null && mFrom.point != null) {
            routeReq.start.point = new Point(mFrom.point.getLongitudeE6(), mFrom.point.getLatitudeE6());
            routeReq.start.uid = mFrom.uid;
        }

        routeReq.dest = new SimplePOIRequestInfo();
        // Same rule as the start: a missing POI or point leaves dest as an empty info object.
        if (mTo != null && mTo.point != null) {
            routeReq.dest.point = new Point(mTo.point.getLongitudeE6(), mTo.point.getLatitudeE6());
            routeReq.dest.uid = mTo.uid;
        }

        // The reason depends only on whether routeId has text; null and empty both give an empty
        // reason.
        if (!TextUtils.isEmpty(routeId)) {
            routeReq.reason = "ph";
        } else {
            routeReq.reason = "";
        }

        routeReq.mt = needMt ? 1 : 0;

        // Velocity is sent with one decimal place, so 12.34 becomes "12.3".
        DecimalFormat df = new DecimalFormat("0.0");
        String v = df.format(velocity);

        // The status joins three parts with "$$". For example, status code 10 and velocity 0 give
        // "10$$", then the network type string, then "$$0.0".
        routeReq.status = statusCode + "$$" + NaviSdkInfo.getNetworkType(context) + "$$" + v;
        routeReq.bNeedUrl = true;
        routeReq.routeid = routeId;
        routeReq.now_routeid = nowRouteId;
        routeReq.yawp = yaw;

        routeReq.adsorb_len = adsorbLen;

        return routeReq;
    }
}
