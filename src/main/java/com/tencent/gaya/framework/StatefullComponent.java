/*
 * Component base that, on creation or a context change, stores the SDKContext and its Android
 * Context when the incoming biz context is an SDKContext, and offers onCreated and onDestroyed as
 * subclass hooks. onDestroy unregisters the component from that stored context before calling
 * onDestroyed, so it requires an SDKContext to have arrived earlier.
 */
package com.tencent.gaya.framework;

import android.content.Context;

import com.tencent.gaya.foundation.internal.i_2;

public abstract class StatefullComponent extends i_2 {

    public SDKContext mBizContext;

    public Context mContext;

    public void onCreated(SDKContext bizContext) {

    }

    @Override
    public final void onBizContextChange(BizContext bizContext) {
        super.onBizContextChange(bizContext);
        if (bizContext instanceof SDKContext) {
            mBizContext = (SDKContext) bizContext;
            mContext = mBizContext.getContext();
        }
    }

    /**
     * These lifecycle overrides only call super and stay open for subclasses, unlike the final
     * create, context-change and destroy methods.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public final void onCreate(BizContext bizContext) {
        super.onCreate(bizContext);
        if (bizContext instanceof SDKContext) {
            mBizContext = (SDKContext) bizContext;
            mContext = mBizContext.getContext();
            onCreated(mBizContext);
        }
    }

    public void onDestroyed() {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        mBizContext.unregisterComponent(this);
        onDestroyed();
    }
}
