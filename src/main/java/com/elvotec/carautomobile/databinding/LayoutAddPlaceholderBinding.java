/*
 * Holds typed references to the placeholder image layout: its ConstraintLayout root, a
 * RelativeLayout container and an ImageView. inflate creates the layout and delegates to bind,
 * which checks rl_image and then round_image and throws naming the first one absent. The root
 * doubles as cameraItem, so both fields hold the same view.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class LayoutAddPlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cameraItem;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final ImageView roundImage;

  public LayoutAddPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraItem, @NonNull RelativeLayout rlImage,
      @NonNull ImageView roundImage) {
    this.rootView = rootView;
    this.cameraItem = cameraItem;
    this.rlImage = rlImage;
    this.roundImage = roundImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching happens through
    // addView, so it occurs only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_add_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException rather than
      // the missing-view exception below.
      ConstraintLayout cameraItem = (ConstraintLayout) rootView;

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.round_image;
      ImageView roundImage = ViewBindings.findChildViewById(rootView, id);
      if (roundImage == null) {
        break missingId;
      }

      return new LayoutAddPlaceholderBinding((ConstraintLayout) rootView, cameraItem, rlImage,
          roundImage);
    }
    // id still holds the lookup that failed; for example, it is the round_image id when rl_image
    // was found but round_image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
