/*
 * Binds only SizeImageActivity's toolbar field, looking it up by id in the given view or the decor
 * view, and clears it on unbind; a second unbind throws.
 */
package com.elvotec.carautomobile.ui.home;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

public class SizeImageActivity_ViewBinding implements Unbinder {
  private SizeImageActivity target;

  public SizeImageActivity_ViewBinding(SizeImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SizeImageActivity_ViewBinding(SizeImageActivity target, View source) {
    this.target = target;

    // Throws if common_title_bar is missing or is not a Toolbar.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SizeImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
  }
}
