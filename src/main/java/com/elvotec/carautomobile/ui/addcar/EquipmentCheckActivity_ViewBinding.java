/*
 * Connects EquipmentCheckActivity's layout to the activity's fields with ButterKnife, in the same
 * way as the add screen's binding but over a different set of views. Plain lookups fill the title
 * bar, a relative layout with its text view, a list, a picture label and an EditText. Seven click
 * sources all go to target.onClick, and those views are kept in private fields so unbind can
 * detach them. The constructor runs first and unbind exactly once; a second unbind throws.
 */
package com.elvotec.carautomobile.ui.addcar;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

public class EquipmentCheckActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which tests it to refuse a second call.
     */
    private EquipmentCheckActivity target;

    /**
     * The seven click sources are kept for unbind. The see-examples and audit-submit views have no
     * target field, so only this binding holds them.
     */
    private View view7f090205;
    private View view7f090206;
    private View view7f090230;
    private View view7f090231;
    private View view7f0904f6;
    private View view7f090607;
    private View view7f0904b4;

    /**
     * Searches from the window's decor view, so the content view must already be set or the first
     * required lookup throws.
     */
    public EquipmentCheckActivity_ViewBinding(EquipmentCheckActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EquipmentCheckActivity_ViewBinding(final EquipmentCheckActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
        // These are looked up and cast with no listener. They need no click-view field, and unbind
        // only nulls them on the target.
        target.rl_addcar_bug = Utils.findRequiredViewAsType(source, R.id.rl_addcar_bug, "field 'rl_addcar_bug'", RelativeLayout.class);
        target.tv_addcar_bug = Utils.findRequiredViewAsType(source, R.id.tv_addcar_bug, "field 'tv_addcar_bug'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // findRequiredView and castView are split so the uncast View can also be stored and given
        // a listener. castView throws if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_front_car, "field 'iv_front_car' and method 'onClick'");
        target.iv_front_car = Utils.castView(view, R.id.iv_front_car, "field 'iv_front_car'", ImageView.class);
        view7f090205 = view;
        // The debouncing listener ignores a repeat click that lands while an earlier debounced
        // click is still in the same main-thread pass. The clicked view passed to onClick is what
        // distinguishes the seven sources.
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
        target.txtEquipmentPicture = Utils.findRequiredViewAsType(source, R.id.txtEquipmentPicture, "field 'txtEquipmentPicture'", TextView.class);
        // Typed as EditText: if the layout declares another class for this id, the cast fails here
        // and throws IllegalStateException.
        target.et_equipment_card = Utils.findRequiredViewAsType(source, R.id.et_equipment_card, "field 'et_equipment_card'", EditText.class);
        // Click only, with no field on the target, so this view reaches the activity only as
        // onClick's argument.
        view = Utils.findRequiredView(source, R.id.txtPolicySeeExamples, "method 'onClick'");
        view7f090607 = view;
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
        // Nulls this.target before clearing, so a repeated unbind throws rather than dereferencing
        // views that were already released.
        EquipmentCheckActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleBar = null;
        target.rl_addcar_bug = null;
        target.tv_addcar_bug = null;
        target.mRecyclerView = null;
        target.iv_front_car = null;
        target.iv_front_car_qx = null;
        target.iv_side_car = null;
        target.iv_side_car_qx = null;
        target.tv_equipment_type = null;
        target.txtEquipmentPicture = null;
        target.et_equipment_card = null;

        // Removing each listener releases the anonymous listener and, through it, the target.
        // Nulling the field afterwards leaves this binding holding no views.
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
        view7f0904b4.setOnClickListener(null);
        view7f0904b4 = null;
    }
}
