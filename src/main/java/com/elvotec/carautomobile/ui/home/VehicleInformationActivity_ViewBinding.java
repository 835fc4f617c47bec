/*
 * Connects the eleven view fields of VehicleInformationActivity to views in its layout and clears
 * them again. The one-argument constructor searches under the activity window's decor view. The
 * two-argument constructor fetches each id from source through Utils.findRequiredViewAsType, and
 * the lookup fails if a view is absent or not of the expected type. The fields must be bound this
 * way before the activity's initData uses them. unbind nulls every field and is allowed only once.
 */
package com.elvotec.carautomobile.ui.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;
import com.youth.banner.Banner;

public class VehicleInformationActivity_ViewBinding implements Unbinder {
    private VehicleInformationActivity target;

    public VehicleInformationActivity_ViewBinding(VehicleInformationActivity target) {
        // The decor view is the window's root, so it contains the layout set with setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public VehicleInformationActivity_ViewBinding(VehicleInformationActivity target, View source) {
        this.target = target;

        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tv_vehicle_number = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_number, "field 'tv_vehicle_number'", TextView.class);
        target.tv_vehicle_type = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type, "field 'tv_vehicle_type'", TextView.class);
        target.tv_vehicle_time = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_time, "field 'tv_vehicle_time'", TextView.class);
        target.tv_vehicle_more = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_more, "field 'tv_vehicle_more'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_management = Utils.findRequiredViewAsType(source, R.id.tv_management, "field 'tv_management'", TextView.class);
        target.rl_top_popup = Utils.findRequiredViewAsType(source, R.id.rl_top_popup, "field 'rl_top_popup'", RelativeLayout.class);
        target.tv_vehicle_glsj = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_glsj, "field 'tv_vehicle_glsj'", TextView.class);
        target.tv_vehicle_sccl = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_sccl, "field 'tv_vehicle_sccl'", TextView.class);
    }

    @Override
    public void unbind() {
        VehicleInformationActivity target = this.target;
        // A second call throws, because target was set to null on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from keeping references to views that are no
        // longer bound.
        target.commonTitleBar = null;
        target.banner = null;
        target.tv_vehicle_number = null;
        target.tv_vehicle_type = null;
        target.tv_vehicle_time = null;
        target.tv_vehicle_more = null;
        target.recyclerView = null;
        target.tv_management = null;
        target.rl_top_popup = null;
        target.tv_vehicle_glsj = null;
        target.tv_vehicle_sccl = null;
    }
}
