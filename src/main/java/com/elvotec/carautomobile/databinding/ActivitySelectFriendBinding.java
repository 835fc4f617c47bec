/*
 * Binds the activity_select_friend layout, with thirteen child views plus its LinearLayout root.
 * They include an EditText, three ImageViews, three TextViews, three LinearLayouts, two
 * RelativeLayouts and a RecyclerView. Both inflate paths end in bind, which fills every field in
 * one pass or throws with the first missing ID. The holder only stores references; adapters,
 * listeners and visibility are left to its callers.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivitySelectFriendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView clear;

  /**
   * Despite its ID this child is a TextView here, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView cvSearch;

  @NonNull
  public final EditText etInputSearch;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSearchEmpty;

  /**
   * Only the view is stored; no adapter or layout manager is set in this binding.
   */
  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final RelativeLayout rltSearch;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvMakeOver;

  public ActivitySelectFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView clear, @NonNull TextView cvSearch, @NonNull EditText etInputSearch,
      @NonNull ImageView iconSearch, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llSearchEmpty,
      @NonNull RecyclerView recycleview, @NonNull RelativeLayout rlTopTitle,
      @NonNull RelativeLayout rltSearch, @NonNull TextView tvAddFriend,
      @NonNull TextView tvMakeOver) {
    this.rootView = rootView;
    this.back = back;
    this.clear = clear;
    this.cvSearch = cvSearch;
    this.etInputSearch = etInputSearch;
    this.iconSearch = iconSearch;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.llSearchEmpty = llSearchEmpty;
    this.recycleview = recycleview;
    this.rlTopTitle = rlTopTitle;
    this.rltSearch = rltSearch;
    this.tvAddFriend = tvAddFriend;
    this.tvMakeOver = tvMakeOver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the inflated root without attaching it. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_select_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFriendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, each writing its ID to id first. The first null exits the
    // block, so id then holds exactly that missing ID. For example, a layout lacking ll_empty
    // reports ll_empty even if later views are also absent.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.cv_search;
      TextView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.et_input_search;
      EditText etInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (etInputSearch == null) {
        break missingId;
      }

      id = R.id.icon_search;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_search_empty;
      LinearLayout llSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llSearchEmpty == null) {
        break missingId;
      }

      // The generic result is assigned to RecyclerView, so a different view class under this ID
      // throws ClassCastException rather than reaching the missing-view message.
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

      id = R.id.rlt_search;
      RelativeLayout rltSearch = ViewBindings.findChildViewById(rootView, id);
      if (rltSearch == null) {
        break missingId;
      }

      id = R.id.tv_add_friend;
      TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFriend == null) {
        break missingId;
      }

      id = R.id.tv_make_over;
      TextView tvMakeOver = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeOver == null) {
        break missingId;
      }

      // Only reached after every lookup returned non-null. The cast needs the root to be a
      // LinearLayout.
      return new ActivitySelectFriendBinding((LinearLayout) rootView, back, clear, cvSearch,
          etInputSearch, iconSearch, llContent, llEmpty, llSearchEmpty, recycleview, rlTopTitle,
          rltSearch, tvAddFriend, tvMakeOver);
    }
    // Converts the failing ID into its full resource name, such as
    // com.elvotec.carautomobile:id/ll_content, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
