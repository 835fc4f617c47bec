/*
 * Connects the views of an ExportAccountRecordActivity layout to its fields and sends taps on
 * three views to the activity's onClick method. The constructor stores eight views as fields. The
 * send button and the two file rows get debouncing listeners and are kept privately, so unbind can
 * clear the fields, detach the listeners and refuse a second call.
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

public class ExportAccountRecordActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind nulls it, and that null is what rejects a second unbind.
   */
  private ExportAccountRecordActivity target;

  /**
   * These three fields hold the clickable views that have no field on the activity, so unbind can
   * still reach them.
   */
  private View view7f09009b;

  private View view7f090294;

  private View view7f090293;

  /**
   * Looks views up in the window decor view, which requires the activity's content view to be set
   * already.
   */
  public ExportAccountRecordActivity_ViewBinding(ExportAccountRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExportAccountRecordActivity_ViewBinding(final ExportAccountRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes the lookup throw, and the quoted text names
    // the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.exitEmail = Utils.findRequiredViewAsType(source, R.id.exitEmail, "field 'exitEmail'", EditText.class);
    target.txtEmailErrorHint = Utils.findRequiredViewAsType(source, R.id.txtEmailErrorHint, "field 'txtEmailErrorHint'", TextView.class);
    target.txtNamepdf = Utils.findRequiredViewAsType(source, R.id.txtNamepdf, "field 'txtNamepdf'", TextView.class);
    target.txtTimepdf = Utils.findRequiredViewAsType(source, R.id.txtTimepdf, "field 'txtTimepdf'", TextView.class);
    target.txtNameecx = Utils.findRequiredViewAsType(source, R.id.txtNameecx, "field 'txtNameecx'", TextView.class);
    target.txtTimeecx = Utils.findRequiredViewAsType(source, R.id.txtTimeecx, "field 'txtTimeecx'", TextView.class);
    // The send button is bound only for its click, so this private reference is the sole way to
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.btnSendEmail, "method 'onClick'");
    view7f09009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners share target.onClick, which chooses the action by the view id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linepdf, "method 'onClick'");
    view7f090294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lineecx, "method 'onClick'");
    view7f090293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExportAccountRecordActivity target = this.target;
    // Calling unbind twice fails here rather than touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtTitle = null;
    target.exitEmail = null;
    target.txtEmailErrorHint = null;
    target.txtNamepdf = null;
    target.txtTimepdf = null;
    target.txtNameecx = null;
    target.txtTimeecx = null;

    // The listeners capture target, so they are removed before the references are dropped to stop
    // the views keeping the activity reachable.
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
    view7f090294.setOnClickListener(null);
    view7f090294 = null;
    view7f090293.setOnClickListener(null);
    view7f090293 = null;
  }
}
