package com.elvotec.carautomobile.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

/**
 * Binds the title bar of AppealOkActivity and routes the tap on 完成 to target.onClick.
 */
public class AppealOkActivity_ViewBinding implements Unbinder {
    private AppealOkActivity target;

    private View viewBtAccomplish;

    public AppealOkActivity_ViewBinding(AppealOkActivity target) {
        // Looks views up in the window's decor view, so the layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AppealOkActivity_ViewBinding(final AppealOkActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout, naming the field in the message.
        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.bt_accomplish, "method 'onClick'");
        viewBtAccomplish = view;
        // The debouncing listener drops a second tap in the same frame, so finish runs once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        AppealOkActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleBar = null;

        viewBtAccomplish.setOnClickListener(null);
        viewBtAccomplish = null;
    }
}
