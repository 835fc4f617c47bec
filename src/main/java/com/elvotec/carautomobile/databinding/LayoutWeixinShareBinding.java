/*
 * Binds the share card layout, a LinearLayout root holding seven text views for car, route,
 * project and time details. The inflate overloads create the view tree and hand its root to bind.
 * bind resolves each child by id in turn and throws with the name of the first missing id, so a
 * returned binding has every field filled. The root is stored twice, as rootView and as
 * wrapperLayout.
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

import com.elvotec.carautomobile.R;

public final class LayoutWeixinShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView carNumText;

  @NonNull
  public final TextView carTypeText;

  @NonNull
  public final TextView endPointAddressText;

  /**
   * Holds the same object as rootView; bind fills it by casting the root instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayout wrapperLayout;

  @NonNull
  public final TextView projectNameText;

  @NonNull
  public final TextView startPointAddressText;

  @NonNull
  public final TextView startPointAddressLabel;

  @NonNull
  public final TextView timeText;

  public LayoutWeixinShareBinding(@NonNull LinearLayout rootView, @NonNull TextView carNumText,
      @NonNull TextView carTypeText, @NonNull TextView endPointAddressText,
      @NonNull LinearLayout wrapperLayout, @NonNull TextView projectNameText,
      @NonNull TextView startPointAddressText, @NonNull TextView startPointAddressLabel,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.carNumText = carNumText;
    this.carTypeText = carTypeText;
    this.endPointAddressText = endPointAddressText;
    this.wrapperLayout = wrapperLayout;
    this.projectNameText = projectNameText;
    this.startPointAddressText = startPointAddressText;
    this.startPointAddressLabel = startPointAddressLabel;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeixinShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeixinShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so inflate returns the card root itself,
    // which bind needs when it casts that root to LinearLayout; attaching is then done by addView.
    View root = inflater.inflate(R.layout.layout_weixin_share, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeixinShareBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id set to the failing id; the constructor runs
    // only if every lookup passes.
    missingId: {
      id = R.id.car_num;
      TextView carNumText = ViewBindings.findChildViewById(rootView, id);
      if (carNumText == null) {
        break missingId;
      }

      id = R.id.car_type;
      TextView carTypeText = ViewBindings.findChildViewById(rootView, id);
      if (carTypeText == null) {
        break missingId;
      }

      id = R.id.end_point_address;
      TextView endPointAddressText = ViewBindings.findChildViewById(rootView, id);
      if (endPointAddressText == null) {
        break missingId;
      }

      // This cast runs before the later lookups, so a root that is not a LinearLayout fails with
      // ClassCastException even when every child exists.
      LinearLayout wrapperLayout = (LinearLayout) rootView;

      id = R.id.project_name;
      TextView projectNameText = ViewBindings.findChildViewById(rootView, id);
      if (projectNameText == null) {
        break missingId;
      }

      id = R.id.start_point_address;
      TextView startPointAddressText = ViewBindings.findChildViewById(rootView, id);
      if (startPointAddressText == null) {
        break missingId;
      }

      id = R.id.start_point_address_text;
      TextView startPointAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (startPointAddressLabel == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new LayoutWeixinShareBinding((LinearLayout) rootView, carNumText, carTypeText,
          endPointAddressText, wrapperLayout, projectNameText, startPointAddressText,
          startPointAddressLabel, timeText);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
