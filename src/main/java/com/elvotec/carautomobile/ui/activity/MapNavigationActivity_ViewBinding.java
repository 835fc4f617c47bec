/*
 * ButterKnife binding that fills MapNavigationActivity's carNavView and tvDevice fields from its
 * layout and nulls them again in unbind.
 */
package com.elvotec.carautomobile.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;
import com.tencent.map.navi.car.CarNaviView;

public class MapNavigationActivity_ViewBinding implements Unbinder {
    private MapNavigationActivity target;

    @UiThread
    public MapNavigationActivity_ViewBinding(MapNavigationActivity target) {
        // With no view given, lookups start at the activity window's decor view, so setContentView
        // must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapNavigationActivity_ViewBinding(MapNavigationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // string names the field in that error.
        target.carNavView = Utils.findRequiredViewAsType(source, R.id.carNavView, "field 'carNavView'", CarNaviView.class);
        target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tvDevice'", TextView.class);
    }

    @Override
    public void unbind() {
        MapNavigationActivity target = this.target;
        // A second unbind throws, because the first one has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.carNavView = null;
        target.tvDevice = null;
    }
}
