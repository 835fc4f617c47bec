/*
 * Gives typed access to the round friend image inside a frame layout. inflate builds the layout
 * and hands its root to bind. bind looks the image up by id and returns a holder pairing it with
 * the root, or throws a NullPointerException that carries the image's resource name when the image
 * is absent.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivozo.weight.weight.CircleImageView;
import com.elvotec.carautomobile.R;

public final class ItemOrderReceiveFriendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivFriend;

  public ItemOrderReceiveFriendBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivFriend) {
    this.rootView = rootView;
    this.ivFriend = ivFriend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderReceiveFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // The friend image is inflated without a parent, so it gets no layout params from a container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderReceiveFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false on purpose, so the view is added at most once, by the line below. A true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_order_receive_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderReceiveFriendBinding bind(@NonNull View rootView) {
    // Reports the id of the child view when it is missing.
    int id;
    missingId: {
      id = R.id.iv_friend;
      CircleImageView ivFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivFriend == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout. Any other root type throws a
      // ClassCastException.
      return new ItemOrderReceiveFriendBinding((FrameLayout) rootView, ivFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
