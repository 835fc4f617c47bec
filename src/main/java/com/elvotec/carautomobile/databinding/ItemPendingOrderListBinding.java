/*
 * Wraps the item_pending_order_list layout in an object holding direct references to its
 * LinearLayoutCompat root and thirteen child views. Either inflate overload creates the view tree
 * and hands it to bind. bind looks up every child by id in a fixed order and then calls the
 * constructor. bind can also be called on its own for a tree inflated elsewhere. All references
 * are final and set once, so a binding stays tied to the single tree it was built from.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class ItemPendingOrderListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final TextView carStatus;

  @NonNull
  public final TextView carType;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final LinearLayout lineArriveTime;

  @NonNull
  public final LinearLayout lineRejectTime;

  @NonNull
  public final LinearLayoutCompat lineTitleStatus;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvArriveTimeHint;

  @NonNull
  public final TextView tvRejectTime;

  @NonNull
  public final TextView tvRejectTimeHint;

  /**
   * Stores the arguments unchanged without checking them. Only bind guarantees that each one was
   * found under the root, so direct callers must pass non-null views from the same tree
   * themselves.
   */
  public ItemPendingOrderListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView carNum, @NonNull TextView carStatus, @NonNull TextView carType,
      @NonNull ImageView ivCar, @NonNull LinearLayout lineArriveTime,
      @NonNull LinearLayout lineRejectTime, @NonNull LinearLayoutCompat lineTitleStatus,
      @NonNull TextView orderType, @NonNull TextView projectName, @NonNull TextView tvArriveTime,
      @NonNull TextView tvArriveTimeHint, @NonNull TextView tvRejectTime,
      @NonNull TextView tvRejectTimeHint) {
    this.rootView = rootView;
    this.carNum = carNum;
    this.carStatus = carStatus;
    this.carType = carType;
    this.ivCar = ivCar;
    this.lineArriveTime = lineArriveTime;
    this.lineRejectTime = lineRejectTime;
    this.lineTitleStatus = lineTitleStatus;
    this.orderType = orderType;
    this.projectName = projectName;
    this.tvArriveTime = tvArriveTime;
    this.tvArriveTimeHint = tvArriveTimeHint;
    this.tvRejectTime = tvRejectTime;
    this.tvRejectTimeHint = tvRejectTimeHint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the exact view passed to bind, typed as LinearLayoutCompat so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemPendingOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, and the
    // result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the inflater returns the layout's own root
    // rather than the parent. The parent still supplies the root's layout params. When
    // attachToParent is true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_pending_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingOrderListBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a lookup fails it identifies the view that was
    // not found.
    int id;
    // Any lookup returning null breaks out of this labelled block to the throw below; the block
    // reaches its return only when all thirteen are found. For example, if car_num and car_status
    // exist but car_type does not, id is R.id.car_type at the break, the message names it, and the
    // ten later ids are never queried.
    missingId: {
      id = R.id.car_num;
      TextView carNum = ViewBindings.findChildViewById(rootView, id);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.car_status;
      TextView carStatus = ViewBindings.findChildViewById(rootView, id);
      if (carStatus == null) {
        break missingId;
      }

      id = R.id.car_type;
      TextView carType = ViewBindings.findChildViewById(rootView, id);
      if (carType == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.line_arrive_time;
      LinearLayout lineArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (lineArriveTime == null) {
        break missingId;
      }

      id = R.id.line_reject_time;
      LinearLayout lineRejectTime = ViewBindings.findChildViewById(rootView, id);
      if (lineRejectTime == null) {
        break missingId;
      }

      id = R.id.line_title_status;
      LinearLayoutCompat lineTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (lineTitleStatus == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.tv_arrive_time;
      TextView tvArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTime == null) {
        break missingId;
      }

      id = R.id.tv_arrive_time_hint;
      TextView tvArriveTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_reject_time;
      TextView tvRejectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectTime == null) {
        break missingId;
      }

      id = R.id.tv_reject_time_hint;
      TextView tvRejectTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectTimeHint == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type raises
      // ClassCastException here even when every child was found.
      return new ItemPendingOrderListBinding((LinearLayoutCompat) rootView, carNum, carStatus,
          carType, ivCar, lineArriveTime, lineRejectTime, lineTitleStatus, orderType, projectName,
          tvArriveTime, tvArriveTimeHint, tvRejectTime, tvRejectTimeHint);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The String
    // can share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
