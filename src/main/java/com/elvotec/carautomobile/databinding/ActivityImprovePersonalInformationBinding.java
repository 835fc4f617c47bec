/*
 * Maps the activity_improve_personal_information layout onto public final fields: a LinearLayout
 * root plus six child views. inflate builds the tree and passes it to bind, and bind resolves
 * every required id before calling the constructor. A missing id stops binding with an exception
 * naming that id, so callers either get a complete binding or none.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class ActivityImprovePersonalInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button sureButton;

  @NonNull
  public final EditText userName;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final RelativeLayout topTitle;

  @NonNull
  public final TextView noImprove;

  public ActivityImprovePersonalInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull Button sureButton, @NonNull EditText userName,
      @NonNull ImageView userAvatar, @NonNull RelativeLayout topTitle, @NonNull TextView noImprove) {
    this.rootView = rootView;
    this.back = back;
    this.sureButton = sureButton;
    this.userName = userName;
    this.userAvatar = userAvatar;
    this.topTitle = topTitle;
    this.noImprove = noImprove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImprovePersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root that has no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImprovePersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without making the root a child yet. The
    // explicit addView that follows runs only on request, so attachToParent true with a null
    // parent cannot work.
    View root = inflater.inflate(R.layout.activity_improve_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImprovePersonalInformationBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Ids are tried from back through tv_no_improve in name order. The first null skips the
    // return, so a missing bt_sure is reported even when et_user_name is missing too.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The result is typed as Button, so a view of another type under bt_sure fails the implicit
      // cast with ClassCastException rather than returning null.
      id = R.id.bt_sure;
      Button sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_improve;
      TextView noImprove = ViewBindings.findChildViewById(rootView, id);
      if (noImprove == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The cast requires the bound root itself to be a
      // LinearLayout.
      return new ActivityImprovePersonalInformationBinding((LinearLayout) rootView, back, sureButton,
          userName, userAvatar, topTitle, noImprove);
    }
    // The id of the failed lookup becomes its full resource name. For example, a missing
    // iv_user_avatar gives a message ending in a name of the form package:id/iv_user_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
