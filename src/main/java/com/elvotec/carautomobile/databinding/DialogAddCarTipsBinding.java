/*
 * Binds the add-car tips dialog layout, a CardView containing a confirm text button and an image
 * row. bind looks up those two children and throws, naming the missing id, if either is absent;
 * inflate creates the tree and delegates to bind.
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

public final class DialogAddCarTipsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView btnKnow;

  @NonNull
  public final LinearLayoutCompat rlImage;

  public DialogAddCarTipsBinding(@NonNull CardView rootView, @NonNull TextView btnKnow,
      @NonNull LinearLayoutCompat rlImage) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.rlImage = rlImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCarTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached, so the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCarTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only by the explicit addView below, not by the inflater.
    View root = inflater.inflate(R.layout.dialog_add_car_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCarTipsBinding bind(@NonNull View rootView) {
    int id;
    // If btn_know is missing, the lookup for rl_image never runs and the message names btn_know.
    missingId: {
      id = R.id.btn_know;
      TextView btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.rl_image;
      LinearLayoutCompat rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new DialogAddCarTipsBinding((CardView) rootView, btnKnow, rlImage);
    }
    // getResourceName formats the failing id as package:type/name, for example
    // com.elvotec.carautomobile:id/rl_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
