package com.elvotec.carautomobile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseLocalActivity_ViewBinding implements Unbinder {
  private BaseLocalActivity target;

  @UiThread
  public BaseLocalActivity_ViewBinding(BaseLocalActivity target) {
    // Looks views up under the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseLocalActivity_ViewBinding(BaseLocalActivity target, View source) {
    this.target = target;

    // Both views are required; a missing id or wrong view type throws here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseLocalActivity target = this.target;
    // Unbinding twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtTitle = null;
  }
}
