/*
 * Operations a route marker controller offers: load routes with a chosen ID, switch the selection,
 * feed navigation positions, toggle visibility or night mode, and clear.
 */
package com.tencent.map.navi.marker;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RoutePosition;

import java.util.List;

public interface RouteMarkerOperations extends RouteMarkerSupport {
   void updateBackupRoutes(RoutePosition routePosition);

   void clear();

   void setRoutes(List<Route> routes, String choose);

   void setMarkersVisible(boolean visible);

   void setNightMode(boolean nightMode);

   void selectRoute(String choose);
}
