package com.tencent.map.navi;

import com.tencent.map.navi.data.NaviTts;
import com.tencent.map.navi.data.RouteData;

import java.util.ArrayList;

/**
 * 由接入方提供：播报一条语音并返回是否已播报，以及从伴随路线中选出要跟随的路线 id
 */
public interface TencentNaviAdapter {
    /**
     * The int result tells the SDK whether the text was broadcast.
     */
    int getVoiceBroadState(NaviTts naviTts);

    /**
     * Returns the ids of the routes to follow.
     */
    ArrayList<String> getPickFollowedRoutes(ArrayList<RouteData> routes);
}
