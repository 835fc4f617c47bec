/*
 * Declares native methods of the navicore library. They serialize route-search, location-report,
 * traffic and navigation-action requests to byte arrays, and parse route-search and traffic
 * response bytes back into objects. Of the request serializers, only packNaviActionReq takes plain
 * strings and no ReqExtraParam.
 */
package com.tencent.map.navi.search.core;

import com.tencent.map.ama.data.route.TrafficBatchRsp;
import com.tencent.map.location.LocationReportReq;
import com.tencent.map.navi.search.bean.ReqExtraParam;
import com.tencent.map.search.car.CarRouteReqParam;
import com.tencent.map.search.car.RouteSearchResult;
import com.tencent.map.traffic.TrafficReqParam;

public class RouteSerializerApi {
    static {
        // c++_shared is loaded first so its symbols are present when navicore loads. A missing
        // library makes class initialization fail with UnsatisfiedLinkError.
        System.loadLibrary("c++_shared");
        System.loadLibrary("navicore");
    }

    /**
     * native方法，请求序列化
     */
    public native byte[] routeReqSerializer(CarRouteReqParam param, ReqExtraParam extraParam);

    /**
     * native方法，算路结果解析
     */
    public native RouteSearchResult routeRspDeserializer(byte[] data);

    /**
     * native方法，位置上报请求序列化
     * @param locationReportReq 上报数据
     * @param extraParam        鉴权参数
     * @return 输出序列化后的数据
     */
    public native byte[] packLocationReportReq(LocationReportReq locationReportReq, ReqExtraParam extraParam);

    /**
     * native方法，区间路况请求序列化
     * @param extraParam        鉴权参数
     * @return 输出序列化后的数据
     */
    public native byte[] trafficReqSerializer(TrafficReqParam req, ReqExtraParam extraParam);

    /**
     * native方法，导航行为请求序列化
     */
    public native byte[] packNaviActionReq(String route_id, String vehicleOption, String sessionId);

    /**
     * native方法，区间路况响应解析
     * @param data 响应数据
     */
    public native TrafficBatchRsp trafficRspDeserializer(byte[] data);
}
