/*
 * Connects the views of a DatialActivity's layout to that activity's fields, and sends clicks on
 * nine of those views to the activity's single onClick method. The constructor looks up each id
 * under a root view, checks it against the field's declared type and writes it straight into the
 * target's fields, so those fields must be reachable from this class. The nine clickable views are
 * also kept in this object so that unbind can still reach them after the target's fields are
 * cleared. unbind then nulls every bound field and listener, and it may run only once per
 * instance.
 */
package com.elvotec.carautomobile.ui.fragment.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.widget.CountDownTimeTextView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * Implements Unbinder so the owner can release every binding, field and listener alike, through
 * one unbind call.
 */
public class DatialActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind nulls it, and that null is how a
   * second unbind call is detected.
   */
  private DatialActivity target;

  /**
   * These nine fields keep each view that got a click listener, separately from the target. unbind
   * nulls the target's fields before removing listeners, so it needs these copies to reach the
   * views. They are all non-null after a successful construction, and unbind relies on that.
   */
  private View toolbarView;
  private View relaAppealView;
  private View relaClockDetailsView;
  private View contactDriverView;
  private View tvPersonDriverView;
  private View contactPerformView;
  private View txtCopyView;
  private View openLayoutView;
  private View relaDistributionView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs. Otherwise the first required lookup fails.
   */
  public DatialActivity_ViewBinding(DatialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view to search. Every lookup is required: if an id is missing from the
   * layout, construction throws, and the quoted description says which field or method it was for.
   * Fields after the failing one stay unassigned.
   */
  public DatialActivity_ViewBinding(final DatialActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view. The view is found once as a plain View,
    // cast for the field, stored in the matching View field and given a listener.
    View view;
    // findRequiredViewAsType does the lookup and the type check in one call, for views that only
    // need a field and no listener.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // The description names both the field and the click method, so a failed lookup reports both
    // bindings that depended on this id.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar' and method 'onClick'");
    // castView checks the found view against Toolbar. If the layout puts a different widget type
    // under this id, it throws with the field description.
    target.mToolbar = Utils.castView(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    toolbarView = view;
    // DebouncingOnClickListener filters rapid repeat clicks and calls doClick only for a click it
    // accepts. doClick passes the clicked view along, so the activity's shared onClick can branch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.txtOperationDriver = Utils.findRequiredViewAsType(source, R.id.txtOperationDriver, "field 'txtOperationDriver'", TextView.class);
    target.textview_Trip = Utils.findRequiredViewAsType(source, R.id.textview_Trip, "field 'textview_Trip'", TextView.class);
    target.textView_car = Utils.findRequiredViewAsType(source, R.id.textView_car, "field 'textView_car'", TextView.class);
    target.relaTitle = Utils.findRequiredViewAsType(source, R.id.relaTitle, "field 'relaTitle'", RelativeLayout.class);
    target.imgOrderType = Utils.findRequiredViewAsType(source, R.id.imgOrderType, "field 'imgOrderType'", ImageView.class);
    target.project_name = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'project_name'", TextView.class);
    target.imgOrderState = Utils.findRequiredViewAsType(source, R.id.imgOrderState, "field 'imgOrderState'", ImageView.class);
    target.iv_car = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'iv_car'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relaAppeal, "field 'relaAppeal' and method 'onClick'");
    target.relaAppeal = Utils.castView(view, R.id.relaAppeal, "field 'relaAppeal'", RelativeLayout.class);
    relaAppealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relaClockDetails, "field 'relaClockDetails' and method 'onClick'");
    target.relaClockDetails = Utils.castView(view, R.id.relaClockDetails, "field 'relaClockDetails'", RelativeLayout.class);
    relaClockDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_driver, "field 'contact_driver' and method 'onClick'");
    target.contact_driver = Utils.castView(view, R.id.contact_driver, "field 'contact_driver'", TextView.class);
    contactDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person_driver, "field 'tv_person_driver' and method 'onClick'");
    target.tv_person_driver = Utils.castView(view, R.id.tv_person_driver, "field 'tv_person_driver'", TextView.class);
    tvPersonDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_perform, "field 'contact_perform' and method 'onClick'");
    target.contact_perform = Utils.castView(view, R.id.contact_perform, "field 'contact_perform'", TextView.class);
    contactPerformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup searches the same root independently, so the order of these statements only
    // matters for which field is left unassigned when a lookup throws.
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.oder_number_text = Utils.findRequiredViewAsType(source, R.id.oder_number_text, "field 'oder_number_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtCopy, "field 'txtCopy' and method 'onClick'");
    target.txtCopy = Utils.castView(view, R.id.txtCopy, "field 'txtCopy'", TextView.class);
    txtCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.work_type = Utils.findRequiredViewAsType(source, R.id.work_type, "field 'work_type'", TextView.class);
    target.load_address = Utils.findRequiredViewAsType(source, R.id.load_address, "field 'load_address'", TextView.class);
    target.dis_address = Utils.findRequiredViewAsType(source, R.id.dis_address, "field 'dis_address'", TextView.class);
    target.lineEntryTime = Utils.findRequiredViewAsType(source, R.id.lineEntryTime, "field 'lineEntryTime'", LinearLayout.class);
    target.time_text = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'time_text'", TextView.class);
    target.txtLoadClockHint = Utils.findRequiredViewAsType(source, R.id.txtLoadClockHint, "field 'txtLoadClockHint'", TextView.class);
    target.txtLoadClock = Utils.findRequiredViewAsType(source, R.id.txtLoadClock, "field 'txtLoadClock'", TextView.class);
    target.txtWorkTypeHint = Utils.findRequiredViewAsType(source, R.id.txtWorkTypeHint, "field 'txtWorkTypeHint'", TextView.class);
    target.txtLoadClockTime = Utils.findRequiredViewAsType(source, R.id.txtLoadClockTime, "field 'txtLoadClockTime'", TextView.class);
    target.relaWorkOvertime = Utils.findRequiredViewAsType(source, R.id.relaWorkOvertime, "field 'relaWorkOvertime'", RelativeLayout.class);
    target.txtWorkOvertime = Utils.findRequiredViewAsType(source, R.id.txtWorkOvertime, "field 'txtWorkOvertime'", TextView.class);
    target.txtUnloadClock = Utils.findRequiredViewAsType(source, R.id.txtUnloadClock, "field 'txtUnloadClock'", TextView.class);
    target.lineWorkContent = Utils.findRequiredViewAsType(source, R.id.lineWorkContent, "field 'lineWorkContent'", LinearLayout.class);
    target.work_content_text = Utils.findRequiredViewAsType(source, R.id.work_content_text, "field 'work_content_text'", TextView.class);
    target.lineCarNumber = Utils.findRequiredViewAsType(source, R.id.lineCarNumber, "field 'lineCarNumber'", LinearLayout.class);
    target.car_number_text = Utils.findRequiredViewAsType(source, R.id.car_number_text, "field 'car_number_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_layout, "field 'open_layout' and method 'onClick'");
    target.open_layout = Utils.castView(view, R.id.open_layout, "field 'open_layout'", LinearLayout.class);
    openLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.arrow_d_down = Utils.findRequiredViewAsType(source, R.id.arrow_d_down, "field 'arrow_d_down'", TextView.class);
    target.open_imageView = Utils.findRequiredViewAsType(source, R.id.open_imageView, "field 'open_imageView'", ImageView.class);
    target.daka_address_layout = Utils.findRequiredViewAsType(source, R.id.daka_address_layout, "field 'daka_address_layout'", LinearLayout.class);
    target.txtUnloadClockTime = Utils.findRequiredViewAsType(source, R.id.txtUnloadClockTime, "field 'txtUnloadClockTime'", TextView.class);
    target.lineStartPoint = Utils.findRequiredViewAsType(source, R.id.lineStartPoint, "field 'lineStartPoint'", LinearLayout.class);
    target.txtFinishPointHint = Utils.findRequiredViewAsType(source, R.id.txtFinishPointHint, "field 'txtFinishPointHint'", TextView.class);
    target.lineCompletionTime = Utils.findRequiredViewAsType(source, R.id.lineCompletionTime, "field 'lineCompletionTime'", LinearLayout.class);
    target.txtCompletionTime = Utils.findRequiredViewAsType(source, R.id.txtCompletionTime, "field 'txtCompletionTime'", TextView.class);
    target.lineContact = Utils.findRequiredViewAsType(source, R.id.lineContact, "field 'lineContact'", LinearLayout.class);
    // Bound as a plain View with no cast, so any widget type under this id is accepted.
    target.viewLineContact = Utils.findRequiredView(source, R.id.viewLineContact, "field 'viewLineContact'");
    target.relaProceeds = Utils.findRequiredViewAsType(source, R.id.relaProceeds, "field 'relaProceeds'", RelativeLayout.class);
    target.frameLayoutTop = Utils.findRequiredViewAsType(source, R.id.frameLayoutTop, "field 'frameLayoutTop'", FrameLayout.class);
    target.txtAppeal = Utils.findRequiredViewAsType(source, R.id.txtAppeal, "field 'txtAppeal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relaDistribution, "field 'relaDistribution' and method 'onClick'");
    target.relaDistribution = Utils.castView(view, R.id.relaDistribution, "field 'relaDistribution'", RelativeLayout.class);
    relaDistributionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    // The field is typed as the app's CountDownTimeTextView, so the layout must use that widget
    // under this id or the cast fails.
    target.txtCountDownTime = Utils.findRequiredViewAsType(source, R.id.txtCountDownTime, "field 'txtCountDownTime'", CountDownTimeTextView.class);
  }

  /**
   * Undoes the constructor in this order: clear the target reference, null each of the activity's
   * view fields, then detach and drop the nine click listeners.
   */
  @Override
  public void unbind() {
    DatialActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the later steps, so the guard above still fires on a repeat call even if a
    // later step threw.
    this.target = null;

    // Once these are nulled, any code in the activity that reads these fields after unbind gets
    // null.
    target.txtTitle = null;
    target.mToolbar = null;
    target.mMapView = null;
    target.txtOperationDriver = null;
    target.textview_Trip = null;
    target.textView_car = null;
    target.relaTitle = null;
    target.imgOrderType = null;
    target.project_name = null;
    target.imgOrderState = null;
    target.iv_car = null;
    target.relaAppeal = null;
    target.relaClockDetails = null;
    target.contact_driver = null;
    target.tv_person_driver = null;
    target.contact_perform = null;
    target.price = null;
    target.oder_number_text = null;
    target.txtCopy = null;
    target.work_type = null;
    target.load_address = null;
    target.dis_address = null;
    target.lineEntryTime = null;
    target.time_text = null;
    target.txtLoadClockHint = null;
    target.txtLoadClock = null;
    target.txtWorkTypeHint = null;
    target.txtLoadClockTime = null;
    target.relaWorkOvertime = null;
    target.txtWorkOvertime = null;
    target.txtUnloadClock = null;
    target.lineWorkContent = null;
    target.work_content_text = null;
    target.lineCarNumber = null;
    target.car_number_text = null;
    target.open_layout = null;
    target.arrow_d_down = null;
    target.open_imageView = null;
    target.daka_address_layout = null;
    target.txtUnloadClockTime = null;
    target.lineStartPoint = null;
    target.txtFinishPointHint = null;
    target.lineCompletionTime = null;
    target.txtCompletionTime = null;
    target.lineContact = null;
    target.viewLineContact = null;
    target.relaProceeds = null;
    target.frameLayoutTop = null;
    target.txtAppeal = null;
    target.relaDistribution = null;
    target.rl_bottom = null;
    target.txtCountDownTime = null;

    // The anonymous listeners capture the final target from the constructor. Removing them from
    // the views stops the views from keeping the activity reachable through them.
    toolbarView.setOnClickListener(null);
    toolbarView = null;
    relaAppealView.setOnClickListener(null);
    relaAppealView = null;
    relaClockDetailsView.setOnClickListener(null);
    relaClockDetailsView = null;
    contactDriverView.setOnClickListener(null);
    contactDriverView = null;
    tvPersonDriverView.setOnClickListener(null);
    tvPersonDriverView = null;
    contactPerformView.setOnClickListener(null);
    contactPerformView = null;
    txtCopyView.setOnClickListener(null);
    txtCopyView = null;
    openLayoutView.setOnClickListener(null);
    openLayoutView = null;
    relaDistributionView.setOnClickListener(null);
    relaDistributionView = null;
  }
}
