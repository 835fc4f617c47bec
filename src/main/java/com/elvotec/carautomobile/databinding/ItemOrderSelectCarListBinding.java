/*
 * Gives typed access to a car-selection row whose root is a LinearLayout. The row holds a car
 * number text, a car type text, a CheckBox and an order number text. The one-argument inflate
 * delegates to the three-argument one, which inflates the row and calls bind. bind finds the four
 * children by id in a fixed order and builds the holder, or throws naming the first missing id.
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

public final class ItemOrderSelectCarListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final TextView carType;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvOrderNum;

  public ItemOrderSelectCarListBinding(@NonNull LinearLayout rootView, @NonNull TextView carNum,
      @NonNull TextView carType, @NonNull CheckBox checkBox, @NonNull TextView tvOrderNum) {
    this.rootView = rootView;
    this.carNum = carNum;
    this.carType = carType;
    this.checkBox = checkBox;
    this.tvOrderNum = tvOrderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSelectCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated with no parent, so it is not attached and gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSelectCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, since attach is always false. The addView below
    // attaches the row, and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_order_select_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSelectCarListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookup order sets which id the message names. If car_type and tv_order_num are both absent,
    // only car_type is reported.
    missingId: {
      id = R.id.car_num;
      TextView carNum = ViewBindings.findChildViewById(rootView, id);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.car_type;
      TextView carType = ViewBindings.findChildViewById(rootView, id);
      if (carType == null) {
        break missingId;
      }

      // The view with id checkbox must be a CheckBox in this layout for the assignment to hold.
      id = R.id.checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemOrderSelectCarListBinding((LinearLayout) rootView, carNum, carType, checkBox,
          tvOrderNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
