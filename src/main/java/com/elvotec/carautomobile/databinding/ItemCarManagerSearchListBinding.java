/*
 * Binds the item_car_manager_search_list layout with the same twenty required child ids and view
 * types that ItemCarManagerListBinding uses. Only the inflated resource differs, so code written
 * against one binding's fields can be pointed at the other. inflate inflates the layout and
 * delegates to bind, and bind either returns a fully populated instance or throws naming the first
 * absent child. Each field is public, final and set once in the constructor.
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

public final class ItemCarManagerSearchListBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to LinearLayout, and it is what getRoot hands back.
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
   * viewLine and viewPadding are typed as plain View. Their lookup checks only that the id exists,
   * not the class of the view.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewPadding;

  /**
   * The parameter order matches the call at the end of bind. Many adjacent parameters share a
   * type, so reordering them compiles silently but swaps widgets.
   */
  public ItemCarManagerSearchListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCarInfo, @NonNull TextView btnCause, @NonNull TextView btnData,
      @NonNull TextView btnState, @NonNull TextView btnUpdate, @NonNull TextView carInfoTag,
      @NonNull TextView carTypr, @NonNull CardView cardView, @NonNull ImageView ivCar,
      @NonNull ImageView ivCarState, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llJobAddress, @NonNull LinearLayout llName,
      @NonNull LinearLayout llProjectName, @NonNull TextView tvCarNumber,
      @NonNull TextView tvJobAddress, @NonNull TextView tvName, @NonNull TextView tvProjectName,
      @NonNull View viewLine, @NonNull View viewPadding) {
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
  public static ItemCarManagerSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The inflated root keeps no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarManagerSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so the inflater never attaches. The addView
    // that follows does it only when asked, which prevents a double add.
    View root = inflater.inflate(R.layout.item_car_manager_search_list, parent, false);
    // A true attachToParent with a null parent fails in addView with NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarManagerSearchListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_car_info;
      // A null here sends control to the throw below. A view under this id that is not a TextView
      // throws ClassCastException at this assignment.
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

      // The id is spelled cardView in camel case. A layout using card_view would fail this step
      // every time.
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

      // The child with id linearLayout is looked up under the root. It is separate from the root
      // LinearLayout.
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
      // The declared type is View, so only an absent id can make this step fail.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_padding;
      View viewPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewPadding == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeed. The LinearLayout cast of rootView throws
      // ClassCastException if the search-list layout's root were of any other type.
      return new ItemCarManagerSearchListBinding((LinearLayout) rootView, btnCarInfo, btnCause,
          btnData, btnState, btnUpdate, carInfoTag, carTypr, cardView, ivCar, ivCarState,
          linearLayout, llJobAddress, llName, llProjectName, tvCarNumber, tvJobAddress, tvName,
          tvProjectName, viewLine, viewPadding);
    }
    // id holds the value assigned just before the break. For example, if only iv_car_state is
    // absent, every earlier lookup passes, and the message ends with id/iv_car_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
