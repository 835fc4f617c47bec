package com.elvotec.carautomobile.ui.me;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

/**
 * Wires ScreeningBillsActivity's title bar and project list.
 */
public class ScreeningBillsActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind(), so a second call throws.
   */
  private ScreeningBillsActivity target;

  public ScreeningBillsActivity_ViewBinding(ScreeningBillsActivity target) {
    // Binding uses the decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ScreeningBillsActivity_ViewBinding(final ScreeningBillsActivity target, View source) {
    this.target = target;

    // Only two required views are bound. Row taps are set up by the activity's adapter, so
    // unbind() has no listeners to clear.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScreeningBillsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
