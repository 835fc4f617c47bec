/*
 * Holds typed references to four child views of R.layout.activity_cooperation_projects and its
 * LinearLayout root. inflate builds the layout and hands the root to bind, which returns a binding
 * only when all four ids are found and otherwise throws, naming the first missing one.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class ActivityCooperationProjectsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout topTitleLayout;

  /**
   * Filled from R.id.rlt_empty, the last id bind checks.
   */
  @NonNull
  public final RelativeLayout emptyLayout;

  public ActivityCooperationProjectsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout topTitleLayout, @NonNull RelativeLayout emptyLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.topTitleLayout = topTitleLayout;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCooperationProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCooperationProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the new root as the result, the tree bind must search; a true attachToParent
    // with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.activity_cooperation_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCooperationProjectsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if R.id.recycleview is absent but R.id.back is present, the second check breaks out
    // with id equal to R.id.recycleview, and that name goes into the message.
    missingId: {
      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout topTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLayout == null) {
        break missingId;
      }

      id = R.id.rlt_empty;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityCooperationProjectsBinding((LinearLayout) rootView, backButton,
          recyclerView, topTitleLayout, emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
