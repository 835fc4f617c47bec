/*
 * Binds the activity_search_friend layout: an EditText, several ImageViews and a TextView, three
 * RelativeLayouts, one child kept as an untyped View, and an included layout wrapped in its own
 * ItemSearchFriendBinding. The inflate overloads and direct callers all go through bind, which
 * resolves the ten children in a fixed order. It stops at the first absent one with an exception
 * naming it.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class ActivitySearchFriendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final ImageView ivCion;

  /**
   * Typed only as View, so callers get no subclass methods from it without a cast.
   */
  @NonNull
  public final View layoutEmpty;

  /**
   * A nested binding rather than a View. bind builds it from the child found under
   * R.id.layout_search.
   */
  @NonNull
  public final ItemSearchFriendBinding layoutSearch;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTopTitle;

  public ActivitySearchFriendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnSearch, @NonNull ImageView clear, @NonNull EditText inputPhone,
      @NonNull ImageView ivCion, @NonNull View layoutEmpty,
      @NonNull ItemSearchFriendBinding layoutSearch, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlTopTitle) {
    this.rootView = rootView;
    this.back = back;
    this.btnSearch = btnSearch;
    this.clear = clear;
    this.inputPhone = inputPhone;
    this.ivCion = ivCion;
    this.layoutEmpty = layoutEmpty;
    this.layoutSearch = layoutSearch;
    this.rlContent = rlContent;
    this.rlSearch = rlSearch;
    this.rlTopTitle = rlTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root. The parent only
    // supplies layout params, and attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_search_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before the lookup; breaking out on null leaves id pointing at the
    // view that was not found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.input_phone;
      EditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.iv_cion;
      ImageView ivCion = ViewBindings.findChildViewById(rootView, id);
      if (ivCion == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_search;
      View layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }
      // The included view is bound right after it is found. If ItemSearchFriendBinding.bind
      // throws, that exception leaves this method unchanged, because only a break reaches the
      // message built below.
      ItemSearchFriendBinding binding_layoutSearch = ItemSearchFriendBinding.bind(layoutSearch);

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivitySearchFriendBinding((RelativeLayout) rootView, back, btnSearch, clear,
          inputPhone, ivCion, layoutEmpty, binding_layoutSearch, rlContent, rlSearch, rlTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, for example com.elvotec.carautomobile:id/clear, makes the failure
    // readable instead of showing a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
