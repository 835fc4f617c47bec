/*
 * Combines the JDK FileFilter and FilenameFilter interfaces, so one object can serve both
 * listFiles overloads.
 */
package com.tencent.map.fileutils.filefilter;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;

public interface ExtendedFileFilter extends FileFilter, FilenameFilter {

    @Override
    public boolean accept(File file);

    @Override
    public boolean accept(File dir, String name);
}
