/*
 * Connects SignatureActivity's annotated fields to views found by id under a root view, and routes
 * clicks on the resign and sign buttons to the activity's onClick. unbind reverses this: it clears
 * every bound field, removes the two click listeners and forgets the activity, so a second call
 * throws IllegalStateException.
 */
package com.elvotec.carautomobile.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.view.GestureSignatureView;

public class SignatureActivity_ViewBinding implements Unbinder {
  private SignatureActivity target;

  private View signature_resign_btn;

  private View signature_sign_btn;

  public SignatureActivity_ViewBinding(SignatureActivity target) {
    // Without an explicit root, the activity's window decor view is searched, so the content
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SignatureActivity_ViewBinding(final SignatureActivity target, View source) {
    this.target = target;

    View view;
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.signature_view = Utils.findRequiredViewAsType(source, R.id.signature_view, "field 'signature_view'", GestureSignatureView.class);
    view = Utils.findRequiredView(source, R.id.signature_resign_btn, "field 'signature_resign_btn' and method 'onClick'");
    target.signature_resign_btn = Utils.castView(view, R.id.signature_resign_btn, "field 'signature_resign_btn'", TextView.class);
    // The raw button views are kept here, apart from the activity's fields, so unbind can still
    // detach their listeners after nulling those fields.
    signature_resign_btn = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the current one has been
    // dispatched, so a double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signature_sign_btn, "field 'signature_sign_btn' and method 'onClick'");
    target.signature_sign_btn = Utils.castView(view, R.id.signature_sign_btn, "field 'signature_sign_btn'", TextView.class);
    signature_sign_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    SignatureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.signature_view = null;
    target.signature_resign_btn = null;
    target.signature_sign_btn = null;
    target.image = null;

    signature_resign_btn.setOnClickListener(null);
    signature_resign_btn = null;
    signature_sign_btn.setOnClickListener(null);
    signature_sign_btn = null;
  }
}
