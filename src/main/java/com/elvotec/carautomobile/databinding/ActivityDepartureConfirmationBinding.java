/*
 * Binds the activity_departure_confirmation layout to its LinearLayout root and three required
 * children. inflate creates the unattached tree, optionally adds it to a parent, then passes the
 * root to bind. bind resolves the IDs in order and throws on the first one missing, so a returned
 * binding always holds all three views.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class ActivityDepartureConfirmationBinding implements ViewBinding {
  /**
   * The root that getRoot returns. bind's cast to LinearLayout needs the layout's root element to
   * be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RelativeLayout rlTopTitle;

  public ActivityDepartureConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull RecyclerView recycleview,
      @NonNull RelativeLayout rlTopTitle) {
    this.rootView = rootView;
    this.back = back;
    this.recycleview = recycleview;
    this.rlTopTitle = rlTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartureConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartureConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. Passing parent still
    // lets the root's XML layout params be applied.
    View root = inflater.inflate(R.layout.activity_departure_confirmation, parent, false);
    if (attachToParent) {
      // Callers that ask for attachment must pass a non-null parent, since addView is invoked on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartureConfirmationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recycleview;
      // Declared type RecyclerView. A recycleview element of another class fails this assignment
      // with ClassCastException, not with the missing-view error.
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      return new ActivityDepartureConfirmationBinding((LinearLayout) rootView, back, recycleview,
          rlTopTitle);
    }
    // Example: with back and recycleview present but rl_top_title absent, id holds
    // R.id.rl_top_title here, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
