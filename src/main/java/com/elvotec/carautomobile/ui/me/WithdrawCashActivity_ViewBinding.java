/*
 * Binds WithdrawCashActivity's eleven annotated view fields by id under a root view, and sends
 * clicks on the withdraw button and the rules text to the activity's onClick. unbind nulls those
 * fields, detaches the two listeners and drops the activity reference; a second unbind throws
 * IllegalStateException because the reference is already gone.
 */
package com.elvotec.carautomobile.ui.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

public class WithdrawCashActivity_ViewBinding implements Unbinder {
  private WithdrawCashActivity target;

  /**
   * The two clickable views are held here as plain View references, so unbind can remove their
   * listeners after the activity's fields are cleared.
   */
  private View withdrawBtnView;

  private View withdrawalRulesView;

  public WithdrawCashActivity_ViewBinding(WithdrawCashActivity target) {
    // Searches the activity's window decor view, which holds the content layout once it has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawCashActivity_ViewBinding(final WithdrawCashActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.imgBankHead = Utils.findRequiredViewAsType(source, R.id.imgBankHead, "field 'imgBankHead'", ImageView.class);
    target.txtBankName = Utils.findRequiredViewAsType(source, R.id.txtBankName, "field 'txtBankName'", TextView.class);
    target.txtBankCard = Utils.findRequiredViewAsType(source, R.id.txtBankCard, "field 'txtBankCard'", TextView.class);
    target.editMoneyNum = Utils.findRequiredViewAsType(source, R.id.editMoneyNum, "field 'editMoneyNum'", EditText.class);
    target.txtUsableCash = Utils.findRequiredViewAsType(source, R.id.txtUsableCash, "field 'txtUsableCash'", TextView.class);
    target.txtWithdrawalMonth = Utils.findRequiredViewAsType(source, R.id.txtWithdrawalMonth, "field 'txtWithdrawalMonth'", TextView.class);
    // The field tvTaxFreeMonth is bound to the view with id tv_tax_free_month; a lookup that finds
    // nothing throws with the quoted field description.
    target.tvTaxFreeMonth = Utils.findRequiredViewAsType(source, R.id.tv_tax_free_month, "field 'tvTaxFreeMonth'", TextView.class);
    // findRequiredView is used here instead of the typed lookup, so the same View can both be cast
    // into the field and receive a debounced click listener.
    view = Utils.findRequiredView(source, R.id.btnWithdrawCash, "field 'btnWithdrawCash' and method 'onClick'");
    target.btnWithdrawCash = Utils.castView(view, R.id.btnWithdrawCash, "field 'btnWithdrawCash'", Button.class);
    withdrawBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal_rules, "field 'tv_withdrawal_rules' and method 'onClick'");
    target.tv_withdrawal_rules = Utils.castView(view, R.id.tv_withdrawal_rules, "field 'tv_withdrawal_rules'", TextView.class);
    withdrawalRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawCashActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtTitle = null;
    target.imgBankHead = null;
    target.txtBankName = null;
    target.txtBankCard = null;
    target.editMoneyNum = null;
    target.txtUsableCash = null;
    target.txtWithdrawalMonth = null;
    target.tvTaxFreeMonth = null;
    target.btnWithdrawCash = null;
    target.tv_withdrawal_rules = null;

    withdrawBtnView.setOnClickListener(null);
    withdrawBtnView = null;
    withdrawalRulesView.setOnClickListener(null);
    withdrawalRulesView = null;
  }
}
