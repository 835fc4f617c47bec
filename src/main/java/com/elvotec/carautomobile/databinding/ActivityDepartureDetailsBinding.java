/*
 * Maps the activity_departure_details layout onto 24 typed, final child-view fields and its
 * LinearLayout root. inflate produces the view tree and always routes its root through bind. bind
 * runs one lookup per ID, in a fixed order, and aborts on the first absent view with an exception
 * carrying that ID's resource name. When every lookup succeeds, the constructor stores the views
 * unchanged, so later code can read any field without a null check. No state is shared between
 * bindings: each inflate or bind call yields a fresh instance for its own tree.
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

public final class ActivityDepartureDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to LinearLayout, so the layout's root
   * element must be that class or a subclass.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final TextView cause;

  /**
   * Declared as CardView, so the layout element with this ID must be a CardView or the lookup's
   * implicit cast throws.
   */
  @NonNull
  public final CardView cvEquiAcceptanceStutas;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivEquiAcceptance;

  @NonNull
  public final LinearLayout lineBtn;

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

  /**
   * An android.widget.ScrollView, not a NestedScrollView. The sv_content element must be of a
   * matching class.
   */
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
  public final TextView tvEquipmentNum;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvShowOrHide;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvUsageDuration;

  @NonNull
  public final TextView tvUserActualDeparture;

  /**
   * Takes the root and 24 children in field order and only assigns them. It checks nothing itself,
   * so code calling it directly, rather than through bind, must supply non-null views.
   */
  public ActivityDepartureDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView carNum, @NonNull TextView cause,
      @NonNull CardView cvEquiAcceptanceStutas, @NonNull ImageView ivCar,
      @NonNull ImageView ivEquiAcceptance, @NonNull LinearLayout lineBtn,
      @NonNull LinearLayout llequiAcceptanceStutas, @NonNull TextView orderType,
      @NonNull RecyclerView recycleview, @NonNull RelativeLayout rlTopTitle,
      @NonNull TextView statusText, @NonNull ScrollView svContent,
      @NonNull TextView tvActualDelivery, @NonNull TextView tvActualDeparture,
      @NonNull TextView tvArriveTime, @NonNull TextView tvCarType,
      @NonNull TextView tvEquipmentNum, @NonNull TextView tvOrderTitle,
      @NonNull TextView tvReject, @NonNull TextView tvShowOrHide, @NonNull TextView tvSure,
      @NonNull TextView tvUsageDuration, @NonNull TextView tvUserActualDeparture) {
    this.rootView = rootView;
    this.back = back;
    this.carNum = carNum;
    this.cause = cause;
    this.cvEquiAcceptanceStutas = cvEquiAcceptanceStutas;
    this.ivCar = ivCar;
    this.ivEquiAcceptance = ivEquiAcceptance;
    this.lineBtn = lineBtn;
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
    this.tvEquipmentNum = tvEquipmentNum;
    this.tvOrderTitle = tvOrderTitle;
    this.tvReject = tvReject;
    this.tvShowOrHide = tvShowOrHide;
    this.tvSure = tvSure;
    this.tvUsageDuration = tvUsageDuration;
    this.tvUserActualDeparture = tvUserActualDeparture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment. The root's layout params
    // are then not built for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root rather than the parent, which is
    // the view bind has to receive.
    View root = inflater.inflate(R.layout.activity_departure_details, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    // bind may throw, and by then the root has already been added to parent when attachment was
    // requested.
    return bind(root);
  }

  @NonNull
  public static ActivityDepartureDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each of the 24 lookups reassigns id before searching. Their order is alphabetical by ID
    // name, so when several views are missing, only the alphabetically first is reported.
    missingId: {
      id = R.id.back;
      // findChildViewById searches below each direct child of rootView. A view may therefore be
      // nested at any depth, but an ID placed on the root itself is not found.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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
      // The result is cast to CardView at this assignment. An element of another class throws
      // ClassCastException here, before the null check runs.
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

      id = R.id.line_btn;
      LinearLayout lineBtn = ViewBindings.findChildViewById(rootView, id);
      if (lineBtn == null) {
        break missingId;
      }

      id = R.id.llequi_acceptance_stutas;
      // Looked up and required independently of cv_equi_acceptance_stutas. Finding one says
      // nothing about the other.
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
      // The ScrollView cast happens here, so a NestedScrollView or other class under sv_content
      // throws at this step.
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      // From here, all 11 remaining lookups are TextView IDs beginning with tv_, still in
      // alphabetical order.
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

      id = R.id.tv_equipment_num;
      TextView tvEquipmentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipmentNum == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_show_or_hide;
      TextView tvShowOrHide = ViewBindings.findChildViewById(rootView, id);
      if (tvShowOrHide == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_usage_duration;
      TextView tvUsageDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageDuration == null) {
        break missingId;
      }

      // Last of the 24 checks. Only when it passes does control reach the return instead of the
      // error path.
      id = R.id.tv_user_actual_departure;
      TextView tvUserActualDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvUserActualDeparture == null) {
        break missingId;
      }

      // Runs only after every lookup returned non-null, which justifies the @NonNull on each
      // field.
      return new ActivityDepartureDetailsBinding((LinearLayout) rootView, back, carNum, cause,
          cvEquiAcceptanceStutas, ivCar, ivEquiAcceptance, lineBtn, llequiAcceptanceStutas,
          orderType, recycleview, rlTopTitle, statusText, svContent, tvActualDelivery,
          tvActualDeparture, tvArriveTime, tvCarType, tvEquipmentNum, tvOrderTitle, tvReject,
          tvShowOrHide, tvSure, tvUsageDuration, tvUserActualDeparture);
    }
    // Example: if back, car_num and cause are found but cv_equi_acceptance_stutas is not, id holds
    // R.id.cv_equi_acceptance_stutas here, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
