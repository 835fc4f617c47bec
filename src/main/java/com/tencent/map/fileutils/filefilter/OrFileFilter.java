package com.tencent.map.fileutils.filefilter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Or组合的过滤接口
 * 
 */
public class OrFileFilter extends AbstractFileFilter implements CompositeFileFilter, Serializable {


    private static final long serialVersionUID = 5767770777065432721L;

    /**
     * The list of file filters.
     */
    private final List<ExtendedFileFilter> fileFilters;

    /**
     * Constructs a new instance of <code>OrFileFilter</code> with no file filters.
     *
     */
    public OrFileFilter() {
        this.fileFilters = new ArrayList<ExtendedFileFilter>();
    }

    /**
     * Returns true if the file is accepted by any of the wrapped filters.
     *
     * @param file the file to check
     * @return true if the file matches one or more filters
     */
    @Override
    public boolean accept(File file) {
        // An empty list matches nothing. Returns at the first filter that accepts, so the filters
        // after it are not called.
        for (final ExtendedFileFilter fileFilter : fileFilters) {
            if (fileFilter.accept(file)) {
                return true;
            }
        }
        return false;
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
     * This will return true if a file is accepted by any on of the
     * filters. If the list is null, a new empty list is constructed.
     * A defensive copy of the List is made.
     *
     * @param fileFilters a list of file filters, copied, null ignored
     */
    public OrFileFilter(final List<ExtendedFileFilter> fileFilters) {
        if (fileFilters == null) {
            this.fileFilters = new ArrayList<ExtendedFileFilter>();
        } else {
            // Copies the list, so later changes to the caller's list don't affect this filter.
            // Elements must be non-null or accept throws.
            this.fileFilters = new ArrayList<ExtendedFileFilter>(fileFilters);
        }
    }

    /**
     * Returns true if the file is accepted by any of the wrapped filters.
     *
     * @param dir  the directory to check
     * @param name the filename in the directory specified
     * @return true if the file matches one or more filters
     */
    @Override
    public boolean accept(File dir, String name) {
        // Same rule as accept(File): an empty list matches nothing, and the first match wins.
        for (final ExtendedFileFilter fileFilter : fileFilters) {
            if (fileFilter.accept(dir, name)) {
                return true;
            }
        }
        return false;
    }

}
