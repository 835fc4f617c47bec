/*
 * Ties the activity_current_order layout to typed, final fields for its three required child
 * views. inflate builds the view tree unattached, optionally adds it to a parent, and hands the
 * layout root to bind. bind looks up each child ID in a fixed order and either returns a binding
 * holding all three or throws, naming the first ID it could not find.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class ActivityCurrentOrderBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts whatever root it receives to
   * LinearLayoutCompat only after all child lookups pass, so a root of another class fails there
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout rlTopTitle;

  public ActivityCurrentOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView back, @NonNull FrameLayout fragmentContainer,
      @NonNull RelativeLayout rlTopTitle) {
    this.rootView = rootView;
    this.back = back;
    this.fragmentContainer = fragmentContainer;
    this.rlTopTitle = rlTopTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and
    // attaching the view is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // bind needs that root. The parent is still passed so the root's layout params are built for
    // it.
    View root = inflater.inflate(R.layout.activity_current_order, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      return new ActivityCurrentOrderBinding((LinearLayoutCompat) rootView, back,
          fragmentContainer, rlTopTitle);
    }
    // Example: if back is found but fragment_container is not, id still holds
    // R.id.fragment_container here, so the message ends with that ID's full package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
