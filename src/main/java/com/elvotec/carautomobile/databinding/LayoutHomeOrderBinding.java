/*
 * Wraps an inflated order card layout, a LinearLayout root holding a car image, a RecyclerView and
 * ten text views, in one object whose fields give direct access to each view. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up every child by id and
 * throws an exception naming the first id that is absent, so a returned binding always has all
 * twelve fields set. Callers then reach the whole card through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class LayoutHomeOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView appointText;

  @NonNull
  public final TextView carNumText;

  @NonNull
  public final TextView carTypeText;

  @NonNull
  public final TextView orderCarText;

  @NonNull
  public final TextView receiveOrdersText;

  @NonNull
  public final TextView showOrHideText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeLabelText;

  @NonNull
  public final TextView titleText;

  public LayoutHomeOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView carImage,
      @NonNull RecyclerView recycleView, @NonNull TextView appointText,
      @NonNull TextView carNumText, @NonNull TextView carTypeText, @NonNull TextView orderCarText,
      @NonNull TextView receiveOrdersText, @NonNull TextView showOrHideText,
      @NonNull TextView timeText, @NonNull TextView timeLabelText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.carImage = carImage;
    this.recycleView = recycleView;
    this.appointText = appointText;
    this.carNumText = carNumText;
    this.carTypeText = carTypeText;
    this.orderCarText = orderCarText;
    this.receiveOrdersText = receiveOrdersText;
    this.showOrHideText = showOrHideText;
    this.timeText = timeText;
    this.timeLabelText = timeLabelText;
    this.titleText = titleText;
  }

  /**
   * Returns the same LinearLayout the binding was built with, which is the view to add to a parent
   * or hand to a host.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the card root
    // itself rather than the parent. bind relies on this when it casts the root to LinearLayout,
    // and attachment is then done by hand with addView.
    View root = inflater.inflate(R.layout.layout_home_order, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that was not found; reaching the return inside means every lookup succeeded.
    missingId: {
      id = R.id.iv_car;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches.
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_appoint;
      TextView appointText = ViewBindings.findChildViewById(rootView, id);
      if (appointText == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      TextView carNumText = ViewBindings.findChildViewById(rootView, id);
      if (carNumText == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView carTypeText = ViewBindings.findChildViewById(rootView, id);
      if (carTypeText == null) {
        break missingId;
      }

      id = R.id.tv_order_car;
      TextView orderCarText = ViewBindings.findChildViewById(rootView, id);
      if (orderCarText == null) {
        break missingId;
      }

      id = R.id.tv_receive_orders;
      TextView receiveOrdersText = ViewBindings.findChildViewById(rootView, id);
      if (receiveOrdersText == null) {
        break missingId;
      }

      id = R.id.tv_show_or_hide;
      TextView showOrHideText = ViewBindings.findChildViewById(rootView, id);
      if (showOrHideText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_time_text;
      TextView timeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (timeLabelText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding any other kind of view here
      // throws ClassCastException.
      return new LayoutHomeOrderBinding((LinearLayout) rootView, carImage, recycleView, appointText,
          carNumText, carTypeText, orderCarText, receiveOrdersText, showOrHideText, timeText,
          timeLabelText, titleText);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads like
    // com.elvotec.carautomobile:id/tv_time rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
