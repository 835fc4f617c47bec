/*
 * Binds the activity_order_equipment layout's title bar, two LinearLayoutCompat sections, a
 * RecyclerView, its enclosing RelativeLayout and a SmartRefreshLayout to typed final fields.
 * inflate builds the view tree and passes its root to bind. bind resolves eight child IDs in a
 * fixed order and then either constructs the binding or throws, naming the first missing ID.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityOrderEquipmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final ImageView backIcon;

  /**
   * Looked up under R.id.ll_new_join.
   */
  @NonNull
  public final LinearLayoutCompat newJoinLayout;

  /**
   * Looked up under R.id.ll_secondary.
   */
  @NonNull
  public final LinearLayoutCompat secondaryLayout;

  /**
   * Looked up under R.id.recycleview; recyclerLayout below comes from R.id.rlt_recycleview.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up under R.id.refresh.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout topTitleLayout;

  @NonNull
  public final RelativeLayout recyclerLayout;

  /**
   * Only assigns the fields; checking that each view exists is bind's job.
   */
  public ActivityOrderEquipmentBinding(@NonNull LinearLayout rootView, @NonNull TextView addButton,
      @NonNull ImageView backIcon, @NonNull LinearLayoutCompat newJoinLayout,
      @NonNull LinearLayoutCompat secondaryLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout topTitleLayout,
      @NonNull RelativeLayout recyclerLayout) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.backIcon = backIcon;
    this.newJoinLayout = newJoinLayout;
    this.secondaryLayout = secondaryLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topTitleLayout = topTitleLayout;
    this.recyclerLayout = recyclerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate, the same as passing a null parent and false.
   */
  @NonNull
  public static ActivityOrderEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the root out of the parent until addView. When attachToParent is
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderEquipmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks this block and leaves id at the ID that was not found.
    missingId: {
      id = R.id.add;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ll_new_join;
      LinearLayoutCompat newJoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (newJoinLayout == null) {
        break missingId;
      }

      id = R.id.ll_secondary;
      LinearLayoutCompat secondaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLayout == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      // A view found under this ID but of another class fails the assignment with
      // ClassCastException rather than breaking out.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout topTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLayout == null) {
        break missingId;
      }

      id = R.id.rlt_recycleview;
      RelativeLayout recyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayout == null) {
        break missingId;
      }

      // Runs only after all eight lookups found views. The cast needs the layout's top element to
      // be a LinearLayout.
      return new ActivityOrderEquipmentBinding((LinearLayout) rootView, addButton, backIcon,
          newJoinLayout, secondaryLayout, recyclerView, refreshLayout, topTitleLayout,
          recyclerLayout);
    }
    // Example: if the layout has no R.id.refresh, the first five lookups pass, id holds
    // R.id.refresh, and the exception message ends in its name in package:id/refresh form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
