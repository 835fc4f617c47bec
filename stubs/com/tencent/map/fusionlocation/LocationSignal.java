// Stand-in for the fusion-location part of the navigation SDK, which no registry serves (location device: not rebuilt): a matched-location signal handed to the engine.
package com.tencent.map.fusionlocation;

public class LocationSignal {
}
