/*
 * Holds typed references to the certificate info card layout: a tips text, a progress bar, an
 * upload container, a CommonImageView and a second text. Both inflate overloads inflate that
 * layout and pass its root to bind. bind resolves five children by id in order, stops at the first
 * one missing and reports it by resource name. rootCard is the CardView root itself, so it and
 * rootView are the same object.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivozo.weight.weight.CommonImageView;
import com.elvotec.carautomobile.R;

public final class LayoutCertificateInfoBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView certificateTips;

  @NonNull
  public final ContentLoadingProgressBar cpProgresBar;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final RelativeLayout rlUpload;

  @NonNull
  public final CommonImageView roundImage;

  @NonNull
  public final TextView textTips;

  public LayoutCertificateInfoBinding(@NonNull CardView rootView,
      @NonNull TextView certificateTips, @NonNull ContentLoadingProgressBar cpProgresBar,
      @NonNull CardView rootCard, @NonNull RelativeLayout rlUpload,
      @NonNull CommonImageView roundImage, @NonNull TextView textTips) {
    this.rootView = rootView;
    this.certificateTips = certificateTips;
    this.cpProgresBar = cpProgresBar;
    this.rootCard = rootCard;
    this.rlUpload = rlUpload;
    this.roundImage = roundImage;
    this.textTips = textTips;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCertificateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card comes back detached, and its root layout parameters from the layout
    // file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCertificateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_certificate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCertificateInfoBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a break leaves the block it holds the id that
    // was not found.
    int id;
    missingId: {
      id = R.id.certificate_tips;
      TextView certificateTips = ViewBindings.findChildViewById(rootView, id);
      if (certificateTips == null) {
        break missingId;
      }

      id = R.id.cp_progres_bar;
      ContentLoadingProgressBar cpProgresBar = ViewBindings.findChildViewById(rootView, id);
      if (cpProgresBar == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after certificate_tips and
      // cp_progres_bar have been found, instead of the missing-view exception.
      CardView rootCard = (CardView) rootView;

      id = R.id.rl_upload;
      RelativeLayout rlUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlUpload == null) {
        break missingId;
      }

      id = R.id.round_image;
      CommonImageView roundImage = ViewBindings.findChildViewById(rootView, id);
      if (roundImage == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      // Reached only when certificate_tips, cp_progres_bar, rl_upload, round_image and text_tips
      // were all found.
      return new LayoutCertificateInfoBinding((CardView) rootView, certificateTips, cpProgresBar,
          rootCard, rlUpload, roundImage, textTips);
    }
    // For example, a layout without rl_upload yields a message ending in id/rl_upload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
