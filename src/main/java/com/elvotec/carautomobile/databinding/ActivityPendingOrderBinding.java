/*
 * Binds the activity_pending_order layout: a LinearLayout root with a back ImageView, a
 * RecyclerView, a SmartRefreshLayout, a RelativeLayout title bar and a title TextView. The inflate
 * methods load the layout and pass its root to bind, as a caller may also do with an already
 * inflated view. bind finds the five children by id in order and hands them to the constructor, or
 * it throws a NullPointerException naming the first one that is missing. The binding holds only
 * these final view references.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The fields match those of the message binding plus refresh, so code that drives either screen's
 * list can treat recycleView, rlTopTitle and tvTitle alike.
 */
public final class ActivityPendingOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final TextView tvTitle;

  public ActivityPendingOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rlTopTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.rlTopTitle = rlTopTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's own layout_ attributes are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout parameters of the parent's
    // type, while still returning the root itself. When attachToParent is true, the parent must
    // not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_pending_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order back, recycleview, refresh, rl_top_title, tv_title, and a break at
    // any step skips the rest. For example, a missing refresh means rl_top_title and tv_title are
    // never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The view found here must be a SmartRefreshLayout, since the result is assigned to that
      // type.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, and the cast needs the bound view to be a
      // LinearLayout.
      return new ActivityPendingOrderBinding((LinearLayout) rootView, back, recycleView, refresh,
          rlTopTitle, tvTitle);
    }
    // getResourceName yields a name of the form package:type/entry for the id left by the break,
    // such as one ending in id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
