/*
 * Holds file-name separator constants. At class load it compares the system separator with a
 * backslash and picks the other style's separator.
 */
package com.tencent.map.fileutils;

import java.io.File;

public class FileSeparator {

    public static final String EXTENSION_SEPARATOR = Character.toString('.');

    private static final char SYSTEM_SEPARATOR = File.separatorChar;
    private static char OTHER_SEPARATOR;

    static {
        if (isWindows()) {
            OTHER_SEPARATOR = '/';
        } else {
            OTHER_SEPARATOR = '\\';
        }
    }

    static boolean isWindows() {
        // Windows is detected only by the system separator character being a backslash.
        return SYSTEM_SEPARATOR == '\\';
    }
}
