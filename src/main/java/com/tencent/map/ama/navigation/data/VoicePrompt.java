/*
 * Builds a VoicePrompt either from a TTS callback object or from a text string plus a packed byte
 * array; both factories set source to 0, replacing the field's default of -1.
 */
package com.tencent.map.ama.navigation.data;

import app.navi.sdk.core.common.data.bytes.ByteUtil;

import com.tencent.map.ama.navigation.data.car.routeguidance.CallbackPlayTts;
import com.tencent.map.ama.navigation.data.car.routeguidance.VoiceParam;

public class VoicePrompt {
    public int messageBeep;
    public int priority;
    public int source = -1;
    public String text;
    public int voiceType;

    /**
     * Null input yields null; when voice_param is missing only text is copied, and priority,
     * messageBeep and voiceType stay 0.
     */
    public static VoicePrompt fromTts(CallbackPlayTts cpt) {
        if (cpt == null) {
            return null;
        }
        VoicePrompt vp = new VoicePrompt();
        vp.text = cpt.text;
        VoiceParam voiceParam = cpt.voice_param;
        if (voiceParam != null) {
            vp.priority = voiceParam.priority;
            vp.messageBeep = voiceParam.messageBeep;
            vp.voiceType = voiceParam.type;
        }
        vp.source = 0;
        return vp;
    }

    // extras holds three 4-byte ints: priority, message beep and voice type.
    public static VoicePrompt fromText(String text, byte[] extras) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        VoicePrompt vp = new VoicePrompt();
        vp.text = text;
        // extras must hold at least 12 bytes or arraycopy throws; the one 4-byte buffer is
        // refilled for each field and decoded by ByteUtil.bytesToInt.
        if (extras != null) {
            byte[] temp = new byte[4];
            System.arraycopy(extras, 0, temp, 0, 4);
            vp.priority = ByteUtil.bytesToInt(temp);
            System.arraycopy(extras, 4, temp, 0, 4);
            vp.messageBeep = ByteUtil.bytesToInt(temp);
            System.arraycopy(extras, 8, temp, 0, 4);
            vp.voiceType = ByteUtil.bytesToInt(temp);
        }
        vp.source = 0;
        return vp;
    }
}
