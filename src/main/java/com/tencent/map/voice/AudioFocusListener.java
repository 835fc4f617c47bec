/*
 * Receives audio focus changes for the playback thread and only logs the new focus value; speech
 * is neither paused nor resumed here.
 */
package com.tencent.map.voice;

import android.media.AudioManager;

import com.tencent.navi.surport.logutil.TLog;

class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    final TtsPlaybackThread owner;

    AudioFocusListener(TtsPlaybackThread owner) {
        this.owner = owner;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        TLog.d("tts", 2, "audio focus changed focusChange: " + focusChange);
    }

}
