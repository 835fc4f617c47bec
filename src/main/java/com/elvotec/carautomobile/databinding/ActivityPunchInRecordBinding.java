/*
 * Binds the punch-in record screen's layout to typed view references, so an activity can reach its
 * title bar, driver and vehicle text, date section and list without repeated lookups. Either
 * inflate overload builds the layout and passes the resulting root to bind. Bind looks up each
 * required child by ID in a fixed order and builds the binding only when all of them are present.
 * Otherwise it throws on the first one it cannot find.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivozo.weight.weight.CircleImageView;
import com.elvotec.carautomobile.R;

public final class ActivityPunchInRecordBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it comes from the view handed to bind, cast
   * to LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final LinearLayoutCompat llDateInfo;

  @NonNull
  public final LinearLayoutCompat llPojectInfo;

  @NonNull
  public final TextView point;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final CircleImageView userPhoto;

  public ActivityPunchInRecordBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView add,
      @NonNull ImageView back, @NonNull TextView carNum, @NonNull TextView dateText,
      @NonNull TextView driverName, @NonNull LinearLayoutCompat llDateInfo,
      @NonNull LinearLayoutCompat llPojectInfo, @NonNull TextView point,
      @NonNull RecyclerView recycleview, @NonNull RelativeLayout rlTopTitle,
      @NonNull CircleImageView userPhoto) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.carNum = carNum;
    this.dateText = dateText;
    this.driverName = driverName;
    this.llDateInfo = llDateInfo;
    this.llPojectInfo = llPojectInfo;
    this.point = point;
    this.recycleview = recycleview;
    this.rlTopTitle = rlTopTitle;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunchInRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from the root's layout
    // attributes, so they are ignored and the caller must attach and size the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunchInRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params;
    // attaching is done separately below, keeping the inflated layout's own root as the value
    // passed to bind.
    View root = inflater.inflate(R.layout.activity_punch_in_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPunchInRecordBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping construction and falling
    // through to the exception. For example, if date_text is absent, id stays R.id.date_text and
    // the add, back and car_num views already found are discarded.
    missingId: {
      id = R.id.add;
      // Searches the descendants of rootView for this ID and returns null when no match exists.
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.car_num;
      TextView carNum = ViewBindings.findChildViewById(rootView, id);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.ll_date_info;
      LinearLayoutCompat llDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDateInfo == null) {
        break missingId;
      }

      id = R.id.ll_poject_info;
      LinearLayoutCompat llPojectInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPojectInfo == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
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

      id = R.id.user_photo;
      CircleImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // passed in is not a LinearLayoutCompat.
      return new ActivityPunchInRecordBinding((LinearLayoutCompat) rootView, add, back, carNum,
          dateText, driverName, llDateInfo, llPojectInfo, point, recycleview, rlTopTitle,
          userPhoto);
    }
    // Turns the numeric ID into its package:type/name form so the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
