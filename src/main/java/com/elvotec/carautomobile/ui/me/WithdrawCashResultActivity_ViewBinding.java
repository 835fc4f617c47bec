/*
 * Connects WithdrawCashResultActivity's annotated fields and click handler to views in its layout,
 * and later undoes that. The constructor looks up each view by id, checks its type and assigns it
 * to the matching activity field. It also wraps btnOk's listener in a DebouncingOnClickListener
 * that forwards to the activity's onClick. unbind clears those fields and the listener, and works
 * only once.
 */
package com.elvotec.carautomobile.ui.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

public class WithdrawCashResultActivity_ViewBinding implements Unbinder {
  private WithdrawCashResultActivity target;

  private View btnOkClickView;

  public WithdrawCashResultActivity_ViewBinding(WithdrawCashResultActivity target) {
    // With no source view given, lookups search under the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawCashResultActivity_ViewBinding(final WithdrawCashResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgResult = Utils.findRequiredViewAsType(source, R.id.imgResult, "field 'imgResult'", ImageView.class);
    target.txtResult = Utils.findRequiredViewAsType(source, R.id.txtResult, "field 'txtResult'", TextView.class);
    target.txtResultHint = Utils.findRequiredViewAsType(source, R.id.txtResultHint, "field 'txtResultHint'", TextView.class);
    // The button is fetched first as a plain View so the same reference can be kept in
    // btnOkClickView for removing the listener in unbind.
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    btnOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawCashResultActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgResult = null;
    target.txtResult = null;
    target.txtResultHint = null;
    target.btnOk = null;

    btnOkClickView.setOnClickListener(null);
    btnOkClickView = null;
  }
}
