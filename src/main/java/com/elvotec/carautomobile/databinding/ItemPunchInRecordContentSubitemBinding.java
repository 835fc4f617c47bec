/*
 * Binds the item_punch_in_record_content_subitem layout, keeping its LinearLayoutCompat root and
 * nine children: an ImageView, a LinearLayoutCompat, a RelativeLayout, five TextViews and a plain
 * View. inflate creates the tree and forwards it to bind. bind finds each child by id in
 * declaration order and builds the binding only when all nine exist. Failure of any lookup ends in
 * a NullPointerException that names the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class ItemPunchInRecordContentSubitemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayoutCompat llPunchDesc;

  @NonNull
  public final TextView pointType;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView punchInLocation;

  @NonNull
  public final TextView punchInStatus;

  @NonNull
  public final TextView punchInType;

  @NonNull
  public final RelativeLayout rlPunchDesc;

  @NonNull
  public final View viewLine;

  /**
   * Assigns the arguments unchanged; only bind ensures they are non-null and come from the same
   * tree as rootView.
   */
  public ItemPunchInRecordContentSubitemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivTag, @NonNull LinearLayoutCompat llPunchDesc,
      @NonNull TextView pointType, @NonNull TextView projectName,
      @NonNull TextView punchInLocation, @NonNull TextView punchInStatus,
      @NonNull TextView punchInType, @NonNull RelativeLayout rlPunchDesc, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.llPunchDesc = llPunchDesc;
    this.pointType = pointType;
    this.projectName = projectName;
    this.punchInLocation = punchInLocation;
    this.punchInStatus = punchInStatus;
    this.punchInType = punchInType;
    this.rlPunchDesc = rlPunchDesc;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunchInRecordContentSubitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunchInRecordContentSubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own top view. When attachToParent is
    // true the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_punch_in_record_content_subitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunchInRecordContentSubitemBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the throw with id still set to the failed lookup. For example, if
    // iv_tag and ll_punch_desc are found but point_type is not, the message names point_type and
    // the remaining six ids are never queried.
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_punch_desc;
      LinearLayoutCompat llPunchDesc = ViewBindings.findChildViewById(rootView, id);
      if (llPunchDesc == null) {
        break missingId;
      }

      id = R.id.point_type;
      TextView pointType = ViewBindings.findChildViewById(rootView, id);
      if (pointType == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.punch_in_location;
      TextView punchInLocation = ViewBindings.findChildViewById(rootView, id);
      if (punchInLocation == null) {
        break missingId;
      }

      id = R.id.punch_in_status;
      TextView punchInStatus = ViewBindings.findChildViewById(rootView, id);
      if (punchInStatus == null) {
        break missingId;
      }

      id = R.id.punch_in_type;
      TextView punchInType = ViewBindings.findChildViewById(rootView, id);
      if (punchInType == null) {
        break missingId;
      }

      id = R.id.rl_punch_desc;
      RelativeLayout rlPunchDesc = ViewBindings.findChildViewById(rootView, id);
      if (rlPunchDesc == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is fetched as a plain View, so any view type under view_line satisfies this
      // lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat root; otherwise the cast throws ClassCastException after all
      // lookups succeeded.
      return new ItemPunchInRecordContentSubitemBinding((LinearLayoutCompat) rootView, ivTag,
          llPunchDesc, pointType, projectName, punchInLocation, punchInStatus, punchInType,
          rlPunchDesc, viewLine);
    }
    // getResourceName converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
