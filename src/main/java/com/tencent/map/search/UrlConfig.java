package com.tencent.map.search;

/**
 * Server of the enlarged intersection images: a "scheme://host" that replaces the one in each
 * image's pattern URL. Unset (the default), the pattern's own host is kept.
 */
public class UrlConfig {
    /**
     * Static and public: one value is shared by the whole process and can be set from anywhere.
     */
    public static String dc;
}
