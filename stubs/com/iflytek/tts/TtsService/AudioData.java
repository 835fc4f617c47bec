// Stand-in for the iFlytek Aisound engine's audio output (speech engine not rebuilt): nothing to open or close.
package com.iflytek.tts.TtsService;

public final class AudioData {
    private AudioData() {
    }

    public static void init() {
    }

    public static void release() {
    }
}
