package com.elvotec.carautomobile.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

/**
 * Wires ModifyPhoneActivity's two-step form; the code link is a field and a click target, next only
 * a click target.
 */
public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind(). A second unbind() throws.
   */
  private ModifyPhoneActivity target;

  /**
   * These are the raw views whose listeners unbind() clears. Next exists only here and is not an
   * activity field.
   */
  private View txtGetVerifyCodeView;

  private View btnNextView;

  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    // Looks up views from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    // A missing id or a wrong type throws on construction, so the layout must keep all of these
    // ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtStep = Utils.findRequiredViewAsType(source, R.id.txtStep, "field 'txtStep'", TextView.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.editMobile, "field 'editMobile'", EditText.class);
    target.editVerifyCode = Utils.findRequiredViewAsType(source, R.id.editVerifyCode, "field 'editVerifyCode'", EditText.class);
    View view;
    // The code link is cast into the activity field and also kept raw so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.txtGetVerifyCode, "field 'txtGetVerifyCode' and method 'onClick'");
    target.txtGetVerifyCode = Utils.castView(view, R.id.txtGetVerifyCode, "field 'txtGetVerifyCode'", TextView.class);
    txtGetVerifyCodeView = view;
    // Both targets use debouncing listeners, so a second quick tap before the first is handled is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPhoneActivity target = this.target;
    // This check keeps unbind() to a single call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtStep = null;
    target.editMobile = null;
    target.editVerifyCode = null;
    target.txtGetVerifyCode = null;

    txtGetVerifyCodeView.setOnClickListener(null);
    txtGetVerifyCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
