/*
 * Binds views from an OrderDeviceTakingActivity layout to the activity's fields, and later clears
 * them. The constructor looks up each required view by id under either the window's decor view or
 * a given root, and assigns it to the matching activity field. unbind sets every one of those
 * fields to null and drops the reference to the activity. Call it at most once per binding,
 * because a second call throws.
 */
package com.elvotec.carautomobile.ui.device.order.taking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.utils.SlideRightViewDragHelper;

public class OrderDeviceTakingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null afterwards marks this binding as cleared.
   */
  private OrderDeviceTakingActivity target;

  public OrderDeviceTakingActivity_ViewBinding(OrderDeviceTakingActivity target) {
    // Searches the whole window, so the activity's content view must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDeviceTakingActivity_ViewBinding(OrderDeviceTakingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // field name appears in that error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'commonTitleBar'", Toolbar.class);
    target.dragHelper = Utils.findRequiredViewAsType(source, R.id.swipe_right, "field 'dragHelper'", SlideRightViewDragHelper.class);
    target.llSlideBg = Utils.findRequiredViewAsType(source, R.id.slide_view_ll, "field 'llSlideBg'", LinearLayout.class);
    target.rl_order_one_title = Utils.findRequiredViewAsType(source, R.id.rl_order_one_title, "field 'rl_order_one_title'", RelativeLayout.class);
    target.rl_order_two_title = Utils.findRequiredViewAsType(source, R.id.rl_order_two_title, "field 'rl_order_two_title'", RelativeLayout.class);
    target.iv_order_car_picture = Utils.findRequiredViewAsType(source, R.id.iv_order_car_picture, "field 'iv_order_car_picture'", ImageView.class);
    target.tv_order_car_count = Utils.findRequiredViewAsType(source, R.id.tv_order_car_count, "field 'tv_order_car_count'", TextView.class);
    // Fields are matched by id, not by name: here tv_device_order_car_type takes the view with id
    // tv_order_device_car_type.
    target.tv_device_order_car_type = Utils.findRequiredViewAsType(source, R.id.tv_order_device_car_type, "field 'tv_device_order_car_type'", TextView.class);
    target.tv_device_order_type = Utils.findRequiredViewAsType(source, R.id.tv_order_device_type, "field 'tv_device_order_type'", TextView.class);
    target.tv_order_site = Utils.findRequiredViewAsType(source, R.id.tv_order_site, "field 'tv_order_site'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.ll_order_site = Utils.findRequiredViewAsType(source, R.id.ll_order_site, "field 'll_order_site'", LinearLayout.class);
    target.tv_order_content = Utils.findRequiredViewAsType(source, R.id.tv_order_content, "field 'tv_order_content'", TextView.class);
    target.tv_order_project = Utils.findRequiredViewAsType(source, R.id.tv_order_project, "field 'tv_order_project'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDeviceTakingActivity target = this.target;
    // Rejects a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to the views so they are no longer held through these
    // fields.
    target.txtTitle = null;
    target.commonTitleBar = null;
    target.dragHelper = null;
    target.llSlideBg = null;
    target.rl_order_one_title = null;
    target.rl_order_two_title = null;
    target.iv_order_car_picture = null;
    target.tv_order_car_count = null;
    target.tv_device_order_car_type = null;
    target.tv_device_order_type = null;
    target.tv_order_site = null;
    target.tv_order_time = null;
    target.ll_order_site = null;
    target.tv_order_content = null;
    target.tv_order_project = null;
  }
}
