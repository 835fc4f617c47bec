/*
 * Connects ModifyTradePasswordActivity to its layout. The constructor looks up five views by id,
 * stores them in the activity's fields, and gives the submit button and the forget-password text
 * debouncing listeners that forward to the activity's onClick. unbind reverses all of this and may
 * run only once.
 */
package com.elvotec.carautomobile.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

public class ModifyTradePasswordActivity_ViewBinding implements Unbinder {
  private ModifyTradePasswordActivity target;

  private View btnSubmitView;

  private View txtForgetTradePasswordView;

  /**
   * Using the window's decor view as the search root lets ids be found anywhere in the activity's
   * content.
   */
  public ModifyTradePasswordActivity_ViewBinding(ModifyTradePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyTradePasswordActivity_ViewBinding(final ModifyTradePasswordActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.editInputOldPassword = Utils.findRequiredViewAsType(source, R.id.editInputOldPassword, "field 'editInputOldPassword'", EditText.class);
    target.editInputNewPassword = Utils.findRequiredViewAsType(source, R.id.editInputNewPassword, "field 'editInputNewPassword'", EditText.class);
    target.editConfirmPassword = Utils.findRequiredViewAsType(source, R.id.editConfirmPassword, "field 'editConfirmPassword'", EditText.class);
    View view;
    // These two views have no activity field and are kept here only so unbind can detach their
    // listeners.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    btnSubmitView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap on submit
    // validates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtForgetTradePassword, "method 'onClick'");
    txtForgetTradePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyTradePasswordActivity target = this.target;
    // target is nulled just below, so a second unbind fails here rather than touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtTitle = null;
    target.editInputOldPassword = null;
    target.editInputNewPassword = null;
    target.editConfirmPassword = null;

    // Removing the listeners drops the views' references to the anonymous listeners that capture
    // the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    txtForgetTradePasswordView.setOnClickListener(null);
    txtForgetTradePasswordView = null;
  }
}
