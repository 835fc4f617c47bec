/*
 * Listener that a navigation engine calls with voice prompts, matched position updates, guidance
 * snapshots, off-route events and arrival events.
 */
package com.tencent.map.engine;

import com.tencent.map.ama.navigation.data.VoicePrompt;

public interface NavCallback {
    boolean onNaviEvent(VoicePrompt voicePrompt);
    void onPointUpdate(NavAttachedPoint attachedPoint, RouteSegmentInfo segmentInfo);
    void onGuidanceInfo(GuidanceInfo info);
    void onOffRoute();
    void onArrivedDestination();
}
