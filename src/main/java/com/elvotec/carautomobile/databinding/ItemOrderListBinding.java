/*
 * Gives typed access to the seventeen views of an order list row whose root is a
 * LinearLayoutCompat. The views are car, order and project texts, a car image, grouping layouts
 * for contacts, driver, time and title, and price and time texts. The one-argument inflate
 * delegates to the three-argument one, which inflates the row layout and hands the root to bind.
 * bind resolves every child by id in a fixed order, then passes them all to the constructor. Once
 * built, every field is final and refers to a view in the same tree, so a list adapter can hold
 * the binding and update those views directly.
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

public final class ItemOrderListBinding implements ViewBinding {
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
  public final LinearLayoutCompat lineContacts;

  @NonNull
  public final LinearLayout lineDriver;

  @NonNull
  public final LinearLayout lineTime;

  @NonNull
  public final LinearLayoutCompat lineTitleStatus;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView tvContactCreat;

  @NonNull
  public final TextView tvContactDriver;

  @NonNull
  public final TextView tvContactTransferCompany;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeHint;

  /**
   * Assigns each view to its field without checking it. The constructor is public, so a caller can
   * build a holder from views that belong to different trees. Only bind guarantees that all of
   * them come from one inflated row.
   */
  public ItemOrderListBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView carNum,
      @NonNull TextView carStatus, @NonNull TextView carType, @NonNull ImageView ivCar,
      @NonNull LinearLayoutCompat lineContacts, @NonNull LinearLayout lineDriver,
      @NonNull LinearLayout lineTime, @NonNull LinearLayoutCompat lineTitleStatus,
      @NonNull TextView orderType, @NonNull TextView projectName, @NonNull TextView tvContactCreat,
      @NonNull TextView tvContactDriver, @NonNull TextView tvContactTransferCompany,
      @NonNull TextView tvDriver, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull TextView tvTimeHint) {
    this.rootView = rootView;
    this.carNum = carNum;
    this.carStatus = carStatus;
    this.carType = carType;
    this.ivCar = ivCar;
    this.lineContacts = lineContacts;
    this.lineDriver = lineDriver;
    this.lineTime = lineTime;
    this.lineTitleStatus = lineTitleStatus;
    this.orderType = orderType;
    this.projectName = projectName;
    this.tvContactCreat = tvContactCreat;
    this.tvContactDriver = tvContactDriver;
    this.tvContactTransferCompany = tvContactTransferCompany;
    this.tvDriver = tvDriver;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTimeHint = tvTimeHint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the row gets default layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it. Attach is
    // always false here, so when attachToParent is true the single addView below does the
    // attaching, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The lookups run in declaration order. If both car_num and tv_price are absent, the loop
    // breaks at car_num first and the exception names only car_num; tv_price is never looked up.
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

      // line_contacts and line_title_status are expected as LinearLayoutCompat, while line_driver
      // and line_time are expected as LinearLayout. The layout must use matching types for the
      // assignments to hold.
      id = R.id.line_contacts;
      LinearLayoutCompat lineContacts = ViewBindings.findChildViewById(rootView, id);
      if (lineContacts == null) {
        break missingId;
      }

      id = R.id.line_driver;
      LinearLayout lineDriver = ViewBindings.findChildViewById(rootView, id);
      if (lineDriver == null) {
        break missingId;
      }

      id = R.id.line_time;
      LinearLayout lineTime = ViewBindings.findChildViewById(rootView, id);
      if (lineTime == null) {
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

      id = R.id.tv_contact_creat;
      TextView tvContactCreat = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCreat == null) {
        break missingId;
      }

      id = R.id.tv_contact_driver;
      TextView tvContactDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvContactDriver == null) {
        break missingId;
      }

      id = R.id.tv_contact_transfer_company;
      TextView tvContactTransferCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTransferCompany == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      TextView tvDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDriver == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_hint;
      TextView tvTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHint == null) {
        break missingId;
      }

      // Reaching this line means all seventeen lookups returned non-null. The cast requires the
      // layout root to be a LinearLayoutCompat, or a ClassCastException is thrown.
      return new ItemOrderListBinding((LinearLayoutCompat) rootView, carNum, carStatus, carType,
          ivCar, lineContacts, lineDriver, lineTime, lineTitleStatus, orderType, projectName,
          tvContactCreat, tvContactDriver, tvContactTransferCompany, tvDriver, tvPrice, tvTime,
          tvTimeHint);
    }
    // id is the last id assigned before the break, so the message names exactly the view that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
