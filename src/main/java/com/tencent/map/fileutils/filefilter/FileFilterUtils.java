package com.tencent.map.fileutils.filefilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper methods for building file filters.
 */
public class FileFilterUtils {

    /**
     * Create an or filter for a set of filter.
     *
     * @param filters other filter
     * @return the filter
     */
    public static ExtendedFileFilter or(final ExtendedFileFilter... filters) {
        // The filters are copied into a new list, so later changes to the array don't affect the
        // returned filter.
        return new OrFileFilter(toList(filters));
    }

    /**
     * Converts an array of ExtendedFileFilter instances to a List.
     *
     * @param filters the filters
     * @return The filters converted to a List
     * @throws IllegalArgumentException if the filters array or any of its elements is null
     */
    public static List<ExtendedFileFilter> toList(final ExtendedFileFilter... filters) {
        // Null is rejected at build time, both for the array and for each element, so accept never
        // meets a null filter.
        if (filters == null) {
            throw new IllegalArgumentException("The filters must not be null");
        }
        final List<ExtendedFileFilter> list = new ArrayList<ExtendedFileFilter>(filters.length);
        for (int i = 0; i < filters.length; i++) {
            if (filters[i] == null) {
                throw new IllegalArgumentException("The filter[" + i + "] is null");
            }
            list.add(filters[i]);
        }
        return list;
    }

}
