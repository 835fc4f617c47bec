/*
 * Bundles a text string with a VoiceParam and moves them through the JCE tagged format, text at
 * tag 0 and voice_param at tag 1. Both fields are references, so writeTo may emit neither tag, and
 * readFrom accepts a stream with either tag missing.
 */
package com.tencent.map.ama.navigation.data.car.routeguidance;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 播放合成声音
 */
public final class CallbackPlayTts extends JceStruct implements Cloneable {

    /**
     * 播报文本
     */
    public String text = "";
    /**
     * 播报参数
     */
    public VoiceParam voice_param = null;

    public CallbackPlayTts() {
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(text, "text");
        jd.display(voice_param, "voice_param");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.displaySimple(text, true);
        jd.displaySimple(voice_param, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }

        CallbackPlayTts other = (CallbackPlayTts) obj;

        return
                (JceUtil.equals(text, other.text)) &&
                        (JceUtil.equals(voice_param, other.voice_param));
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * Shared template telling the JCE reader to decode tag 1 as a VoiceParam; one object serves
     * every instance.
     */
    static VoiceParam voiceParamTemplate = new VoiceParam();

    @Override
    public void readFrom(JceInputStream jis) {
        // When tag 0 is absent, readString returns null, so text can be null after reading even
        // though it starts non-null.
        text = jis.readString(0, false);
        voice_param = (VoiceParam) jis.read(voiceParamTemplate, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        // Because both writes are guarded, an object whose fields are both null serializes to an
        // empty stream.
        if (null != text) {
            jos.write(text, 0);
        }
        if (null != voice_param) {
            jos.write(voice_param, 1);
        }
    }
}
