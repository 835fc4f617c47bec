/*
 * Holds typed references to the car certificate image layout: a tips text, a RelativeLayout
 * container and a CommonImageView, under a ConstraintLayout root. inflate builds the layout and
 * hands its root to bind. bind resolves the three children by id and throws a NullPointerException
 * naming the first one absent. rootLayout is the root itself, so it and rootView point to one
 * view.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivozo.weight.weight.CommonImageView;
import com.elvotec.carautomobile.R;

public final class LayoutCarCertificateImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView certificateTips;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final CommonImageView roundImage;

  public LayoutCarCertificateImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView certificateTips, @NonNull ConstraintLayout rootLayout,
      @NonNull RelativeLayout rlImage, @NonNull CommonImageView roundImage) {
    this.rootView = rootView;
    this.certificateTips = certificateTips;
    this.rootLayout = rootLayout;
    this.rlImage = rlImage;
    this.roundImage = roundImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarCertificateImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarCertificateImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; the explicit addView does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_car_certificate_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarCertificateImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.certificate_tips;
      TextView certificateTips = ViewBindings.findChildViewById(rootView, id);
      if (certificateTips == null) {
        break missingId;
      }

      // Taken from the root by a cast placed between two lookups, which leaves id unchanged, so a
      // later failure still reports the missing child. A root that is not a ConstraintLayout
      // throws ClassCastException here, after certificate_tips has already been found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.round_image;
      // The lookup is generic, so the found view is assigned as a CommonImageView; a view with
      // this id of another type would throw ClassCastException at this assignment.
      CommonImageView roundImage = ViewBindings.findChildViewById(rootView, id);
      if (roundImage == null) {
        break missingId;
      }

      return new LayoutCarCertificateImgBinding((ConstraintLayout) rootView, certificateTips,
          rootLayout, rlImage, roundImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
