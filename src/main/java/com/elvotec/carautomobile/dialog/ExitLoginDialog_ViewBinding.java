/*
 * Wires the two buttons of an ExitLoginDialog to its onClick handler and releases them again on
 * unbind. Each click passes through a DebouncingOnClickListener before it reaches the target. The
 * single-argument constructor searches the dialog's decor view, so the content view must already
 * be set.
 */
package com.elvotec.carautomobile.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

public class ExitLoginDialog_ViewBinding implements Unbinder {
  private ExitLoginDialog target;

  /**
   * Kept so that unbind can remove the listener attached here.
   */
  private View viewTxtLaterOn;

  private View viewTxtExit;

  public ExitLoginDialog_ViewBinding(ExitLoginDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExitLoginDialog_ViewBinding(final ExitLoginDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txtLaterOn, "method 'onClick'");
    viewTxtLaterOn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtExit, "method 'onClick'");
    viewTxtExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, so each binding must be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTxtLaterOn.setOnClickListener(null);
    viewTxtLaterOn = null;
    viewTxtExit.setOnClickListener(null);
    viewTxtExit = null;
  }
}
