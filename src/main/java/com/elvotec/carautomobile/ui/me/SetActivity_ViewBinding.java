package com.elvotec.carautomobile.ui.me;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

/**
 * Wires SetActivity's title bar and its three rows; unbind detaches the row listeners.
 */
public class SetActivity_ViewBinding implements Unbinder {
  /**
   * This is null once unbound, and a second unbind() throws.
   */
  private SetActivity target;

  /**
   * The three rows have no activity fields. They are held here only so unbind() can remove their
   * listeners.
   */
  private View txtAccountSecurityView;

  private View txtAboutUsView;

  private View txtExitLoginView;

  public SetActivity_ViewBinding(SetActivity target) {
    // Binds from the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    // The lookup throws if the toolbar id is missing or is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // All rows share onClick, which tells them apart by id. The debouncing listener ignores a
    // repeat tap made before the first is handled.
    view = Utils.findRequiredView(source, R.id.txtAccountSecurity, "method 'onClick'");
    txtAccountSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAboutUs, "method 'onClick'");
    txtAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtExitLogin, "method 'onClick'");
    txtExitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // The guard stops a second unbind() from passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    txtAccountSecurityView.setOnClickListener(null);
    txtAccountSecurityView = null;
    txtAboutUsView.setOnClickListener(null);
    txtAboutUsView = null;
    txtExitLoginView.setOnClickListener(null);
    txtExitLoginView = null;
  }
}
