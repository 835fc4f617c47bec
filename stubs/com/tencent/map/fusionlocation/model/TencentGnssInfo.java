// Stand-in for the fusion-location part of the navigation SDK, which no registry serves (location device: not rebuilt): satellite status, carried as is.
package com.tencent.map.fusionlocation.model;

public class TencentGnssInfo {
}
