/*
 * Holds direct references to a certification section: tip and type texts, a photo label, a
 * certificate card area, an example area and a RecyclerView list. The inflate overloads build the
 * section from R.layout.layout_add_car_certification and pass the root to bind. bind resolves each
 * child by id in field order and returns the holder. The first child that is absent ends bind with
 * a NullPointerException naming its id.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class LayoutAddCarCertificationBinding implements ViewBinding {
  /**
   * Root of the section as returned by getRoot; bind casts the view it receives to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView carInfoTips;

  @NonNull
  public final LinearLayoutCompat certificateCard;

  @NonNull
  public final LinearLayoutCompat viewExampleLayout;

  @NonNull
  public final RecyclerView certificationList;

  @NonNull
  public final TextView photoText;

  @NonNull
  public final TextView uploadType;

  public LayoutAddCarCertificationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView carInfoTips, @NonNull LinearLayoutCompat certificateCard,
      @NonNull LinearLayoutCompat viewExampleLayout, @NonNull RecyclerView certificationList,
      @NonNull TextView photoText, @NonNull TextView uploadType) {
    this.rootView = rootView;
    this.carInfoTips = carInfoTips;
    this.certificateCard = certificateCard;
    this.viewExampleLayout = viewExampleLayout;
    this.certificationList = certificationList;
    this.photoText = photoText;
    this.uploadType = uploadType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddCarCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddCarCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the section root and not the parent; the
    // manual addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_add_car_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddCarCertificationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left on the missing view, so lookups
    // after it are skipped.
    missingId: {
      id = R.id.car_info_tips;
      TextView carInfoTips = ViewBindings.findChildViewById(rootView, id);
      if (carInfoTips == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so if the view under cv_certificate is not a
      // LinearLayoutCompat the assignment throws ClassCastException here.
      id = R.id.cv_certificate;
      LinearLayoutCompat certificateCard = ViewBindings.findChildViewById(rootView, id);
      if (certificateCard == null) {
        break missingId;
      }

      id = R.id.ll_view_example;
      LinearLayoutCompat viewExampleLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewExampleLayout == null) {
        break missingId;
      }

      id = R.id.rv_certification;
      // The list is bound as a RecyclerView; giving it items or an adapter is left to callers of
      // this binding.
      RecyclerView certificationList = ViewBindings.findChildViewById(rootView, id);
      if (certificationList == null) {
        break missingId;
      }

      // Field names differ from these ids, e.g. R.id.tv_photo fills photoText and
      // R.id.ll_view_example fills viewExampleLayout.
      id = R.id.tv_photo;
      TextView photoText = ViewBindings.findChildViewById(rootView, id);
      if (photoText == null) {
        break missingId;
      }

      id = R.id.upload_type;
      TextView uploadType = ViewBindings.findChildViewById(rootView, id);
      if (uploadType == null) {
        break missingId;
      }

      // Reached only when all six children were found; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new LayoutAddCarCertificationBinding((FrameLayout) rootView, carInfoTips,
          certificateCard, viewExampleLayout, certificationList, photoText, uploadType);
    }
    // Example: without rv_certification, id still holds R.id.rv_certification and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
