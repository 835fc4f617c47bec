/*
 * Holds the parameters of one walking route search and turns them into the byte body posted to the
 * route server. The searcher constructs it, attaches the shared codec with setCodec, and then the
 * sender calls getUrl and buildBody. buildBody calls createWalkRouteReq to fill a WalkRouteReq
 * from the stored points and GPS state, wraps it in a Package through the codec, and adds the API
 * key as the package's tag.
 */
package com.tencent.map.search.walk2;

import android.content.Context;
import android.text.TextUtils;

import com.qq.taf.jce.JceStruct;
import com.tencent.map.ama.protocol.common.MAP_COMMON_CMD;
import com.tencent.map.ama.protocol.common.Point;
import com.tencent.map.ama.protocol.routesearch.SimplePOIRequestInfo;
import com.tencent.map.ama.protocol.routesearch.WalkRouteReq;
import com.tencent.map.ama.protocol.sosomap.Package;
import com.tencent.map.ama.protocol.sosomap.Tag;
import com.tencent.map.search.JceRequestHelper;
import com.tencent.map.search.RouteSearchDataException;
import com.tencent.map.search.RouteSearchRequest;

import app.navi.util.NaviSdkInfo;
import navi.auth.poi.PoiInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class WalkRouteRequest implements RouteSearchRequest {

    private String mKey;
    private boolean multiType;
    private int accuracy;
    private float velocity;
    private int yaw;
    private String nowRouteId;
    private String routeId;
    private float mAngle;
    private String reserved;
    private int adsorbLen;
    private int routeMode;
    private PoiInfo mTo;
    private PoiInfo mFrom;
    /**
     * Must be set through setCodec before buildBody; while it is null no body can be encoded.
     */
    private JceRequestHelper codec;

    public WalkRouteRequest(PoiInfo orig, PoiInfo dest, int mode, int adsorbLength,
                            String name, float direction, String id, String nowId, int yawLength,
                            boolean isMT, int gpsAccuracy, int gpsVel, String apiKey) {
        mFrom = orig;
        mTo = dest;
        routeMode = mode;
        adsorbLen = adsorbLength;
        reserved = name;
        mAngle = direction;
        routeId = id;
        nowRouteId = nowId;
        yaw = yawLength;
        multiType = isMT;
        accuracy = gpsAccuracy;
        velocity = gpsVel;
        mKey = apiKey;
    }

    public void setCodec(JceRequestHelper requestHelper) {
        codec = requestHelper;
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
        // Without a codec buildBody returns null instead of throwing, and that null body is what
        // gets posted.
        if (codec == null) {
            return null;
        }
        WalkRouteReq body = (WalkRouteReq) createWalkRouteReq(context);
        Package pkg = codec.encodeRequest(38, MAP_COMMON_CMD.CMD_WALK_ROUTE.toString(), body);
        Tag tag = new Tag();
        tag.setKey("apikey");
        // Uses the platform default charset, and a null key throws NullPointerException here.
        tag.setValue(mKey.getBytes());
        // A new list replaces whatever tag list encodeRequest produced, so the API key ends up as
        // the package's only tag.
        pkg.vTag = new ArrayList<>();
        pkg.vTag.add(tag);
        return pkg.toByteArray("UTF-8");
    }

    public JceStruct createWalkRouteReq(Context context) throws RouteSearchDataException {
        WalkRouteReq req = new WalkRouteReq();
        req.start = new SimplePOIRequestInfo();
        // A missing origin, or an origin without a point, leaves start as an empty
        // SimplePOIRequestInfo instead of failing; the destination below follows the same rule.
        if (mFrom != null && mFrom.point != null) {
            req.start.point = new Point(mFrom.point.getLongitudeE6(), mFrom.point.getLatitudeE6());
            req.start.uid = mFrom.uid;
        }
        req.dest = new SimplePOIRequestInfo();
        if (mTo != null && mTo.point != null) {
            req.dest.point = new Point(mTo.point.getLongitudeE6(), mTo.point.getLatitudeE6());
            req.dest.uid = mTo.uid;
        }
        // The reason is "ph" only when a route id was given; a null or empty id sends an empty
        // reason.
        if (!TextUtils.isEmpty(routeId)) {
            req.reason = "ph";
        } else {
            req.reason = "";
        }
        req.mt = multiType ? 1 : 0;
        // The "0.0" pattern always prints exactly one decimal. For example accuracy 10 and
        // velocity 0 give "10$$" + network type + "$$0.0", and a velocity of 2.46 is written as
        // "2.5".
        DecimalFormat df = new DecimalFormat("0.0");
        // status is "accuracy$$networkType$$velocity"
        req.status = accuracy + "$$" + NaviSdkInfo.getNetworkType(context) + "$$" + df.format(velocity);
        req.bNeedUrl = true;
        req.routeid = routeId;
        req.now_routeid = nowRouteId;
        req.yawp = yaw;
        req.adsorb_len = adsorbLen;
        return req;
    }

    @Override
    public String getUrl() throws Error {
        return "https://sdkgw.map.qq.com/nav/walk";

    }
}
