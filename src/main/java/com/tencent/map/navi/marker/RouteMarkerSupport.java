/*
 * Extra marker settings: a marker-update listener and the backup-route bubble configuration.
 */
package com.tencent.map.navi.marker;

import com.tencent.map.navi.car.BackupRouteBubbleConfig;

public interface RouteMarkerSupport {
   void setMarkerListener(RouteMarkerProxy.MarkerCallback listener);

   void setBackupRouteBubbleConfig(BackupRouteBubbleConfig config);
}
