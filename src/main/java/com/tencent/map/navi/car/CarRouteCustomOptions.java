package com.tencent.map.navi.car;

/**
 * 驾车路线自定义条件配置 支持自定义配置费用单价及偏好排序类型
 */
public class CarRouteCustomOptions {
    /**
     * Prices are public and can also be set directly, bypassing setPrice.
     */
    public float distancePrice;
    public float timePrice;
    /**
     * 0 sorts by flag, 1 by distance, 2 by cost in RouteSorter; any other value makes sortRoutes
     * return null.
     */
    private int sortType = 0;

    /**
     * 获取设置的距离单价
     * @return 距离单价
     */
    public float getDistancePrice() {
        return distancePrice;
    }

    /**
     * 获取设置的时间单价
     * @return 时间单价
     */
    public float getTimePrice() {
        return timePrice;
    }

    /**
     * 获取配置的排序类型
     * @return 排序类型
     */
    public int getSortType() {
        return sortType;
    }

    /**
     * 设置费用单价
     * @param distancePrice 距离费用单价
     * @param timePrice 时间费用单价
     */
    public void setPrice(float distancePrice, float timePrice) {
        this.distancePrice = distancePrice;
        this.timePrice = timePrice;
    }

    /**
     * 设置路线排序偏好条件
     */
    public void setSortOptionType(int type) {
        sortType = type;
    }
}
