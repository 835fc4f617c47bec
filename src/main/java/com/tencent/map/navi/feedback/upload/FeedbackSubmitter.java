/*
 * Builds a signed JSON feedback report from state kept in UploadPercentor's static members, and
 * posts stored reports to the feedback server. buildRequest copies device, app, route, POI and
 * track data into a JSONObject and a parallel RouteReport; buildSign then signs the RouteReport's
 * scalar fields through SignUtil. submitFeedback reads a stored JSON string from FeedbackKeyStore
 * by key and posts it. FeedbackSubmitCallback receives the reply and calls the package-visible
 * listener.
 */
package com.tencent.map.navi.feedback.upload;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.tencent.map.navi.TencentNavi;
import com.tencent.map.navi.feedback.screen.percentor.UploadPercentor;
import com.tencent.map.navi.report.upload.model.RouteReport;
import com.tencent.map.navi.report.upload.model.RouteReport.Place;
import com.tencent.map.navi.report.upload.model.RouteReport.RouteSegment2;
import com.tencent.map.navi.report.upload.model.RouteReport.TrackPoint;
import com.tencent.map.navi.report.upload.store.FeedbackKeyStore;
import com.tencent.map.navi.feedback.upload.util.SignUtil;
import com.tencent.navi.surport.logutil.TLog;
import com.tencent.map.navi.support.net.NetBuilder;
import com.tencent.navi.surport.net.NetManager;
import com.tencent.map.navi.support.utils.DeviceUtils;

import java.util.LinkedList;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackSubmitter {
    private Context mContext;
    /**
     * Package-private so FeedbackSubmitCallback can reach it; that callback calls it without a
     * null check, so it must be set.
     */
    FeedbackListener listener;

    public interface FeedbackListener {
        void onFailure(String str);

        void onSuccess();
    }

    public FeedbackSubmitter(Context context, FeedbackListener listener) {
        this.mContext = context;
        this.listener = listener;
    }

    /**
     * Null and "" both count as empty; buildSign uses this to leave blank fields out of the signed
     * set.
     */
    private static boolean isEmpty(String str) {
        return str == null || str.equals("");
    }

    public void submitFeedback(String key) {
        try {
            JSONObject object = new JSONObject(FeedbackKeyStore.getKey(this.mContext, key));
            Log.d("FeedbackModle", object.toString());
            NetBuilder builder = new NetBuilder();
            builder.setUrl("https://api.example/lbs_feedback/feedback/submit").setbytes(object.toString().getBytes()).setContentType("application/json");
            // The reply is delivered to FeedbackSubmitCallback, which holds this submitter to
            // reach its listener.
            NetManager.getInstance().post(100010, builder, new FeedbackSubmitCallback(this));
        } catch (JSONException e) {
            TLog.e("FeedbackModle", 1, "feedback key : " + key + " , err : " + e.getMessage());
            // The unparseable entry is deleted from the store; nothing is posted and the listener
            // is not called.
            FeedbackKeyStore.removeKey(this.mContext, key);
        }
    }

    /**
     * Each value is set on a RouteReport and written to the JSON under a wire key. The report
     * exists only to feed buildSign, so a new field that must be signed has to go into both.
     * Several keys differ from field names: userId is sent as reqid, sessionId as machine_model,
     * routeName as user_id, mapVersion as apikey, vehicleType as order_id and deviceType as sign.
     */
    public static JSONObject buildRequest(int event_type, String videosdata, Context mContext) throws JSONException {
        JSONObject obj = new JSONObject();
        RouteReport report = new RouteReport();
        report.tag = event_type;
        obj.put("tag", report.tag);
        // reqid is the clock in milliseconds while reqtime is seconds: a clock of 5250 ms gives
        // reqid "5250" and reqtime 5.
        report.userId = String.valueOf(System.currentTimeMillis());
        obj.put("reqid", report.userId);
        report.platform = 1;
        obj.put("platform", report.platform);
        // Only tag 6 carries video ids, and buildSign adds video_ids under the same condition so
        // JSON and signature match.
        if (event_type == 6) {
            report.extra = videosdata;
            obj.put("video_ids", report.extra);
        }
        report.sdkVersion = UploadPercentor.sdkVersion;
        obj.put("sdk_version", report.sdkVersion);
        report.imei = TencentNavi.getDeviceId(mContext);
        obj.put("imei", report.imei);
        report.source = "nav_sdk";
        obj.put("source", report.source);
        report.timestamp = System.currentTimeMillis() / 1000;
        obj.put("reqtime", report.timestamp);
        // The API level as a string, e.g. level 30 gives "30".
        report.osVersion = "" + Build.VERSION.SDK_INT;
        obj.put("os_version", report.osVersion);
        // Brand and model joined by "#": brand "X" and model "Y" give "X#Y".
        report.sessionId = DeviceUtils.getDeviceBrand(UploadPercentor.getContext()) + "#" + DeviceUtils.getDeviceModel(UploadPercentor.getContext());
        obj.put("machine_model", report.sessionId);
        report.appVersion = DeviceUtils.getAppVersion(UploadPercentor.getContext());
        obj.put("app_version", report.appVersion);
        report.policy = UploadPercentor.policy;
        obj.put("policy", report.policy);
        report.routeName = UploadPercentor.getUserId();
        obj.put("user_id", report.routeName);
        report.mapVersion = UploadPercentor.getApiKey();
        obj.put("apikey", report.mapVersion);
        report.adcode = UploadPercentor.getAdCode();
        obj.put("adcode", report.adcode);
        report.vehicleType = UploadPercentor.getOrderId();
        obj.put("order_id", report.vehicleType);
        // Adds from_poi and to_poi only when both endpoints are known.
        fillPoi(obj, report);
        report.points = UploadPercentor.trackPoints;
        JSONArray ptarray = new JSONArray();
        LinkedList<TrackPoint> trackPoints = null;
        // A null or empty list leaves pre_points out entirely.
        if (report.points != null && report.points.size() > 0) {
            try {
                // Points are copied into a LinkedList before iterating; if the copy throws
                // ArrayIndexOutOfBoundsException, trackPoints stays null and pre_points is
                // omitted.
                trackPoints = new LinkedList(report.points);
            } catch (ArrayIndexOutOfBoundsException e) {
            }
            if (trackPoints != null) {
                for (TrackPoint point : trackPoints) {
                    ptarray.put(TrackPoint.toJson(point));
                }
                obj.put("pre_points", ptarray);
            }
        }
        report.segments = UploadPercentor.routeRecords;
        // Unlike pre_points, routes_infos is written for any non-null list, so an empty list is
        // sent as [].
        if (report.segments != null) {
            JSONArray array = new JSONArray();
            for (RouteSegment2 myobj : report.segments) {
                array.put(RouteSegment2.toJson(myobj));
            }
            obj.put("routes_infos", array);
        }
        // Computed last, after every report field it reads has been set.
        report.deviceType = buildSign(report);
        obj.put("sign", report.deviceType);
        return obj;
    }

    private static void fillPoi(JSONObject obj, RouteReport routeReport) throws JSONException {
        // If either endpoint is null, neither key is written.
        if (UploadPercentor.from != null && UploadPercentor.to != null) {
            JSONObject from = new JSONObject();
            Place fromPOI = new Place();
            fromPOI.lat = UploadPercentor.from.getLatitude();
            from.put("lat", fromPOI.lat);
            fromPOI.lng = UploadPercentor.from.getLongitude();
            from.put("lng", fromPOI.lng);
            fromPOI.name = UploadPercentor.from.getPoiId();
            // poi_id is written only when present; lat and lng are always written.
            if (fromPOI.name != null) {
                from.put("poi_id", fromPOI.name);
            }
            JSONObject to = new JSONObject();
            Place toPOI = new Place();
            toPOI.lat = UploadPercentor.to.getLatitude();
            to.put("lat", toPOI.lat);
            toPOI.lng = UploadPercentor.to.getLongitude();
            to.put("lng", toPOI.lng);
            toPOI.name = UploadPercentor.to.getPoiId();
            if (toPOI.name != null) {
                to.put("poi_id", toPOI.name);
            }
            routeReport.fromPOI = fromPOI;
            obj.put("from_poi", from);
            routeReport.toPOI = toPOI;
            obj.put("to_poi", to);
        }
    }

    /**
     * The TreeMap keeps keys in sorted order before they reach SignUtil.sign. String fields that
     * are null or "" are skipped, while reqtime, tag and platform are always present because they
     * are numbers. POIs, track points and route segments are not part of the signed set.
     */
    private static String buildSign(RouteReport report) {
        TreeMap<String, String> params = new TreeMap();
        if (!isEmpty(report.userId)) {
            params.put("reqid", report.userId);
        }
        params.put("reqtime", report.timestamp + "");
        if (!isEmpty(report.mapVersion)) {
            params.put("apikey", report.mapVersion);
        }
        params.put("tag", report.tag + "");
        if (!isEmpty(report.source)) {
            params.put("source", report.source);
        }
        params.put("platform", report.platform + "");
        if (!isEmpty(report.osVersion)) {
            params.put("os_version", report.osVersion);
        }
        if (!isEmpty(report.sdkVersion)) {
            params.put("sdk_version", report.sdkVersion);
        }
        if (!isEmpty(report.sessionId)) {
            params.put("machine_model", report.sessionId);
        }
        if (!isEmpty(report.imei)) {
            params.put("imei", report.imei);
        }
        if (!isEmpty(report.routeName)) {
            params.put("user_id", report.routeName);
        }
        if (!isEmpty(report.adcode)) {
            params.put("adcode", report.adcode);
        }
        if (!isEmpty(report.vehicleType)) {
            params.put("order_id", report.vehicleType);
        }
        if (!isEmpty(report.policy)) {
            params.put("policy", report.policy);
        }
        if (!isEmpty(report.appVersion)) {
            params.put("app_version", report.appVersion);
        }
        if (report.tag == 6) {
            params.put("video_ids", report.extra);
        }
        return SignUtil.sign(params);
    }
}
