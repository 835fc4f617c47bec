// Stand-in for the iFlytek Aisound engine's JNI entry points (speech engine not rebuilt): keeps the engine state and logs each text it is given.
package com.iflytek.tts.TtsService;

import android.util.Log;

public final class Tts {
    private static boolean created;

    private Tts() {
    }

    public static int JniCreate(String[] resources) {
        created = true;
        return 0;
    }

    public static void JniDestroy() {
        created = false;
    }

    public static boolean JniIsCreated() {
        return created;
    }

    public static int JniSetParam(int paramId, int value) {
        return 0;
    }

    public static int JniSpeak(String text) {
        Log.i("Tts", text);
        return created ? 0 : -1;
    }

    public static int JniStop() {
        return 0;
    }

    /**
     * This always returns 0, where the real engine reports playing while it speaks, so a caller
     * waiting for speech to end never waits.
     */
    public static int JniIsPlaying() {
        return 0;
    }
}
