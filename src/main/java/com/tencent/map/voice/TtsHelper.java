/*
 * Single shared entry point for speech. It loads the native speech library once, tracks whether
 * speech is enabled, and lazily creates one playback thread that requests are queued to. Enabling
 * succeeds only if the library loaded. The readSpeechText overloads build a priority-0 request
 * from either a preset phrase numbered 1 to 9 or free text, and pass the inverse of waitCompletion
 * as the interrupt flag. release stops and drops the thread, so the next speak call creates a new
 * one.
 */
package com.tencent.map.voice;

import android.content.Context;
import android.os.Build;

import com.iflytek.tts.TtsService.Tts;
import com.tencent.map.navi.data.NaviTts;
import com.tencent.navi.surport.logutil.TLog;

import java.io.File;

public class TtsHelper {

    /**
     * Created by the first getInstance call; the constructor tries to enable speech right away.
     */
    private static TtsHelper sInstance = null;
    /**
     * Nine preset phrases addressed by a 1-based number: number n reads index n-1.
     */
    private static final String[] speechTexts = { "开始接单了", "停止接单了", "您有新的订单，请及时查看", "现在去接乘客上车", "已接到乘客", "行程开始，请您提醒乘客系好安全带", "夜间行驶，请您注意行车安全，平台将实时保护司乘安全", "已到达目的地，乘客开门时提醒注意后方来车",
            "请提醒乘客完成支付再下车" };
    private boolean enabled = false;
    private boolean libLoaded = false;
    private TtsPlaybackThread player = null;

    private TtsHelper() {
        setTtsEnabled(true);
    }

    /**
     * Both voice data files are expected in the app's native library directory, and the playback
     * thread checks that both exist before creating the engine.
     */
    protected static String getCommonLibPath(Context context) {
        return getNativeLibDir(context) + File.separator + "libTtsVoiceCommon.so";
    }

    protected static String getXiaoyanLibPath(Context context) {
        return getNativeLibDir(context) + File.separator + "libTtsVoiceXiaoyan.so";
    }

    private static String getNativeLibDir(Context context) {
        final int sdk = Build.VERSION.SDK_INT;
        String nativeLibDir = null;

        // From API 9 the platform reports this directory directly; older versions fall back to
        // dataDir plus /lib, or a path built from the package name.
        if (sdk >= Build.VERSION_CODES.GINGERBREAD) {
            nativeLibDir = context.getApplicationInfo().nativeLibraryDir;
        } else if (sdk >= Build.VERSION_CODES.DONUT) {
            nativeLibDir = context.getApplicationInfo().dataDir + "/lib";
        } else {
            nativeLibDir = "/data/data/" + context.getPackageName() + "/lib";
        }

        return nativeLibDir;
    }

    public static TtsHelper getInstance() {
        if (sInstance == null) {
            sInstance = new TtsHelper();
        }
        return sInstance;
    }

    /**
     * The thread is created even while speech is disabled, but requests are queued only while
     * enabled.
     */
    void speak(NaviTts tts, Context context, boolean interrupt) {
        if (player == null) {
            player = new TtsPlaybackThread(context);
        }
        if (enabled) {
            player.enqueue(tts, interrupt);
        }
    }

    public boolean getTtsEnable() {
        return enabled;
    }

    public boolean isPlaying() {
        if (enabled) {
            // Queries the native engine directly, so this reflects the request being spoken now,
            // not requests still queued.
            return Tts.JniIsPlaying() == 1;
        } else {
            return false;
        }
    }

    @Deprecated
    public void readSpeechText(int text, Context context) {
        if (!libLoaded || !enabled) {
            return;
        }
        if (context == null) {
            return;
        }
        if (text < 1 || text > 9) {
            return;
        }

        NaviTts tts = new NaviTts();
        tts.setPriority(0);
        tts.setText(speechTexts[text - 1]);
        speak(tts, context, true);
    }

    public void release() {

        if (player != null) {
            player.release();
        }
        player = null;
    }

    public boolean setTtsEnabled(boolean enable) {
        if (enable) {
            if (!libLoaded) {
                try {
                    // A failed load is logged and leaves libLoaded false, so a later enable call
                    // tries loading again.
                    System.loadLibrary("Aisound");
                    libLoaded = true;
                } catch (UnsatisfiedLinkError e) {
                    TLog.e("TTS", 1, "setTtsEnabled", e);
                } catch (Exception e) {
                    TLog.e("TTS", 1, "setTtsEnabled", e);
                }
            }
            enabled = libLoaded;
        } else {
            enabled = false;
        }
        return enabled;
    }

    public void stop() {
        if (enabled) {
            Tts.JniStop();
        }
    }

    public void readSpeechText(int text, boolean waitCompletion, Context context) {
        if (!enabled) {
            return;
        }
        if (context == null) {
            return;
        }
        if (text < 1 || text > 9) {
            return;
        }

        NaviTts tts = new NaviTts();
        tts.setPriority(0);
        tts.setText(speechTexts[text - 1]);
        speak(tts, context, !waitCompletion);
    }

    public void readSpeechText(String text, boolean waitCompletion, Context context) {
        if (!enabled) {
            return;
        }
        if (context == null) {
            return;
        }
        if (text == null || text.isEmpty()) {
            return;
        }

        NaviTts tts = new NaviTts();
        tts.setPriority(0);
        tts.setText(text);
        speak(tts, context, !waitCompletion);
    }
}
