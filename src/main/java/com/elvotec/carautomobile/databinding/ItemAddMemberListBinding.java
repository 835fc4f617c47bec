/*
 * Binds R.layout.item_add_member_list to a LinearLayout root and five child views: an ImageView, a
 * RoundAngleImageView and three TextViews. Both inflate overloads create the tree, optionally add
 * it to a parent, and pass it to bind. bind resolves the five ids in order and either returns the
 * binding or throws, naming the first absent id. The fields are final, so binding a different root
 * needs a new call to bind and yields a new object.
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

import com.brivozo.weight.weight.RoundAngleImageView;
import com.elvotec.carautomobile.R;

public final class ItemAddMemberListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final RoundAngleImageView rivUserAvatar;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Stores the root and its five children without validation. bind is the path that checks each
   * was found.
   */
  public ItemAddMemberListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInvite,
      @NonNull RoundAngleImageView rivUserAvatar, @NonNull TextView tvLook,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.ivInvite = ivInvite;
    this.rivUserAvatar = rivUserAvatar;
    this.tvLook = tvLook;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  /**
   * Returns the root with its concrete LinearLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives LayoutParams built for that parent while the
   * root stays detached. Passing true adds the root at once and needs a non-null parent.
   */
  @NonNull
  public static ItemAddMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddMemberListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Each lookup first stores its id, so a null result breaks out with that id. If tv_look is
    // missing, iv_invite and riv_user_avatar were found and the error names tv_look.
    missingId: {
      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.riv_user_avatar;
      RoundAngleImageView rivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The supplied root must be a LinearLayout, or this cast throws ClassCastException after all
      // five lookups have passed.
      return new ItemAddMemberListBinding((LinearLayout) rootView, ivInvite, rivUserAvatar, tvLook,
          tvUserName, tvUserPhone);
    }
    // Resolves the id to its resource name, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
