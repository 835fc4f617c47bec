package com.tencent.map.fileutils.filefilter;

/**
 * File filter interface whose filter consists of a list of filters.
 *
 */
public interface CompositeFileFilter {

}
