/*
 * Worker thread that speaks queued requests one at a time through the native engine. enqueue adds
 * a request under queueLock and wakes the thread. run takes the head of the queue, requests
 * transient audio focus, plays an optional beep asset, creates the engine if needed, speaks, and
 * then abandons focus. The thread starts in its constructor. release clears running and wakes the
 * thread so the loop ends, after which it waits two seconds and destroys the engine. engineLock is
 * static, so engine creation, speaking and destruction are serialized across all instances.
 */
package com.tencent.map.voice;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.text.TextUtils;

import com.iflytek.tts.TtsService.AudioData;
import com.iflytek.tts.TtsService.Tts;
import com.tencent.map.navi.data.NaviTts;
import com.tencent.navi.surport.logutil.TLog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

class TtsPlaybackThread extends Thread {

    private Context mContext;
    private AudioManager audioManager;
    private boolean running;
    /**
     * Cached bytes of the asset named by beepPath; reloaded only when a different path is
     * requested.
     */
    private byte[] beepData = null;
    private String beepPath = "";

    private ArrayList<NaviTts> queue = new ArrayList<>();
    private final byte[] queueLock = new byte[0];
    /**
     * Shared by all workers so creating, speaking and destroying the native engine never overlap.
     */
    private static final Object engineLock = new Object();
    private AudioManager.OnAudioFocusChangeListener focusListener = new AudioFocusListener(this);

    public TtsPlaybackThread(Context context) {
        this.mContext = context.getApplicationContext();
        init();
    }

    private boolean loadBeepAsset(String path) {

        if (TextUtils.isEmpty(path)) {
            return false;
        }

        InputStream is = null;
        try {
            is = mContext.getAssets().open(path);
            // available() is taken as the whole asset size, and a short read is only logged; the
            // buffer is still used.
            int length = is.available();
            beepData = new byte[length];
            int result = is.read(beepData);
            if (result != length) {
                TLog.e("tts", 1, "audio length: " + length + ", read count: " + result);
            }
        } catch (Exception e) {
            TLog.e("tts", 1, "init beep", e);
            beepData = null;
            return false;
        } finally {
            try {
                if(is!=null){
                    is.close();
                }
            } catch (IOException e) {
                TLog.e("tts", 1, "init beep", e);
            }

        }
        return true;
    }

    private void playBeep(String path) {
        if (TextUtils.isEmpty(path)) {
            TLog.e("tts", 1, "play beep illegal path, don't play");
            return;
        }
        if (!path.equals(beepPath)) {
            if (!loadBeepAsset(path)) {
                TLog.e("tts", 1, "init beep error!!!");
                return;
            }
            beepPath = path;
        }
        try {
            int sampleRateInHz = 11025;
            int channelConfig = AudioFormat.CHANNEL_OUT_MONO;
            int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
            // The buffer is twice the platform minimum. The data is played as 11025 Hz mono 16-bit
            // PCM, so the asset must hold raw samples in that format.
            final int bufferSize = AudioTrack.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat) * 2;
            AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRateInHz, channelConfig, audioFormat, bufferSize, AudioTrack.MODE_STREAM);
            audioTrack.play();
            int i = 0;
            // Writes chunks of at most bufferSize bytes; a zero or negative result ends playback
            // early instead of looping forever.
            while (i < beepData.length) {
                int count = audioTrack.write(beepData, i, Math.min(bufferSize, beepData.length - i));
                if (count > 0) {
                    i += count;
                } else {
                    TLog.e("tts", 1, "write result: " + count);
                    break;
                }
            }
            try {
                audioTrack.release();
            } catch (Exception e) {
                TLog.e("tts", 1, "play beep", e);
            }
        } catch (Exception e) {
            TLog.e("tts", 1, "play beep", e);
        }
    }

    private void abandonAudioFocus() {
        AudioManager am = audioManager;
        if (am == null) {
            am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        }
        if (am != null) {
            am.abandonAudioFocus(focusListener);
        }
    }

    private void initTts() {
        final String commonLibPath = TtsHelper.getCommonLibPath(mContext);
        File commonLibFile = new File(commonLibPath);
        final String xiaoyanLibPath = TtsHelper.getXiaoyanLibPath(mContext);
        File xiaoyanLibFile = new File(xiaoyanLibPath);
        // If either voice file is missing, the engine is not created, and the next request tries
        // again.
        if (!commonLibFile.exists() || !xiaoyanLibFile.exists()) {
            TLog.e("tts", 2, "tts data file does not exists!");
            return;
        }

        String[] libs = {commonLibPath, xiaoyanLibPath};
        int result = Tts.JniCreate(libs);
        if (result != 0) {
            TLog.e("tts", 2, "create tts result: " + result);
            return;
        }
        // Parameters are set only after a successful create.
        Tts.JniSetParam(256, 0);
        Tts.JniSetParam(1280, 3);
        Tts.JniSetParam(1282, 5000);
        Tts.JniSetParam(1793, 1);

        AudioData.init();
    }

    private void destroyTts() {
        Tts.JniStop();
        Tts.JniDestroy();
        AudioData.release();
    }

    private void requestAudioFocus() {
        AudioManager am = audioManager;
        if (am != null) {
            int result = am.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                TLog.d("tts", 4, "audio focus request granted");
            }
        }
    }

    public void enqueue(NaviTts tts, boolean interrupt) {
        synchronized (queueLock) {
            // With interrupt set and speech playing, the current speech is stopped and all pending
            // requests are dropped before the new one is added. If nothing is playing, the queue
            // is kept.
            if (interrupt && Tts.JniIsPlaying() != 0) {
                Tts.JniStop();
                queue.clear();
            }
            queue.add(tts);
            queueLock.notify();
        }
    }

    public void init() {
        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // running must be true before start, or run would exit at once.
        running = true;
        start();
    }

    public void release() {
        synchronized (queueLock) {
            // Setting running and notifying under the lock wakes a thread waiting on an empty
            // queue, which then sees running false.
            running = false;
            queueLock.notify();
        }
        audioManager = null;
        beepData = null;
    }

    @Override
    public void run() {
        while (running) {

            NaviTts tts = null;

            synchronized (queueLock) {
                if (!queue.isEmpty()) {
                    // Example of the skip below: queued priorities 2, 1, 1 take 2, replace it with
                    // the first 1 and discard the 2, then stop at the second 1 because the values
                    // are equal, leaving it queued.
                    tts = queue.remove(0);

                    // skip ahead while the next queued item has a lower priority value
                    while (!queue.isEmpty()) {
                        NaviTts next = queue.get(0);
                        if (tts.getPriority() > next.getPriority()) {
                            tts = queue.remove(0);
                        } else {
                            break;
                        }
                    }
                } else {
                    try {
                        // After waking, tts is still null, so the loop goes back and re-checks
                        // running before taking anything.
                        queueLock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            if (tts == null) {
                continue;
            }
            String text = tts.getText();
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            // Focus is held across the beep and the speech and is abandoned after JniSpeak
            // returns.
            requestAudioFocus();
            if (!TextUtils.isEmpty(tts.getAssetPath())) {
                playBeep(tts.getAssetPath());
            }
            synchronized (engineLock) {
                // The engine is created lazily on the first request, and again on later requests
                // while it has not been created.
                if (!Tts.JniIsCreated()) {
                    initTts();
                }
                Tts.JniSpeak(text);
            }
            abandonAudioFocus();
        }
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Destruction runs under the shared lock, so it cannot overlap another instance creating
        // the engine or speaking.
        synchronized (engineLock) {
            destroyTts();
        }
    }

}
