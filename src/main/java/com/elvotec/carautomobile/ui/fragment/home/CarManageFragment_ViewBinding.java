/*
 * Binds a CarManageFragment to its layout. The constructor finds the swipe refresh layout,
 * recycler view, radio group and the two filter radio buttons by id in the source view and stores
 * them in the fragment's fields, and unbind sets those fields back to null. Each lookup throws if
 * the id is missing or the view has another type, naming the field in the message.
 */
package com.elvotec.carautomobile.ui.fragment.home;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

public class CarManageFragment_ViewBinding implements Unbinder {
  private CarManageFragment target;

  public CarManageFragment_ViewBinding(CarManageFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rb_czcxl = Utils.findRequiredViewAsType(source, R.id.rb_czcxl, "field 'rb_czcxl'", RadioButton.class);
    target.rb_sbgjl = Utils.findRequiredViewAsType(source, R.id.rb_sbgjl, "field 'rb_sbgjl'", RadioButton.class);
  }

  @Override
  public void unbind() {
    CarManageFragment target = this.target;
    // A binding can be cleared only once, because a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.radioGroup = null;
    target.rb_czcxl = null;
    target.rb_sbgjl = null;
  }
}
