package com.tencent.map.fileutils;

/**
 * 文件名比较是否区分大小写
 */
public enum IOCase {
    SENSITIVE(true),
    INSENSITIVE(false);

    private final boolean sensitive;

    IOCase(boolean sensitive) {
        this.sensitive = sensitive;
    }

    /**
     * str 是否以 end 结尾
     */
    public boolean checkEndsWith(String str, String end) {
        // Neither argument may be null. If end is longer, start is negative and the result is
        // false. An empty end always matches.
        int start = str.length() - end.length();
        // For example, INSENSITIVE.checkEndsWith("a.HEAD", ".head") is true and SENSITIVE gives
        // false.
        return start >= 0 && str.regionMatches(!sensitive, start, end, 0, end.length());
    }
}
