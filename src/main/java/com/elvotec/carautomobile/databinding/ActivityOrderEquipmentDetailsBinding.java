/*
 * Binds the activity_order_equipment_details layout to typed final fields: a title bar, a Banner,
 * a CardView, a NestedScrollView, a Space, and paired TextViews such as equipmentNum and
 * equipmentNumText. Both inflate overloads end in bind, which resolves fourteen child IDs in a
 * fixed order. It constructs the binding only when none is missing, and otherwise throws with the
 * first missing ID's resource name.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivozo.banner.Banner;
import com.elvotec.carautomobile.R;

public final class ActivityOrderEquipmentDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Banner banner;

  /**
   * Uses the R.id.car_num_line ID. This binding has no carNum field, only this plain View.
   */
  @NonNull
  public final View carNumLine;

  @NonNull
  public final TextView certificate;

  @NonNull
  public final TextView certificateText;

  /**
   * Looked up under R.id.cv_car_info, the same ID the car details binding uses.
   */
  @NonNull
  public final CardView carInfoCard;

  /**
   * Looked up under R.id.equi_num; the three TextViews that follow map from equi_num_text,
   * equi_type and equi_type_text the same way.
   */
  @NonNull
  public final TextView equipmentNum;

  @NonNull
  public final TextView equipmentNumText;

  @NonNull
  public final TextView equipmentType;

  @NonNull
  public final TextView equipmentTypeText;

  /**
   * Looked up under R.id.nv_content.
   */
  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final RelativeLayout topTitleLayout;

  @NonNull
  public final Space space;

  /**
   * Assigns the fifteen views as given; checking that each exists is left to bind.
   */
  public ActivityOrderEquipmentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addButton, @NonNull ImageView backIcon, @NonNull Banner banner,
      @NonNull View carNumLine, @NonNull TextView certificate, @NonNull TextView certificateText,
      @NonNull CardView carInfoCard, @NonNull TextView equipmentNum,
      @NonNull TextView equipmentNumText, @NonNull TextView equipmentType,
      @NonNull TextView equipmentTypeText, @NonNull NestedScrollView contentScrollView,
      @NonNull RelativeLayout topTitleLayout, @NonNull Space space) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.backIcon = backIcon;
    this.banner = banner;
    this.carNumLine = carNumLine;
    this.certificate = certificate;
    this.certificateText = certificateText;
    this.carInfoCard = carInfoCard;
    this.equipmentNum = equipmentNum;
    this.equipmentNumText = equipmentNumText;
    this.equipmentType = equipmentType;
    this.equipmentTypeText = equipmentTypeText;
    this.contentScrollView = contentScrollView;
    this.topTitleLayout = topTitleLayout;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and false; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityOrderEquipmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderEquipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so the view is added at most once. parent may be null
    // only when attachToParent is false, because addView is called on it otherwise.
    View root = inflater.inflate(R.layout.activity_order_equipment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderEquipmentDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break at the first null lookup, and id then still holds that lookup's
    // ID.
    missingId: {
      id = R.id.add;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.car_num_line;
      // Typed as plain View, so any view class under this ID is accepted.
      View carNumLine = ViewBindings.findChildViewById(rootView, id);
      if (carNumLine == null) {
        break missingId;
      }

      id = R.id.certificate;
      TextView certificate = ViewBindings.findChildViewById(rootView, id);
      if (certificate == null) {
        break missingId;
      }

      id = R.id.certificate_text;
      TextView certificateText = ViewBindings.findChildViewById(rootView, id);
      if (certificateText == null) {
        break missingId;
      }

      id = R.id.cv_car_info;
      CardView carInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (carInfoCard == null) {
        break missingId;
      }

      id = R.id.equi_num;
      TextView equipmentNum = ViewBindings.findChildViewById(rootView, id);
      if (equipmentNum == null) {
        break missingId;
      }

      id = R.id.equi_num_text;
      TextView equipmentNumText = ViewBindings.findChildViewById(rootView, id);
      if (equipmentNumText == null) {
        break missingId;
      }

      id = R.id.equi_type;
      TextView equipmentType = ViewBindings.findChildViewById(rootView, id);
      if (equipmentType == null) {
        break missingId;
      }

      id = R.id.equi_type_text;
      TextView equipmentTypeText = ViewBindings.findChildViewById(rootView, id);
      if (equipmentTypeText == null) {
        break missingId;
      }

      id = R.id.nv_content;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout topTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLayout == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's top element is one; otherwise it throws
      // ClassCastException.
      return new ActivityOrderEquipmentDetailsBinding((LinearLayout) rootView, addButton, backIcon,
          banner, carNumLine, certificate, certificateText, carInfoCard, equipmentNum,
          equipmentNumText, equipmentType, equipmentTypeText, contentScrollView, topTitleLayout,
          space);
    }
    // Example: a layout without R.id.equi_type passes the first nine lookups and breaks with id
    // equal to R.id.equi_type, so the message ends with its package:id/equi_type name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
