/*
 * Holds typed references to six child views of R.layout.activity_company_receive_an_order_success
 * and its LinearLayoutCompat root. inflate creates the layout, optionally attaches it, and passes
 * the root to bind, which finds each id in turn and builds the binding only if none is missing. A
 * failed lookup ends bind with an exception naming that id, so no partly filled binding is ever
 * returned.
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

public final class ActivityCompanyReceiveAnOrderSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView addText;

  @NonNull
  public final ImageView backButton;

  /**
   * Filled from R.id.btn_allocation and typed TextView, as are transferButton and waitButton from
   * R.id.btn_transfer and R.id.btn_wait.
   */
  @NonNull
  public final TextView allocationButton;

  @NonNull
  public final TextView transferButton;

  @NonNull
  public final TextView waitButton;

  @NonNull
  public final RelativeLayout topTitleLayout;

  public ActivityCompanyReceiveAnOrderSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView addText, @NonNull ImageView backButton,
      @NonNull TextView allocationButton, @NonNull TextView transferButton,
      @NonNull TextView waitButton, @NonNull RelativeLayout topTitleLayout) {
    // Stores the views without checks; only bind proves each one exists.
    this.rootView = rootView;
    this.addText = addText;
    this.backButton = backButton;
    this.allocationButton = allocationButton;
    this.transferButton = transferButton;
    this.waitButton = waitButton;
    this.topTitleLayout = topTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyReceiveAnOrderSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyReceiveAnOrderSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view as the new root, the tree bind searches; attaching, if
    // asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_company_receive_an_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyReceiveAnOrderSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: with R.id.add absent, the very first check breaks out, so id names add even if
    // other ids are also missing.
    missingId: {
      id = R.id.add;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_allocation;
      TextView allocationButton = ViewBindings.findChildViewById(rootView, id);
      if (allocationButton == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      TextView transferButton = ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      id = R.id.btn_wait;
      TextView waitButton = ViewBindings.findChildViewById(rootView, id);
      if (waitButton == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout topTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the top view is not a LinearLayoutCompat.
      return new ActivityCompanyReceiveAnOrderSuccessBinding((LinearLayoutCompat) rootView, addText,
          backButton, allocationButton, transferButton, waitButton, topTitleLayout);
    }
    // The local and the block label share a name, which Java allows because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
