/*
 * A PoiInfo subtype that carries one extra string field, extraInfo2.
 */
package com.tencent.map.ama.data.route;

import navi.auth.poi.PoiInfo;

/**
 * 扩展PoiInfo 加了一个extraInfo2
 * 
 */
public class RouteExtra extends PoiInfo {
    public String extraInfo2;
}
