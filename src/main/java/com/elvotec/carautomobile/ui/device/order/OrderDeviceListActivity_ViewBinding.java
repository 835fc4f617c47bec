package com.elvotec.carautomobile.ui.device.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elvotec.carautomobile.BaseLocalActivity_ViewBinding;
import com.elvotec.carautomobile.R;

/**
 * ButterKnife binding for OrderDeviceListActivity: the superclass binds the title bar, this one the device list.
 */
public class OrderDeviceListActivity_ViewBinding extends BaseLocalActivity_ViewBinding {
  private OrderDeviceListActivity target;

  public OrderDeviceListActivity_ViewBinding(OrderDeviceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds only the list after the superclass views, and throws if R.id.recyclerView is missing or
   * has another type.
   */
  public OrderDeviceListActivity_ViewBinding(OrderDeviceListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderDeviceListActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
