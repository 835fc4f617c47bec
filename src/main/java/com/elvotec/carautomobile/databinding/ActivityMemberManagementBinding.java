/*
 * Gives typed access to the views of the member-management layout. inflate builds
 * R.layout.activity_member_management and passes the result to bind, which looks up 5 child IDs in
 * order and builds the object only if all are present; otherwise it throws with the name of the
 * first missing ID. getRoot returns the top LinearLayout.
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

public final class ActivityMemberManagementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The list comes with no adapter or layout manager. The code using the binding has to set both
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNewMember;

  public ActivityMemberManagementBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView recycleview, @NonNull RelativeLayout rlTopTitle,
      @NonNull TextView tvAdd, @NonNull TextView tvNewMember) {
    this.rootView = rootView;
    this.back = back;
    this.recycleview = recycleview;
    this.rlTopTitle = rlTopTitle;
    this.tvAdd = tvAdd;
    this.tvNewMember = tvNewMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false uses parent only to build the root's LayoutParams. The actual
    // attaching is left to the explicit addView, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_member_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberManagementBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // On a failed lookup the block exits with id set to the ID just tried. For example, if tv_add
    // is missing, tv_new_member is never searched and the error names tv_add.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_new_member;
      TextView tvNewMember = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMember == null) {
        break missingId;
      }

      // The root is cast only after all 5 children are found, so a layout whose root is not a
      // LinearLayout fails here with a ClassCastException.
      return new ActivityMemberManagementBinding((LinearLayout) rootView, back, recycleview,
          rlTopTitle, tvAdd, tvNewMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
