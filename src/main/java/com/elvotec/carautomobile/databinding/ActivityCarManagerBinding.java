/*
 * Binds the activity_car_manager layout to nine typed child fields and a LinearLayout root.
 * inflate loads the layout and delegates to bind, which finds each child by id in field order and
 * then builds the instance. A lookup that finds nothing throws a NullPointerException naming that
 * id, so bind returns a binding only when all nine views exist with the expected types.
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

import com.brivozo.weight.weight.dropdown.DropDownMenu;
import com.elvotec.carautomobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCarManagerBinding implements ViewBinding {
  /**
   * The object getRoot returns; bind casts its argument to LinearLayout, so a layout with another
   * root type fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final DropDownMenu ddmMenu;

  @NonNull
  public final ImageView ivCion;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTopTitle;

  /**
   * Assigns the ten references without checking them; bind is the path that confirms each view
   * exists first.
   */
  public ActivityCarManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull ImageView back, @NonNull DropDownMenu ddmMenu, @NonNull ImageView ivCion,
      @NonNull FrameLayout frame, @NonNull RecyclerView recycleview,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlTopTitle) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.ddmMenu = ddmMenu;
    this.ivCion = ivCion;
    this.frame = frame;
    this.recycleview = recycleview;
    this.refresh = refresh;
    this.rlSearch = rlSearch;
    this.rlTopTitle = rlTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout_ attributes on the layout's root produce no LayoutParams.
   */
  @NonNull
  public static ActivityCarManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off and attaches by hand afterwards, so attachToParent true
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_car_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups go in the listed order and stop at the first failure; if refresh and rl_search were
    // both missing, id would hold R.id.refresh.
    missingId: {
      id = R.id.add;
      // The generic result is inferred as TextView from this variable, so a view with id add of
      // another class fails with a ClassCastException instead of reaching the null check.
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ddm_menu;
      DropDownMenu ddmMenu = ViewBindings.findChildViewById(rootView, id);
      if (ddmMenu == null) {
        break missingId;
      }

      id = R.id.iv_cion;
      ImageView ivCion = ViewBindings.findChildViewById(rootView, id);
      if (ivCion == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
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

      // The cast to LinearLayout happens only after all nine children were found.
      return new ActivityCarManagerBinding((LinearLayout) rootView, add, back, ddmMenu, ivCion,
          frame, recycleview, refresh, rlSearch, rlTopTitle);
    }
    // getResourceName converts the int id to its full resource name, so a missing ddm_menu gives a
    // message ending in id/ddm_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
