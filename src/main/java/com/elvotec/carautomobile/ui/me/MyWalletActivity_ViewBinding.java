/*
 * Connects MyWalletActivity to its views. The constructor finds seven views by id under the
 * activity's decor view and assigns them to its fields. It also hooks debounced click listeners on
 * the capital-details text, the eye icon and the cash button, all forwarding to the activity's
 * single onClick. unbind may run at most once, and it nulls every field and removes the three
 * listeners.
 */
package com.elvotec.carautomobile.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  private View txtRightView;

  private View imgEyeView;

  private View btnCashView;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // The decor view is the search root, so every id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    View view;
    // txtRight is both a field and a click target, so it is looked up once and cast, and the error
    // text names both uses.
    view = Utils.findRequiredView(source, R.id.txtRight, "field 'txtRight' and method 'onClick'");
    target.txtRight = Utils.castView(view, R.id.txtRight, "field 'txtRight'", TextView.class);
    txtRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The eye icon is handled like txtRight: one lookup serves both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.imgEye, "field 'imgEye' and method 'onClick'");
    target.imgEye = Utils.castView(view, R.id.imgEye, "field 'imgEye'", ImageView.class);
    imgEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views take no clicks and are only assigned, failing fast if an id is missing or
    // the type differs.
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", TextView.class);
    target.txtComingSoonNum = Utils.findRequiredViewAsType(source, R.id.txtComingSoonNum, "field 'txtComingSoonNum'", TextView.class);
    target.txtCashHint = Utils.findRequiredViewAsType(source, R.id.txtCashHint, "field 'txtCashHint'", TextView.class);
    // The cash button has no activity field and is kept only here so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.btnCash, "method 'onClick'");
    btnCashView = view;
    // Debouncing limits rapid repeat taps before the activity's own isFastClick check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // target is nulled on the next line, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.imgEye = null;
    target.txtMoney = null;
    target.txtComingSoonNum = null;
    target.txtCashHint = null;

    // Detaching the listeners drops the views' references to listeners that capture the activity.
    txtRightView.setOnClickListener(null);
    txtRightView = null;
    imgEyeView.setOnClickListener(null);
    imgEyeView = null;
    btnCashView.setOnClickListener(null);
    btnCashView = null;
  }
}
