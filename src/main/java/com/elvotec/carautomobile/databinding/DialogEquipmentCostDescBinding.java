/*
 * Binds the dialog_equipment_cost_desc layout, the largest here: a CardView root with sixteen
 * required children. Twelve of them are TextViews; the rest are the delete ImageView and three
 * linear containers. inflate builds the tree and always delegates to bind, which resolves every
 * child by id and passes all seventeen views to the constructor in a fixed order. Callers fill the
 * text views and toggle the containers through the returned object's final fields; nothing here
 * sets text or visibility.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class DialogEquipmentCostDescBinding implements ViewBinding {
  /**
   * The inflated top view itself, cast to CardView; getRoot returns it, so this is what a caller
   * adds to a window or container.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView btnOriginalPrice;

  @NonNull
  public final TextView btnReceivePrice;

  @NonNull
  public final ImageView delete;

  /**
   * linePrice and llContent are LinearLayout while lineShippingFee is LinearLayoutCompat. The
   * generic lookup in bind casts to the declared type, so a layout view of another class fails
   * with ClassCastException there.
   */
  @NonNull
  public final LinearLayout linePrice;

  @NonNull
  public final LinearLayoutCompat lineShippingFee;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvLeaveTime;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvShippingFee;

  @NonNull
  public final TextView tvShippingFeeCost;

  @NonNull
  public final TextView tvStartPrice;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUseDuration;

  /**
   * Twelve parameters are TextView, so swapping two of them in bind's call still compiles but
   * stores the wrong views in the fields.
   */
  public DialogEquipmentCostDescBinding(@NonNull CardView rootView,
      @NonNull TextView btnOriginalPrice, @NonNull TextView btnReceivePrice,
      @NonNull ImageView delete, @NonNull LinearLayout linePrice,
      @NonNull LinearLayoutCompat lineShippingFee, @NonNull LinearLayout llContent,
      @NonNull TextView tvLeaveTime, @NonNull TextView tvNum, @NonNull TextView tvShippingFee,
      @NonNull TextView tvShippingFeeCost, @NonNull TextView tvStartPrice,
      @NonNull TextView tvStartTime, @NonNull TextView tvStatus, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvUnitPrice, @NonNull TextView tvUseDuration) {
    this.rootView = rootView;
    this.btnOriginalPrice = btnOriginalPrice;
    this.btnReceivePrice = btnReceivePrice;
    this.delete = delete;
    this.linePrice = linePrice;
    this.lineShippingFee = lineShippingFee;
    this.llContent = llContent;
    this.tvLeaveTime = tvLeaveTime;
    this.tvNum = tvNum;
    this.tvShippingFee = tvShippingFee;
    this.tvShippingFeeCost = tvShippingFeeCost;
    this.tvStartPrice = tvStartPrice;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUseDuration = tvUseDuration;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEquipmentCostDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps only its own layout attributes and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEquipmentCostDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attachment, when asked for, is the separate addView call, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_equipment_cost_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEquipmentCostDescBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Sixteen lookups run in field order, and the first null one breaks out with id on that view.
    // For example, a layout without tv_status but with all earlier views reports tv_status even if
    // later ones are missing too.
    missingId: {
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

      // Each step reassigns id before the lookup, so the throw below always names the current
      // view.
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.line_price;
      LinearLayout linePrice = ViewBindings.findChildViewById(rootView, id);
      if (linePrice == null) {
        break missingId;
      }

      id = R.id.line_shipping_fee;
      LinearLayoutCompat lineShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (lineShippingFee == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_leave_time;
      TextView tvLeaveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveTime == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_shipping_fee;
      TextView tvShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingFee == null) {
        break missingId;
      }

      id = R.id.tv_shipping_fee_cost;
      TextView tvShippingFeeCost = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingFeeCost == null) {
        break missingId;
      }

      id = R.id.tv_start_price;
      TextView tvStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPrice == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_use_duration;
      TextView tvUseDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvUseDuration == null) {
        break missingId;
      }

      // This line is reached only after all sixteen lookups succeed; the root is cast, so a
      // non-CardView top view throws ClassCastException.
      return new DialogEquipmentCostDescBinding((CardView) rootView, btnOriginalPrice, btnReceivePrice,
          delete, linePrice, lineShippingFee, llContent, tvLeaveTime, tvNum, tvShippingFee,
          tvShippingFeeCost, tvStartPrice, tvStartTime, tvStatus, tvTotalPrice, tvUnitPrice,
          tvUseDuration);
    }
    // The resource name, such as ...:id/tv_status, becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
