/*
 * Binds the dialog_join_friend layout: a CardView root with a btnSure TextView and an rlImage
 * LinearLayoutCompat, both required. inflate creates the views and delegates to bind. bind finds
 * both children and returns them with the root, or throws naming the first one absent.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class DialogJoinFriendBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayoutCompat rlImage;

  public DialogJoinFriendBinding(@NonNull CardView rootView, @NonNull TextView btnSure,
      @NonNull LinearLayoutCompat rlImage) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.rlImage = rlImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the view detached; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_join_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinFriendBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // btn_sure is checked first, so a layout missing both children reports btn_sure.
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.rl_image;
      LinearLayoutCompat rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the top view is not a CardView.
      return new DialogJoinFriendBinding((CardView) rootView, btnSure, rlImage);
    }
    // The message joins the fixed prefix with the resource name, for example ...:id/rl_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
