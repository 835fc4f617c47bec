/*
 * Holds trip data for feedback reports and drives their upload. Static fields collect the
 * endpoints, route policy, current route, a rolling buffer of matched track points and the latest
 * three route segments; updateRoute and recordTrackPoint fill them and reset clears them. Each
 * instance runs one upload chain: uploadFile stores a key and asks TokenFetcher for a token,
 * UploadAuthCallback uploads the file, UploadStatusListener submits the key through
 * FeedbackSubmitter, and TokenRequestCallback removes the key on success. requestToken skips the
 * file steps, and resumeUpload restarts a pending key at the step it still needs.
 */
package com.tencent.map.navi.feedback.screen.percentor;

import android.content.Context;
import android.util.Log;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.navi.report.upload.model.RouteReport;
import com.tencent.map.navi.report.upload.model.RouteReport.RouteSegment2;
import com.tencent.map.navi.report.upload.model.RouteReport.TrackPoint;
import com.tencent.map.navi.report.upload.store.FeedbackKeyStore;
import com.tencent.map.navi.report.upload.callback.ReportCallback;
import com.tencent.map.navi.car.CarRouteSearchOptions;
import com.tencent.map.navi.data.AttachedLocation;
import com.tencent.map.navi.data.GpsLocation;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.feedback.upload.CosUploader;
import com.tencent.map.navi.feedback.upload.FeedbackSubmitter;
import com.tencent.map.navi.feedback.upload.TokenFetcher;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import app.navi.util.MapUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UploadPercentor {
	public static boolean voiceHidden = false;
	public static String sdkVersion = "5.2.9.4";
	ReportCallback reportCallback;
	private static String apiKey;
	private static String userId;
	private static String adCode;
	private static String orderId;
	public static String policy;
	public static NaviPoi from;
	public static NaviPoi to;
	public static CopyOnWriteArrayList<RouteReport.TrackPoint> trackPoints = new CopyOnWriteArrayList<>();
	public static CopyOnWriteArrayList<RouteReport.RouteSegment2> routeRecords = new CopyOnWriteArrayList<>();
	public static Route routeInfo;
	FeedbackSubmitter tokenRequester;
	/**
	 * Static and overwritten by every constructor, and TokenRequestCallback reads it when removing
	 * a key, so it holds the context of the most recently built instance.
	 */
	static Context mContext;
	CosUploader fileUploader;
	private TokenFetcher authUploader;
	/**
	 * mFile and mKey are the per-instance state the callbacks read; each entry method sets them
	 * before any callback can need them.
	 */
	File mFile;
	String mKey;
	
	/**
	 * All three helpers get listeners that point back at this instance, and each start call
	 * overwrites mKey and mFile, so one instance should carry one upload chain at a time.
	 */
	public UploadPercentor(Context context, ReportCallback callBack) {
		mContext = context;
		this.reportCallback = callBack;
		authUploader = new TokenFetcher(new UploadAuthCallback(this));
		fileUploader = new CosUploader(new UploadStatusListener(this));
		tokenRequester = new FeedbackSubmitter(mContext, new TokenRequestCallback(this, callBack));
	}

	public static String getAdCode() {
		return adCode;
	}

	public static String getApiKey() {
		return apiKey;
	}

	public static Context getContext() {
		return mContext;
	}

	public static String getOrderId() {
		return orderId;
	}

	public static String getUserId() {
		return userId;
	}
	
	public static void reset(){
		from = null;
		to = null;
		policy = null;
		orderId = null;
		trackPoints.clear();
		routeRecords.clear();
		routeInfo = null;
	}
	
	public static boolean isVoiceVisible(){
		return !voiceHidden;
	}

	/**
	 * Reports without a file: it stores a key for the given type with no file and submits it at
	 * once. OneKeyReportManager passes types 1 to 5.
	 */
	public void requestToken(int type) {
		mKey = FeedbackKeyStore.createKey(mContext, type, null);
		tokenRequester.submitFeedback(mKey);
	}

	/**
	 * Resumes a key left stored after an earlier failure. With no pending key it does nothing. A
	 * key without a file path only needs the submission, while a key with a path re-uploads that
	 * file before submitting.
	 */
	public void resumeUpload() {
		mKey = FeedbackKeyStore.getPendingKey(mContext);
		if(mKey == null || mKey.equals("")) {
			return;
		}
		String filePath = FeedbackKeyStore.getFilePath(mContext, mKey);
		if(filePath == null || filePath.equals("")) {
			tokenRequester.submitFeedback(mKey);
			return;
		}
		File file = new File(filePath);
		mFile = file;
		authUploader.requestCosToken(file, "1", mContext);
	}

	/**
	 * Encodes the route as the first point's latitude,longitude followed by one offset pair per
	 * later point; null or fewer than two points give an empty string.
	 */
	public static String buildPolyline(Route route) {
		ArrayList<LatLng> points = route.points;
		StringBuilder builder = new StringBuilder();
		if(points != null && points.size() >= 2) {
			LatLng firstPoint = points.get(0);
			builder.append(firstPoint.latitude).append(",").append(firstPoint.longitude);
			LatLng previousPoint = firstPoint;

			// 后续点以相对前一点的偏移量（乘以 1e6 取整）表示
			for (int i = 1; i < points.size(); i++) {
				LatLng currentPoint = points.get(i);
				// Each offset is previous minus current, scaled by 1e6 and truncated toward zero
				// by the int cast. For example, latitude going from 39.9005 to 39.9000 gives about
				// 500 (truncation may give 499), and a northward step gives a negative value.
				int latDiff = (int) ((previousPoint.latitude - currentPoint.latitude) * 1000000);
				int lngDiff = (int) ((previousPoint.longitude - currentPoint.longitude) * 1000000);
				builder.append(",").append(latDiff).append(",").append(lngDiff);
				previousPoint = currentPoint;
			}
		}
		Log.d("polyline", builder.toString());
		return builder.toString();
	}

	public static void setAdCode(String adCode) {
		UploadPercentor.adCode = adCode;
	}

	public static void setApiKey(String apiKey) {
		UploadPercentor.apiKey = apiKey;
	}

	public static void setFrom(NaviPoi from) {
		UploadPercentor.from = from;
	}

	public static void setOrderId(String orderId) {
		UploadPercentor.orderId = orderId;
	}

	public static void setTo(NaviPoi to) {
		UploadPercentor.to = to;
	}

	public static void setUserId(String uid) {
		userId = uid;
	}
	
	public static void setVoiceVisible(boolean visible){
		UploadPercentor.voiceHidden = !visible;
	}

	/**
	 * Starts the full chain for a file: the key is stored with type 6 and the file, then a token
	 * is requested. mFile is set first because UploadAuthCallback reads it.
	 */
	public void uploadFile(File file) {
		mFile = file;
		mKey = FeedbackKeyStore.createKey(mContext, 6, file);
		authUploader.requestCosToken(file, "1", mContext);
	}

	/**
	 * Builds the route preference query from 0/1 flags; for example, avoiding highways only gives
	 * cond=0&nohighway=1&notoll=0&traffic=0. Null options leave the previous policy in place.
	 */
	public static void buildPolicy(CarRouteSearchOptions options) {
		if (options != null) {
			policy = "cond=0&nohighway=" + (options.isAvoidHighwayEnabled() ? 1 : 0) + "&notoll=" + (options.isAvoidTollEnabled() ? 1 : 0)
					+ "&traffic=" + (options.isAvoidCongestionEnabled() ? 1 : 0);
		}
		policy = policy;
	}
	
	/**
	 * Keeps at most three segments, newest at index 0; when full, the last index is removed before
	 * the insert, so the oldest of the old three is dropped.
	 */
	private static void recordRoute(Route route, List<GpsLocation> locations){
		RouteSegment2 segment = new RouteSegment2();
		// from and to are filled only when both route ends exist and both convert to LatLng;
		// route_id is set whenever both ends exist.
		if(route.to != null && route.from != null) {
			LatLng p1 = MapUtil.toLatLng(route.from.point);
			LatLng p2 = MapUtil.toLatLng(route.to.point);
			if(p1 != null && p2 != null) {
				segment.from = p1.latitude + "," + p1.longitude;
				segment.to = p2.latitude + "," + p2.longitude;
			}
			segment.route_id = route.getRouteId();
		}
		// Each segment keeps at most the latest 50 GPS points, trimmed inside addGpsPoint.
		segment.points = new CopyOnWriteArrayList<>();
		if(locations != null){
			for (GpsLocation gpsLocation : locations) {
				addGpsPoint(segment.points, gpsLocation);
			}
		}
		// Any exception from polyline building or the list update drops this segment without
		// notice.
		try {
			segment.polyline = buildPolyline(route);
			if(routeRecords.size() >= 3){
				routeRecords.remove(routeRecords.size() - 1);
			}
			routeRecords.add(0, segment);
		} catch (Exception e) { }
	}
	
	/**
	 * Appends a map-matched fix stamped in seconds; routeId is "-1" until updateRoute has stored a
	 * route.
	 */
	public static void recordTrackPoint(AttachedLocation location){
		TrackPoint point = new TrackPoint();
		long locTime = System.currentTimeMillis();
		point.locTime = locTime / 1000;
		point.bindLat = location.getAttachedLatitude();
		point.bindLng = location.getAttachedLongitude();
		point.lat = location.getLatitude();
		point.lng = location.getLongitude();
		point.bearing = location.getDirection();
		point.bindBearing = location.getRoadDirection();
		point.speed = location.getVelocity();
		point.pointIndex = location.getAttachedIndex();
		point.radius = location.getAccuracy();
		if(routeInfo != null){
			point.routeId = routeInfo.getRouteId();
		}else{
			point.routeId = "-1";
		}
		try {
			// At 100 or more points, the oldest is dropped only when the first and last points are
			// more than 160 apart by MapUtil.distanceBetween. Otherwise the buffer keeps growing,
			// so it always holds at least the latest 100 points.
			if(trackPoints.size() >= 100){
				TrackPoint p1 = trackPoints.get(0);
				TrackPoint p2 = trackPoints.get(trackPoints.size() - 1);
				if(p1 != null && p2 != null){
					double dist = MapUtil.distanceBetween(p1.lat, p1.lng, p2.lat, p2.lng);
					if(dist > 160){
						trackPoints.remove(0);
					}
				}
			}
			trackPoints.add(point);
		} catch (Exception e) { }
	}
	
	/**
	 * Turns a raw GPS fix into a TrackPoint without the matched fields and appends it, dropping
	 * the oldest entry once 50 are held.
	 */
	private static void addGpsPoint(CopyOnWriteArrayList<TrackPoint> points, GpsLocation gpsLocation) {
		if(points == null){
			return;
		}
		TrackPoint point = new TrackPoint();
		point.lat = gpsLocation.getLatitude();
		point.lng = gpsLocation.getLongitude();
		point.bearing = gpsLocation.getDirection();
		point.speed = gpsLocation.getVelocity();
		if(routeInfo != null){
			point.routeId = routeInfo.getRouteId();
		}else{
			point.routeId = "-1";
		}
		try{
			if(points.size() >= 50){
				points.remove(0);
			}
			points.add(point);
		}catch (Exception e) { }
	}
	
	/**
	 * Null routes are ignored; otherwise the route becomes current for later track points and is
	 * recorded as the newest segment.
	 */
	public static void updateRoute(Route route, List<GpsLocation> gpsLocations){
		if(route == null) return;
		routeInfo = route;
		recordRoute(route, gpsLocations);
	}
}
