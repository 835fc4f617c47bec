/*
 * Wraps the friend move pop layout, whose RelativeLayout root is the only view it references. bind
 * performs no child lookups, so it fails only on a null root or one of the wrong type.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvotec.carautomobile.R;

public final class LayoutFriendMovePopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutFriendMovePopBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendMovePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendMovePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_friend_move_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendMovePopBinding bind(@NonNull View rootView) {
    // Explicit check because casting null succeeds in Java, so without it a null root would be
    // stored silently; the exception's message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException.
    return new LayoutFriendMovePopBinding((RelativeLayout) rootView);
  }
}
