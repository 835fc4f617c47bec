/*
 * Route segment extended with toll, lane, branch, spot, park and key-point data. equals compares
 * the scalar fields plus the lanes and sideLanes lists; hashCode uses a subset of those scalars.
 */
package com.tencent.map.search.carroute;

import com.tencent.map.ama.data.route.RouteExtra;
import com.tencent.map.ama.data.route.model.RouteDetail;
import com.tencent.map.navi.data.RouteSegment;

import navi.auth.poi.PoiInfo;

import java.util.ArrayList;

public class RouteSegmentData extends RouteSegment {
	public int tollType = 0; // 1 全路段收费 2 部分路段收费
	public String tollText = "";
	public boolean hasToll = false;
	public String roadNumber;
	public ArrayList<RouteExtra> lanes;
	public ArrayList<RouteExtra> sideLanes;
	public int turnCount;
	public ArrayList<RouteExtra> branches;
	public String tollDesc;
    public int buildingLength;
    public String direction = "";//方向
    public String accessorialInfo = "";//附加信息
    private  RouteDetail detail;
    public String entryAction = "";
    public int voiceFlag;
    public String extraInfo2;
    public ArrayList<RouteExtra> spots;
    public ArrayList<RouteExtra> parks;
    public ArrayList<RouteExtra> keyPoints;
    
	public void setDetail(RouteDetail detail) {
		this.detail = detail;
	}
	
	/**
	 * 设置收费类型
	 *
	 * @param type 0：无 1：全路段收费 2：部分路段收费
	 */
	public void setTollType(int type) {
		// tollText follows the type: setTollType(2) sets "部分路段收费", and any value other than 1 or 2
		// clears it. hasToll is not changed here.
		tollType = type;
		if (type == 1) {
			tollText = "全路段收费";
		} else if (type == 2) {
			tollText = "部分路段收费";
		} else {
			tollText = "";
		}
	}

	public RouteDetail getDetail() {
		return detail;
	}
	
	@Override
	public boolean equals(Object o) {
		// Null and objects of other types are handed to the superclass equals.
		if (o == null || !(o instanceof RouteSegmentData)) {
			return super.equals(o);
		}
		RouteSegmentData rsData = (RouteSegmentData) o;
		// Strings are compared by calling equals on o's fields, so those fields must be non-null.
		if (rsData.tollType != tollType || rsData.distance != distance || rsData.startNum != startNum
				|| !rsData.accessorialInfo.equals(accessorialInfo) || !rsData.exitAction.equals(exitAction)
				|| !rsData.direction.equals(direction) || !rsData.roadName.equals(roadName) || !rsData.info.equals(info)) {
			return false;
		}
		int i;
		RouteExtra lane;
		RouteExtra lane1;
		// A list is compared only when both sides are non-null; if either is null, that list does
		// not affect the result. Matching positions that are both null count as equal, and
		// otherwise both name and equals must agree.
		if (rsData.lanes != null && lanes != null) {
			if (rsData.lanes.size() != lanes.size()) {
				return false;
			}
			for (i = 0; i < rsData.lanes.size(); i++) {
				lane = rsData.lanes.get(i);
				lane1 = lanes.get(i);
				if (lane != null || lane1 != null) {
					if (lane == null || lane1 == null) {
						return false;
					}
					if (!lane.name.equals(lane1.name) || !lane.equals(lane1)) {
						return false;
					}
				}
			}
		}
		if (rsData.sideLanes != null && sideLanes != null) {
			if (rsData.sideLanes.size() != sideLanes.size()) {
				return false;
			}
			for (i = 0; i < rsData.sideLanes.size(); i++) {
				lane = rsData.sideLanes.get(i);
				lane1 = sideLanes.get(i);
				if (lane != null || lane1 != null) {
					if (lane == null || lane1 == null) {
						return false;
					}
					if (!lane.name.equals(lane1.name) || !lane.equals(lane1)) {
						return false;
					}
				}
			}
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		// Every field hashed here is also compared in equals, so equal objects hash alike; the
		// four strings must be non-null.
		return Integer.valueOf(distance).hashCode() + Integer.valueOf(tollType).hashCode() + exitAction.hashCode() + roadName.hashCode() + direction.hashCode() + accessorialInfo.hashCode();
	}
	
	/**
	 * Both lists start empty and are ignored by equals and hashCode.
	 */
	public ArrayList<PoiInfo> passPoints = new ArrayList<PoiInfo>();// 途径的poi
	public ArrayList<PoiInfo> viaPoints = new ArrayList<PoiInfo>();// 沿途的poi
}
