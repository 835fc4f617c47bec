package com.elvotec.carautomobile.ui.addcar;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

/**
 * Binds the title bar, the result line and the action line of VehicleResultsActivity.
 */
public class VehicleResultsActivity_ViewBinding implements Unbinder {
    private VehicleResultsActivity target;

    public VehicleResultsActivity_ViewBinding(VehicleResultsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VehicleResultsActivity_ViewBinding(VehicleResultsActivity target, View source) {
        // No listeners are bound here; the activity sets the action's listener itself once a
        // result arrives.
        this.target = target;

        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
        target.txtResult = Utils.findRequiredViewAsType(source, R.id.tv_result_title, "field 'txtResult'", TextView.class);
        target.txtAction = Utils.findRequiredViewAsType(source, R.id.tv_result_action, "field 'txtAction'", TextView.class);
    }

    @Override
    public void unbind() {
        // Unbinding twice throws; after one call all three fields are null.
        VehicleResultsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleBar = null;
        target.txtResult = null;
        target.txtAction = null;
    }
}
