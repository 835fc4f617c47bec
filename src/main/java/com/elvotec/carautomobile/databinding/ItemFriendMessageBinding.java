/*
 * Binds the friend message item layout, a CardView with refuse and sure text views, a logo image,
 * a company name and a tips text view. The layout is inflated without attaching, optionally added
 * to the parent, and then each required child is looked up by id before the constructor stores
 * them. Holders of the binding reach the whole item through getRoot and each child through its
 * public field.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivozo.weight.weight.CircleImageView;
import com.elvotec.carautomobile.R;

public final class ItemFriendMessageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView refuseButton;

  @NonNull
  public final TextView sureButton;

  @NonNull
  public final CircleImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView friendTips;

  public ItemFriendMessageBinding(@NonNull CardView rootView, @NonNull TextView refuseButton,
      @NonNull TextView sureButton, @NonNull CircleImageView companyLogo,
      @NonNull TextView companyName, @NonNull TextView friendTips) {
    this.rootView = rootView;
    this.refuseButton = refuseButton;
    this.sureButton = sureButton;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.friendTips = friendTips;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_friend_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendMessageBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it is still in scope after a break, when the
    // throw needs it.
    int id;
    missingId: {
      // The first lookup is btn_refuse, so on a layout missing both btn_refuse and btn_sure only
      // btn_refuse appears in the message.
      id = R.id.btn_refuse;
      TextView refuseButton = ViewBindings.findChildViewById(rootView, id);
      if (refuseButton == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      // company_logo and company_name are the same ids the friend list item uses, but each lookup
      // only searches this rootView's own tree.
      id = R.id.company_logo;
      CircleImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.friend_tips;
      TextView friendTips = ViewBindings.findChildViewById(rootView, id);
      if (friendTips == null) {
        break missingId;
      }

      return new ItemFriendMessageBinding((CardView) rootView, refuseButton, sureButton,
          companyLogo, companyName, friendTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
