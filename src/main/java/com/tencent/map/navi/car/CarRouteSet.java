/*
 * Holds the routes of one route search, with its session id and the selected route id, and lets
 * callers add, select, prune and query routes by route id. Every method except the constructor
 * takes one static lock shared by all instances, so calls on different sets also wait for each
 * other. Nested calls, such as removeRoutesNotIn calling getOtherRouteIds, work because Java
 * monitors are reentrant.
 */
package com.tencent.map.navi.car;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.search.carroute.RouteResult;

import java.util.ArrayList;

/**
 * 路线集合封装，包含检索ID、当前选中路线及其它路线，所有访问均加锁
 */
public class CarRouteSet {

    /**
     * Session id of the search result this set was built from.
     */
    public String searchId;

    /**
     * Not checked against routes until selectRoute or selectRouteAndCollectRemoved accepts a new
     * id.
     */
    public String selectedRouteId;

    /**
     * Starts as the result's own list object, so addRoutes and in-place removals also change that
     * list.
     */
    public ArrayList<Route> routes;

    /**
     * Within this class, only keepOnlySelectedRoute assigns it.
     */
    public ArrayList<String> otherRouteIds;
    /**
     * Static, so the lock is per class, not per instance.
     */
    private static final byte[] lock = new byte[0];// 线程锁


    /**
     * Runs without the lock; selectRouteId is stored without checking that such a route exists.
     */
    public CarRouteSet(RouteResult result, String selectRouteId) {
        this.searchId = result.sessionId;
        this.routes = result.routes;
        this.selectedRouteId = selectRouteId;
    }

    /**
     * Appends after the existing routes; a null list is ignored and duplicate ids are not
     * filtered.
     */
    public void addRoutes(RouteResult result) {
        synchronized (lock) {
            if (result.routes != null) {
                routes.addAll(result.routes);
            }
        }
    }

    /**
     * Linear scan by id; on a miss, selectedRouteId keeps its old value and false is returned.
     */
    public boolean selectRoute(String selectRouteId) {
        synchronized (lock) {
            boolean contains = false;
            for (int i = 0; i < routes.size(); i++) {
                final Route route = routes.get(i);
                if (route.getRouteId().equals(selectRouteId)) {
                    contains = true;
                    break;
                }
            }
            if (contains) {
                this.selectedRouteId = selectRouteId;
            }
            return contains;
        }
    }

    /**
     * Returns the first route whose id equals routeId, or null when none match or routes is null.
     */
    public Route findRouteById(String routeId) {
        synchronized (lock) {
            if (routes != null) {
                for (Route route : routes) {
                    if (routeId.equals(route.getRouteId())) {
                        return route;
                    }
                }
            }
            return null;
        }

    }

    /**
     * Same lookup using selectedRouteId; null once the selected id is no longer in routes.
     */
    public Route getSelectedRoute() {
        synchronized (lock) {
            if (routes != null) {
                for (Route route : routes) {
                    if (selectedRouteId.equals(route.getRouteId())) {
                        return route;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Routes A,B,C with B selected leave routes [B] and otherRouteIds [A,C]. New lists are
     * assigned, so a list got earlier from getRoutes still holds all three.
     */
    public void keepOnlySelectedRoute() {
        synchronized (lock) {
            ArrayList<String> alterRouteIds = new ArrayList<>(4);
            ArrayList<Route> newAllRoutes = new ArrayList<>(5);
            for (Route route : routes) {
                if (!selectedRouteId.equals(route.getRouteId())) {
                    alterRouteIds.add(route.getRouteId());
                } else {
                    newAllRoutes.add(route);
                }
            }
            routes = newAllRoutes;
            otherRouteIds = alterRouteIds;
        }
    }

    /**
     * Null with no selection or no routes; otherwise the ids of all non-selected routes, possibly
     * an empty list.
     */
    public ArrayList<String> getOtherRouteIds() {
        synchronized (lock) {
            if (this.selectedRouteId == null || this.selectedRouteId.isEmpty() || routes == null) {
                return null;
            }
            ArrayList<String> routeIds = new ArrayList<>(4);
            for (Route route : routes) {
                if (!(this.selectedRouteId.equals(route.getRouteId()))) {
                    routeIds.add(route.getRouteId());
                }
            }
            return routeIds;
        }
    }

    /**
     * Ids of all routes in list order, selected one included.
     */
    public ArrayList<String> getAllRouteIds() {
        synchronized (lock) {
            ArrayList<String> routeIds = new ArrayList<>(5);
            for (Route route : routes) {
                routeIds.add(route.getRouteId());
            }
            return routeIds;
        }
    }


    /**
     * Returns the live list, not a copy; the lock covers only reading the field.
     */
    public ArrayList<Route> getRoutes(){
        synchronized (lock) {
            return routes;
        }
    }

    /**
     * Unlike getOtherRouteIds, returns null instead of an empty list when only the selected route
     * exists.
     */
    public ArrayList<Route> getAlternativeRoutes() {
        synchronized (lock) {
            if (this.routes == null || this.selectedRouteId == null) {
                return null;
            }
            ArrayList<Route> alterRouteIds = new ArrayList<>(5);
            for (Route route : routes) {
                if (!selectedRouteId.equals(route.getRouteId())) {
                    alterRouteIds.add(route);
                }
            }
            if (!alterRouteIds.isEmpty()) {
                return alterRouteIds;
            } else {
                return null;
            }
        }
    }

    /**
     * Wraps getSelectedRoute in a new list; when no route matches, the list holds one null
     * element.
     */
    public ArrayList<Route> getSelectedRouteList() {
        synchronized (lock) {
            ArrayList<Route> routes = new ArrayList<>();
            routes.add(getSelectedRoute());
            return routes;
        }
    }

    public String getSelectedRouteId() {
        synchronized (lock) {
            return selectedRouteId;
        }
    }

    /**
     * 如果不包含指定的ID，则删除对应的路线
     */
    public void removeRoutesNotIn(ArrayList<String> routeIds) {
        // A null or empty keep list removes nothing rather than everything. Only non-selected
        // routes are candidates, so with routes A,B,C, A selected and keep list [B], only C is
        // removed.
        synchronized (lock) {
            if (routeIds == null || routeIds.isEmpty()) {
                return;
            }
            // Loops over a separate id list, so removeRouteById can change routes inside the loop
            // without a ConcurrentModificationException.
            ArrayList<String> otherIds = getOtherRouteIds();
            if (otherIds == null) {
                return;
            }
            for (String id : otherIds) {
                if (!routeIds.contains(id)) {
                    removeRouteById(id);
                }
            }
        }
    }

    /**
     * Scans from the end and removes only the last route with a matching id; false for a null or
     * empty id or no match.
     */
    public boolean removeRouteById(String routeId) {
        synchronized (lock) {
            if (routeId == null || routeId.isEmpty()) {
                return false;
            }
            for (int i = routes.size() - 1; i >= 0; i--) {//从后往前遍历
                if (routeId.equals(routes.get(i).getRouteId())) {
                    return routes.remove(i) != null;
                }
            }
            return false;
        }
    }

    /**
     * 选择一条路线，并把其它要删除的路线添加到删除队列中
     *
     * @param willDelete 将要删除的路线ID列表
     */
    public boolean selectRouteAndCollectRemoved(String selectRouteId, ArrayList<String> allRouteIds,
                                                ArrayList<String> willDelete) {
        // Routes A,B,C, selecting A with allRouteIds [A,B], give routes [A,C] and willDelete [B].
        // If no route has selectRouteId, routes and selection stay unchanged, but willDelete has
        // still been appended to.
        synchronized (lock) {
            boolean contains = false;
            ArrayList<Route> newRoutes = new ArrayList<>(5);

            for (int i = 0; i < routes.size(); i++) {
                final Route route = routes.get(i);
                if (route.getRouteId().equals(selectRouteId)) {
                    contains = true;
                    newRoutes.add(route);
                } else if (allRouteIds.contains(route.getRouteId())) {
                    willDelete.add(route.getRouteId());//收集要删除的路线ID
                } else {
                    newRoutes.add(route);
                }
            }
            if (contains) {
                this.routes = newRoutes;
                this.selectedRouteId = selectRouteId;
            }
            return contains;
        }
    }


    /**
     * Removes in place from the back, so indexes not yet visited don't shift. Returns true
     * whenever a selection exists, even if nothing was removed, and leaves otherRouteIds as it
     * was.
     */
    public boolean removeRoutesExceptSelected() {
        synchronized (lock) {
            if (selectedRouteId == null) {
                return false;
            }
            for (int i = routes.size() - 1; i >= 0; i--) {//从后往前遍历
                final Route route = routes.get(i);
                if (!selectedRouteId.equals(route.getRouteId())) {
                    routes.remove(i);
                }
            }
            return true;
        }
    }


}
