/*
 * Binds views from an activity's layout into that activity's fields and sends clicks on six of
 * them to the activity's one onClick method, then undoes all of it in unbind. The constructor
 * looks up each view by id under a root view and casts it to the field's type. For each clickable
 * view it also keeps a private reference so unbind can remove the listener later. The constructor
 * must run before unbind, and unbind works only once, because it clears target first and throws if
 * target is already null.
 */
package com.elvotec.carautomobile.ui.me;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

public class CooperativeWebViewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; it stays non-null until unbind runs, and a null value is how unbind
   * detects a second call.
   */
  private CooperativeWebViewActivity target;

  /**
   * This field and the five View fields after it hold the clickable views only, so unbind can
   * detach their listeners after the activity's own fields are nulled.
   */
  private View ivMoreView;

  private View txtGenerateStatementView;

  private View tvReconciliationFszyxTwoView;

  private View rlTopPopupView;

  private View tvReconciliationFszyxView;

  private View tvReconciliationScdzdView;

  public CooperativeWebViewActivity_ViewBinding(CooperativeWebViewActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  public CooperativeWebViewActivity_ViewBinding(final CooperativeWebViewActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted field description in its message, when the id
    // is absent under source or the view is not of the requested class.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.frameWebview = Utils.findRequiredViewAsType(source, R.id.frameWebview, "field 'frameWebview'", FrameLayout.class);
    // Finds the view once, then casts it, so one view object serves both the field and the click
    // listener stored below.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onClick'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    ivMoreView = view;
    // Each listener forwards to the same target.onClick with the clicked view, so the activity
    // tells the six sources apart by that view; the debouncing base class drops a repeated click
    // that arrives before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtGenerateStatement, "field 'txtGenerateStatement' and method 'onClick'");
    target.txtGenerateStatement = Utils.castView(view, R.id.txtGenerateStatement, "field 'txtGenerateStatement'", TextView.class);
    txtGenerateStatementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_abnormal = Utils.findRequiredViewAsType(source, R.id.rl_abnormal, "field 'rl_abnormal'", RelativeLayout.class);
    target.tv_abnormal = Utils.findRequiredViewAsType(source, R.id.tv_abnormal, "field 'tv_abnormal'", TextView.class);
    target.ll_fqdz = Utils.findRequiredViewAsType(source, R.id.ll_fqdz, "field 'll_fqdz'", LinearLayout.class);
    target.ll_reconciliation_one = Utils.findRequiredViewAsType(source, R.id.ll_reconciliation_one, "field 'll_reconciliation_one'", LinearLayout.class);
    target.ll_reconciliation_two = Utils.findRequiredViewAsType(source, R.id.ll_reconciliation_two, "field 'll_reconciliation_two'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reconciliation_fszyx_two, "field 'tv_reconciliation_fszyx_two' and method 'onClick'");
    target.tv_reconciliation_fszyx_two = Utils.castView(view, R.id.tv_reconciliation_fszyx_two, "field 'tv_reconciliation_fszyx_two'", TextView.class);
    tvReconciliationFszyxTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain View with no cast, because the field needs no narrower type.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.rl_top_popup, "field 'rl_top_popup' and method 'onClick'");
    target.rl_top_popup = Utils.castView(view, R.id.rl_top_popup, "field 'rl_top_popup'", RelativeLayout.class);
    rlTopPopupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reconciliation_fszyx, "field 'tv_reconciliation_fszyx' and method 'onClick'");
    target.tv_reconciliation_fszyx = Utils.castView(view, R.id.tv_reconciliation_fszyx, "field 'tv_reconciliation_fszyx'", TextView.class);
    tvReconciliationFszyxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reconciliation_scdzd, "field 'tv_reconciliation_scdzd' and method 'onClick'");
    target.tv_reconciliation_scdzd = Utils.castView(view, R.id.tv_reconciliation_scdzd, "field 'tv_reconciliation_scdzd'", TextView.class);
    tvReconciliationScdzdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CooperativeWebViewActivity target = this.target;
    // A second unbind reaches this check with target already null and fails here, before it
    // touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so the activity no longer
    // holds the view tree.
    target.commonTitleBar = null;
    target.txtTitle = null;
    target.progressBar = null;
    target.frameWebview = null;
    target.iv_more = null;
    target.txtGenerateStatement = null;
    target.rl_abnormal = null;
    target.tv_abnormal = null;
    target.ll_fqdz = null;
    target.ll_reconciliation_one = null;
    target.ll_reconciliation_two = null;
    target.tv_reconciliation_fszyx_two = null;
    target.view = null;
    target.rl_top_popup = null;
    target.tv_reconciliation_fszyx = null;
    target.tv_reconciliation_scdzd = null;

    // Removing each listener drops the anonymous listener, which holds the final target from the
    // constructor, so the views no longer point back to the activity; this relies on the
    // constructor having set all six view fields.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    txtGenerateStatementView.setOnClickListener(null);
    txtGenerateStatementView = null;
    tvReconciliationFszyxTwoView.setOnClickListener(null);
    tvReconciliationFszyxTwoView = null;
    rlTopPopupView.setOnClickListener(null);
    rlTopPopupView = null;
    tvReconciliationFszyxView.setOnClickListener(null);
    tvReconciliationFszyxView = null;
    tvReconciliationScdzdView.setOnClickListener(null);
    tvReconciliationScdzdView = null;
  }
}
