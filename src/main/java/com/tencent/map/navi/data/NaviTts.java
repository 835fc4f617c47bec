package com.tencent.map.navi.data;

/**
 * 一条导航播报：文本、优先级与可选的音频资源路径
 */
public class NaviTts {
    private String text;
    /**
     * Reads 0 until set.
     */
    private int priority;
    /**
     * Null unless set, for a broadcast made from text only.
     */
    private String assetPath;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getAssetPath() {
        return assetPath;
    }

    public void setAssetPath(String assetPath) {
        this.assetPath = assetPath;
    }
}
