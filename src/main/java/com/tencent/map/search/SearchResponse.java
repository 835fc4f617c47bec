/*
 * Mutable search reply holder; its numeric fields start at -1, and flags at 0, until filled.
 */
package com.tencent.map.search;

import com.qq.taf.jce.JceStruct;

/**
 * 搜索返回
 */
public class SearchResponse {
    /**
     * 返回的协议数据
     */
    public JceStruct rsp;

    public int type = -1; // 请求类型

    public int resultCode = -1; // 状态返回

    public int netType = -1; // 网络类型

    public int retryCount = -1; // 重试次数

    public String errorMessage = "";
    public int flags = 0;
}
