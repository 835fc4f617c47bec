/*
 * Binds OrderSuccessfullyActivity's four view fields to views found by id, by default in the
 * activity's decor view, and sets them back to null on unbind.
 */
package com.elvotec.carautomobile.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.carautomobile.R;

public class OrderSuccessfullyActivity_ViewBinding implements Unbinder {
  private OrderSuccessfullyActivity target;

  public OrderSuccessfullyActivity_ViewBinding(OrderSuccessfullyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderSuccessfullyActivity_ViewBinding(OrderSuccessfullyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with the id is absent or of another type, so the
    // layout must hold all four ids.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.bt_with_vehicle = Utils.findRequiredViewAsType(source, R.id.bt_with_vehicle, "field 'bt_with_vehicle'", QMUIRoundButton.class);
    target.bt_accomplish = Utils.findRequiredViewAsType(source, R.id.bt_accomplish, "field 'bt_accomplish'", QMUIRoundButton.class);
    target.tv_jdcg = Utils.findRequiredViewAsType(source, R.id.tv_jdcg, "field 'tv_jdcg'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderSuccessfullyActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.bt_with_vehicle = null;
    target.bt_accomplish = null;
    target.tv_jdcg = null;
  }
}
