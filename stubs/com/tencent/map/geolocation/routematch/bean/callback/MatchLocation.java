// Stand-in for the fusion-location part of the navigation SDK, which no registry serves (location device: not rebuilt): a route-matched fix.
package com.tencent.map.geolocation.routematch.bean.callback;

public class MatchLocation {
}
