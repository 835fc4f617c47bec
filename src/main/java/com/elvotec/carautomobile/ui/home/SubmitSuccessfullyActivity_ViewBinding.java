/*
 * Connects the three view fields of SubmitSuccessfullyActivity to views in its layout and clears
 * them again. The one-argument constructor searches the activity window's decor view. The
 * two-argument one looks up each id under source, and the lookup fails if a view is missing or has
 * the wrong type. unbind nulls the fields and is allowed only once.
 */
package com.elvotec.carautomobile.ui.home;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.carautomobile.R;

public class SubmitSuccessfullyActivity_ViewBinding implements Unbinder {
    private SubmitSuccessfullyActivity target;

    public SubmitSuccessfullyActivity_ViewBinding(SubmitSuccessfullyActivity target) {
        // The decor view is the window's root, so it contains every view that was inflated with
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public SubmitSuccessfullyActivity_ViewBinding(SubmitSuccessfullyActivity target, View source) {
        this.target = target;

        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
        target.bt_with_vehicle = Utils.findRequiredViewAsType(source, R.id.bt_with_vehicle, "field 'bt_with_vehicle'", QMUIRoundButton.class);
        target.bt_accomplish = Utils.findRequiredViewAsType(source, R.id.bt_accomplish, "field 'bt_accomplish'", QMUIRoundButton.class);
    }

    @Override
    public void unbind() {
        SubmitSuccessfullyActivity target = this.target;
        // A second unbind call throws, because target was cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleBar = null;
        target.bt_with_vehicle = null;
        target.bt_accomplish = null;
    }
}
