/*
 * Binds the dialog_dissolve_company layout, whose required children match those of the delete-car
 * dialog: btnCancel, btnSure and rlImage under a CardView root. inflate builds the tree and always
 * delegates to bind. bind fetches each child by id, throws if one is absent, and otherwise stores
 * all four views in final fields for the caller to read.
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

public final class DialogDissolveCompanyBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayoutCompat rlImage;

  public DialogDissolveCompanyBinding(@NonNull CardView rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSure, @NonNull LinearLayoutCompat rlImage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.rlImage = rlImage;
  }

  /**
   * Returns the CardView cast in bind, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDissolveCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws NullPointerException at addView, so a
   * parent is required whenever attaching.
   */
  @NonNull
  public static DialogDissolveCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dissolve_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDissolveCompanyBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Break target: any null lookup jumps past the constructor to the throw, with id naming the
    // view that was not found.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.rl_image;
      LinearLayoutCompat rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      return new DialogDissolveCompanyBinding((CardView) rootView, btnCancel, btnSure, rlImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With rl_image absent but both buttons present, id is R.id.rl_image and the message ends with
    // its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
