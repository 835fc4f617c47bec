/*
 * Gives typed access to the views of the activity_expense_confirmation layout, whose root must be
 * a LinearLayout. Control flows from either inflate method into bind, which looks up twenty-one
 * child views by ID in a fixed order and passes them to the constructor. The first ID that cannot
 * be found stops the lookup and raises a NullPointerException naming it. The instance keeps no
 * other state: each public field is a final reference into the single tree that getRoot exposes.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class ActivityExpenseConfirmationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnOriginalPrice;

  @NonNull
  public final TextView btnReceivePrice;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final TextView cause;

  /**
   * Expected to be an androidx CardView in the layout; if the element with this ID is some other
   * class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView cvEquiAcceptanceStutas;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivEquiAcceptance;

  @NonNull
  public final LinearLayout linePrice;

  @NonNull
  public final LinearLayout llequiAcceptanceStutas;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvActualDelivery;

  @NonNull
  public final TextView tvActualDeparture;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * The parameter order must match the argument order in bind's return statement. Many parameters
   * share the TextView type, so swapping two of them would still compile and quietly bind the
   * wrong views to the wrong fields.
   */
  public ActivityExpenseConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView btnOriginalPrice,
      @NonNull TextView btnReceivePrice, @NonNull TextView carNum, @NonNull TextView cause,
      @NonNull CardView cvEquiAcceptanceStutas, @NonNull ImageView ivCar,
      @NonNull ImageView ivEquiAcceptance, @NonNull LinearLayout linePrice,
      @NonNull LinearLayout llequiAcceptanceStutas, @NonNull TextView orderType,
      @NonNull RecyclerView recycleview, @NonNull RelativeLayout rlTopTitle,
      @NonNull TextView statusText, @NonNull ScrollView svContent,
      @NonNull TextView tvActualDelivery, @NonNull TextView tvActualDeparture,
      @NonNull TextView tvArriveTime, @NonNull TextView tvCarType, @NonNull TextView tvOrderTitle,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.back = back;
    this.btnOriginalPrice = btnOriginalPrice;
    this.btnReceivePrice = btnReceivePrice;
    this.carNum = carNum;
    this.cause = cause;
    this.cvEquiAcceptanceStutas = cvEquiAcceptanceStutas;
    this.ivCar = ivCar;
    this.ivEquiAcceptance = ivEquiAcceptance;
    this.linePrice = linePrice;
    this.llequiAcceptanceStutas = llequiAcceptanceStutas;
    this.orderType = orderType;
    this.recycleview = recycleview;
    this.rlTopTitle = rlTopTitle;
    this.statusText = statusText;
    this.svContent = svContent;
    this.tvActualDelivery = tvActualDelivery;
    this.tvActualDeparture = tvActualDeparture;
    this.tvArriveTime = tvArriveTime;
    this.tvCarType = tvCarType;
    this.tvOrderTitle = tvOrderTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpenseConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the
    // root's layout_ attributes take effect only once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpenseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent serves only to size the root's layout params,
    // and the optional attach is done by hand right after. attachToParent true with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.activity_expense_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpenseConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block sets id, searches for that view and leaves the labeled block on null. The
    // statement after the block therefore always reports the first missing view in this order. For
    // example, if back, btn_original_price and btn_receive_price exist but car_num does not, id
    // ends as R.id.car_num and none of the other seventeen lookups run.
    missingId: {
      id = R.id.back;
      // The result type of findChildViewById is inferred from this variable. If the view found
      // under this ID is some other class, the cast at this assignment throws ClassCastException
      // instead of returning null.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_original_price;
      TextView btnOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnOriginalPrice == null) {
        break missingId;
      }

      id = R.id.btn_receive_price;
      TextView btnReceivePrice = ViewBindings.findChildViewById(rootView, id);
      if (btnReceivePrice == null) {
        break missingId;
      }

      id = R.id.car_num;
      TextView carNum = ViewBindings.findChildViewById(rootView, id);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.cause;
      TextView cause = ViewBindings.findChildViewById(rootView, id);
      if (cause == null) {
        break missingId;
      }

      id = R.id.cv_equi_acceptance_stutas;
      CardView cvEquiAcceptanceStutas = ViewBindings.findChildViewById(rootView, id);
      if (cvEquiAcceptanceStutas == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_equi_acceptance;
      ImageView ivEquiAcceptance = ViewBindings.findChildViewById(rootView, id);
      if (ivEquiAcceptance == null) {
        break missingId;
      }

      id = R.id.line_price;
      LinearLayout linePrice = ViewBindings.findChildViewById(rootView, id);
      if (linePrice == null) {
        break missingId;
      }

      id = R.id.llequi_acceptance_stutas;
      LinearLayout llequiAcceptanceStutas = ViewBindings.findChildViewById(rootView, id);
      if (llequiAcceptanceStutas == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_actual_delivery;
      TextView tvActualDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvActualDelivery == null) {
        break missingId;
      }

      id = R.id.tv_actual_departure;
      TextView tvActualDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvActualDeparture == null) {
        break missingId;
      }

      id = R.id.tv_arrive_time;
      TextView tvArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTime == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view. The LinearLayout cast then
      // requires the layout's root element to be of that type.
      return new ActivityExpenseConfirmationBinding((LinearLayout) rootView, back, btnOriginalPrice,
          btnReceivePrice, carNum, cause, cvEquiAcceptanceStutas, ivCar, ivEquiAcceptance,
          linePrice, llequiAcceptanceStutas, orderType, recycleview, rlTopTitle, statusText,
          svContent, tvActualDelivery, tvActualDeparture, tvArriveTime, tvCarType, tvOrderTitle,
          tvTotalPrice);
    }
    // getResourceName maps the stored numeric ID back to its package:type/entry name, giving a
    // readable message such as one ending in id/car_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
