package com.elvotec.carautomobile.ui.device.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elvotec.carautomobile.BaseLocalActivity_ViewBinding;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.utils.MarqueeTextView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

/**
 * ButterKnife binding for DeviceOrderDetailActivity. The superclass binds the shared views, and
 * this one binds the order fields and eight click targets. Every click target calls
 * target.onClick.
 */
public class DeviceOrderDetailActivity_ViewBinding extends BaseLocalActivity_ViewBinding {
  private DeviceOrderDetailActivity target;

  /**
   * Each view that gets a listener is also kept here so unbind can detach the listener. The
   * activity's own field for that view is nulled before the listeners are removed.
   */
  private View viewContactPerform;

  private View viewLayoutCheckDetail;

  private View viewLayoutDeviceList;

  private View viewLayoutPhotoArrived;

  private View viewLayoutSureLeave;

  private View viewTvPersonDriver;

  private View viewTxtCopy;

  /**
   * This view has no activity field, only a click handler, so this reference is the only way
   * unbind can reach it.
   */
  private View view2131297421;

  /**
   * Binds against the window's decor view, so the content layout must already be set, or the
   * required lookups throw.
   */
  public DeviceOrderDetailActivity_ViewBinding(DeviceOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceOrderDetailActivity_ViewBinding(final DeviceOrderDetailActivity target, View source) {
    // super runs first, so its views are bound before any here. Its unbind runs last.
    super(target, source);

    this.target = target;

    View view;
    target.project_name = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'project_name'", TextView.class);
    target.iv_car = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'iv_car'", ImageView.class);
    target.oder_number_text = Utils.findRequiredViewAsType(source, R.id.oder_number_text, "field 'oder_number_text'", TextView.class);
    target.time_text = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'time_text'", TextView.class);
    target.work_type = Utils.findRequiredViewAsType(source, R.id.work_type, "field 'work_type'", TextView.class);
    target.work_content_text = Utils.findRequiredViewAsType(source, R.id.work_content_text, "field 'work_content_text'", TextView.class);
    target.dis_address = Utils.findRequiredViewAsType(source, R.id.dis_address, "field 'dis_address'", TextView.class);
    // findRequiredView throws IllegalStateException with this description if the id is not in the
    // layout. castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_person_driver, "field 'tv_person_driver' and method 'onClick'");
    target.tv_person_driver = Utils.castView(view, R.id.tv_person_driver, "field 'tv_person_driver'", TextView.class);
    viewTvPersonDriver = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap runs onClick once. That state is shared by all these listeners, so
    // a tap on one target also blocks an immediate tap on another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target calls the same onClick, which has to tell them apart by view id.
        target.onClick(p0);
      }
    });
    target.txtFinishPointHint = Utils.findRequiredViewAsType(source, R.id.txtFinishPointHint, "field 'txtFinishPointHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contact_perform, "field 'contact_perform' and method 'onClick'");
    target.contact_perform = Utils.castView(view, R.id.contact_perform, "field 'contact_perform'", TextView.class);
    viewContactPerform = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.frameLayoutTop = Utils.findRequiredViewAsType(source, R.id.frameLayoutTop, "field 'frameLayoutTop'", FrameLayout.class);
    // The XML id and the field name differ here: R.id.bmapView is stored as mMapView.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.lineWorkContent = Utils.findRequiredViewAsType(source, R.id.lineWorkContent, "field 'lineWorkContent'", LinearLayout.class);
    target.viewLineContact = Utils.findRequiredViewAsType(source, R.id.viewLineContact, "field 'viewLineContact'", View.class);
    target.imgOrderState = Utils.findRequiredViewAsType(source, R.id.imgOrderState, "field 'imgOrderState'", TextView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.relaTitle = Utils.findRequiredViewAsType(source, R.id.relaTitle, "field 'relaTitle'", RelativeLayout.class);
    target.txtWorkTypeHint = Utils.findRequiredViewAsType(source, R.id.txtWorkTypeHint, "field 'txtWorkTypeHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtCopy, "field 'txtCopy' and method 'onClick'");
    target.txtCopy = Utils.castView(view, R.id.txtCopy, "field 'txtCopy'", TextView.class);
    viewTxtCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtLoadClockHint = Utils.findRequiredViewAsType(source, R.id.txtLoadClockHint, "field 'txtLoadClockHint'", TextView.class);
    target.txtLoadClock = Utils.findRequiredViewAsType(source, R.id.txtLoadClock, "field 'txtLoadClock'", TextView.class);
    target.relaWorkOvertime = Utils.findRequiredViewAsType(source, R.id.relaWorkOvertime, "field 'relaWorkOvertime'", RelativeLayout.class);
    target.txtWorkOvertime = Utils.findRequiredViewAsType(source, R.id.txtWorkOvertime, "field 'txtWorkOvertime'", TextView.class);
    target.imgOrderType = Utils.findRequiredViewAsType(source, R.id.imgOrderType, "field 'imgOrderType'", ImageView.class);
    // R.id.txtCountDownTime is bound to marqueeTextView. It must be a MarqueeTextView in the
    // layout, or the cast throws.
    target.marqueeTextView = Utils.findRequiredViewAsType(source, R.id.txtCountDownTime, "field 'marqueeTextView'", MarqueeTextView.class);
    // relaProceeds only has to be a ViewGroup, so the layout may use any container type there.
    target.layoutOrderPrice = Utils.findRequiredViewAsType(source, R.id.relaProceeds, "field 'layoutOrderPrice'", ViewGroup.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.lineEntryTime = Utils.findRequiredViewAsType(source, R.id.lineEntryTime, "field 'lineEntryTime'", LinearLayout.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_requier_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvCarTypeName = Utils.findRequiredViewAsType(source, R.id.tv_car_type_name, "field 'tvCarTypeName'", TextView.class);
    target.layoutActions = Utils.findRequiredViewAsType(source, R.id.layout_actions, "field 'layoutActions'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_device_list, "field 'viewDeviceList' and method 'onClick'");
    target.viewDeviceList = Utils.castView(view, R.id.layout_device_list, "field 'viewDeviceList'", ViewGroup.class);
    viewLayoutDeviceList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_check_detail, "field 'viewCheckDetail' and method 'onClick'");
    target.viewCheckDetail = Utils.castView(view, R.id.layout_check_detail, "field 'viewCheckDetail'", ViewGroup.class);
    viewLayoutCheckDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLabelDevices = Utils.findRequiredViewAsType(source, R.id.tv_label_devices, "field 'tvLabelDevices'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_photo_arrived, "field 'viewPhotoArrived' and method 'onClick'");
    target.viewPhotoArrived = Utils.castView(view, R.id.layout_photo_arrived, "field 'viewPhotoArrived'", ViewGroup.class);
    viewLayoutPhotoArrived = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sure_leave, "field 'viewSureLeave' and method 'onClick'");
    target.viewSureLeave = Utils.castView(view, R.id.layout_sure_leave, "field 'viewSureLeave'", ViewGroup.class);
    viewLayoutSureLeave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click handler is wanted here. The id is a literal number that must equal the view's
    // id in the inflated layout, or the lookup throws.
    view = Utils.findRequiredView(source, 2131297421, "method 'onClick'");
    view2131297421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and cleared first, so a second unbind throws instead of running the
    // clearing again.
    DeviceOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even if the activity object
    // lives on.
    target.project_name = null;
    target.iv_car = null;
    target.oder_number_text = null;
    target.time_text = null;
    target.work_type = null;
    target.work_content_text = null;
    target.dis_address = null;
    target.tv_person_driver = null;
    target.txtFinishPointHint = null;
    target.contact_perform = null;
    target.frameLayoutTop = null;
    target.mMapView = null;
    target.lineWorkContent = null;
    target.viewLineContact = null;
    target.imgOrderState = null;
    target.rl_bottom = null;
    target.relaTitle = null;
    target.txtWorkTypeHint = null;
    target.txtCopy = null;
    target.txtLoadClockHint = null;
    target.txtLoadClock = null;
    target.relaWorkOvertime = null;
    target.txtWorkOvertime = null;
    target.imgOrderType = null;
    target.marqueeTextView = null;
    target.layoutOrderPrice = null;
    target.tvOrderPrice = null;
    target.lineEntryTime = null;
    target.tvCarNumber = null;
    target.tvCarTypeName = null;
    target.layoutActions = null;
    target.viewDeviceList = null;
    target.viewCheckDetail = null;
    target.tvLabelDevices = null;
    target.viewPhotoArrived = null;
    target.viewSureLeave = null;
    // Each anonymous listener holds the activity through target, so the listeners are removed
    // before the references are dropped. Only the eight click views need this.
    viewContactPerform.setOnClickListener(null);
    viewContactPerform = null;
    viewLayoutCheckDetail.setOnClickListener(null);
    viewLayoutCheckDetail = null;
    viewLayoutDeviceList.setOnClickListener(null);
    viewLayoutDeviceList = null;
    viewLayoutPhotoArrived.setOnClickListener(null);
    viewLayoutPhotoArrived = null;
    viewLayoutSureLeave.setOnClickListener(null);
    viewLayoutSureLeave = null;
    viewTvPersonDriver.setOnClickListener(null);
    viewTvPersonDriver = null;
    viewTxtCopy.setOnClickListener(null);
    viewTxtCopy = null;
    view2131297421.setOnClickListener(null);
    view2131297421 = null;

    // The superclass unbinds last, the reverse of the constructor's order.
    super.unbind();
  }
}
