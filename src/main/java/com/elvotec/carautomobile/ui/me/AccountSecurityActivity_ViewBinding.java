package com.elvotec.carautomobile.ui.me;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

/**
 * Wires AccountSecurityActivity's title bar and its five rows; unbind detaches the row listeners.
 */
public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  private View txtModifyPasswordView;

  private View txtModifyPhoneView;

  private View txtSetTradePasswordView;

  private View txtModifyTradePasswordView;

  private View txtBankCardView;

  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txtModifyPassword, "method 'onClick'");
    txtModifyPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtModifyPhone, "method 'onClick'");
    txtModifyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSetTradePassword, "method 'onClick'");
    txtSetTradePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtModifyTradePassword, "method 'onClick'");
    txtModifyTradePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtBankCard, "method 'onClick'");
    txtBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSecurityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    txtModifyPasswordView.setOnClickListener(null);
    txtModifyPasswordView = null;
    txtModifyPhoneView.setOnClickListener(null);
    txtModifyPhoneView = null;
    txtSetTradePasswordView.setOnClickListener(null);
    txtSetTradePasswordView = null;
    txtModifyTradePasswordView.setOnClickListener(null);
    txtModifyTradePasswordView = null;
    txtBankCardView.setOnClickListener(null);
    txtBankCardView = null;
  }
}
