/*
 * Holds typed references to the views of the add-car certification image type layout, either by
 * inflating that layout or by binding a view tree that already exists. Both inflate overloads end
 * in bind, which looks up seven required child views in a fixed order and stops at the first one
 * that is absent. The instance only stores references and sets no view state, so it can be built
 * only after the view tree exists.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class LayoutAddCarCertificationImageTypeBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the given view to LinearLayoutCompat, so a
   * root of any other type throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView carTypeText;

  @NonNull
  public final TextView carTypeTipsText;

  @NonNull
  public final TextView dateSelect;

  @NonNull
  public final View drivingPermitLine;

  @NonNull
  public final ImageView ivCarType;

  @NonNull
  public final LinearLayoutCompat llDateSelect;

  @NonNull
  public final RecyclerView rvCertification;

  public LayoutAddCarCertificationImageTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView carTypeText, @NonNull TextView carTypeTipsText,
      @NonNull TextView dateSelect, @NonNull View drivingPermitLine, @NonNull ImageView ivCarType,
      @NonNull LinearLayoutCompat llDateSelect, @NonNull RecyclerView rvCertification) {
    this.rootView = rootView;
    this.carTypeText = carTypeText;
    this.carTypeTipsText = carTypeTipsText;
    this.dateSelect = dateSelect;
    this.drivingPermitLine = drivingPermitLine;
    this.ivCarType = ivCarType;
    this.llDateSelect = llDateSelect;
    this.rvCertification = rvCertification;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddCarCertificationImageTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's own root layout parameters are not applied and the view
    // comes back detached; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddCarCertificationImageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent only supplies layout parameters here, and
    // the addView below does the attaching. Passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_add_car_certification_image_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddCarCertificationImageTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its resource id into id before searching, so a break leaves id naming the
    // first missing view. For example, if car_type_text is found but car_type_tips_text is not,
    // the block exits there and the message names car_type_tips_text, even if later views are also
    // absent.
    missingId: {
      id = R.id.car_type_text;
      TextView carTypeText = ViewBindings.findChildViewById(rootView, id);
      if (carTypeText == null) {
        break missingId;
      }

      id = R.id.car_type_tips_text;
      TextView carTypeTipsText = ViewBindings.findChildViewById(rootView, id);
      if (carTypeTipsText == null) {
        break missingId;
      }

      id = R.id.date_select;
      TextView dateSelect = ViewBindings.findChildViewById(rootView, id);
      if (dateSelect == null) {
        break missingId;
      }

      id = R.id.driving_permit_line;
      View drivingPermitLine = ViewBindings.findChildViewById(rootView, id);
      if (drivingPermitLine == null) {
        break missingId;
      }

      id = R.id.iv_car_type;
      ImageView ivCarType = ViewBindings.findChildViewById(rootView, id);
      if (ivCarType == null) {
        break missingId;
      }

      id = R.id.ll_date_select;
      LinearLayoutCompat llDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (llDateSelect == null) {
        break missingId;
      }

      id = R.id.rv_certification;
      RecyclerView rvCertification = ViewBindings.findChildViewById(rootView, id);
      if (rvCertification == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new LayoutAddCarCertificationImageTypeBinding((LinearLayoutCompat) rootView,
          carTypeText, carTypeTipsText, dateSelect, drivingPermitLine, ivCarType, llDateSelect,
          rvCertification);
    }
    // Turns the numeric id into its full resource name, in package:id/entry form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
