/*
 * Binds the item_car_manager_list layout, a LinearLayout root with twenty required children:
 * TextViews, a CardView, two ImageViews, four nested LinearLayouts and two plain Views. The two
 * inflate overloads inflate the layout and then pass it to bind. bind looks up every child under
 * the given root and builds the binding only when all of them are present. The object it returns
 * exposes each child as a public final field that is never reassigned.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class ItemCarManagerListBinding implements ViewBinding {
  /**
   * This is the same object the caller passed to bind, held as a LinearLayout. getRoot returns it
   * for adding the row to a list or container.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCarInfo;

  @NonNull
  public final TextView btnCause;

  @NonNull
  public final TextView btnData;

  @NonNull
  public final TextView btnState;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final TextView carInfoTag;

  @NonNull
  public final TextView carTypr;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivCarState;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llJobAddress;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llProjectName;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvJobAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProjectName;

  /**
   * viewLine and viewPadding are declared as plain View, so bind accepts any view class carrying
   * those ids.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewPadding;

  /**
   * Arguments must follow the order bind uses when it calls this constructor. Because several
   * neighbouring parameters share the type TextView or LinearLayout, a swapped pair would still
   * compile but bind the wrong widget.
   */
  public ItemCarManagerListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCarInfo,
      @NonNull TextView btnCause, @NonNull TextView btnData, @NonNull TextView btnState,
      @NonNull TextView btnUpdate, @NonNull TextView carInfoTag, @NonNull TextView carTypr,
      @NonNull CardView cardView, @NonNull ImageView ivCar, @NonNull ImageView ivCarState,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llJobAddress,
      @NonNull LinearLayout llName, @NonNull LinearLayout llProjectName,
      @NonNull TextView tvCarNumber, @NonNull TextView tvJobAddress, @NonNull TextView tvName,
      @NonNull TextView tvProjectName, @NonNull View viewLine, @NonNull View viewPadding) {
    this.rootView = rootView;
    this.btnCarInfo = btnCarInfo;
    this.btnCause = btnCause;
    this.btnData = btnData;
    this.btnState = btnState;
    this.btnUpdate = btnUpdate;
    this.carInfoTag = carInfoTag;
    this.carTypr = carTypr;
    this.cardView = cardView;
    this.ivCar = ivCar;
    this.ivCarState = ivCarState;
    this.linearLayout = linearLayout;
    this.llJobAddress = llJobAddress;
    this.llName = llName;
    this.llProjectName = llProjectName;
    this.tvCarNumber = tvCarNumber;
    this.tvJobAddress = tvJobAddress;
    this.tvName = tvName;
    this.tvProjectName = tvProjectName;
    this.viewLine = viewLine;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent-derived layout params. A caller attaching it to a
    // container later may need to set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, whatever attachToParent says. Attaching is done
    // only by the explicit addView below, so the root is never added twice.
    View root = inflater.inflate(R.layout.item_car_manager_list, parent, false);
    // If attachToParent is true with a null parent, addView throws NullPointerException. The root
    // is then already inflated but never bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarManagerListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_car_info;
      // Each lookup can fail in two ways. A null return means the id is absent and leads to the
      // break. A view of the wrong class throws ClassCastException at this assignment instead.
      TextView btnCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnCarInfo == null) {
        break missingId;
      }

      id = R.id.btn_cause;
      TextView btnCause = ViewBindings.findChildViewById(rootView, id);
      if (btnCause == null) {
        break missingId;
      }

      id = R.id.btn_data;
      TextView btnData = ViewBindings.findChildViewById(rootView, id);
      if (btnData == null) {
        break missingId;
      }

      id = R.id.btn_state;
      TextView btnState = ViewBindings.findChildViewById(rootView, id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.car_info_tag;
      TextView carInfoTag = ViewBindings.findChildViewById(rootView, id);
      if (carInfoTag == null) {
        break missingId;
      }

      id = R.id.car_typr;
      TextView carTypr = ViewBindings.findChildViewById(rootView, id);
      if (carTypr == null) {
        break missingId;
      }

      // The id here is cardView and not card_view, so it must match the layout's spelling exactly
      // or this step always breaks out.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_car_state;
      ImageView ivCarState = ViewBindings.findChildViewById(rootView, id);
      if (ivCarState == null) {
        break missingId;
      }

      // This looks up a child with id linearLayout under the root. It is separate from the root
      // itself, which is also a LinearLayout.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_job_address;
      LinearLayout llJobAddress = ViewBindings.findChildViewById(rootView, id);
      if (llJobAddress == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_project_name;
      LinearLayout llProjectName = ViewBindings.findChildViewById(rootView, id);
      if (llProjectName == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_job_address;
      TextView tvJobAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvJobAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Because the target type is View, only a null result can fail this step. No class mismatch
      // is possible.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_padding;
      View viewPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewPadding == null) {
        break missingId;
      }

      // Only reached when all twenty lookups returned non-null. The cast of rootView to
      // LinearLayout is the last check and throws ClassCastException for any other root type.
      return new ItemCarManagerListBinding((LinearLayout) rootView, btnCarInfo, btnCause, btnData,
          btnState, btnUpdate, carInfoTag, carTypr, cardView, ivCar, ivCarState, linearLayout,
          llJobAddress, llName, llProjectName, tvCarNumber, tvJobAddress, tvName, tvProjectName,
          viewLine, viewPadding);
    }
    // id still holds the last id assigned before the break. Because lookups run in the written
    // order, a layout missing both btn_state and view_line is reported as missing btn_state.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown, not an IllegalStateException, so callers catching layout
    // problems must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
