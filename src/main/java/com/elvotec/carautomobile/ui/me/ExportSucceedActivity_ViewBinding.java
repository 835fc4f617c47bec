package com.elvotec.carautomobile.ui.me;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

/**
 * Wires ExportSucceedActivity's title bar and its complete button; unbind detaches the listener.
 */
public class ExportSucceedActivity_ViewBinding implements Unbinder {
  private ExportSucceedActivity target;

  private View btnCompleteView;

  public ExportSucceedActivity_ViewBinding(ExportSucceedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExportSucceedActivity_ViewBinding(final ExportSucceedActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnComplete, "method 'onClick'");
    btnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExportSucceedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
  }
}
