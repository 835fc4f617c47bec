/*
 * Connects an OfficialAccountQrcodeDialog to its layout. The one-argument constructor searches the
 * dialog window's decor view. The two-argument constructor finds the btnKnow button, stores it in
 * the dialog and routes its clicks to the dialog's onClick. unbind reverses all of this.
 */
package com.elvotec.carautomobile.dialog;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

public class OfficialAccountQrcodeDialog_ViewBinding implements Unbinder {
  private OfficialAccountQrcodeDialog target;

  private View view7f090094;

  public OfficialAccountQrcodeDialog_ViewBinding(OfficialAccountQrcodeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfficialAccountQrcodeDialog_ViewBinding(final OfficialAccountQrcodeDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source and puts this description in the
    // message, so a layout without btnKnow fails here rather than on first use.
    view = Utils.findRequiredView(source, R.id.btnKnow, "field 'btnKnow' and method 'onClick'");
    target.btnKnow = Utils.castView(view, R.id.btnKnow, "field 'btnKnow'", Button.class);
    // The view is kept here so that unbind can detach the click listener it installs below.
    view7f090094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OfficialAccountQrcodeDialog target = this.target;
    // A second unbind call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnKnow = null;

    view7f090094.setOnClickListener(null);
    view7f090094 = null;
  }
}
