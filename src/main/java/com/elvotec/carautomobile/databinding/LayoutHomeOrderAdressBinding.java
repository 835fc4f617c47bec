/*
 * Holds typed references to the home order address layout: a LinearLayout root with two TextViews.
 * inflate builds the layout and passes its root to bind, which looks up tv_address_name and then
 * tv_address_title and throws naming the first one absent.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class LayoutHomeOrderAdressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to the view with id tv_address_name; the field name drops the tv_ prefix, and
   * addressTitle likewise maps to tv_address_title.
   */
  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView addressTitle;

  public LayoutHomeOrderAdressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressName, @NonNull TextView addressTitle) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.addressTitle = addressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeOrderAdressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeOrderAdressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView attaches the view, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_order_adress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeOrderAdressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_address_name;
      TextView addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new LayoutHomeOrderAdressBinding((LinearLayout) rootView, addressName, addressTitle);
    }
    // If tv_address_name is present but tv_address_title is missing, id holds tv_address_title and
    // the message ends with id/tv_address_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
