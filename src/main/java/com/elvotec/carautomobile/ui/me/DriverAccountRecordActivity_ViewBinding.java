/*
 * Connects the views of a DriverAccountRecordActivity layout to the activity's fields and sends
 * taps on ten of them to the activity's single onClick method. The constructor looks up each
 * required view in the given view tree, casts it, and stores it on the activity. For every
 * clickable view it also keeps a private reference and attaches a debouncing listener that
 * forwards the tap. unbind undoes both steps exactly once: it clears the activity's fields,
 * detaches every listener and drops the references, so a second call throws.
 */
package com.elvotec.carautomobile.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

public class DriverAccountRecordActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private DriverAccountRecordActivity target;

  /**
   * This field and the nine below each hold one clickable view, so unbind can remove its listener
   * even when the activity has no field for that view.
   */
  private View view7f0905b8;

  private View view7f0905f3;

  private View view7f090623;

  private View view7f09061a;

  private View view7f0905df;

  private View view7f0903df;

  private View view7f090170;

  private View view7f090178;

  private View view7f090175;

  private View view7f090176;

  /**
   * Binds against the activity's window decor view, so the activity's content view must already be
   * set, or the required lookups find nothing and throw.
   */
  public DriverAccountRecordActivity_ViewBinding(DriverAccountRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverAccountRecordActivity_ViewBinding(final DriverAccountRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.lineProgectFilter = Utils.findRequiredViewAsType(source, R.id.lineProgectFilter, "field 'lineProgectFilter'", LinearLayout.class);
    target.lineStateFilter = Utils.findRequiredViewAsType(source, R.id.lineStateFilter, "field 'lineStateFilter'", LinearLayout.class);
    // Lookup and cast are split here because the same view is needed twice: it is stored on the
    // activity and it also gets a click listener.
    view = Utils.findRequiredView(source, R.id.txtAll, "field 'txtAll' and method 'onClick'");
    target.txtAll = Utils.castView(view, R.id.txtAll, "field 'txtAll'", TextView.class);
    view7f0905b8 = view;
    // Butter Knife's debouncing listener drops a tap that arrives before the re-enable it posted
    // to the main thread has run, so rapid double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same target.onClick, so the activity must tell the views
        // apart by v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtOne, "field 'txtOne' and method 'onClick'");
    target.txtOne = Utils.castView(view, R.id.txtOne, "field 'txtOne'", TextView.class);
    view7f0905f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtTwo, "field 'txtTwo' and method 'onClick'");
    target.txtTwo = Utils.castView(view, R.id.txtTwo, "field 'txtTwo'", TextView.class);
    view7f090623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtThree, "field 'txtThree' and method 'onClick'");
    target.txtThree = Utils.castView(view, R.id.txtThree, "field 'txtThree'", TextView.class);
    view7f09061a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtFour, "field 'txtFour' and method 'onClick'");
    target.txtFour = Utils.castView(view, R.id.txtFour, "field 'txtFour'", TextView.class);
    view7f0905df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are bound only as fields and get no listener, so unbind only has to null them.
    target.recyclerViewProgectFilter = Utils.findRequiredViewAsType(source, R.id.recyclerViewProgectFilter, "field 'recyclerViewProgectFilter'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.txtDriver = Utils.findRequiredViewAsType(source, R.id.txtDriver, "field 'txtDriver'", TextView.class);
    target.txtCar = Utils.findRequiredViewAsType(source, R.id.txtCar, "field 'txtCar'", TextView.class);
    target.ivDriver = Utils.findRequiredViewAsType(source, R.id.ivDriver, "field 'ivDriver'", ImageView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.ivCar, "field 'ivCar'", ImageView.class);
    // Bound only for its click: the activity has no field for this view, so the private reference
    // is the only handle unbind can use.
    view = Utils.findRequiredView(source, R.id.rl_generate_statements, "method 'onClick'");
    view7f0903df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four frame views below follow the same click-only pattern as the statements row above.
    view = Utils.findRequiredView(source, R.id.frameDriver, "method 'onClick'");
    view7f090170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frameState, "method 'onClick'");
    view7f090178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frameProjectOut, "method 'onClick'");
    view7f090175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frameProjectState, "method 'onClick'");
    view7f090176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken so the field can be cleared first and the activity's fields can still
    // be reset through the copy.
    DriverAccountRecordActivity target = this.target;
    // A second unbind, or one after clearing, fails here instead of dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields keeps the activity from holding views after the binding is released.
    target.toolbar = null;
    target.txtTitle = null;
    target.lineProgectFilter = null;
    target.lineStateFilter = null;
    target.txtAll = null;
    target.txtOne = null;
    target.txtTwo = null;
    target.txtThree = null;
    target.txtFour = null;
    target.recyclerViewProgectFilter = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.txtDriver = null;
    target.txtCar = null;
    target.ivDriver = null;
    target.ivCar = null;

    // Each listener captures target, so removing it breaks the link from the view back to the
    // activity before the reference is dropped.
    view7f0905b8.setOnClickListener(null);
    view7f0905b8 = null;
    view7f0905f3.setOnClickListener(null);
    view7f0905f3 = null;
    view7f090623.setOnClickListener(null);
    view7f090623 = null;
    view7f09061a.setOnClickListener(null);
    view7f09061a = null;
    view7f0905df.setOnClickListener(null);
    view7f0905df = null;
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    view7f090170.setOnClickListener(null);
    view7f090170 = null;
    view7f090178.setOnClickListener(null);
    view7f090178 = null;
    view7f090175.setOnClickListener(null);
    view7f090175 = null;
    view7f090176.setOnClickListener(null);
    view7f090176 = null;
  }
}
