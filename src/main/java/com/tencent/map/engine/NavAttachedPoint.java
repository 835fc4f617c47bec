/*
 * Holds one location sample along with what matching it to a route produced: the raw fix, the
 * point on the line, indices into the route, and display fields for zoom, remaining time and
 * distance. All fields are public and set directly by callers; RideNavEngine, for example, sets
 * isValidAttach from the matched segment index and copies the raw fix into attachedLocation when
 * there is no match. Equality and hashing use only location and attachedLocation.
 */
package com.tencent.map.engine;

import com.tencent.map.ama.data.route.BackupRoutePoint;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

/**
 * 匹配点，点在线上的点，点的数据信息
 *
 */
public class NavAttachedPoint {
	/**
	 * 原始经纬度
	 */
	public LatLng location;
	/**
	 * 高度
	 */
	public double altitude;
	/**
	 * 方向角
	 */
	public float direction;
	/**
	 * 精度
	 */
	public float accuracy;
	/**
	 * gps点来源
	 */
	public int source;
	/**
	 * 定位provider
	 */
	public String provider;
	/**
	 * 融合定位provider
	 */
	public String fusionProvider;
	/**
	 * 时间戳
	 */
	public long timeStamp;
	/**
	 * 瞬时速度
	 */
	public float velocity;

	/**
	 * 以下几个字段只有用户点在线路上，即有匹配点时才有意义
	 */

	// 1、是否有效匹配，是否在线路上
	public boolean isValidAttach = false;
	// 2、匹配点信息
	public LatLng attachedLocation;
	// 3、当前匹配点线段的方位角
	public float roadDirection;
	// 4、匹配点紧跟第几段线段的索引
	public int segmentIndex = 0;
	// 5、前一个点的索引值
	public int prePointIndex = -1;


	public boolean highway;
	public LatLng snapLocation;
	public EnlargedStrategy enlargedStrategy;
	public float enlargeStartZoom = 17;
	public float enlargeEndZoom = 40;
	public float curveZoom = 17;
    public int remainTime;
    public int remainDistance;
	public String routeID;
	public RouteSegmentInfo routeInfo;
	public boolean enlarged = false;
    public float fadeOffset = 0;
    public int roadIndex;
    public int remainTrafficLightCount;
    public ArrayList<BackupRoutePoint> backupRoutePoints;

    public enum EnlargedStrategy {
		INTERSECTION_ENLARGED,
		CURVE_ENLARGED,
		TRAFFICJAM_ENLARGED,
		NORMALROUTE_ENLARGED
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || NavAttachedPoint.class != o.getClass()) {
			return false;
		}
		NavAttachedPoint that = (NavAttachedPoint) o;
		return location.equals(that.location) && attachedLocation.equals(that.attachedLocation) ;
	}

	@Override
	public int hashCode() {
		// Mixes the same two fields that equals compares, with the usual 31 multiplier, so equal
		// points hash alike.
		int result = location.hashCode();
		result = 31 * result + attachedLocation.hashCode();
		return result;
	}


	@Override
    public String toString() {
        // The summary is built only when both locations are set; otherwise Object's default form
        // is returned. The value printed as direction is roadDirection, not the raw direction
        // field.
        if (location != null && attachedLocation != null) {
            StringBuilder builder = new StringBuilder("[");
            builder.append("isValidAttach:").append(isValidAttach).append(", ");
            builder.append("location:(").append(location.toString()).append("), ");
            builder.append("attached:(").append(attachedLocation.toString()).append("), ");
            builder.append("segmentIndex:").append(segmentIndex).append(", ");
            builder.append("prePointIndex:").append(prePointIndex).append(", ");
            builder.append("direction:").append(roadDirection).append(", ");
            builder.append("spped: ").append(velocity).append("]");
            return builder.toString();
        }
		return super.toString();
	}
}
