/*
 * WebLoadingListener with empty callbacks, so users override only what they need.
 */
package com.elvotec.carautomobile.h5;

public class SimpleWebLoadCallback implements JSBridge.WebLoadingListener{
    @Override
    public void onLoadComplete() {

    }

    @Override
    public void onNavType(int navType, String title) {

    }
}
