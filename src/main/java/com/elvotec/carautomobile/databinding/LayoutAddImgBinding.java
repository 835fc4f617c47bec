/*
 * Holds typed references to the views of the add-image item layout: a progress bar, delete and
 * camera icons, two relative containers, an image and a tips text. Both inflate overloads inflate
 * that layout and pass its root to bind. bind resolves seven children by id in a fixed order and
 * throws on the first one absent. rootView and cameraItem refer to the same ConstraintLayout,
 * because the root view is itself the camera item.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class LayoutAddImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final ConstraintLayout cameraItem;

  @NonNull
  public final ContentLoadingProgressBar cpProgresBar;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView ivCarema;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlUpload;

  @NonNull
  public final ImageView roundImage;

  @NonNull
  public final TextView textTips;

  public LayoutAddImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraItem, @NonNull ContentLoadingProgressBar cpProgresBar,
      @NonNull ImageView delete, @NonNull ImageView ivCarema,
      @NonNull RelativeLayout rlImage, @NonNull RelativeLayout rlUpload,
      @NonNull ImageView roundImage, @NonNull TextView textTips) {
    this.rootView = rootView;
    this.cameraItem = cameraItem;
    this.cpProgresBar = cpProgresBar;
    this.delete = delete;
    this.ivCarema = ivCarema;
    this.rlImage = rlImage;
    this.rlUpload = rlUpload;
    this.roundImage = roundImage;
    this.textTips = textTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached, and the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching happens through
    // addView and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_add_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The camera item is the root itself rather than a child, so it is taken by a cast instead
      // of a lookup and can never be missing. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any id is checked.
      ConstraintLayout cameraItem = (ConstraintLayout) rootView;

      // Ids are checked in the order cp_progres_bar, delete, iv_carema, rl_image, rl_upload,
      // round_image, text_tips, and id holds the one just searched. So a missing delete icon is
      // reported as delete even if text_tips is also absent.
      id = R.id.cp_progres_bar;
      ContentLoadingProgressBar cpProgresBar = ViewBindings.findChildViewById(rootView, id);
      if (cpProgresBar == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.iv_carema;
      ImageView ivCarema = ViewBindings.findChildViewById(rootView, id);
      if (ivCarema == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rl_upload;
      RelativeLayout rlUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlUpload == null) {
        break missingId;
      }

      id = R.id.round_image;
      ImageView roundImage = ViewBindings.findChildViewById(rootView, id);
      if (roundImage == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      return new LayoutAddImgBinding((ConstraintLayout) rootView, cameraItem, cpProgresBar, delete,
          ivCarema, rlImage, rlUpload, roundImage, textTips);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
