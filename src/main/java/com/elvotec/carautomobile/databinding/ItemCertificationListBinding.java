/*
 * Binds the item_certification_list layout: a ConstraintLayout root with two TextViews, a divider
 * View and a RecyclerView. The inflate overloads inflate the layout and defer to bind, which
 * returns an instance only when all four children are found. Nothing here sets an adapter or items
 * on the RecyclerView, so callers must do that through rvCertification.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class ItemCertificationListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView drivingPermit;

  @NonNull
  public final View drivingPermitLine;

  @NonNull
  public final TextView drivingPermitText;

  @NonNull
  public final RecyclerView rvCertification;

  /**
   * Stores the four children as given. bind invokes this constructor only after every lookup
   * succeeded.
   */
  public ItemCertificationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView drivingPermit, @NonNull View drivingPermitLine,
      @NonNull TextView drivingPermitText, @NonNull RecyclerView rvCertification) {
    this.rootView = rootView;
    this.drivingPermit = drivingPermit;
    this.drivingPermitLine = drivingPermitLine;
    this.drivingPermitText = drivingPermitText;
    this.rvCertification = rvCertification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but false keeps the inflater from attaching. The addView
    // below attaches instead, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_certification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificationListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.driving_permit;
      TextView drivingPermit = ViewBindings.findChildViewById(rootView, id);
      if (drivingPermit == null) {
        break missingId;
      }

      id = R.id.driving_permit_line;
      // Typed as View, this lookup fails only when the id is absent. Any view class is accepted.
      View drivingPermitLine = ViewBindings.findChildViewById(rootView, id);
      if (drivingPermitLine == null) {
        break missingId;
      }

      id = R.id.driving_permit_text;
      TextView drivingPermitText = ViewBindings.findChildViewById(rootView, id);
      if (drivingPermitText == null) {
        break missingId;
      }

      id = R.id.rv_certification;
      // A view with this id that is not a RecyclerView throws ClassCastException at this
      // assignment rather than reaching the throw below.
      RecyclerView rvCertification = ViewBindings.findChildViewById(rootView, id);
      if (rvCertification == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all children were found.
      return new ItemCertificationListBinding((ConstraintLayout) rootView, drivingPermit,
          drivingPermitLine, drivingPermitText, rvCertification);
    }
    // If driving_permit_text and rv_certification are both absent, the message names
    // driving_permit_text because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
