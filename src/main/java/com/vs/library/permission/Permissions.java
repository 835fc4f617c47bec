package com.vs.library.permission;

/**
 * Permission check results.
 */
enum Permissions {
    /**
     * NOT_FOUND is a separate outcome from DENIED.
     */
    GRANTED, DENIED, NOT_FOUND
}
