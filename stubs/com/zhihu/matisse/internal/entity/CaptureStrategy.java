// Stand-in for Matisse's CaptureStrategy (com.zhihu.matisse): where a camera shot is saved and the FileProvider that shares it.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
