/*
 * Wraps the layout for the list of friends something was transferred to, giving typed access to
 * its title bar, back and add controls, a join row, a frame container and a RecyclerView. inflate
 * creates the tree and passes it straight to bind, which checks six child ids in order and builds
 * the holder. If a child is missing, bind throws instead of returning a partial holder, so each
 * field is non-null once construction succeeds.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class ActivityTransferredFriendListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayoutCompat llNewJoin;

  @NonNull
  public final FrameLayout mainFl;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RelativeLayout rlTopTitle;

  public ActivityTransferredFriendListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView add, @NonNull ImageView back, @NonNull LinearLayoutCompat llNewJoin,
      @NonNull FrameLayout mainFl, @NonNull RecyclerView recycleview,
      @NonNull RelativeLayout rlTopTitle) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.llNewJoin = llNewJoin;
    this.mainFl = mainFl;
    this.recycleview = recycleview;
    this.rlTopTitle = rlTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferredFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the view is not added anywhere, so getRoot() must be
    // attached or set as content by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferredFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so that layout params can be generated from it, while adding the
    // view is left to the explicit addView below; addView is reached only when attachToParent is
    // true, and a null parent there throws.
    View root = inflater.inflate(R.layout.activity_transferred_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferredFriendListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent id, so when several views are
    // missing the error reports only the earliest one in this sequence.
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

      id = R.id.ll_new_join;
      // The child's type comes from the local variable, so a view with this id but a different
      // class fails with ClassCastException rather than being reported as missing.
      LinearLayoutCompat llNewJoin = ViewBindings.findChildViewById(rootView, id);
      if (llNewJoin == null) {
        break missingId;
      }

      id = R.id.main_fl;
      FrameLayout mainFl = ViewBindings.findChildViewById(rootView, id);
      if (mainFl == null) {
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

      // Unlike the other screens here, this layout's root is a plain LinearLayout, so a
      // LinearLayoutCompat root would fail this cast.
      return new ActivityTransferredFriendListBinding((LinearLayout) rootView, add, back, llNewJoin,
          mainFl, recycleview, rlTopTitle);
    }
    // getResourceName turns the stored int id back into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
