package com.elvotec.carautomobile.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.utils.AutoScrollTextView;

/**
 * Fragment binding with no superclass binding. It implements Unbinder directly and sets no
 * listeners, so unbind only nulls fields.
 */
public class HomeNewFragment_ViewBinding implements Unbinder {
  private HomeNewFragment target;

  /**
   * source is the fragment's root view. Each lookup throws if its id is missing or the view has
   * another type.
   */
  public HomeNewFragment_ViewBinding(final HomeNewFragment target, View source) {
    this.target = target;

    target.tv_accumulated_income_number = Utils.findRequiredViewAsType(source, R.id.tv_accumulated_income_number, "field 'tv_accumulated_income_number'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.tv_current_order_number = Utils.findRequiredViewAsType(source, R.id.tv_current_order_number, "field 'tv_current_order_number'", TextView.class);
    target.iv_weather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'iv_weather'", ImageView.class);
    target.tv_temp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tv_temp'", TextView.class);
    target.iv_red_point = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'iv_red_point'", ImageView.class);
    // tv_income_reporting must be an AutoScrollTextView in the layout, or the cast fails.
    target.tv_income_reporting = Utils.findRequiredViewAsType(source, R.id.tv_income_reporting, "field 'tv_income_reporting'", AutoScrollTextView.class);
    // Two ids differ from their field names: recyclerView feeds mRecyclerView, and swipeLayout
    // feeds mSwipeRefreshLayout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rl_two_message = Utils.findRequiredViewAsType(source, R.id.rl_two_message, "field 'rl_two_message'", RelativeLayout.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.tvNotice_2 = Utils.findRequiredViewAsType(source, R.id.tv_notice_2, "field 'tvNotice_2'", TextView.class);
    // tv_notice_time binds to tvNoticetime, with a lower-case t. Keep the spelling when referring
    // to the field.
    target.tvNoticetime = Utils.findRequiredViewAsType(source, R.id.tv_notice_time, "field 'tvNoticetime'", TextView.class);
    target.tvNotice_2time = Utils.findRequiredViewAsType(source, R.id.tv_notice_2_time, "field 'tvNotice_2time'", TextView.class);
    target.ll_message = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'll_message'", LinearLayout.class);
    target.ll_registration_vehicles = Utils.findRequiredViewAsType(source, R.id.ll_registration_vehicles, "field 'll_registration_vehicles'", LinearLayout.class);
    target.ll_driver_management = Utils.findRequiredViewAsType(source, R.id.ll_driver_management, "field 'll_driver_management'", LinearLayout.class);
    target.ll_current_order = Utils.findRequiredViewAsType(source, R.id.ll_current_order, "field 'll_current_order'", LinearLayout.class);
    target.ll_accumulated_income = Utils.findRequiredViewAsType(source, R.id.ll_accumulated_income, "field 'll_accumulated_income'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so a second unbind throws.
    HomeNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment's old views be collected while the fragment object outlives
    // them.
    target.tv_accumulated_income_number = null;
    target.tv_location = null;
    target.tv_top_title = null;
    target.tv_current_order_number = null;
    target.iv_weather = null;
    target.tv_temp = null;
    target.iv_red_point = null;
    target.tv_income_reporting = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.rl_two_message = null;
    target.tvNotice = null;
    target.tvNotice_2 = null;
    target.tvNoticetime = null;
    target.tvNotice_2time = null;
    target.ll_message = null;
    target.ll_registration_vehicles = null;
    target.ll_driver_management = null;
    target.ll_current_order = null;
    target.ll_accumulated_income = null;
  }
}
