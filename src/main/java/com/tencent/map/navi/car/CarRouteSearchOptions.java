/*
 * Holds the parameters of one car route search on top of RouteSearchOptions: avoidance switches,
 * start-point context, retry and area limits, and truck data. Most setters return this for
 * chaining. Price and sort preference live in an owned CarRouteCustomOptions created by the
 * constructor, so setPrice and the sort-type methods delegate to it without a null check. Two
 * setters validate their input: the avoid-area list and the start road type.
 */
package com.tencent.map.navi.car;

import com.tencent.map.engine.NavAttachedPoint;
import com.tencent.map.navi.data.GpsLocation;
import com.tencent.map.search.RouteSearchOptions;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

/**
 * 驾车算路选项
 */
public class CarRouteSearchOptions extends RouteSearchOptions {
    private float mAngle; // 车头方向角
    private boolean mAvoidHighwayEnabled; // 避免高速
    private boolean mAvoidTollEnabled; // 避免收费
    private boolean mAvoidCongestionEnabled; // 避免拥堵
    private int mNaviScene; // 导航场景
    private NavAttachedPoint attachedPoint;
    private CarRouteCustomOptions mCustomOption;
    private List<GpsLocation> preLocations;
    private int routeSearchRetryTimes;
    private int enlargedIntersectionVersion = 1;
    private List<List<LatLng>> mAvoidAreaList;
    private TruckRouteSearchParams mTruckRouteSearchParams;
    /**
     * Start road type, kept within 0 to 7 by startRoadType.
     */
    private int mSegmentHint = 0;
    private String mLicenseNumber;

    /**
     * The licence number starts as an empty string rather than null. The custom option object is
     * created here and has no setter, so the delegating methods always have a target.
     */
    public CarRouteSearchOptions() {
        mNaviScene = 0;
        mSegmentHint = 0;
        mLicenseNumber = "";
        mCustomOption = new CarRouteCustomOptions();
    }

    /**
     * 获取默认搜索选项
     *
     * @return 默认搜索选项
     */
    public static CarRouteSearchOptions create() {
        // The three avoidance flags are set to false explicitly, which matches the field defaults,
        // so create() returns the same state as the constructor.
        CarRouteSearchOptions options = new CarRouteSearchOptions();
        options.mAvoidTollEnabled = false;
        options.mAvoidHighwayEnabled = false;
        options.mAvoidCongestionEnabled = false;
        return options;
    }

    /**
     * 获取本次搜索中汽车方向角
     *
     * @return 汽车方向角
     */
    public float getAngle() {
        return mAngle;
    }

    /**
     * 设置本次搜索中汽车的方向角
     *
     * @param angle 汽车方向角
     */
    public void setAngle(float angle) {
        mAngle = angle;
    }

    /**
     * 设置起点吸附信息
     *
     * @param attachedPoint 吸附信息
     */
    public CarRouteSearchOptions setAttachedPoint(NavAttachedPoint attachedPoint) {
        this.attachedPoint = attachedPoint;
        return this;
    }

    /**
     * 获取起点吸附信息
     *
     * @return 吸附信息
     */
    public NavAttachedPoint getAttachedPoint() {
        return attachedPoint;
    }

    /**
     * 获取高速优先策略值
     *
     * @return 高速优先策略
     */
    public boolean isAvoidHighwayEnabled() {
        return mAvoidHighwayEnabled;
    }

    /**
     * 设置是否需要走避免经过高速的路线
     *
     * @param enabled true：避免走高速的路线；false：需要走高速的路线
     * @return 当前设置，用于链式调用
     */
    public CarRouteSearchOptions avoidHighway(boolean enabled) {
        mAvoidHighwayEnabled = enabled;
        return this;
    }

    /**
     * 获取收费优先策略值
     *
     * @return 收费优先策略
     */
    public boolean isAvoidTollEnabled() {
        return mAvoidTollEnabled;
    }

    /**
     * 设置是否需要走避免收费的路线
     *
     * @param enabled true：避免走收费的路线；false：需要走收费的路线
     * @return 当前设置，用于链式调用
     */
    public CarRouteSearchOptions avoidToll(boolean enabled) {
        mAvoidTollEnabled = enabled;
        return this;
    }

    /**
     * 获取避免拥堵优先策略值
     *
     * @return 避免拥堵优先策略
     */
    public boolean isAvoidCongestionEnabled() {
        return mAvoidCongestionEnabled;
    }

    /**
     * 设置是否需要走避免拥堵的路线
     *
     * @param enabled true：避免拥堵的路线；false：不避免拥堵的路线
     * @return 当前设置，用于链式调用
     */
    public CarRouteSearchOptions avoidCongestion(boolean enabled) {
        mAvoidCongestionEnabled = enabled;
        return this;
    }

    /**
     * 获取导航场景
     *
     * @return 导航场景
     */
    public int getNaviScene() {
        return mNaviScene;
    }

    /**
     * 设置导航场景
     *
     * @param scene 导航场景，默认为0
     * @return 当前设置，用于链式调用
     */
    public CarRouteSearchOptions naviScene(int scene) {
        mNaviScene = scene;
        return this;
    }

    /**
     * 获取自定义路线选项
     *
     * @return 自定义路线选项
     */
    public CarRouteCustomOptions getCustomRouteOption() {
        return mCustomOption;
    }

    /**
     * 设置费用单价
     *
     * @param distancePrice 距离费用单价
     * @param timePrice 时间费用单价
     */
    public void setPrice(float distancePrice, float timePrice) {
        // Writes into the owned custom option, so a caller holding the object from
        // getCustomRouteOption sees the new prices.
        mCustomOption.setPrice(distancePrice, timePrice);
    }

    /**
     * 设置路线排序偏好条件
     *
     * @param type 路线排序条件
     */
    public void setRouteTraticeType(int type) {
        // RouteSorter handles sort types 0, 1 and 2 and returns null for any other value.
        mCustomOption.setSortOptionType(type);
    }

    /**
     * 获取路线排序偏好条件
     *
     * @return 路线排序条件
     */
    public int getRouteTraticeType() {
        return mCustomOption.getSortType();
    }

    /**
     * 设置前序定位点列表
     *
     * @param locations 定位点列表
     * @return 当前设置，用于链式调用
     */
    public CarRouteSearchOptions preLocations(List<GpsLocation> locations) {
        // The list is stored by reference, so later changes made by the caller are seen by the
        // search.
        this.preLocations = locations;
        return this;
    }

    /**
     * 获取前序定位点列表
     *
     * @return 定位点列表
     */
    public List<GpsLocation> getPreLocations() {
        return preLocations;
    }

    /**
     * 设置算路失败时的重试次数
     *
     * @param times 当算路失败时的重试次数
     * @return 当前设置，用于链式调用
     */
    public CarRouteSearchOptions setRouteSearchRetryTimes(int times) {
        this.routeSearchRetryTimes = times;
        return this;
    }

    /**
     * 获取算路失败时的重试次数
     *
     * @return 当算路失败时的重试次数
     */
    public int getRouteSearchRetryTimes() {
        return routeSearchRetryTimes;
    }

    /**
     * 设置算路避让区域
     */
    public int setAvoidAreaList(List<List<LatLng>> avoidAreaList) {
        //数据有效性自检
        if (null != avoidAreaList) {
            // Returns 0 on success, 1 when more than 32 areas are given, and 2 when any area has
            // fewer than 3 or more than 9 points. On 1 or 2 the previous list is kept. For
            // example, 33 areas give 1, and a list whose second area has 2 points gives 2.
            if (avoidAreaList.size() > 32) {
                return 1;//最多只允许传32个区域
            } else {
                for (List<LatLng> area : avoidAreaList) {
                    if (area.size() > 9 || area.size() < 3) {
                        return 2;//单个区域的点数，只允许在3-9个点的范围之内
                    }
                }
            }
        }
        // A null list passes the checks and clears any stored areas. A valid list is stored by
        // reference.
        mAvoidAreaList = avoidAreaList;
        return 0;
    }

    public List<List<LatLng>> getAvoidAreaList() {
        return mAvoidAreaList;
    }

    /**
     * @param params 设置货车参数
     */
    public CarRouteSearchOptions truckRouteSearchParams(TruckRouteSearchParams params) {
        this.mTruckRouteSearchParams = params;
        return this;
    }

    /**
     * @return 获取货车参数
     */
    public TruckRouteSearchParams getTruckRouteSearchParams() {
        return mTruckRouteSearchParams;
    }

    /**
     * 设置起始路段形态，取值范围0-7，超出范围的值会被忽略
     */
    public CarRouteSearchOptions startRoadType(int type) {
        // Values outside 0 to 7 are ignored without an error and the previous value is kept; for
        // example, 9 leaves the default 0 in place.
        if (type >= 0 && type <= 7) {
            mSegmentHint = type;
        }
        return this;
    }

    /**
     * 获取起始路段形态
     */
    public int getStartRoadType() {
        return mSegmentHint;
    }

    /**
     * 设置车牌号
     *
     * @param licenseNumber 车牌号
     * @return 当前设置，用于链式调用
     */
    public CarRouteSearchOptions licenseNumber(String licenseNumber) {
        // No check is made, so null replaces the empty-string default.
        mLicenseNumber = licenseNumber;
        return this;
    }

    /**
     * 获取车牌号
     *
     * @return 车牌号
     */
    public String getLicenseNumber() {
        return mLicenseNumber;
    }

}
