package com.elvotec.carautomobile.ui.addcar;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

/**
 * Binds the title bar of SelectorModeActivity and routes the taps on its two choices to
 * target.onClick.
 */
public class SelectorModeActivity_ViewBinding implements Unbinder {
    private SelectorModeActivity target;

    /**
     * Kept so unbind can clear the listeners, which hold the activity.
     */
    private View viewTvPersonal;
    private View viewTvEnterprise;

    public SelectorModeActivity_ViewBinding(SelectorModeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectorModeActivity_ViewBinding(final SelectorModeActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
        // Bound only for their clicks, with no field on the activity; a missing id throws here.
        view = Utils.findRequiredView(source, R.id.tv_personal, "method 'onClick'");
        viewTvPersonal = view;
        // Debounced across all debounced views: a tap before the next frame after another is
        // dropped, so two quick taps start only one activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_enterprise, "method 'onClick'");
        viewTvEnterprise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is cleared before the fields are touched.
        SelectorModeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleBar = null;

        viewTvPersonal.setOnClickListener(null);
        viewTvPersonal = null;
        viewTvEnterprise.setOnClickListener(null);
        viewTvEnterprise = null;
    }
}
