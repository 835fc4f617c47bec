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
 * Wires ModifyPasswordActivity's form; the code link is a field and a click target, submit only a
 * click target.
 */
public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind(), which makes a second unbind() throw.
   */
  private ModifyPasswordActivity target;

  /**
   * The code link is held raw so unbind() can clear its listener. Submit is held only here because
   * the activity has no field for it.
   */
  private View txtGetVerifyCodeView;

  private View btnSubmitView;

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Binds against the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has the wrong type. The quoted text names the
    // member in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", TextView.class);
    target.editVerifyCode = Utils.findRequiredViewAsType(source, R.id.editVerifyCode, "field 'editVerifyCode'", EditText.class);
    View view;
    // One lookup serves two uses. It is cast into the activity field and also kept raw for its
    // listener. The description names both so a failure points at either.
    view = Utils.findRequiredView(source, R.id.txtGetVerifyCode, "field 'txtGetVerifyCode' and method 'onClick'");
    target.txtGetVerifyCode = Utils.castView(view, R.id.txtGetVerifyCode, "field 'txtGetVerifyCode'", TextView.class);
    txtGetVerifyCodeView = view;
    // The debouncing listener drops a second tap that comes before the first is handled. This
    // keeps a quick double tap from sending two codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.editPassword, "field 'editPassword'", EditText.class);
    target.editConfirmPassword = Utils.findRequiredViewAsType(source, R.id.editConfirmPassword, "field 'editConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // target is nulled before the fields are cleared, so unbinding twice throws rather than
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtMobile = null;
    target.editVerifyCode = null;
    target.txtGetVerifyCode = null;
    target.editPassword = null;
    target.editConfirmPassword = null;

    txtGetVerifyCodeView.setOnClickListener(null);
    txtGetVerifyCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
