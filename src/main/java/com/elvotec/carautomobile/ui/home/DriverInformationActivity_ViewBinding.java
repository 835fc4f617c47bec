/*
 * Wires the views of the driver information layout into DriverInformationActivity's fields, and
 * clears them again on unbind. The constructor looks up each view id under the source view, checks
 * its class and stores it in the matching field. unbind then sets those same fields to null, and
 * it may run only once per binding object.
 */
package com.elvotec.carautomobile.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DriverInformationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; a null value marks a binding that has
   * already been released.
   */
  private DriverInformationActivity target;

  public DriverInformationActivity_ViewBinding(DriverInformationActivity target) {
    // The one-argument form searches the whole window through its decor view, so the activity's
    // layout must already be set before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  public DriverInformationActivity_ViewBinding(DriverInformationActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing under source or the view has
    // another class. A layout change that drops or retypes any of these views therefore breaks
    // binding as soon as the screen opens.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.iv_driver_image = Utils.findRequiredViewAsType(source, R.id.iv_driver_image, "field 'iv_driver_image'", ImageView.class);
    target.tv_driver_name = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tv_driver_name'", TextView.class);
    target.tv_driver_phone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tv_driver_phone'", TextView.class);
    target.tv_driver_card = Utils.findRequiredViewAsType(source, R.id.tv_driver_card, "field 'tv_driver_card'", TextView.class);
    target.tv_driver_type = Utils.findRequiredViewAsType(source, R.id.tv_driver_type, "field 'tv_driver_type'", TextView.class);
    target.tv_driver_more = Utils.findRequiredViewAsType(source, R.id.tv_driver_more, "field 'tv_driver_more'", TextView.class);
    target.tv_management = Utils.findRequiredViewAsType(source, R.id.tv_management, "field 'tv_management'", TextView.class);
    target.rl_top_popup = Utils.findRequiredViewAsType(source, R.id.rl_top_popup, "field 'rl_top_popup'", RelativeLayout.class);
    target.tv_driver_glcl = Utils.findRequiredViewAsType(source, R.id.tv_driver_glcl, "field 'tv_driver_glcl'", TextView.class);
    target.tv_driver_jbsj = Utils.findRequiredViewAsType(source, R.id.tv_driver_jbsj, "field 'tv_driver_jbsj'", TextView.class);
    target.houseLabel = Utils.findRequiredViewAsType(source, R.id.house_label, "field 'houseLabel'", TagFlowLayout.class);
    target.pos = Utils.findRequiredViewAsType(source, R.id.pos, "field 'pos'", Switch.class);
    target.switchJiayouPay = Utils.findRequiredViewAsType(source, R.id.switch_jiayou, "field 'switchJiayouPay'", Switch.class);
  }

  @Override
  public void unbind() {
    DriverInformationActivity target = this.target;
    // The target is copied to a local and the field is nulled first, so a second unbind call
    // throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the activity can no longer reach its old views; any later activity code
    // reading these fields gets null.
    target.commonTitleBar = null;
    target.iv_driver_image = null;
    target.tv_driver_name = null;
    target.tv_driver_phone = null;
    target.tv_driver_card = null;
    target.tv_driver_type = null;
    target.tv_driver_more = null;
    target.tv_management = null;
    target.rl_top_popup = null;
    target.tv_driver_glcl = null;
    target.tv_driver_jbsj = null;
    target.houseLabel = null;
    target.pos = null;
    target.switchJiayouPay = null;
  }
}
