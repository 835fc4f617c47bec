/*
 * Gives typed access to the views of the activity_friend_list layout, whose root must be a
 * LinearLayout. Both inflate methods end in bind, which looks up eight child views by ID in a
 * fixed order. bind passes them to the constructor, or throws a NullPointerException naming the
 * first ID not found. Two of the fields are LinearLayoutCompat from AppCompat. All fields are
 * final references into the one tree returned by getRoot.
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

public final class ActivityFriendListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayoutCompat llNewJoin;

  /**
   * Filled from R.id.main_content; the field name does not follow that ID.
   */
  @NonNull
  public final LinearLayoutCompat llSecondary;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final RelativeLayout rltRecycleview;

  /**
   * Stores the given references unchecked; the argument order in bind must line up with these
   * parameters.
   */
  public ActivityFriendListBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull ImageView back, @NonNull LinearLayoutCompat llNewJoin,
      @NonNull LinearLayoutCompat llSecondary, @NonNull RecyclerView recycleview,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlTopTitle,
      @NonNull RelativeLayout rltRecycleview) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.llNewJoin = llNewJoin;
    this.llSecondary = llSecondary;
    this.recycleview = recycleview;
    this.refresh = refresh;
    this.rlTopTitle = rlTopTitle;
    this.rltRecycleview = rltRecycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the attach step stays under the flag below. Passing
    // parent still gives the root layout params matching that parent's type.
    View root = inflater.inflate(R.layout.activity_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so after a break id holds the first view not found.
    // For example, if add, back and ll_new_join exist but main_content does not, id ends as
    // R.id.main_content.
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
      LinearLayoutCompat llNewJoin = ViewBindings.findChildViewById(rootView, id);
      if (llNewJoin == null) {
        break missingId;
      }

      // The found view must be a LinearLayoutCompat, or the assignment throws ClassCastException
      // instead of taking the missing-view path.
      id = R.id.main_content;
      LinearLayoutCompat llSecondary = ViewBindings.findChildViewById(rootView, id);
      if (llSecondary == null) {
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

      id = R.id.rlt_recycleview;
      RelativeLayout rltRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (rltRecycleview == null) {
        break missingId;
      }

      // Runs only when all eight views were found; the cast needs the root to be a LinearLayout.
      return new ActivityFriendListBinding((LinearLayout) rootView, add, back, llNewJoin,
          llSecondary, recycleview, refresh, rlTopTitle, rltRecycleview);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
