/*
 * Binds the inspection image item, a RelativeLayout root holding one image view with id img. With
 * a single required child, bind needs no labeled block: it checks that child directly and throws
 * at once if it is absent.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivozo.weight.weight.CommonImageView;
import com.elvotec.carautomobile.R;

public final class ItemOperationInspectionImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CommonImageView image;

  @NonNull
  public final RelativeLayout container;

  public ItemOperationInspectionImageBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonImageView image, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.image = image;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperationInspectionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperationInspectionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_operation_inspection_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperationInspectionImageBinding bind(@NonNull View rootView) {
    CommonImageView image = ViewBindings.findChildViewById(rootView, R.id.img);
    if (image == null) {
      // Only R.id.img can be missing here, so the message is built from that constant directly.
      String missingId = rootView.getResources().getResourceName(R.id.img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root also serves as the container, so rootView and container refer to the same
    // RelativeLayout, and changes made through either field affect that one view.
    RelativeLayout container = (RelativeLayout) rootView;

    return new ItemOperationInspectionImageBinding(container, image, container);
  }
}
