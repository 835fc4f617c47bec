/*
 * ButterKnife binding that fills SplashActivity's frameBottom and imgTop fields from its layout
 * and nulls them again in unbind.
 */
package com.elvotec.carautomobile.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target) {
        // With no view given, lookups start at the activity window's decor view, so the layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        // The lookup throws if the id is missing or has another view type, and the quoted field
        // name appears in that error.
        target.frameBottom = Utils.findRequiredViewAsType(source, R.id.frameBottom, "field 'frameBottom'", FrameLayout.class);
        target.imgTop = Utils.findRequiredViewAsType(source, R.id.imgTop, "field 'imgTop'", ImageView.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind throws, because the first one has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameBottom = null;
        target.imgTop = null;
    }
}
