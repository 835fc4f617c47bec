package com.elvotec.carautomobile.ui.me;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

/**
 * Wires InvitePromotionActivity's invite links and the rows that open the invite and official-
 * account QR code dialogs.
 */
public class InvitePromotionActivity_ViewBinding implements Unbinder {
  /**
   * This is null once unbind() has run, so a second unbind() throws instead of clearing twice.
   */
  private InvitePromotionActivity target;

  /**
   * These rows have no field in the activity. They are held only here so unbind() can detach their
   * listeners.
   */
  private View txtInviteQrcodeView;

  private View txtOfficialAccountView;

  public InvitePromotionActivity_ViewBinding(InvitePromotionActivity target) {
    // Looks up views under the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InvitePromotionActivity_ViewBinding(final InvitePromotionActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, so every bound id must exist in the
    // layout with a matching type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtInviteCompany = Utils.findRequiredViewAsType(source, R.id.txtInviteCompany, "field 'txtInviteCompany'", TextView.class);
    target.txtInviteDriver = Utils.findRequiredViewAsType(source, R.id.txtInviteDriver, "field 'txtInviteDriver'", TextView.class);
    target.txtInviteProject = Utils.findRequiredViewAsType(source, R.id.txtInviteProject, "field 'txtInviteProject'", TextView.class);
    View view;
    // Both rows go to the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.txtInviteQrcode, "method 'onClick'");
    txtInviteQrcodeView = view;
    // The debouncing listener drops a repeat tap that comes before the first one is handled, so a
    // fast double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtOfficialAccount, "method 'onClick'");
    txtOfficialAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvitePromotionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtInviteCompany = null;
    target.txtInviteDriver = null;
    target.txtInviteProject = null;

    txtInviteQrcodeView.setOnClickListener(null);
    txtInviteQrcodeView = null;
    txtOfficialAccountView.setOnClickListener(null);
    txtOfficialAccountView = null;
  }
}
