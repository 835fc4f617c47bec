/*
 * Turns the transfer success screen's layout into one object holding typed references to its
 * views. inflate builds the view tree from the layout resource and hands it to bind. bind looks up
 * each required child by id, in a fixed order, and returns a holder for all of them. If any lookup
 * fails, bind throws an exception that names the missing resource. Every field is final and points
 * into that one tree, so a caller normally inflates once, shows getRoot(), then reads the fields.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class ActivityTransferSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnForwardFriend;

  @NonNull
  public final TextView btnOrderDetails;

  @NonNull
  public final RelativeLayout rlTopTitle;

  public ActivityTransferSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView add, @NonNull ImageView back, @NonNull TextView btnForwardFriend,
      @NonNull TextView btnOrderDetails, @NonNull RelativeLayout rlTopTitle) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.btnForwardFriend = btnForwardFriend;
    this.btnOrderDetails = btnOrderDetails;
    this.rlTopTitle = rlTopTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container, and
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the returned view
    // the layout root rather than the parent; passing attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_transfer_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds that lookup's id;
    // for example, if add and back exist but btn_forward_friend does not, the message ends in
    // com.elvotec.carautomobile:id/btn_forward_friend.
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_forward_friend;
      TextView btnForwardFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnForwardFriend == null) {
        break missingId;
      }

      id = R.id.btn_order_details;
      TextView btnOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDetails == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ActivityTransferSuccessBinding((LinearLayoutCompat) rootView, add, back,
          btnForwardFriend, btnOrderDetails, rlTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
