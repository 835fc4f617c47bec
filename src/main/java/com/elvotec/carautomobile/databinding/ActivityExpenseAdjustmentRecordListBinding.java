/*
 * Gives typed access to the views of the activity_expense_adjustment_record_list layout, whose
 * root must be a LinearLayout. Callers either inflate the layout with one of the two inflate
 * methods or pass an already inflated tree to bind. Both paths end in bind, which looks up seven
 * child views by ID and hands them to the constructor. The object only keeps those references, so
 * every field points into the one tree whose root getRoot returns.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.elvotec.carautomobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityExpenseAdjustmentRecordListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView back;

  /**
   * Filled from R.id.main_content, not from an ID spelled like the field name.
   */
  @NonNull
  public final FrameLayout flMainContent;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final TabLayout tlStatus;

  /**
   * Stores the references exactly as given and checks none of them; bind is the path that ensures
   * each one was found.
   */
  public ActivityExpenseAdjustmentRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView add, @NonNull ImageView back, @NonNull FrameLayout flMainContent,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rlTopTitle, @NonNull TabLayout tlStatus) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.flMainContent = flMainContent;
    this.recycleview = recycleview;
    this.refresh = refresh;
    this.rlTopTitle = rlTopTitle;
    this.tlStatus = tlStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpenseAdjustmentRecordListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpenseAdjustmentRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params suited to
    // the parent without adding the view. Attaching is done on the next lines instead, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_expense_adjustment_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpenseAdjustmentRecordListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each one sets id before searching, so a break leaves id
    // holding the first view not found. For example, with add present and back absent, id ends as
    // R.id.back and no later lookup runs.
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

      id = R.id.main_content;
      FrameLayout flMainContent = ViewBindings.findChildViewById(rootView, id);
      if (flMainContent == null) {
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

      id = R.id.tl_status;
      TabLayout tlStatus = ViewBindings.findChildViewById(rootView, id);
      if (tlStatus == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new ActivityExpenseAdjustmentRecordListBinding((LinearLayout) rootView, add, back,
          flMainContent, recycleview, refresh, rlTopTitle, tlStatus);
    }
    // Turns the numeric id into its resource name, so the exception message ends in something like
    // id/back instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
