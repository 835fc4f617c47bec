/*
 * Builds the binary body for a car route search request. Route settings come from the main
 * constructor and from setters; buildBody turns them into a CarRouteReq through buildCarRouteReq.
 * The JceRequestHelper then wraps that struct in a Package, which gets a single "apikey" tag and
 * is serialized. setPackageRequester must be called before buildBody, or no body is produced. The
 * constructor also keeps a sorted, trimmed copy of recent GPS fixes, which is sent along as the
 * request's gps track.
 */
package com.tencent.map.search.carroute;

import app.navi.util.GeoUtil;
import app.navi.util.MapUtil;
import app.navi.util.NaviSdkInfo;
import navi.auth.poi.PoiInfo;

import android.content.Context;
import android.os.Build;

import com.qq.taf.jce.JceStruct;
import com.tencent.map.ama.protocol.common.Gps;
import com.tencent.map.ama.protocol.common.Point;
import com.tencent.map.ama.protocol.routesearch.CarRouteReq;
import com.tencent.map.ama.protocol.routesearch.LimitArea;
import com.tencent.map.ama.protocol.routesearch.SimplePOIRequestInfo;
import com.tencent.map.ama.protocol.routesearch.TruckParamsReq;
import com.tencent.map.ama.protocol.sosomap.Tag;
import com.tencent.map.engine.NavAttachedPoint;
import com.tencent.map.navi.TencentNavi;
import com.tencent.map.navi.car.TruckRouteSearchParams;
import com.tencent.map.navi.data.GpsLocation;
import com.tencent.map.search.JceRequestHelper;
import com.tencent.map.search.RouteSearchDataException;
import com.tencent.map.search.RouteSearchRequest;
import com.tencent.map.search.SearchServerConfig;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CarRouteSearchRequest implements RouteSearchRequest {
    private int reason;
    private ArrayList<String> refRouteIds;
    private int selRemainTime;
    private int selRemainDist;
    private int usrHint;
    private List<List<LatLng>> mAvoidAreaList;
    private NavAttachedPoint attachedPoint;
    private String mLicenseNumber;
    private TruckRouteSearchParams mTruckRouteSearchParams;
    /**
     * Starts as an empty list so the constructor can addAll into it. getWayPoints returns this
     * same list, so items added by a caller are sent by buildCarRouteReq.
     */
    private List<WayPoint> wayPoints = new ArrayList<>();
    /**
     * Stays null unless the constructor receives a non-empty list. It then holds a subList view
     * over a private sorted copy of at most 50 entries.
     */
    private List<GpsLocation> gpsLocations = null;
    private String navSessionId = "";
    private String routeId = "";
    private String nowRouteId = "";
    /**
     * Sent as yawp on every request, and also as sel_coor_start when reason is 4.
     */
    private int pointIndex = 0;
    /**
     * No setter changes this, so the mt flag depends only on the start-to-destination distance.
     */
    private boolean avoidLimit = true;
    private JceRequestHelper packageRequester = null;
    private PoiInfo mFrom;
    private PoiInfo mTo;
    private boolean noHighway;
    private boolean noToll;
    private boolean trafficEnabled;
    private String mKey;
    private float mAngle;
    private int mNaviScene;
    private int platform;
    private float dataVersion;

    /**
     * Leaves mKey null, so once a requester is set, buildBody throws NullPointerException at
     * getBytes unless the other constructor was used.
     */
    public CarRouteSearchRequest() {
    }

    public List<WayPoint> getWayPoints() {
        return this.wayPoints;
    }

    public void setNavSessionId(String sessionId) {
        this.navSessionId = sessionId;
    }

    @Override
    public PoiInfo getTo() {
        return mTo;
    }

    public void setPointIndex(int pointIndex) {
        this.pointIndex = pointIndex;
    }

    public void setRefRouteIds(ArrayList<String> refRouteIds) {
        this.refRouteIds = refRouteIds;
    }

    public void setPackageRequester(JceRequestHelper packageRequester) {
        this.packageRequester = packageRequester;
    }

    @Override
    public String getUrl() {
        return SearchServerConfig.routeUrl;
    }

    @Override
    public byte[] buildBody(Context context) throws RouteSearchDataException {
        // Without a requester, null is returned instead of a body.
        if (this.packageRequester == null) {
            return null;
        }
        CarRouteReq buildReq = (CarRouteReq) buildCarRouteReq(context);
        // Encodes the CarRouteReq under command id 10101 and the name CMD_ROUTE_CAR_SNS.
        com.tencent.map.ama.protocol.sosomap.Package pkg = this.packageRequester.encodeRequest(10101, "CMD_ROUTE_CAR_SNS", buildReq);
        Tag tag = new Tag();
        tag.setKey("apikey");
        tag.setValue(this.mKey.getBytes());
        // Replaces any tags the helper put on the package, so apikey is the only tag sent.
        pkg.vTag = new ArrayList<>();
        pkg.vTag.add(tag);
        return pkg.toByteArray("UTF-8");
    }

    @Override
    public PoiInfo getFrom() {
        return mFrom;
    }

    public int getReason() {
        return this.reason;
    }

    public void setSelRemainTime(int selRemainTime) {
        this.selRemainTime = selRemainTime;
    }

    public void setSelRemainDist(int selRemainDist) {
        this.selRemainDist = selRemainDist;
    }

    public void setUsrHint(int usrHint) {
        this.usrHint = usrHint;
    }

    public void setNowRouteId(String nowRouteId) {
        this.nowRouteId = nowRouteId;
    }

    public String getNowRouteId() {
        return this.nowRouteId;
    }

    public String getNavSessionId() {
        return this.navSessionId;
    }

    public void setAvoidAreaList(List<List<LatLng>> avoidAreaList) {
        this.mAvoidAreaList = avoidAreaList;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setCarNumber(String carNumber) {
        this.mLicenseNumber = carNumber;
    }

    public void setNaviScene(int naviScene) {
        this.mNaviScene = naviScene;
    }

    public int getNaviScene() {
        return this.mNaviScene;
    }

    public void setTruckRouteSearchParams(TruckRouteSearchParams truckRouteSearchParams) {
        this.mTruckRouteSearchParams = truckRouteSearchParams;
    }

    public CarRouteSearchRequest(PoiInfo from, PoiInfo to, List<WayPoint> wayPoints, boolean noHighway, boolean noToll, boolean trafficEnabled, int naviScene, String key, float angle, int platform, int naviDataVersion, NavAttachedPoint attachedPoint, List<GpsLocation> gpsLocations) {
        this.mFrom = from;
        this.mTo = to;
        // The caller's way points are copied into this object's own list, so later changes to the
        // caller's list are not seen here.
        if (wayPoints != null && wayPoints.size() > 0) {
            this.wayPoints.addAll(wayPoints);
        }
        this.noHighway = noHighway;
        this.noToll = noToll;
        this.trafficEnabled = trafficEnabled;
        this.mKey = key;
        this.mAngle = angle;
        this.mNaviScene = naviScene;
        // A platform of 0 is treated as unset and replaced with 10.
        this.platform = platform == 0 ? 10 : platform;
        // Stored as a float so that buildCarRouteReq can format it with one decimal, for example 3
        // becomes "3.0" in status.
        this.dataVersion = (float) naviDataVersion;
        this.attachedPoint = attachedPoint;
        List<GpsLocation> gpsLocationsCopy = null;
        if (!(gpsLocations == null || gpsLocations.size() == 0)) {
            // If copying throws ArrayIndexOutOfBoundsException, the copy stays null and no GPS
            // history is kept.
            try {
                gpsLocationsCopy = new ArrayList<>(gpsLocations);
            } catch (ArrayIndexOutOfBoundsException ignored) {
            }
        }
        // Trims to the newest 50 entries. For example, 120 locations give subList(70, 120), while
        // 30 locations give subList(0, 30) and all are kept.
        if (gpsLocationsCopy != null && gpsLocationsCopy.size() > 0) {
            // List.sort is only called on API 24 and above. On older devices the caller's order is
            // kept, so the last 50 in input order are the ones retained.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                gpsLocationsCopy.sort(new GpsTimeComparator(this));
            }
            // Keep only the 50 most recent locations
            this.gpsLocations = gpsLocationsCopy.subList(Math.max(0, gpsLocationsCopy.size() - 50), gpsLocationsCopy.size());
        }
    }

    /**
     * When mFrom or mTo, or its point, is null, the start or dest info is sent without a point or
     * uid. The matching LatLng stays null and is then passed to calcDistance.
     */
    public JceStruct buildCarRouteReq(Context context) throws RouteSearchDataException {
        CarRouteReq carRouteReq = new CarRouteReq();
        LatLng fromLatLng = null;
        LatLng toLatLng = null;
        carRouteReq.start = new SimplePOIRequestInfo();
        if (this.mFrom != null && this.mFrom.point != null) {
            fromLatLng = MapUtil.toLatLng(this.mFrom.point);
            carRouteReq.start.point = new Point(this.mFrom.point.getLongitudeE6(), this.mFrom.point.getLatitudeE6());
            carRouteReq.start.uid = this.mFrom.uid;
        }
        carRouteReq.dest = new SimplePOIRequestInfo();
        if (this.mTo != null && this.mTo.point != null) {
            toLatLng = MapUtil.toLatLng(this.mTo.point);
            carRouteReq.dest.point = new Point(this.mTo.point.getLongitudeE6(), this.mTo.point.getLatitudeE6());
            carRouteReq.dest.uid = this.mTo.uid;
        }
        // Each flag is set to 1 only when enabled; otherwise the struct's default is left in
        // place.
        carRouteReq.cond = 0;
        if (this.noToll) {
            carRouteReq.notoll = 1;
        }
        if (this.noHighway) {
            carRouteReq.nohighway = 1;
        }
        if (this.trafficEnabled) {
            carRouteReq.traffic = 1;
        }
        Point usrPos = null;
        NavAttachedPoint attachedPoint = this.attachedPoint;
        // The user position is only set for a valid attach that has a location. Degrees are scaled
        // by 10^6 and truncated, so 39.9123456 becomes 39912345.
        if (!(attachedPoint == null || !attachedPoint.isValidAttach || attachedPoint.location == null)) {
            usrPos = new Point();
            usrPos.latitude = (int) (this.attachedPoint.location.latitude * Math.pow(10.0d, 6.0d));
            usrPos.longitude = (int) (this.attachedPoint.location.longitude * Math.pow(10.0d, 6.0d));
        }
        carRouteReq.usr_pos = usrPos;
        carRouteReq.reason = "";
        carRouteReq.usr_hint = 0;
        carRouteReq.angle = String.valueOf(this.mAngle);
        // Reason codes map as follows: 1 to "ph", 2 to "hint", 3 to "up", 4 to "fork" and 5 to
        // "routerefresh". Any other value leaves reason "" and usr_hint 0.
        int reason = this.reason;
        if (reason == 1) {
            carRouteReq.reason = "ph";
        } else if (reason == 2) {
            carRouteReq.reason = "hint";
            carRouteReq.usr_hint = this.usrHint;
            // A hint of 5 moves the heading from angle into spec_angle and sends an empty angle.
            if (this.usrHint == 5) {
                carRouteReq.angle = "";
                carRouteReq.spec_angle = String.valueOf(this.mAngle);
            }
        } else if (reason == 3) {
            carRouteReq.reason = "up";
        } else if (reason == 4) {
            carRouteReq.reason = "fork";
            // A fork request also sends the remaining distance and time, the point index, and
            // nowRouteId as both sel_routeid and ref_sel_routeid. It sends usrPos as adj_start,
            // which may be null.
            carRouteReq.sel_remain_dist = this.selRemainDist;
            carRouteReq.sel_remain_time = this.selRemainTime;
            carRouteReq.sel_coor_start = this.pointIndex;
            carRouteReq.sel_routeid = this.nowRouteId;
            carRouteReq.ref_sel_routeid = this.nowRouteId;
            carRouteReq.adj_start = usrPos;
        } else if (reason == 5) {
            carRouteReq.reason = "routerefresh";
        }
        if (this.wayPoints.size() > 0) {
            carRouteReq.pass = new ArrayList<>();
            // passtag is indexed by each way point's position in wayPoints, while pass only
            // receives non-null entries. A skipped entry therefore leaves a 0 byte in passtag and
            // shifts the later pass entries.
            carRouteReq.passtag = new byte[this.wayPoints.size()];
            for (int i = 0; i < this.wayPoints.size(); i++) {
                WayPoint wp = this.wayPoints.get(i);
                if (!(wp == null || wp.pass == null)) {
                    SimplePOIRequestInfo way = new SimplePOIRequestInfo();
                    way.point = new Point(wp.pass.point.getLongitudeE6(), wp.pass.point.getLatitudeE6());
                    String uid = wp.pass.uid;
                    if (uid != null) {
                        way.uid = uid;
                    }
                    carRouteReq.pass.add(way);
                    carRouteReq.passtag[i] = wp.flag;
                    if (wp.flag == 1) {
                        // Each way point with flag 1 replaces bound and scale, so the last such
                        // way point wins.
                        if (!(wp.geoPoint == null || wp.location == null)) {
                            carRouteReq.bound = new ArrayList<>();
                            carRouteReq.bound.add(new Point(wp.geoPoint.getLongitudeE6(), wp.geoPoint.getLatitudeE6()));
                            carRouteReq.bound.add(new Point(wp.location.getLongitudeE6(), wp.location.getLatitudeE6()));
                        }
                        carRouteReq.scale = wp.weight;
                    }
                }
            }
        }
        // mt is 2 when calcDistance between start and destination is at most 1000000 and
        // avoidLimit holds; otherwise it is 0.
        carRouteReq.mt = GeoUtil.calcDistance(fromLatLng, toLatLng) <= 1000000.0d && this.avoidLimit ? 2 : 0;
        carRouteReq.args = "&" + NaviSdkInfo.getNaviId();
        DecimalFormat df = new DecimalFormat("0.0");
        // For example, platform 10 with data version 3 gives "10$$<network type>$$3.0".
        carRouteReq.status = this.platform + "$$" + NaviSdkInfo.getNetworkType(context) + "$$" + df.format(this.dataVersion);
        carRouteReq.bNeedUrl = true;
        carRouteReq.jam = 1;
        carRouteReq.lane = 3;
        carRouteReq.br_ver = 6;
        carRouteReq.https = 1;
        carRouteReq.nav_scene = this.mNaviScene;
        carRouteReq.nav_mode = "nav";
        carRouteReq.car_number = this.mLicenseNumber;
        carRouteReq.imei = TencentNavi.getDeviceId(context);
        carRouteReq.avoid_limit = true;
        carRouteReq.routeid = this.routeId;
        carRouteReq.now_routeid = this.nowRouteId;
        carRouteReq.yawp = this.pointIndex;
        carRouteReq.adsorb_len = 40;
        // Current time in whole seconds.
        carRouteReq.ts = System.currentTimeMillis() / 1000;
        carRouteReq.cloud_ver = 3;
        carRouteReq.nav_session_id = this.navSessionId;
        carRouteReq.ref_routeids = this.refRouteIds;
        List<GpsLocation> list = this.gpsLocations;
        if (list != null && list.size() > 0) {
            carRouteReq.gps = new ArrayList<>();
            // Each fix has its longitude and latitude scaled by 10^6. Accuracy is truncated before
            // being multiplied by 1000 (12.7 gives 12000), velocity is multiplied by 3.6 (10 gives
            // 36), and time is divided by 1000 (1500 gives 1). Null entries are skipped.
            for (int i = 0; i < this.gpsLocations.size(); i++) {
                GpsLocation location = this.gpsLocations.get(i);
                if (location != null) {
                    carRouteReq.gps.add(new Gps((int) (location.getLongitude() * 1000000.0d), (int) (location.getLatitude() * 1000000.0d), (int) location.getPhoneDirection(), (int) location.getDirection(), ((int) location.getAccuracy()) * 1000, (int) (location.getVelocity() * 3.6d), (long) (location.getTime() / 1000.0d), 0, 0, 0, 0, 0, 0, 0));
                }
            }
        }
        // Truck parameters always override nav_scene with 301, whatever scene was set.
        if (this.mTruckRouteSearchParams != null) {
            TruckParamsReq paramsReq = new TruckParamsReq();
            paramsReq.truck_type = this.mTruckRouteSearchParams.getTruckType();
            paramsReq.length = this.mTruckRouteSearchParams.getLength();
            paramsReq.width = this.mTruckRouteSearchParams.getWidth();
            paramsReq.high = this.mTruckRouteSearchParams.getHigh();
            paramsReq.weight = this.mTruckRouteSearchParams.getWeight();
            paramsReq.axcnt = this.mTruckRouteSearchParams.getAxcnt();
            paramsReq.axload = this.mTruckRouteSearchParams.getAxload();
            carRouteReq.truck_params = paramsReq;
            carRouteReq.nav_scene = 301;
        }
        // Each avoid polygon becomes a LimitArea whose vertices are scaled by 10^6. An empty outer
        // list sends an empty limit_area_list.
        if (this.mAvoidAreaList != null) {
            ArrayList<LimitArea> limitAreaList = new ArrayList<>();
            for (List<LatLng> pointList : this.mAvoidAreaList) {
                LimitArea limitArea = new LimitArea();
                ArrayList<Point> points = new ArrayList<>();
                for (LatLng p : pointList) {
                    points.add(new Point((int) (p.getLongitude() * 1000000.0d), (int) (p.getLatitude() * 1000000.0d)));
                }
                limitArea.vertices = points;
                limitAreaList.add(limitArea);
            }
            carRouteReq.limit_area_list = limitAreaList;
        }
        return carRouteReq;
    }
}
