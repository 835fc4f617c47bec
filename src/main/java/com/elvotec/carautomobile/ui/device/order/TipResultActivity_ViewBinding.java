/*
 * Binds the five views of the result page into the activity's fields from a given root, and nulls
 * them again on unbind. Unlike the photo page binding, it has no base binding, so unbind ends once
 * its own fields are cleared. Each lookup throws at once, naming the field, if an id is missing or
 * the view type differs.
 */
package com.elvotec.carautomobile.ui.device.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

public class TipResultActivity_ViewBinding implements Unbinder {
  private TipResultActivity target;

  public TipResultActivity_ViewBinding(TipResultActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TipResultActivity_ViewBinding(TipResultActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_result_title, "field 'title'", TextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.tv_result_sub_title, "field 'subTitle'", TextView.class);
    target.tvTipBottom = Utils.findRequiredViewAsType(source, R.id.tv_tip_bottom, "field 'tvTipBottom'", TextView.class);
    target.iconLogo = Utils.findRequiredViewAsType(source, R.id.iv_result_logo, "field 'iconLogo'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    TipResultActivity target = this.target;
    // A repeated unbind throws here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subTitle = null;
    target.tvTipBottom = null;
    target.iconLogo = null;
    target.toolbar = null;
  }
}
