/*
 * Works like StatefullComponent: it stores the SDKContext and Android Context on creation or
 * context change and offers onCreated, onDestroyed and an onBizContextChange(SDKContext) hook.
 * Hooks fire only when the incoming context is an SDKContext; onDestroy unregisters from the
 * stored context first, so one must have arrived earlier.
 */
package com.tencent.gaya.framework;

import android.content.Context;

import com.tencent.gaya.foundation.internal.j_2;

public abstract class StatelessComponent extends j_2 {

    public SDKContext mSDKContext;

    public Context mContext;

    public void onCreated(SDKContext bizContext) {

    }

    public void onDestroyed() {

    }

    /**
     * Overload called after a context change, so subclasses can react without overriding the final
     * method.
     */
    public void onBizContextChange(SDKContext bizContext) {

    }

    @Override
    public final void onBizContextChange(BizContext bizContext) {
        super.onBizContextChange(bizContext);
        if (bizContext instanceof SDKContext) {
            mSDKContext = (SDKContext) bizContext;
            mContext = mSDKContext.getContext();
            onBizContextChange(mSDKContext);
        }
    }

    @Override
    public final void onCreate(BizContext bizContext) {
        super.onCreate(bizContext);
        if (bizContext instanceof SDKContext) {
            mSDKContext = (SDKContext) bizContext;
            mContext = mSDKContext.getContext();
            onCreated(mSDKContext);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        mSDKContext.unregisterComponent(this);
        onDestroyed();
    }
}
