/*
 * Single-method callback for a reroute click, with no arguments.
 */
package com.tencent.map.navi.protocol;

public interface RerouteListener {

    void onRerouteClick();
}
