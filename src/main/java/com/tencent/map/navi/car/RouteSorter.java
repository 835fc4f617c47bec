/*
 * Sorts a route list in place by one of three rules, chosen by the custom option's sort type. The
 * comparators read this sorter's customOption and avoidFlag fields. After sorting, the same list
 * instance is returned.
 */
package com.tencent.map.navi.car;

import com.tencent.map.ama.data.route.Route;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 路线排序帮助类 可以根据路线标记、距离和费用来给路线进行排序
 */
public class RouteSorter {
    CarRouteCustomOptions customOption;
    /**
     * A non-zero value enables the flag ordering itself and the flagged-route penalty in the
     * distance and cost orderings.
     */
    int avoidFlag;// 为0时不对带标记的路线做惩罚

    /**
     * 构造方法
     *
     * @param customOption 自定义费用单价及排序类型
     * @param avoidFlag    为0时不对带标记的路线做惩罚
     */
    public RouteSorter(CarRouteCustomOptions customOption, int avoidFlag) {
        this.customOption = customOption;
        this.avoidFlag = avoidFlag;
    }

    // 根据路线标记进行排序
    private ArrayList<Route> sortByFlag(ArrayList<Route> routes) {
        // With avoidFlag 0, sort type 0 leaves the list in its given order.
        if (this.avoidFlag == 0) {
            return routes;
        }
        FlaggedRouteComparator comparator = new FlaggedRouteComparator(this);
        Collections.sort(routes, comparator);
        return routes;
    }

    //根据距离进行排序
    private ArrayList<Route> sortByDistance(ArrayList<Route> routes) {
        DistanceComparator comparator = new DistanceComparator(this);
        Collections.sort(routes, comparator);
        return routes;
    }

    //根据费用进行排序
    private ArrayList<Route> sortByCost(ArrayList<Route> routes) {
        CostComparator comparator = new CostComparator(this);
        Collections.sort(routes, comparator);
        return routes;
    }

    /**
     * 根据自定义参数进行排序
     *
     * @param routes 传入路线列表
     * @return 排序后的路线列表
     */
    public ArrayList<Route> sortRoutes(ArrayList<Route> routes) {
        // Returns null, not the input, when the option is missing, the list is null or empty, or
        // the sort type is not 0, 1 or 2, so callers must handle null.
        if (customOption == null || routes == null || routes.size() == 0) {
            return null;
        }
        int type = customOption.getSortType();
        switch (type) {
            case 0:
                return sortByFlag(routes);
            case 1:
                return sortByDistance(routes);
            case 2:
                return sortByCost(routes);
            default:
                return null;
        }
    }

}
