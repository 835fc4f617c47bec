/*
 * Holds direct references to a LinearLayout row with a checkbox and three text views for car code,
 * car type and order number. The inflate overloads build the row from
 * R.layout.item_select_car_list and pass its root to bind. bind resolves each child by id and
 * returns the holder, or throws a NullPointerException naming the first id it cannot find.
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

public final class ItemSelectCarListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView carCode;

  @NonNull
  public final TextView carType;

  @NonNull
  public final TextView orderNum;

  public ItemSelectCarListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView carCode, @NonNull TextView carType, @NonNull TextView orderNum) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.carCode = carCode;
    this.carType = carType;
    this.orderNum = orderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the row itself; when attachToParent is true
    // a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.item_select_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCarListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, leaving that view's id in id for the
    // error message.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Ids carry a tv_ prefix that the fields drop, e.g. R.id.tv_car_code fills carCode.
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

      id = R.id.tv_order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other class throws
      // ClassCastException here.
      return new ItemSelectCarListBinding((LinearLayout) rootView, checkbox, carCode, carType,
          orderNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
