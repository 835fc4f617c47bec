package com.tencent.map.ama.protocol.common;

/**
 * Sub-commands of the map search protocol; a request carries the command's name.
 */
public enum MAP_COMMON_CMD {
    CMD_WALK_ROUTE,
    CMD_RIDE_ROUTE
}
