package com.elvotec.carautomobile.ui.device.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elvotec.carautomobile.BaseLocalActivity_ViewBinding;
import com.elvotec.carautomobile.R;

/**
 * ButterKnife binding for LeaveConfirmActivity: the superclass binds the title bar, this one the leave fields and the device list.
 */
public class LeaveConfirmActivity_ViewBinding extends BaseLocalActivity_ViewBinding {
  private LeaveConfirmActivity target;

  public LeaveConfirmActivity_ViewBinding(LeaveConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Superclass views are bound first, then these eight. Every lookup throws if its id or view type
   * does not match the layout.
   */
  public LeaveConfirmActivity_ViewBinding(LeaveConfirmActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvCarCategory = Utils.findRequiredViewAsType(source, R.id.tv_car_category, "field 'tvCarCategory'", TextView.class);
    target.tvWorkStartTime = Utils.findRequiredViewAsType(source, R.id.tv_work_start_time, "field 'tvWorkStartTime'", TextView.class);
    target.tvLeaveTime = Utils.findRequiredViewAsType(source, R.id.tv_leave_time, "field 'tvLeaveTime'", TextView.class);
    target.tvLeaveReason = Utils.findRequiredViewAsType(source, R.id.tv_leave_reason, "field 'tvLeaveReason'", TextView.class);
    target.tvLeaveContacts = Utils.findRequiredViewAsType(source, R.id.tv_leave_contacts, "field 'tvLeaveContacts'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // target is cleared here before the fields, so a second unbind throws.
    LeaveConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.tvCarCategory = null;
    target.tvWorkStartTime = null;
    target.tvLeaveTime = null;
    target.tvLeaveReason = null;
    target.tvLeaveContacts = null;
    target.tvTotalAmount = null;
    target.recyclerView = null;

    // This binding sets no listeners, so only fields need clearing before the superclass unbinds.
    super.unbind();
  }
}
