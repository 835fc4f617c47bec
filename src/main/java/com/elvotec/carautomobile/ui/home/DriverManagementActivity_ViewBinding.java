/*
 * Fills the four view fields of DriverManagementActivity from its layout by id and class, and
 * nulls them again on unbind. A missing id or a wrong widget class throws during construction.
 * unbind accepts only one call per binding.
 */
package com.elvotec.carautomobile.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

public class DriverManagementActivity_ViewBinding implements Unbinder {
  private DriverManagementActivity target;

  public DriverManagementActivity_ViewBinding(DriverManagementActivity target) {
    // The decor view is the search root, so the activity's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DriverManagementActivity_ViewBinding(DriverManagementActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tv_add_driver = Utils.findRequiredViewAsType(source, R.id.tv_add_driver, "field 'tv_add_driver'", TextView.class);
  }

  @Override
  public void unbind() {
    DriverManagementActivity target = this.target;
    // The first unbind clears target, which makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.tv_add_driver = null;
  }
}
