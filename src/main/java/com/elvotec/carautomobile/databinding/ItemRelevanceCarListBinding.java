/*
 * Binds the item_relevance_car_list layout: a LinearLayout root with a CheckBox and three
 * TextViews. inflate creates the tree, and bind resolves checkbox, tv_car_code, tv_car_type and
 * tv_sign in that order, then stores them. The first view not found ends the call with a
 * NullPointerException naming its id.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class ItemRelevanceCarListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView carCode;

  @NonNull
  public final TextView carType;

  @NonNull
  public final TextView tvSign;

  /**
   * Fields carCode and carType hold the views under tv_car_code and tv_car_type. checkbox and
   * tvSign match their ids directly.
   */
  public ItemRelevanceCarListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView carCode, @NonNull TextView carType, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.carCode = carCode;
    this.carType = carType;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelevanceCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelevanceCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own view. Attaching is done manually and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_relevance_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelevanceCarListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the reported id: if none of the four is present, the message names
      // checkbox.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_car_code;
      TextView carCode = ViewBindings.findChildViewById(rootView, id);
      if (carCode == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView carType = ViewBindings.findChildViewById(rootView, id);
      if (carType == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemRelevanceCarListBinding((LinearLayout) rootView, checkbox, carCode, carType,
          tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
