/*
 * Binds the activity_pending_invite_message layout: a LinearLayout root holding a back ImageView,
 * a RecyclerView, a SmartRefreshLayout and a RelativeLayout. The inflate methods load the layout
 * and hand its root to bind. bind finds the four children in order and either returns a binding
 * whose final fields hold them, or throws a NullPointerException naming the first id it could not
 * find.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * This binding exposes no title TextView and no rl_top_title view, unlike the message and order
 * bindings in this package; rlContent is its only RelativeLayout.
 */
public final class ActivityPendingInviteMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlContent;

  public ActivityPendingInviteMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.back = back;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingInviteMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingInviteMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater returns the layout's own root for bind.
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_pending_invite_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingInviteMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The resource id is recycleview while the field is recycleView, so renaming either one must
      // keep this lookup pointing at the same view.
      id = R.id.recycleview;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, and the cast requires the bound view to be a
      // LinearLayout.
      return new ActivityPendingInviteMessageBinding((LinearLayout) rootView, back, recycleView,
          refresh, rlContent);
    }
    // Converts the failing id to its resource name, for example one ending in id/refresh if the
    // SmartRefreshLayout was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
