package com.elvotec.carautomobile.ui.me;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

/**
 * Wires IncomeDetailsActivity's title bar and the value views of its detail rows.
 */
public class IncomeDetailsActivity_ViewBinding implements Unbinder {
  private IncomeDetailsActivity target;

  public IncomeDetailsActivity_ViewBinding(IncomeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncomeDetailsActivity_ViewBinding(final IncomeDetailsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txtAmount, "field 'txtAmount'", TextView.class);
    target.txtOrderNo = Utils.findRequiredViewAsType(source, R.id.txtOrderNo, "field 'txtOrderNo'", TextView.class);
    target.txtProjectName = Utils.findRequiredViewAsType(source, R.id.txtProjectName, "field 'txtProjectName'", TextView.class);
    target.txtPayerName = Utils.findRequiredViewAsType(source, R.id.txtPayerName, "field 'txtPayerName'", TextView.class);
    target.txtCarCategory = Utils.findRequiredViewAsType(source, R.id.txtCarCategory, "field 'txtCarCategory'", TextView.class);
    target.txtCarNumber = Utils.findRequiredViewAsType(source, R.id.txtCarNumber, "field 'txtCarNumber'", TextView.class);
    target.txtDriverName = Utils.findRequiredViewAsType(source, R.id.txtDriverName, "field 'txtDriverName'", TextView.class);
    target.txtWorkContent = Utils.findRequiredViewAsType(source, R.id.txtWorkContent, "field 'txtWorkContent'", TextView.class);
    target.txtWorkload = Utils.findRequiredViewAsType(source, R.id.txtWorkload, "field 'txtWorkload'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtWorkEndTime = Utils.findRequiredViewAsType(source, R.id.txtWorkEndTime, "field 'txtWorkEndTime'", TextView.class);
    target.txtSettleNo = Utils.findRequiredViewAsType(source, R.id.txtSettleNo, "field 'txtSettleNo'", TextView.class);
    target.txtSettleTime = Utils.findRequiredViewAsType(source, R.id.txtSettleTime, "field 'txtSettleTime'", TextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txtRemark, "field 'txtRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtAmount = null;
    target.txtOrderNo = null;
    target.txtProjectName = null;
    target.txtPayerName = null;
    target.txtCarCategory = null;
    target.txtCarNumber = null;
    target.txtDriverName = null;
    target.txtWorkContent = null;
    target.txtWorkload = null;
    target.txtPrice = null;
    target.txtWorkEndTime = null;
    target.txtSettleNo = null;
    target.txtSettleTime = null;
    target.txtRemark = null;
  }
}
