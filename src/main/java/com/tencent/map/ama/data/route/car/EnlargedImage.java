/*
 * Holds one enlarged junction image whose pattern URL carries the junction subtype in query
 * parameter "t" and the intersection type in "type". Both are parsed on first request and cached,
 * with -1 marking a field not yet parsed. getUnionUrl builds the request URL once, caches it in
 * realUrl and returns the cached string on later calls.
 */
package com.tencent.map.ama.data.route.car;

import android.net.Uri;
import android.text.TextUtils;

import com.tencent.map.navi.beacon.GeoPoint;
import com.tencent.map.search.UrlConfig;

import java.net.URL;

public class EnlargedImage {
    public int type;
    public String pattern;
    public String arrow;
    public GeoPoint point;

    private String realUrl;
    /**
     * A missing or non-numeric "t" makes Integer.parseInt throw, and the catch caches 0. For
     * example, "...?t=2&type=1" gives 2 here and 1 for intersectionType.
     */
    private int tSectionType = -1;
    private int intersectionType = -1;

    public int getTSectionType(){
        if (tSectionType!=-1){
            return tSectionType;
        }

        try{
            tSectionType = Integer.parseInt(Uri.parse(pattern).getQueryParameter("t"));
        }catch (Exception e){
            tSectionType = 0;
        }
        return tSectionType;
    }

    public int getIntersectionType(){
        if (intersectionType!=-1){
            return intersectionType;
        }

        try{
            intersectionType = Integer.parseInt(Uri.parse(pattern).getQueryParameter("type"));
        }catch (Exception e){
            intersectionType = 0;
        }
        return intersectionType;
    }

    public String getUnionUrl() {
        if (!TextUtils.isEmpty(realUrl)) {
            return realUrl;
        }

        // Appending with "&" assumes pattern already has a query string, and this value is cached
        // only while it is non-empty.
        realUrl = pattern + "&cli_ver=9.15.1.1141";

        // Swap the scheme and host for the configured one, if any
        if (!TextUtils.isEmpty(UrlConfig.dc)) {
            try {
                URL url = new URL(realUrl);
                String prefix = String.format("%s://%s", url.getProtocol(), url.getHost());
                realUrl = realUrl.replace(prefix, UrlConfig.dc);
            } catch (Exception e) {
            }
        }

        return realUrl;
    }
}
