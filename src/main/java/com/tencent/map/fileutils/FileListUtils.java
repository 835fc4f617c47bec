package com.tencent.map.fileutils;

import com.tencent.map.fileutils.filefilter.ExtendedFileFilter;
import com.tencent.map.fileutils.filefilter.SuffixFileFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

/**
 * 列出目录下符合过滤条件的文件；给出目录过滤条件时也进入符合条件的子目录
 */
public class FileListUtils {
    public static ExtendedFileFilter suffixFilter(String suffix) {
        return new SuffixFileFilter(suffix);
    }

    /**
     * Subdirectories are never returned themselves. A null dirFilter means no descent, and a null
     * fileFilter accepts every file.
     */
    public static Collection<File> listFiles(File dir, ExtendedFileFilter fileFilter, ExtendedFileFilter dirFilter) {
        Collection<File> files = new ArrayList<>();
        File[] children = dir.listFiles();
        // listFiles returns null when dir is not a directory or cannot be read. The result is then
        // empty rather than an error.
        if (children == null) {
            return files;
        }
        // Order follows File.listFiles, which is unspecified.
        for (File child : children) {
            if (child.isDirectory()) {
                if (dirFilter != null && dirFilter.accept(child)) {
                    files.addAll(listFiles(child, fileFilter, dirFilter));
                }
            } else if (fileFilter == null || fileFilter.accept(child)) {
                files.add(child);
            }
        }
        return files;
    }
}
