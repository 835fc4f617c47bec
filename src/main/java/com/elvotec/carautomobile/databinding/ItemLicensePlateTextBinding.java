/*
 * Binds a layout whose whole content is a single TextView, so the root and the plate text are one
 * view.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvotec.carautomobile.R;

public final class ItemLicensePlateTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView plateText;

  public ItemLicensePlateTextBinding(@NonNull TextView rootView, @NonNull TextView plateText) {
    this.rootView = rootView;
    this.plateText = plateText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLicensePlateTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLicensePlateTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_license_plate_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLicensePlateTextBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the id lookup, since there is no child to search for; a
    // null root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: the root itself is cast, so a layout whose root is not a TextView
    // fails here with a ClassCastException, and plateText and rootView hold the same object.
    TextView plateText = (TextView) rootView;

    return new ItemLicensePlateTextBinding((TextView) rootView, plateText);
  }
}
