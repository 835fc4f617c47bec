/*
 * Gives typed access to the views of the order-success layout. inflate builds
 * R.layout.activity_only_receive_an_order_success and hands the root to bind, which checks 4 child
 * IDs in order and throws with the name of the first one it cannot find. getRoot returns the top
 * view as a LinearLayoutCompat, so the layout's root element must be that class or a subclass.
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

public final class ActivityOnlyReceiveAnOrderSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Typed as TextView even though the layout also has an ImageView. bind assigns without a check,
   * so the layout's add element must be a TextView or a subclass, or binding throws a
   * ClassCastException.
   */
  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnOrderDetails;

  @NonNull
  public final RelativeLayout rlTopTitle;

  public ActivityOnlyReceiveAnOrderSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView add, @NonNull ImageView back, @NonNull TextView btnOrderDetails,
      @NonNull RelativeLayout rlTopTitle) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.btnOrderDetails = btnOrderDetails;
    this.rlTopTitle = rlTopTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlyReceiveAnOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlyReceiveAnOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies LayoutParams here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_only_receive_an_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlyReceiveAnOrderSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each failed lookup breaks out with id still holding the ID that was searched for. For
    // example, if btn_order_details is missing, rl_top_title is never looked up and the message
    // names btn_order_details.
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

      // The root is cast to LinearLayoutCompat only after all 4 lookups succeed, so a wrong root
      // type shows up as a ClassCastException, not the missing-ID error.
      return new ActivityOnlyReceiveAnOrderSuccessBinding((LinearLayoutCompat) rootView, add, back,
          btnOrderDetails, rlTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
