/*
 * Connects EquipmentAddActivity's layout to the activity's fields with ButterKnife. The
 * constructor looks up each required view under a source view and casts it into the matching
 * target field. It also sends the clicks of nine views to the one target.onClick. Each clickable
 * view is kept in a private field here so unbind can later take its listener off. The constructor
 * runs first and unbind exactly once; between them the target's view fields are set and every
 * click reaches onClick.
 */
package com.elvotec.carautomobile.ui.addcar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

public class EquipmentAddActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind. Null afterwards means the bindings are cleared, and this is the
     * state the double-unbind check tests.
     */
    private EquipmentAddActivity target;

    /**
     * Click sources are stored apart from the target's fields so unbind can still reach them after
     * nulling those fields. Three of them (the see-examples, later-submit and audit-submit views)
     * have no target field, so these are their only references.
     */
    private View view7f09029b;
    private View view7f090205;
    private View view7f090206;
    private View view7f090230;
    private View view7f090231;
    private View view7f0904f6;
    private View view7f090607;
    private View view7f090527;
    private View view7f0904b4;

    /**
     * Searches from the window's decor view. Call it after the activity's content view is set;
     * before that the required ids are absent and the first lookup throws.
     */
    public EquipmentAddActivity_ViewBinding(EquipmentAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id throws IllegalStateException naming the quoted field
     * or method. A layout that drops any of these views therefore fails here, not later with a
     * null field.
     */
    public EquipmentAddActivity_ViewBinding(final EquipmentAddActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Uses findRequiredView and then castView because the same uncast View must also be stored
        // and given a listener. castView throws if the view is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_add_equipment, "field 'll_add_equipment' and method 'onClick'");
        target.ll_add_equipment = Utils.castView(view, R.id.ll_add_equipment, "field 'll_add_equipment'", LinearLayout.class);
        view7f09029b = view;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still being handled in the same main-thread pass, so a double tap runs onClick once. All
        // nine listeners pass the clicked view to the same onClick, and that view is the only
        // thing that tells the sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.iv_front_car, "field 'iv_front_car' and method 'onClick'");
        target.iv_front_car = Utils.castView(view, R.id.iv_front_car, "field 'iv_front_car'", ImageView.class);
        view7f090205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_front_car_qx, "field 'iv_front_car_qx' and method 'onClick'");
        target.iv_front_car_qx = Utils.castView(view, R.id.iv_front_car_qx, "field 'iv_front_car_qx'", ImageView.class);
        view7f090206 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_side_car, "field 'iv_side_car' and method 'onClick'");
        target.iv_side_car = Utils.castView(view, R.id.iv_side_car, "field 'iv_side_car'", ImageView.class);
        view7f090230 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_side_car_qx, "field 'iv_side_car_qx' and method 'onClick'");
        target.iv_side_car_qx = Utils.castView(view, R.id.iv_side_car_qx, "field 'iv_side_car_qx'", ImageView.class);
        view7f090231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_equipment_type, "field 'tv_equipment_type' and method 'onClick'");
        target.tv_equipment_type = Utils.castView(view, R.id.tv_equipment_type, "field 'tv_equipment_type'", TextView.class);
        view7f0904f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ll_later_submit = Utils.findRequiredViewAsType(source, R.id.ll_later_submit, "field 'll_later_submit'", LinearLayout.class);
        // Bound for its click only, with no target field assigned, so the activity sees this view
        // only as onClick's argument.
        view = Utils.findRequiredView(source, R.id.txtPolicySeeExamples, "method 'onClick'");
        view7f090607 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_later_submit, "method 'onClick'");
        view7f090527 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_audit_submit, "method 'onClick'");
        view7f0904b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies this.target and nulls it before clearing anything. A second call then sees null
        // and throws instead of touching views that were already released.
        EquipmentAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's fields drops its references into the view tree, so the activity
        // holds no stale views after unbinding.
        target.commonTitleBar = null;
        target.recyclerView = null;
        target.ll_add_equipment = null;
        target.nestedScrollView = null;
        target.iv_front_car = null;
        target.iv_front_car_qx = null;
        target.iv_side_car = null;
        target.iv_side_car_qx = null;
        target.tv_equipment_type = null;
        target.ll_later_submit = null;

        // Taking each listener off releases the anonymous listener, which holds the target.
        // Nulling the field afterwards leaves this binding holding no views either.
        view7f09029b.setOnClickListener(null);
        view7f09029b = null;
        view7f090205.setOnClickListener(null);
        view7f090205 = null;
        view7f090206.setOnClickListener(null);
        view7f090206 = null;
        view7f090230.setOnClickListener(null);
        view7f090230 = null;
        view7f090231.setOnClickListener(null);
        view7f090231 = null;
        view7f0904f6.setOnClickListener(null);
        view7f0904f6 = null;
        view7f090607.setOnClickListener(null);
        view7f090607 = null;
        view7f090527.setOnClickListener(null);
        view7f090527 = null;
        view7f0904b4.setOnClickListener(null);
        view7f0904b4 = null;
    }
}
