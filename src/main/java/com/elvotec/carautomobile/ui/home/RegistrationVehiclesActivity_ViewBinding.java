/*
 * Binds RegistrationVehiclesActivity's toolbar, tab strip, pager and add-vehicle text to views
 * found by id, by default under the decor view, and sets them back to null on unbind.
 */
package com.elvotec.carautomobile.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elvotec.carautomobile.R;

public class RegistrationVehiclesActivity_ViewBinding implements Unbinder {
  private RegistrationVehiclesActivity target;

  public RegistrationVehiclesActivity_ViewBinding(RegistrationVehiclesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationVehiclesActivity_ViewBinding(RegistrationVehiclesActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so these four views
    // must exist before initData uses them.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tv_add_car = Utils.findRequiredViewAsType(source, R.id.tv_add_car, "field 'tv_add_car'", TextView.class);
  }

  @Override
  public void unbind() {
    RegistrationVehiclesActivity target = this.target;
    // target is cleared on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tv_add_car = null;
  }
}
