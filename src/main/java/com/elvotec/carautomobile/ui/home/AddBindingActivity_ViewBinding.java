/*
 * Connects AddBindingActivity's annotated fields to the views of its layout and clears them again.
 * The constructor finds each view by id under the given root, checks its type and assigns it to
 * the matching field. iv_del also gets a click listener that forwards to onViewsClickeed. unbind
 * nulls every field and removes that listener; it may be called only once.
 */
package com.elvotec.carautomobile.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

public class AddBindingActivity_ViewBinding implements Unbinder {
    private AddBindingActivity target;

    private View ivDelView;

    public AddBindingActivity_ViewBinding(AddBindingActivity target) {
        // Uses the window's decor view as the root, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    public AddBindingActivity_ViewBinding(final AddBindingActivity target, View source) {
        this.target = target;

        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        // The view is looked up untyped first because the same instance is also kept in ivDelView
        // for its listener, then cast for the field.
        View delView = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'onViewsClickeed'");
        target.iv_del = Utils.castView(delView, R.id.iv_del, "field 'iv_del'", ImageView.class);
        ivDelView = delView;
        // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive in quick
        // succession, so a double tap clears the search once.
        delView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewsClickeed(clicked);
            }
        });
        target.iv_add_car = Utils.findRequiredViewAsType(source, R.id.iv_add_car, "field 'iv_add_car'", ImageView.class);
        target.tv_add_car = Utils.findRequiredViewAsType(source, R.id.tv_add_car, "field 'tv_add_car'", TextView.class);
        target.ll_add_car = Utils.findRequiredViewAsType(source, R.id.ll_add_car, "field 'll_add_car'", LinearLayout.class);
        target.iv_driver_image = Utils.findRequiredViewAsType(source, R.id.iv_driver_image, "field 'iv_driver_image'", ImageView.class);
        target.tv_driver_name = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tv_driver_name'", TextView.class);
        target.tv_driver_type = Utils.findRequiredViewAsType(source, R.id.tv_driver_type, "field 'tv_driver_type'", TextView.class);
        target.rl_driver = Utils.findRequiredViewAsType(source, R.id.rl_driver, "field 'rl_driver'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AddBindingActivity target = this.target;
        // A null target marks the bindings as already cleared, so a second unbind throws instead
        // of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.commonTitleBar = null;
        target.et_search = null;
        target.iv_del = null;
        target.iv_add_car = null;
        target.tv_add_car = null;
        target.ll_add_car = null;
        target.iv_driver_image = null;
        target.tv_driver_name = null;
        target.tv_driver_type = null;
        target.rl_driver = null;

        // Removing the listener drops the anonymous class's reference to the activity held by the
        // view.
        ivDelView.setOnClickListener(null);
        ivDelView = null;
    }
}
