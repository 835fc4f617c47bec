/*
 * Search parameter type that adds only a settable integer type, which starts at zero.
 */
package com.tencent.map.search.walk;

import com.tencent.map.search.SearchParams;

public class RouteRequestParams extends SearchParams {

    private int mType = 0;

    public void setType(int type) {
        this.mType = type;
    }
}
