package com.elvotec.carautomobile.ui.addcar;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

/**
 * Binds the title bar and the type list of SelectiveTypeActivity.
 */
public class SelectiveTypeActivity_ViewBinding implements Unbinder {
    private SelectiveTypeActivity target;

    public SelectiveTypeActivity_ViewBinding(SelectiveTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * No listeners are set, so unbind only has fields to clear. Both views are required, and a
     * missing id throws here.
     */
    public SelectiveTypeActivity_ViewBinding(SelectiveTypeActivity target, View source) {
        this.target = target;

        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Calling unbind twice throws.
        SelectiveTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleBar = null;
        target.recyclerView = null;
    }
}
