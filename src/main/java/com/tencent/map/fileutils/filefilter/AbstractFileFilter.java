/*
 * Base filter whose directory-and-name check builds a File and delegates to the single-File
 * accept, so subclasses need implement only that.
 */
package com.tencent.map.fileutils.filefilter;

import java.io.File;

public abstract class AbstractFileFilter implements ExtendedFileFilter {

    @Override
    public boolean accept(File dir, String name) {
        return accept(new File(dir, name));
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

}
