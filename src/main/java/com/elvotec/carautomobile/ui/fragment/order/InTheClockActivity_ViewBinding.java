/*
 * Connects the views of an InTheClockActivity layout to the activity's view fields, and later
 * clears them, through ButterKnife's Unbinder. A constructor looks up each view id inside a source
 * view, casts it to the field's type and assigns it. It also keeps the activity, so that unbind
 * can set every field back to null once; a second unbind throws.
 */
package com.elvotec.carautomobile.ui.fragment.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

public class InTheClockActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind. It becomes null on the first unbind, and that
   * null is how a repeated call is detected.
   */
  private InTheClockActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise the required lookups below cannot find their ids and throw.
   */
  public InTheClockActivity_ViewBinding(InTheClockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: findRequiredViewAsType throws if the id is absent or the view has
   * another type, and the quoted field text is what that error names. Fields are written directly,
   * so none of them can be private in the activity.
   */
  public InTheClockActivity_ViewBinding(InTheClockActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_tx = Utils.findRequiredViewAsType(source, R.id.iv_tx, "field 'iv_tx'", ImageView.class);
    target.tv_caller = Utils.findRequiredViewAsType(source, R.id.tv_caller, "field 'tv_caller'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_clock_position = Utils.findRequiredViewAsType(source, R.id.tv_clock_position, "field 'tv_clock_position'", TextView.class);
    target.tv_clock_zhwz = Utils.findRequiredViewAsType(source, R.id.tv_clock_zhwz, "field 'tv_clock_zhwz'", TextView.class);
    target.iv_clock = Utils.findRequiredViewAsType(source, R.id.iv_clock, "field 'iv_clock'", ImageView.class);
    target.tv_clock_xhwz = Utils.findRequiredViewAsType(source, R.id.tv_clock_xhwz, "field 'tv_clock_xhwz'", TextView.class);
    target.tv_clock_jcdk = Utils.findRequiredViewAsType(source, R.id.tv_clock_jcdk, "field 'tv_clock_jcdk'", TextView.class);
    target.iv_jcdk_photo = Utils.findRequiredViewAsType(source, R.id.iv_jcdk_photo, "field 'iv_jcdk_photo'", ImageView.class);
    target.rl_jcdk_photo = Utils.findRequiredViewAsType(source, R.id.rl_jcdk_photo, "field 'rl_jcdk_photo'", RelativeLayout.class);
    target.ll_tang = Utils.findRequiredViewAsType(source, R.id.ll_tang, "field 'll_tang'", RelativeLayout.class);
    target.iv_clock_jcdk = Utils.findRequiredViewAsType(source, R.id.iv_clock_jcdk, "field 'iv_clock_jcdk'", ImageView.class);
    target.iv_clock_xhdk = Utils.findRequiredViewAsType(source, R.id.iv_clock_xhdk, "field 'iv_clock_xhdk'", ImageView.class);
    target.tv_clock_xhdk_ts = Utils.findRequiredViewAsType(source, R.id.tv_clock_xhdk_ts, "field 'tv_clock_xhdk_ts'", TextView.class);
    target.iv_start_photo = Utils.findRequiredViewAsType(source, R.id.iv_start_photo, "field 'iv_start_photo'", ImageView.class);
    target.iv_end_photo = Utils.findRequiredViewAsType(source, R.id.iv_end_photo, "field 'iv_end_photo'", ImageView.class);
  }

  /**
   * Clears the target reference before the fields, so a second call sees null and throws instead
   * of clearing again. After this, the activity's view fields are null and must not be used.
   */
  @Override
  public void unbind() {
    InTheClockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.iv_back = null;
    target.iv_tx = null;
    target.tv_caller = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_clock_position = null;
    target.tv_clock_zhwz = null;
    target.iv_clock = null;
    target.tv_clock_xhwz = null;
    target.tv_clock_jcdk = null;
    target.iv_jcdk_photo = null;
    target.rl_jcdk_photo = null;
    target.ll_tang = null;
    target.iv_clock_jcdk = null;
    target.iv_clock_xhdk = null;
    target.tv_clock_xhdk_ts = null;
    target.iv_start_photo = null;
    target.iv_end_photo = null;
  }
}
