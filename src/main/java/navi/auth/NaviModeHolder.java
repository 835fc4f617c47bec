/*
 * Holds one process-wide navigation mode, replaced through a static setter.
 */
package navi.auth;

import com.tencent.map.navi.car.NaviMode;

public class NaviModeHolder {
	private static NaviMode naviMode = NaviMode.MODE_3DCAR_TOWARDS_UP;

	public static void setNaviMode(NaviMode navi) {
		naviMode = navi;
	}
}
