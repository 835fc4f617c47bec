/*
 * Butter Knife binding that finds the activity's toolbar, title, list and refresh layout in the
 * given root view and stores them in the matching fields. unbind clears those fields and the
 * stored target.
 */
package com.elvotec.carautomobile.ui.me;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

public class CooperateProjectActivity_ViewBinding implements Unbinder {
  private CooperateProjectActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  public CooperateProjectActivity_ViewBinding(CooperateProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CooperateProjectActivity_ViewBinding(CooperateProjectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if a view is missing or has another type, naming the
    // field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CooperateProjectActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtTitle = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
