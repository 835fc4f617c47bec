/*
 * Looks up the toolbar, the title text and the WebView container of UserPrivacyPolicyActivity by
 * id; ButterKnife's required-view lookup throws if any of them is missing. unbind clears those
 * three fields and throws if it is called a second time.
 */
package com.elvotec.carautomobile.ui.me;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

public class UserPrivacyPolicyActivity_ViewBinding implements Unbinder {
  private UserPrivacyPolicyActivity target;

  public UserPrivacyPolicyActivity_ViewBinding(UserPrivacyPolicyActivity target) {
    // Uses the window decor view as the search root, so the content layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserPrivacyPolicyActivity_ViewBinding(UserPrivacyPolicyActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.frameWebview = Utils.findRequiredViewAsType(source, R.id.frameWebview, "field 'frameWebview'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    UserPrivacyPolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtTitle = null;
    target.frameWebview = null;
  }
}
