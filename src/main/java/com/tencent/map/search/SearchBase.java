/*
 * Base class keeping the constructor's Context for subclasses.
 */
package com.tencent.map.search;

import android.content.Context;

public class SearchBase {

    protected Context mContext;

    public SearchBase(Context context) {
        mContext = context;
    }

}
