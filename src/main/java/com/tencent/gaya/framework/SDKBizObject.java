/*
 * Base for biz objects: construction runs OpenSDK.initBiz and registers this object with the biz
 * delegate; getBizContext returns null until onContextRegistered stores a context.
 */
package com.tencent.gaya.framework;

import android.content.Context;

public abstract class SDKBizObject implements BizContainer {

    public BizContext mBizContext;

    public SDKBizObject(Context context, SDKOptions options, int bizId) {
        OpenSDK.initBiz(context, options);
        OpenSDK.getBizDelegate(bizId).registerBiz(this);
    }

    @Override
    public final BizContext getBizContext() {
        return mBizContext;
    }

    @Override
    public final void onContextRegistered(BizContext context) {
        mBizContext = context;
    }
}
