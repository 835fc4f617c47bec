package com.elvotec.carautomobile.ui.device.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elvotec.carautomobile.BaseLocalActivity_ViewBinding;
import com.elvotec.carautomobile.R;

/**
 * ButterKnife binding for LeaveConfirmLogsActivity: the superclass binds the title bar, this one the list of leave records.
 */
public class LeaveConfirmLogsActivity_ViewBinding extends BaseLocalActivity_ViewBinding {
  private LeaveConfirmLogsActivity target;

  public LeaveConfirmLogsActivity_ViewBinding(LeaveConfirmLogsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds only the list. It throws if R.id.recyclerView is missing or is not a RecyclerView.
   */
  public LeaveConfirmLogsActivity_ViewBinding(LeaveConfirmLogsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LeaveConfirmLogsActivity target = this.target;
    // target is cleared first, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
