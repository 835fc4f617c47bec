/*
 * Binds the dialog_not_dissolve_company layout, which holds a btnClose TextView and an rlImage
 * LinearLayoutCompat under a CardView root. It differs from the dissolve-company binding by having
 * btnClose in place of the btnCancel and btnSure pair. inflate always ends in bind, which returns
 * all three views in final fields or throws when a required id is absent.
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

public final class DialogNotDissolveCompanyBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final LinearLayoutCompat rlImage;

  public DialogNotDissolveCompanyBinding(@NonNull CardView rootView, @NonNull TextView btnClose,
      @NonNull LinearLayoutCompat rlImage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rlImage = rlImage;
  }

  /**
   * Returns the same CardView stored at construction; calling it repeatedly never builds a new
   * view.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotDissolveCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotDissolveCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_not_dissolve_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotDissolveCompanyBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // If btn_close is present but rl_image is not, id is R.id.rl_image when the break lands here.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rl_image;
      LinearLayoutCompat rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      return new DialogNotDissolveCompanyBinding((CardView) rootView, btnClose, rlImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
