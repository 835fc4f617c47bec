/*
 * Connects the eight views of the equipment detail layout to EquipmentInformationActivity's fields
 * and releases them on unbind. Each id must exist and match its declared class, including the
 * Banner carousel, or construction throws. unbind clears the same eight fields and rejects a
 * second call.
 */
package com.elvotec.carautomobile.ui.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;
import com.youth.banner.Banner;

public class EquipmentInformationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind depends on this to detect a repeated call.
   */
  private EquipmentInformationActivity target;

  public EquipmentInformationActivity_ViewBinding(EquipmentInformationActivity target) {
    // Searches from the window's decor view, so the activity's layout has to be in place before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public EquipmentInformationActivity_ViewBinding(EquipmentInformationActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    // The view under this id must be a Banner; any other widget class fails the type check and
    // stops binding.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_vehicle_number = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_number, "field 'tv_vehicle_number'", TextView.class);
    target.tv_vehicle_type = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type, "field 'tv_vehicle_type'", TextView.class);
    target.tv_vehicle_more = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_more, "field 'tv_vehicle_more'", TextView.class);
    target.tv_management = Utils.findRequiredViewAsType(source, R.id.tv_management, "field 'tv_management'", TextView.class);
    target.rl_top_popup = Utils.findRequiredViewAsType(source, R.id.rl_top_popup, "field 'rl_top_popup'", RelativeLayout.class);
    target.tv_vehicle_sccl = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_sccl, "field 'tv_vehicle_sccl'", TextView.class);
  }

  @Override
  public void unbind() {
    EquipmentInformationActivity target = this.target;
    // The target is copied and the field cleared before the views are nulled, so only the first
    // call does any work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    // After this, any activity code that touches banner or the other fields reads null.
    target.banner = null;
    target.tv_vehicle_number = null;
    target.tv_vehicle_type = null;
    target.tv_vehicle_more = null;
    target.tv_management = null;
    target.rl_top_popup = null;
    target.tv_vehicle_sccl = null;
  }
}
