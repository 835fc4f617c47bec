/*
 * Static shortcuts that pass speech requests and the playing check on to the shared TtsHelper
 * instance.
 */
package com.tencent.map.voice;

import android.content.Context;

import com.tencent.map.navi.data.NaviTts;

public class VoicePlayer {

    public static void speak(NaviTts tts, Context context, boolean interrupt) {
        TtsHelper.getInstance().speak(tts, context, interrupt);
    }

    public static boolean isPlaying() {
        return TtsHelper.getInstance().isPlaying();
    }

}
