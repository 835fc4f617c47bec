package com.brivozo.base.base;

/**
 * What a screen shows: a loading state (in place or as a dialog), its content, an empty page, the
 * end of a paged list, or a failed first load.
 */
public enum ViewStatus {
    LOADING,
    /**
     * Shown as a progress dialog; any other status closes it.
     */
    DIALOGLOADING,
    SHOW_CONTENT,
    EMPTY,
    NO_MORE_DATA,
    REFRESH_ERROR
}
