/*
 * Binds the add-company dialog layout, whose CardView root holds two text buttons and an image
 * row. inflate builds the tree and passes it to bind. bind resolves btn_add, btn_to_home and
 * rl_image in that order and either returns all of them or throws on the first one it cannot find.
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

public final class DialogAddCompanyBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnToHome;

  @NonNull
  public final LinearLayoutCompat rlImage;

  public DialogAddCompanyBinding(@NonNull CardView rootView, @NonNull TextView btnAdd,
      @NonNull TextView btnToHome, @NonNull LinearLayoutCompat rlImage) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnToHome = btnToHome;
    this.rlImage = rlImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's own layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false still lets the inflater build layout
    // params from it, and returns the card rather than the parent.
    View root = inflater.inflate(R.layout.dialog_add_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCompanyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup's id, so the single throw below serves all three
    // failure cases.
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_to_home;
      TextView btnToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnToHome == null) {
        break missingId;
      }

      id = R.id.rl_image;
      LinearLayoutCompat rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      // All three children are non-null at this point, which matches the @NonNull fields; a root
      // that is not a CardView throws here.
      return new DialogAddCompanyBinding((CardView) rootView, btnAdd, btnToHome, rlImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
