/*
 * Binds the eight views of DriverHomeActivity to its fields by resource id with Butter Knife, and
 * clears them again on unbind.
 */
package com.elvotec.carautomobile.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.carautomobile.R;

public class DriverHomeActivity_ViewBinding implements Unbinder {
  private DriverHomeActivity target;

  /**
   * Looks the views up in the activity's decor view, the root of its whole window.
   */
  public DriverHomeActivity_ViewBinding(DriverHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the field, if the id is missing from source or the view is not of
   * the expected class, so the layout must contain all eight views.
   */
  public DriverHomeActivity_ViewBinding(DriverHomeActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.bt_home_add = Utils.findRequiredViewAsType(source, R.id.bt_home_add, "field 'bt_home_add'", QMUIRoundButton.class);
    target.iv_home_image = Utils.findRequiredViewAsType(source, R.id.iv_home_image, "field 'iv_home_image'", ImageView.class);
    target.tv_home_name = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tv_home_name'", TextView.class);
    target.tv_home_phone = Utils.findRequiredViewAsType(source, R.id.tv_home_phone, "field 'tv_home_phone'", TextView.class);
    target.tv_home_card = Utils.findRequiredViewAsType(source, R.id.tv_home_card, "field 'tv_home_card'", TextView.class);
    target.tv_home_type = Utils.findRequiredViewAsType(source, R.id.tv_home_type, "field 'tv_home_type'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DriverHomeActivity target = this.target;
    // A second unbind is rejected. The target reference is cleared first, so this binding no
    // longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the layout; any use of them after this
    // point dereferences null.
    target.commonTitleBar = null;
    target.bt_home_add = null;
    target.iv_home_image = null;
    target.tv_home_name = null;
    target.tv_home_phone = null;
    target.tv_home_card = null;
    target.tv_home_type = null;
    target.recyclerView = null;
  }
}
