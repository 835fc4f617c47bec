/*
 * Binds the member management list item, a LinearLayout containing a rounded avatar image and five
 * text views for driver, manage, sign, user name and user phone. Both inflate overloads reach
 * bind, which runs six id lookups in turn before calling the constructor. The constructor stores
 * its arguments without any checks, so code that calls it directly must pass views from one tree.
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

import com.brivozo.weight.weight.RoundAngleImageView;
import com.elvotec.carautomobile.R;

public final class ItemMemberManageListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView avatar;

  @NonNull
  public final TextView driver;

  @NonNull
  public final TextView manage;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  public ItemMemberManageListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView avatar, @NonNull TextView driver, @NonNull TextView manage,
      @NonNull TextView sign, @NonNull TextView userName, @NonNull TextView userPhone) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.driver = driver;
    this.manage = manage;
    this.sign = sign;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberManageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, for a view that is not yet placed in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies the LayoutParams for the root's layout_ attributes even
    // though the view is not attached at this step.
    View root = inflater.inflate(R.layout.item_member_manage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberManageListBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null leaves id set to the missing view's id and exits the block;
    // reaching the return means all six children were found.
    missingId: {
      id = R.id.riv_user_avatar;
      RoundAngleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_driver;
      TextView driver = ViewBindings.findChildViewById(rootView, id);
      if (driver == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView manage = ViewBindings.findChildViewById(rootView, id);
      if (manage == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type that getRoot returns for this binding.
      return new ItemMemberManageListBinding((LinearLayout) rootView, avatar, driver, manage, sign,
          userName, userPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
