// Stand-in for the fusion-location part of the navigation SDK, which no registry serves (location device: not rebuilt): route-match details of a fix.
package com.tencent.pangu.mapbase.common;

public class MatchLocationInfo {
}
