/*
 * Wraps the activity_pending layout in typed references to its root LinearLayout and seventeen
 * child views found by id. Both inflate methods load the layout and pass its root to bind, and a
 * caller may also call bind directly on a view that is already inflated. bind looks the children
 * up one by one and passes them all to the constructor, or throws a NullPointerException naming
 * the first id it cannot find. A binding returned by bind therefore has every field set, and the
 * fields are final, so the object holds no other state.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

/**
 * Most fields come in five matching triples that share a suffix: a CardView cv*, a LinearLayout
 * linePending* and a TextView tv*Num. The remaining three are the back image, the rlTopTitle bar
 * and the root.
 */
public final class ActivityPendingBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept as a LinearLayout so that getRoot can return it
   * without a cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cvChangeCost;

  @NonNull
  public final CardView cvDeparture;

  @NonNull
  public final CardView cvMemberManage;

  @NonNull
  public final CardView cvNewFriend;

  @NonNull
  public final CardView cvTakePhotos;

  @NonNull
  public final LinearLayout linePendingChangeCost;

  @NonNull
  public final LinearLayout linePendingDeparture;

  @NonNull
  public final LinearLayout linePendingMemberManage;

  @NonNull
  public final LinearLayout linePendingNewFriend;

  @NonNull
  public final LinearLayout linePendingTakePhotos;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final TextView tvChangeCostNum;

  @NonNull
  public final TextView tvDepartureNum;

  @NonNull
  public final TextView tvMemberManageNum;

  @NonNull
  public final TextView tvNewFriendNum;

  @NonNull
  public final TextView tvTakePhotosNum;

  /**
   * Assigns each argument to its final field and does no lookup or checking of its own; bind is
   * the caller that makes sure every argument was found in the layout.
   */
  public ActivityPendingBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CardView cvChangeCost, @NonNull CardView cvDeparture,
      @NonNull CardView cvMemberManage, @NonNull CardView cvNewFriend,
      @NonNull CardView cvTakePhotos, @NonNull LinearLayout linePendingChangeCost,
      @NonNull LinearLayout linePendingDeparture, @NonNull LinearLayout linePendingMemberManage,
      @NonNull LinearLayout linePendingNewFriend, @NonNull LinearLayout linePendingTakePhotos,
      @NonNull RelativeLayout rlTopTitle, @NonNull TextView tvChangeCostNum,
      @NonNull TextView tvDepartureNum, @NonNull TextView tvMemberManageNum,
      @NonNull TextView tvNewFriendNum, @NonNull TextView tvTakePhotosNum) {
    this.rootView = rootView;
    this.back = back;
    this.cvChangeCost = cvChangeCost;
    this.cvDeparture = cvDeparture;
    this.cvMemberManage = cvMemberManage;
    this.cvNewFriend = cvNewFriend;
    this.cvTakePhotos = cvTakePhotos;
    this.linePendingChangeCost = linePendingChangeCost;
    this.linePendingDeparture = linePendingDeparture;
    this.linePendingMemberManage = linePendingMemberManage;
    this.linePendingNewFriend = linePendingNewFriend;
    this.linePendingTakePhotos = linePendingTakePhotos;
    this.rlTopTitle = rlTopTitle;
    this.tvChangeCostNum = tvChangeCostNum;
    this.tvDepartureNum = tvDepartureNum;
    this.tvMemberManageNum = tvMemberManageNum;
    this.tvNewFriendNum = tvNewFriendNum;
    this.tvTakePhotosNum = tvTakePhotosNum;
  }

  /**
   * Implements ViewBinding with the narrower LinearLayout return type, so callers get the root in
   * its real type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because the inflater returns the parent instead of the
    // inflated root when it attaches. bind needs the layout's own root. The parent is still passed
    // so that the root gets layout parameters of the parent's type.
    View root = inflater.inflate(R.layout.activity_pending, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so a freshly inflated layout gets the same missing-view
    // check as a view passed to bind directly.
    return bind(root);
  }

  /**
   * Looks up the seventeen children in a fixed order and builds the binding only if all of them
   * are found. Lookup stops at the first failure, so that id is the only one reported. For
   * example, if both cv_departure and tv_take_photos_num were absent, the error would name
   * cv_departure, and tv_take_photos_num would never be searched.
   */
  @NonNull
  public static ActivityPendingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break leaves this block with id still holding the id of the failed lookup. The only
    // other way out of the block is the return, so reaching the code after it means some view was
    // missing.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when none of them carries the id.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cv_change_cost;
      CardView cvChangeCost = ViewBindings.findChildViewById(rootView, id);
      if (cvChangeCost == null) {
        break missingId;
      }

      id = R.id.cv_departure;
      CardView cvDeparture = ViewBindings.findChildViewById(rootView, id);
      if (cvDeparture == null) {
        break missingId;
      }

      id = R.id.cv_member_manage;
      CardView cvMemberManage = ViewBindings.findChildViewById(rootView, id);
      if (cvMemberManage == null) {
        break missingId;
      }

      id = R.id.cv_new_friend;
      CardView cvNewFriend = ViewBindings.findChildViewById(rootView, id);
      if (cvNewFriend == null) {
        break missingId;
      }

      id = R.id.cv_take_photos;
      CardView cvTakePhotos = ViewBindings.findChildViewById(rootView, id);
      if (cvTakePhotos == null) {
        break missingId;
      }

      id = R.id.line_pending_change_cost;
      LinearLayout linePendingChangeCost = ViewBindings.findChildViewById(rootView, id);
      if (linePendingChangeCost == null) {
        break missingId;
      }

      id = R.id.line_pending_departure;
      LinearLayout linePendingDeparture = ViewBindings.findChildViewById(rootView, id);
      if (linePendingDeparture == null) {
        break missingId;
      }

      id = R.id.line_pending_member_manage;
      LinearLayout linePendingMemberManage = ViewBindings.findChildViewById(rootView, id);
      if (linePendingMemberManage == null) {
        break missingId;
      }

      id = R.id.line_pending_new_friend;
      LinearLayout linePendingNewFriend = ViewBindings.findChildViewById(rootView, id);
      if (linePendingNewFriend == null) {
        break missingId;
      }

      id = R.id.line_pending_take_photos;
      LinearLayout linePendingTakePhotos = ViewBindings.findChildViewById(rootView, id);
      if (linePendingTakePhotos == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_change_cost_num;
      TextView tvChangeCostNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCostNum == null) {
        break missingId;
      }

      id = R.id.tv_departure_num;
      TextView tvDepartureNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureNum == null) {
        break missingId;
      }

      id = R.id.tv_member_manage_num;
      TextView tvMemberManageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberManageNum == null) {
        break missingId;
      }

      id = R.id.tv_new_friend_num;
      TextView tvNewFriendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFriendNum == null) {
        break missingId;
      }

      id = R.id.tv_take_photos_num;
      TextView tvTakePhotosNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhotosNum == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast requires the bound view to be a
      // LinearLayout, and the arguments must follow the constructor's parameter order, since
      // several of them share a type.
      return new ActivityPendingBinding((LinearLayout) rootView, back, cvChangeCost, cvDeparture,
          cvMemberManage, cvNewFriend, cvTakePhotos, linePendingChangeCost, linePendingDeparture,
          linePendingMemberManage, linePendingNewFriend, linePendingTakePhotos, rlTopTitle,
          tvChangeCostNum, tvDepartureNum, tvMemberManageNum, tvNewFriendNum, tvTakePhotosNum);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, such as one
    // ending in id/cv_departure, so the error points to the layout entry rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never receives a binding with some fields left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
