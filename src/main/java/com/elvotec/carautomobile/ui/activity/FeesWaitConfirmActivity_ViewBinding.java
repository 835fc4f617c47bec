/*
 * Connects each annotated view field of FeesWaitConfirmActivity to its view in the inflated
 * layout, then clears them again. The constructor first lets the base binding attach its own
 * views, then looks up every id under the source view with a type check and assigns the result to
 * the matching activity field. unbind reverses this: it refuses to run twice, drops the stored
 * activity, nulls every field and only then lets the base class release its own fields.
 */
package com.elvotec.carautomobile.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elvotec.carautomobile.BaseLocalActivity_ViewBinding;
import com.elvotec.carautomobile.R;

public class FeesWaitConfirmActivity_ViewBinding extends BaseLocalActivity_ViewBinding {
  /**
   * Holds the activity between binding and unbind; once unbind sets it to null, it marks the
   * bindings as already cleared.
   */
  private FeesWaitConfirmActivity target;

  public FeesWaitConfirmActivity_ViewBinding(FeesWaitConfirmActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole view tree
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public FeesWaitConfirmActivity_ViewBinding(FeesWaitConfirmActivity target, View source) {
    // The superclass binds the fields of BaseLocalActivity before this class fills the ones
    // declared in FeesWaitConfirmActivity.
    super(target, source);

    this.target = target;

    // Each lookup is required: if the id is missing from the layout or the view has another type,
    // ButterKnife throws an error naming the field given in the description string, so layout
    // changes must keep every id below.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_wait_fees_order_no, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderCarType = Utils.findRequiredViewAsType(source, R.id.tv_wait_fees_car_type, "field 'tvOrderCarType'", TextView.class);
    target.tvGongZhang = Utils.findRequiredViewAsType(source, R.id.tv_wait_fees_gongzhang, "field 'tvGongZhang'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_wait_fees_project_name, "field 'tvProjectName'", TextView.class);
    target.tvAdjustAmount = Utils.findRequiredViewAsType(source, R.id.tv_wait_fees_detail_adjust_amount, "field 'tvAdjustAmount'", TextView.class);
    target.tvAdjustReason = Utils.findRequiredViewAsType(source, R.id.tv_wait_fees_detail_adjust_reason, "field 'tvAdjustReason'", TextView.class);
    target.tvCarsFees = Utils.findRequiredViewAsType(source, R.id.tv_wait_fees_detail_cars_price, "field 'tvCarsFees'", TextView.class);
    target.tvTransferFees = Utils.findRequiredViewAsType(source, R.id.tv_wait_fees_detail_transferm_amount, "field 'tvTransferFees'", TextView.class);
    target.tvFollowFees = Utils.findRequiredViewAsType(source, R.id.tv_wait_fees_detail_follow_amount, "field 'tvFollowFees'", TextView.class);
    target.tvWorks = Utils.findRequiredViewAsType(source, R.id.tv_wait_fees_detail_works, "field 'tvWorks'", TextView.class);
    target.tvCarOnePrice = Utils.findRequiredViewAsType(source, R.id.tv_wait_fees_one_price, "field 'tvCarOnePrice'", TextView.class);
    target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_wait_fees_work_type, "field 'tvWorkType'", TextView.class);
    target.tvFollowMen = Utils.findRequiredViewAsType(source, R.id.tv_wait_fees_follow_man, "field 'tvFollowMen'", TextView.class);
    target.tvWorkLocation = Utils.findRequiredViewAsType(source, R.id.tv_wait_fees_work_location, "field 'tvWorkLocation'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // Layout container ids are looked up as ViewGroup; a layout that swaps one of them for a
    // non-ViewGroup view makes binding fail here.
    target.layoutTangLoadAddress = Utils.findRequiredViewAsType(source, R.id.layout_tang_load_address, "field 'layoutTangLoadAddress'", ViewGroup.class);
    target.layoutTangLoadDaka = Utils.findRequiredViewAsType(source, R.id.layout_tang_load_daka, "field 'layoutTangLoadDaka'", ViewGroup.class);
    target.layoutTangUnLoadAddress = Utils.findRequiredViewAsType(source, R.id.layout_tang_unload_address, "field 'layoutTangUnLoadAddress'", ViewGroup.class);
    target.layoutTangUnLoadDaka = Utils.findRequiredViewAsType(source, R.id.layout_tang_unload_daka, "field 'layoutTangUnLoadDaka'", ViewGroup.class);
    target.layoutWorkLocation = Utils.findRequiredViewAsType(source, R.id.layout_work_location, "field 'layoutWorkLocation'", ViewGroup.class);
    target.tvLoadAddress = Utils.findRequiredViewAsType(source, R.id.tv_load_address, "field 'tvLoadAddress'", TextView.class);
    target.tvUnLoadAddress = Utils.findRequiredViewAsType(source, R.id.tv_unload_address, "field 'tvUnLoadAddress'", TextView.class);
    target.tvLoadDakaTime = Utils.findRequiredViewAsType(source, R.id.tv_load_address_daka_time, "field 'tvLoadDakaTime'", TextView.class);
    target.tvUnloadDakaTime = Utils.findRequiredViewAsType(source, R.id.tv_unload_address_daka_time, "field 'tvUnloadDakaTime'", TextView.class);
    target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_wait_fees_sign_in, "field 'tvSignTime'", TextView.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_wait_fees_finish_time, "field 'tvFinishTime'", TextView.class);
    target.tvCarPriceWorkloadLabel = Utils.findRequiredViewAsType(source, R.id.tv_wait_fees_car_price_workload_label, "field 'tvCarPriceWorkloadLabel'", TextView.class);
    target.tvAdmittingTime = Utils.findRequiredViewAsType(source, R.id.tv_wait_fees_admitting_time, "field 'tvAdmittingTime'", TextView.class);
    // Although its name starts with "tv", this field is a ViewGroup bound to the
    // adjustment-details container, and the activity only toggles its visibility.
    target.tvPriceAdjustDetail = Utils.findRequiredViewAsType(source, R.id.layout_price_adjust_details, "field 'tvPriceAdjustDetail'", ViewGroup.class);
    target.tvAmountAdjustLabel = Utils.findRequiredViewAsType(source, R.id.tv_amount_adjust_label, "field 'tvAmountAdjustLabel'", TextView.class);
    target.tvAmountPrefix = Utils.findRequiredViewAsType(source, R.id.tv_amount_prefix, "field 'tvAmountPrefix'", TextView.class);
    target.tvLabelWorkAddress = Utils.findRequiredViewAsType(source, R.id.tv_label_work_address, "field 'tvLabelWorkAddress'", TextView.class);
    target.tvLabelFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_label_finish_time, "field 'tvLabelFinishTime'", TextView.class);
    target.tvFeesComputeTip = Utils.findRequiredViewAsType(source, R.id.tv_fees_compute_tip, "field 'tvFeesComputeTip'", TextView.class);
    target.tvTipOnePrice = Utils.findRequiredViewAsType(source, R.id.tv_tip_one_price, "field 'tvTipOnePrice'", TextView.class);
    target.tvTimesTitle = Utils.findRequiredViewAsType(source, R.id.tv_wait_fees_detail_times_title, "field 'tvTimesTitle'", TextView.class);
    target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_wait_fees_detail_price_title, "field 'tvPriceTitle'", TextView.class);
    target.tvWorkTypeJiaBanLabel = Utils.findRequiredViewAsType(source, R.id.tv_wait_fees_work_type_jiaban_label, "field 'tvWorkTypeJiaBanLabel'", TextView.class);
    target.layoutFeesAdjust = Utils.findRequiredViewAsType(source, R.id.layout_fees_adjust, "field 'layoutFeesAdjust'", ViewGroup.class);
    target.layoutFeesTransfer = Utils.findRequiredViewAsType(source, R.id.layout_fees_transfer, "field 'layoutFeesTransfer'", ViewGroup.class);
    target.layoutFeesFollow = Utils.findRequiredViewAsType(source, R.id.layout_fees_follow, "field 'layoutFeesFollow'", ViewGroup.class);
    target.layoutFollowNumber = Utils.findRequiredViewAsType(source, R.id.layout_follow_number, "field 'layoutFollowNumber'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    FeesWaitConfirmActivity target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeat call is rejected even if a later
    // step throws.
    this.target = null;

    // Nulling every field stops the activity from keeping references to its views once unbind has
    // run; any later use of these fields in the activity gets null.
    target.tvOrderNumber = null;
    target.tvOrderCarType = null;
    target.tvGongZhang = null;
    target.tvProjectName = null;
    target.tvAdjustAmount = null;
    target.tvAdjustReason = null;
    target.tvCarsFees = null;
    target.tvTransferFees = null;
    target.tvFollowFees = null;
    target.tvWorks = null;
    target.tvCarOnePrice = null;
    target.tvWorkType = null;
    target.tvFollowMen = null;
    target.tvWorkLocation = null;
    target.tvTotalPrice = null;
    target.layoutTangLoadAddress = null;
    target.layoutTangLoadDaka = null;
    target.layoutTangUnLoadAddress = null;
    target.layoutTangUnLoadDaka = null;
    target.layoutWorkLocation = null;
    target.tvLoadAddress = null;
    target.tvUnLoadAddress = null;
    target.tvLoadDakaTime = null;
    target.tvUnloadDakaTime = null;
    target.tvSignTime = null;
    target.tvFinishTime = null;
    target.tvCarPriceWorkloadLabel = null;
    target.tvAdmittingTime = null;
    target.tvPriceAdjustDetail = null;
    target.tvAmountAdjustLabel = null;
    target.tvAmountPrefix = null;
    target.tvLabelWorkAddress = null;
    target.tvLabelFinishTime = null;
    target.tvFeesComputeTip = null;
    target.tvTipOnePrice = null;
    target.tvTimesTitle = null;
    target.tvPriceTitle = null;
    target.tvWorkTypeJiaBanLabel = null;
    target.layoutFeesAdjust = null;
    target.layoutFeesTransfer = null;
    target.layoutFeesFollow = null;
    target.layoutFollowNumber = null;

    // The base class unbinds last, mirroring the constructor where it bound first.
    super.unbind();
  }
}
