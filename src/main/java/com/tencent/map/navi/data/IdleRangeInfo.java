package com.tencent.map.navi.data;

/**
 * 导航进入的空闲路段
 */
public class IdleRangeInfo {
}
