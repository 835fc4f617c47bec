/*
 * Gives typed access to a pending-invite row whose root is a LinearLayout. The row holds a rounded
 * avatar image, agree and refuse texts, a driver type text and a user name text. The one-argument
 * inflate delegates to the three-argument one, which inflates the row and passes the root to bind.
 * bind looks up the five children by id in a fixed order and returns a holder whose final fields
 * all point into that one tree. If a child is absent, it throws naming the first missing id.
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

public final class ItemPendingInviteMessageListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundAngleImageView rivUserAvatar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDriverType;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvUserName;

  public ItemPendingInviteMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageView rivUserAvatar, @NonNull TextView tvAgree,
      @NonNull TextView tvDriverType, @NonNull TextView tvRefuse, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.rivUserAvatar = rivUserAvatar;
    this.tvAgree = tvAgree;
    this.tvDriverType = tvDriverType;
    this.tvRefuse = tvRefuse;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingInviteMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingInviteMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the row is added at most once, by the line below. A true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_pending_invite_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingInviteMessageListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookup order decides the reported id. If tv_agree and tv_refuse are both absent, the loop
    // breaks at tv_agree, and tv_refuse is never looked up.
    missingId: {
      id = R.id.riv_user_avatar;
      RoundAngleImageView rivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_driver_type;
      TextView tvDriverType = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverType == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All five lookups succeeded by this point. The cast requires the row's root to be a
      // LinearLayout.
      return new ItemPendingInviteMessageListBinding((LinearLayout) rootView, rivUserAvatar,
          tvAgree, tvDriverType, tvRefuse, tvUserName);
    }
    // id still holds the id of the failed lookup, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
