/*
 * Binds R.layout.fragment_order to a LinearLayout root plus three views: a RelativeLayout, a
 * Material TabLayout and a ViewPager. inflate creates the tree and passes it to bind. bind looks
 * up the three ids in order and throws naming the first one missing, so a binding it returns holds
 * all three. Nothing here links the TabLayout to the ViewPager.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elvotec.carautomobile.R;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewPageer;

  public FragmentOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTopTitle, @NonNull TabLayout tablayout,
      @NonNull ViewPager viewPageer) {
    this.rootView = rootView;
    this.rlTopTitle = rlTopTitle;
    this.tablayout = tablayout;
    this.viewPageer = viewPageer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent only to get LayoutParams, then adds the root itself when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // With three lookups, a failure at view_pageer means rl_top_title and tablayout were found,
    // and id still holds R.id.view_pageer for the error below.
    missingId: {
      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.view_pageer;
      ViewPager viewPageer = ViewBindings.findChildViewById(rootView, id);
      if (viewPageer == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout, even after all three
      // lookups have passed.
      return new FragmentOrderBinding((LinearLayout) rootView, rlTopTitle, tablayout, viewPageer);
    }
    // The id becomes its resource name, and a NullPointerException replaces a null return, so bind
    // never hands back a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
