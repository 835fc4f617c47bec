package com.tencent.map.fileutils.filefilter;

import com.tencent.map.fileutils.IOCase;

import java.io.File;
import java.io.Serializable;

/**
 * 文件过滤的一种，滤后缀的
 */
public class SuffixFileFilter extends AbstractFileFilter implements Serializable {

    private static final long serialVersionUID = -3389157631240246157L;

    /**
     * The file name suffixes to search for
     */
    private final String[] suffixes;

    /**
     * Whether the comparison is case sensitive.
     */
    private final IOCase caseSensitivity;

    /**
     * Constructs a new Suffix file filter for a single extension.
     *
     * @param suffix the suffix to allow
     */
    public SuffixFileFilter(final String suffix) {
        this(suffix, IOCase.SENSITIVE);
    }

    /**
     * Checks to see if the filename ends with the suffix.
     *
     * @param file the File to check
     * @return true if the filename ends with one of our suffixes
     */
    @Override
    public boolean accept(final File file) {
        // Only the last path element is tested; the parent directories are ignored.
        final String name = file.getName();
        // With several suffixes, a match on any one of them accepts the file.
        for (final String suffix : suffixes) {
            if (caseSensitivity.checkEndsWith(name, suffix)) {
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
        if (suffixes != null) {
            for (int i = 0; i < suffixes.length; i++) {
                if (i > 0) {
                    buffer.append(",");
                }
                buffer.append(suffixes[i]);
            }
        }
        buffer.append(")");
        return buffer.toString();
    }

    /**
     * Constructs a new Suffix file filter for a single extension specifying case-sensitivity.
     *
     * @param suffix   the suffix to allow
     * @param caseSensitivity how to handle case sensitivity, null means case-sensitive
     */
    public SuffixFileFilter(final String suffix, final IOCase caseSensitivity) {
        // A null suffix is rejected here rather than failing later during matching.
        if (suffix == null) {
            throw new IllegalArgumentException("The suffix must not be null");
        }
        // Kept as an array so that accept works the same for one suffix or many.
        this.suffixes = new String[]{suffix};
        // Null falls back to SENSITIVE, so caseSensitivity is never null in accept.
        this.caseSensitivity = caseSensitivity == null ? IOCase.SENSITIVE : caseSensitivity;
    }

    /**
     * Checks to see if the filename ends with the suffix.
     *
     * @param dir   the File directory (ignored)
     * @param name  the filename
     * @return true if the filename ends with one of our suffixes
     */
    @Override
    public boolean accept(File dir, final String name) {
        // dir is not used here; only the bare name is tested, unlike accept(File), which first
        // takes getName().
        for (final String suffix : suffixes) {
            if (caseSensitivity.checkEndsWith(name, suffix)) {
                return true;
            }
        }
        return false;
    }
}
