/*
 * Assigns CurrentOrderActivity's toolbar, title, refresh layout and list fields from the layout by
 * id and type, and nulls them on unbind. No listeners are attached here, so unbind only clears the
 * fields. A second unbind throws because the target is already null.
 */
package com.elvotec.carautomobile.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

public class CurrentOrderActivity_ViewBinding implements Unbinder {
    private CurrentOrderActivity target;

    public CurrentOrderActivity_ViewBinding(CurrentOrderActivity target) {
        // Searches the whole activity layout through the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CurrentOrderActivity_ViewBinding(CurrentOrderActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CurrentOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.txtTitle = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
    }
}
