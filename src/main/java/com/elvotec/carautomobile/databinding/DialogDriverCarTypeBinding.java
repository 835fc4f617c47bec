/*
 * Binds the dialog_driver_car_type layout: a CardView root holding the btnSure TextView, the
 * dialogType RecyclerView and the viewLine View. inflate creates the tree and delegates to bind,
 * which resolves the three children and returns them in one object. The RecyclerView needs an
 * adapter and a layout manager before it shows anything, and this binding sets neither.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class DialogDriverCarTypeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final RecyclerView dialogType;

  /**
   * Typed as View, so bind accepts any view class for view_line.
   */
  @NonNull
  public final View viewLine;

  public DialogDriverCarTypeBinding(@NonNull CardView rootView, @NonNull TextView btnSure,
      @NonNull RecyclerView dialogType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.dialogType = dialogType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDriverCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDriverCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; the parent, if any, only supplies layout params until
    // addView runs.
    View root = inflater.inflate(R.layout.dialog_driver_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDriverCarTypeBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // The order is btn_sure, dialog_type, view_line; if dialog_type is missing, view_line is never
    // looked up and the message names dialog_type.
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.dialog_type;
      RecyclerView dialogType = ViewBindings.findChildViewById(rootView, id);
      if (dialogType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a CardView.
      return new DialogDriverCarTypeBinding((CardView) rootView, btnSure, dialogType, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
