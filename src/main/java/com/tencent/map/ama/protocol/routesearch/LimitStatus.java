package com.tencent.map.ama.protocol.routesearch;

import java.io.Serializable;

/**
 * Fixed set of five limit states. Each has an int value equal to its slot 0 to 4, and toString
 * returns its name.
 */
public final class LimitStatus implements Serializable {
    public static final LimitStatus LIMIT_AREA_AVOIDED;
    public static final LimitStatus LIMIT_AREA_CANNOT_AVOIDED;
    public static final LimitStatus MAY_AVOID_LIMIT;
    public static final LimitStatus NO_LIMIT;
    public static final LimitStatus THROUGH_LIMIT_AREA;
    private static LimitStatus[] valuesByOrdinal;
    private String description;
    private int intValue;

    static {
        // Must run before the constructors below, because each one stores itself into this array
        // at index ordinal. A sixth constant needs a larger array.
        valuesByOrdinal = new LimitStatus[5];
        NO_LIMIT = new LimitStatus(0, 0, "LIMIT_STATUS_NO_LIMIT");
        THROUGH_LIMIT_AREA = new LimitStatus(1, 1, "LIMIT_STATUS_THROUGH_LIMIT_AREA");
        MAY_AVOID_LIMIT = new LimitStatus(2, 2, "LIMIT_STATUS_MAY_AVOID_LIMIT");
        LIMIT_AREA_AVOIDED = new LimitStatus(3, 3, "LIMIT_STATUS_LIMIT_AREA_AVOIDED");
        LIMIT_AREA_CANNOT_AVOIDED = new LimitStatus(4, 4, "LIMIT_STATUS_LIMIT_AREA_CANNOT_AVOIDED");
    }

    /**
     * ordinal is the slot in valuesByOrdinal and value is the number value() returns; every
     * current constant passes the same number for both.
     */
    private LimitStatus(int ordinal, int value, String description) {
        this.description = new String();
        this.description = description;
        this.intValue = value;
        valuesByOrdinal[ordinal] = this;
    }

    public String toString() {
        return this.description;
    }

    public int value() {
        return this.intValue;
    }
}
