package com.tencent.map.fileutils.filefilter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * And组合的过滤接口
 */
public class AndFileFilter extends AbstractFileFilter implements CompositeFileFilter, Serializable {


    private static final long serialVersionUID = 7215974688563965257L;

    /**
     * The list of file filters.
     */
    private final List<ExtendedFileFilter> fileFilters;

    /**
     * Constructs a new instance of <code>AndFileFilter</code> with no file filters.
     *
     */
    public AndFileFilter() {
        this.fileFilters = new ArrayList<ExtendedFileFilter>();
    }

    /**
     * Returns true if the file is accepted by all of the wrapped filters.
     *
     * @param file the file to check
     * @return true if there are filters and the file matches all of them
     */
    @Override
    public boolean accept(File file) {
        // An empty list rejects every file rather than accepting it by default.
        if (fileFilters.isEmpty()) {
            return false;
        }
        // Stops at the first filter that rejects, so the filters after it are not called; cheap
        // filters are best put first.
        for (final ExtendedFileFilter fileFilter : fileFilters) {
            if (!fileFilter.accept(file)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Provide a String representation of this file filter.
     *
     * @return a String representation
     */
    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder();
        buffer.append(super.toString());
        buffer.append("(");
        if (fileFilters != null) {
            for (int i = 0; i < fileFilters.size(); i++) {
                if (i > 0) {
                    buffer.append(",");
                }
                final Object filter = fileFilters.get(i);
                // The list constructor copies elements without checking them, so a null element
                // can get here and is printed as "null".
                buffer.append(filter == null ? "null" : filter.toString());
            }
        }
        buffer.append(")");
        return buffer.toString();
    }

    /**
     * Constructs a new file filter for a list of file filters.
     * <p/>
     * This will return true if a file is accepted by all of the
     * filters. If the list is null, a new empty list is constructed.
     * A defensive copy of the List is made.
     *
     * @param fileFilters a list of file filters, copied, null ignored
     */
    public AndFileFilter(final List<ExtendedFileFilter> fileFilters) {
        if (fileFilters == null) {
            this.fileFilters = new ArrayList<ExtendedFileFilter>();
        } else {
            // Copies the list, so later changes to the caller's list don't affect this filter.
            // Elements must be non-null or accept throws.
            this.fileFilters = new ArrayList<ExtendedFileFilter>(fileFilters);
        }
    }

    /**
     * Returns true if the file is accepted by all of the wrapped filters.
     *
     * @param dir  the directory to check
     * @param name the filename in the directory specified
     * @return true if there are filters and the file matches all of them
     */
    @Override
    public boolean accept(File dir, String name) {
        // Same rule as accept(File): with no filters, nothing is accepted.
        if (fileFilters.isEmpty()) {
            return false;
        }
        for (final ExtendedFileFilter fileFilter : fileFilters) {
            if (!fileFilter.accept(dir, name)) {
                return false;
            }
        }
        return true;
    }
}
