/*
 * Holds direct references to the views of a certificate image tile: tip texts, a progress bar, a
 * camera icon, a rounded image and two RelativeLayout areas. Either inflate overload builds the
 * tile from R.layout.layout_add_car_certificate_img and passes the root to bind. bind looks up
 * each child by id in a fixed order and returns the holder. The first child it cannot find makes
 * it throw a NullPointerException naming that id. The container field is the root itself rather
 * than a separate child.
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

public final class LayoutAddCarCertificateImgBinding implements ViewBinding {
  /**
   * Root of the tile as returned by getRoot; it is the same object as container.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView certificateTips;

  /**
   * Not looked up by id: bind fills it from the root, so container == rootView always holds.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final RelativeLayout uploadLayout;

  @NonNull
  public final ImageView roundImage;

  @NonNull
  public final TextView textTips;

  public LayoutAddCarCertificateImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView certificateTips, @NonNull ConstraintLayout container,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull ImageView cameraImage,
      @NonNull RelativeLayout imageLayout, @NonNull RelativeLayout uploadLayout,
      @NonNull ImageView roundImage, @NonNull TextView textTips) {
    this.rootView = rootView;
    this.certificateTips = certificateTips;
    this.container = container;
    this.progressBar = progressBar;
    this.cameraImage = cameraImage;
    this.imageLayout = imageLayout;
    this.uploadLayout = uploadLayout;
    this.roundImage = roundImage;
    this.textTips = textTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddCarCertificateImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddCarCertificateImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns the tile root, which bind needs; addView
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_add_car_certificate_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddCarCertificateImgBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block with id still holding that view's id for the
    // error message.
    missingId: {
      id = R.id.certificate_tips;
      TextView certificateTips = ViewBindings.findChildViewById(rootView, id);
      if (certificateTips == null) {
        break missingId;
      }

      // The root is cast here before the remaining lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException even if every child exists.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Field names do not follow the ids, e.g. R.id.cp_progres_bar fills progressBar and
      // R.id.iv_carema fills cameraImage, so a search by field name will not find the id.
      id = R.id.cp_progres_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.iv_carema;
      ImageView cameraImage = ViewBindings.findChildViewById(rootView, id);
      if (cameraImage == null) {
        break missingId;
      }

      // rl_image and rl_upload are both bound as RelativeLayout; a view of another class under
      // either id throws ClassCastException at its assignment.
      id = R.id.rl_image;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.rl_upload;
      RelativeLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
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

      // Passes the root twice, once as rootView and once as container, since both refer to the
      // same ConstraintLayout.
      return new LayoutAddCarCertificateImgBinding((ConstraintLayout) rootView, certificateTips,
          container, progressBar, cameraImage, imageLayout, uploadLayout, roundImage, textTips);
    }
    // Example: if only text_tips is absent, the previous six lookups succeed and the message ends
    // with the resource name of text_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
