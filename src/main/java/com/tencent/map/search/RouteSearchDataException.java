package com.tencent.map.search;

/**
 * 算路请求或应答的数据无效
 */
public class RouteSearchDataException extends Exception {
    /**
     * Checked, so callers of route search must handle invalid data explicitly.
     */
    public RouteSearchDataException(String message) {
        super(message);
    }
}
