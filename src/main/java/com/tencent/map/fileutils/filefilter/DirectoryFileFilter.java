package com.tencent.map.fileutils.filefilter;

import java.io.File;
import java.io.Serializable;

/**
 * Holds no state, so the single DIRECTORY instance can be shared; INSTANCE is the same object.
 */
public class DirectoryFileFilter extends AbstractFileFilter implements Serializable {

    /**
     * Singleton instance of directory filter.
     */
    public static final ExtendedFileFilter DIRECTORY = new DirectoryFileFilter();

    /**
     * Singleton instance of directory filter.
     * Please use the identical, but less verbose constant: DIRECTORY
     */
    public static final ExtendedFileFilter INSTANCE = DIRECTORY;

    /**
     * Restrictive consructor.
     */
    protected DirectoryFileFilter() {
    }

    /**
     * Checks to see if the file is a directory.
     *
     * @param file the File to check
     * @return true if the file is a directory
     */
    @Override
    public boolean accept(final File file) {
        // Also false for paths that don't exist.
        return file.isDirectory();
    }

    private static final long serialVersionUID = -5148237843784525732L;

}
