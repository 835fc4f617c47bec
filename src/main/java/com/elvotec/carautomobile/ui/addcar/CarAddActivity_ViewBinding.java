package com.elvotec.carautomobile.ui.addcar;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

/**
 * Binds the views of CarAddActivity to its fields and routes the car type and submit taps to
 * target.onClick.
 */
public class CarAddActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind call finds it null and throws.
     */
    private CarAddActivity target;

    /**
     * Kept so unbind can remove the click listeners. The listeners capture target, so leaving them
     * set would keep the activity reachable from its views.
     */
    private View viewTvCarType;
    private View viewTvAuditSubmit;

    public CarAddActivity_ViewBinding(CarAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CarAddActivity_ViewBinding(final CarAddActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
        target.txtReason = Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'txtReason'", TextView.class);
        // Required view: binding throws here if the layout lacks tv_car_type. The same view serves
        // as the txtType field and as a click source.
        view = Utils.findRequiredView(source, R.id.tv_car_type, "field 'txtType' and method 'onClick'");
        target.txtType = Utils.castView(view, R.id.tv_car_type, "field 'txtType'", TextView.class);
        viewTvCarType = view;
        // The debouncing listener drops a tap that follows another before the next frame, so a
        // double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.editCarNumber = Utils.findRequiredViewAsType(source, R.id.et_car_number, "field 'editCarNumber'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Both taps go to the same target.onClick, so that method must branch on the view it
        // receives.
        view = Utils.findRequiredView(source, R.id.tv_audit_submit, "method 'onClick'");
        viewTvAuditSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CarAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleBar = null;
        target.txtReason = null;
        target.txtType = null;
        target.editCarNumber = null;
        target.recyclerView = null;

        viewTvCarType.setOnClickListener(null);
        viewTvCarType = null;
        viewTvAuditSubmit.setOnClickListener(null);
        viewTvAuditSubmit = null;
    }
}
