/*
 * Binds R.layout.fragment_order_list to its RelativeLayout root and three children: a
 * RecyclerView, a SmartRefreshLayout and a RelativeLayout. inflate creates the tree, optionally
 * attaches it, and then calls bind. bind finds each child by id in that order, so a binding built
 * by bind holds all three, and a missing one stops with an exception naming its id.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rltEmpty;

  /**
   * Stores the root and three children without checks. Only bind verifies that each one was found.
   */
  public FragmentOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycleview, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rltEmpty) {
    this.rootView = rootView;
    this.recycleview = recycleview;
    this.refresh = refresh;
    this.rltEmpty = rltEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root's layout attributes get no parent LayoutParams
   * until it is added to a container.
   */
  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches. The addView below attaches the root when
    // asked, which keeps a single attachment path.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // id is assigned before each lookup, so the break exits with the failing id. For instance, a
    // layout without rlt_empty passes the first two lookups and reports R.id.rlt_empty.
    missingId: {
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

      id = R.id.rlt_empty;
      RelativeLayout rltEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rltEmpty == null) {
        break missingId;
      }

      // The supplied root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentOrderListBinding((RelativeLayout) rootView, recycleview, refresh,
          rltEmpty);
    }
    // Converts the integer id into its resource name for the message, then throws
    // NullPointerException so bind keeps its non-null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
