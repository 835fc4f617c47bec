/*
 * Butter Knife binding that looks up the capital details activity's toolbar, title, list and
 * refresh layout, and nulls them again in unbind.
 */
package com.elvotec.carautomobile.ui.me;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

/**
 * 资金明细界面
 * ----------- Butter Knife 自动生成
 */
public class CapitalDetailsActivity_ViewBinding implements Unbinder {
    private CapitalDetailsActivity target;

    public CapitalDetailsActivity_ViewBinding(CapitalDetailsActivity target) {
        // Delegates with the window's decor view as the root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CapitalDetailsActivity_ViewBinding(CapitalDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the field, if the view is missing or
        // has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CapitalDetailsActivity target = this.target;
        // Clearing target first means a second unbind call throws instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.txtTitle = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
