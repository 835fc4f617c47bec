/*
 * Binds the check-company dialog layout, a CardView root with cancel and submit text buttons and
 * an image row. inflate builds the tree and passes it to bind, which resolves the three children
 * in order. If any is missing, bind throws rather than returning a holder with null fields, so a
 * caller can wire click handlers on both buttons without null checks.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class DialogCheckCompanyBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayoutCompat rlImage;

  public DialogCheckCompanyBinding(@NonNull CardView rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSubmit, @NonNull LinearLayoutCompat rlImage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.rlImage = rlImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // The default overload leaves the dialog content unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView, because only that branch
    // dereferences parent.
    View root = inflater.inflate(R.layout.dialog_check_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckCompanyBinding bind(@NonNull View rootView) {
    int id;
    // For example, if btn_cancel is present but btn_submit is absent, the break happens with id
    // set to R.id.btn_submit, and the lookup for rl_image is skipped.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rl_image;
      LinearLayoutCompat rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      // The root view must be a CardView for this cast to succeed.
      return new DialogCheckCompanyBinding((CardView) rootView, btnCancel, btnSubmit, rlImage);
    }
    // The message names the failing child resource, which is usually faster to locate than a bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
