/*
 * Gives typed access to the views of the operation-inspect layout, which adds an empty-state view
 * and a SmartRefreshLayout around its list. inflate builds R.layout.activity_operation_inspect and
 * passes it to bind, which looks up 7 child IDs in order and builds the object only when every one
 * is found. getRoot returns the top LinearLayout.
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

public final class ActivityOperationInspectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView back;

  /**
   * Kept as a plain View, so bind checks only that empty_view exists, not its class. The binding
   * itself never switches between this view and the list; whoever holds the binding decides which
   * one shows.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * The refresh container is only exposed here. Refresh and load listeners, and ending a refresh,
   * are left to the code using the binding.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final RelativeLayout rltRecycleview;

  public ActivityOperationInspectBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull ImageView back, @NonNull View emptyView, @NonNull RecyclerView recycleview,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlTopTitle,
      @NonNull RelativeLayout rltRecycleview) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.emptyView = emptyView;
    this.recycleview = recycleview;
    this.refresh = refresh;
    this.rlTopTitle = rlTopTitle;
    this.rltRecycleview = rltRecycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationInspectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationInspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams for the root here. The addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_operation_inspect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationInspectBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A missing child stops the search at once with id set to the ID that was tried. For example,
    // if refresh is absent, rl_top_title and rlt_recycleview are not searched and the message
    // names refresh.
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

      id = R.id.empty_view;
      // findChildViewById returns null when the ID is absent, and that null is the only signal
      // that sends control to the error path.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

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

      id = R.id.rlt_recycleview;
      RelativeLayout rltRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (rltRecycleview == null) {
        break missingId;
      }

      // Reached only when all 7 views were found. The cast to LinearLayout happens here, so a
      // wrong root type is reported after any missing ID.
      return new ActivityOperationInspectBinding((LinearLayout) rootView, add, back, emptyView,
          recycleview, refresh, rlTopTitle, rltRecycleview);
    }
    // getResourceName gives the full resource name, so the exception names the missing view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
