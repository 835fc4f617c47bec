/*
 * Gives typed access to the views of the expense confirmation item layout, a LinearLayout root
 * holding a car image and four text views. Both inflate overloads end in bind, which can also be
 * called on a view inflated elsewhere. bind finds every child by id and throws before building the
 * object if any is absent, so every field is non-null once the binding exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class ItemExpenseConfirmationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView shippingFee;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  public ItemExpenseConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView carImage, @NonNull TextView price, @NonNull TextView shippingFee,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.carImage = carImage;
    this.price = price;
    this.shippingFee = shippingFee;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpenseConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a container, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpenseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here and the view is added afterwards, so this call
    // returns the layout root itself rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_expense_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpenseConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding the id
    // that was being looked up.
    missingId: {
      id = R.id.iv_car;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_shipping_fee;
      TextView shippingFee = ViewBindings.findChildViewById(rootView, id);
      if (shippingFee == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemExpenseConfirmationBinding((LinearLayout) rootView, carImage, price,
          shippingFee, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
