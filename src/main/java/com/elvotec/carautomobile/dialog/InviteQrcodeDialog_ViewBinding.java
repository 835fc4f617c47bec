/*
 * Injects the two buttons and the two QR images into an InviteQrcodeDialog and routes both button
 * clicks to its onClick through a DebouncingOnClickListener. unbind reverses this: it nulls the
 * four fields on the dialog and detaches the listeners. That is why the dialog's image fields
 * cannot be used after it is dismissed.
 */
package com.elvotec.carautomobile.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

public class InviteQrcodeDialog_ViewBinding implements Unbinder {
  private InviteQrcodeDialog target;

  private View viewBtnAndroidDownload;

  private View viewBtnIosDownload;

  public InviteQrcodeDialog_ViewBinding(InviteQrcodeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteQrcodeDialog_ViewBinding(final InviteQrcodeDialog target, View source) {
    this.target = target;

    View view;
    // The button view is looked up once and reused both for the typed field and for the click
    // listener; a missing id or wrong type fails here rather than on first use.
    view = Utils.findRequiredView(source, R.id.btnAndroidDownload, "field 'btnAndroidDownload' and method 'onClick'");
    target.btnAndroidDownload = Utils.castView(view, R.id.btnAndroidDownload, "field 'btnAndroidDownload'", Button.class);
    viewBtnAndroidDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The image views get fields only, with no click handling.
    target.imgAndroidQrCode = Utils.findRequiredViewAsType(source, R.id.imgAndroidQrCode, "field 'imgAndroidQrCode'", ImageView.class);
    target.imgIosQrCode = Utils.findRequiredViewAsType(source, R.id.imgIosQrCode, "field 'imgIosQrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnIosDownload, "field 'btnIosDownload' and method 'onClick'");
    target.btnIosDownload = Utils.castView(view, R.id.btnIosDownload, "field 'btnIosDownload'", Button.class);
    viewBtnIosDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared first while the dialog's fields are still reached
    // through it; calling unbind twice throws.
    InviteQrcodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAndroidDownload = null;
    target.imgAndroidQrCode = null;
    target.imgIosQrCode = null;
    target.btnIosDownload = null;

    viewBtnAndroidDownload.setOnClickListener(null);
    viewBtnAndroidDownload = null;
    viewBtnIosDownload.setOnClickListener(null);
    viewBtnIosDownload = null;
  }
}
