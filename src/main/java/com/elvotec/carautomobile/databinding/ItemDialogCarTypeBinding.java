/*
 * Gives typed access to the item_dialog_car_type layout: a LinearLayoutCompat root holding a
 * FlexboxLayout and a title TextView. inflate creates the tree and defers to bind. bind finds
 * fle_content first and then title_name, and fails as soon as one is absent.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.elvotec.carautomobile.R;

public final class ItemDialogCarTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * A FlexboxLayout from the Google flexbox library; it is typed as such, so the view at that id
   * in the layout must be a FlexboxLayout.
   */
  @NonNull
  public final FlexboxLayout fleContent;

  @NonNull
  public final TextView titleName;

  public ItemDialogCarTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FlexboxLayout fleContent, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.fleContent = fleContent;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; the parent only supplies layout
    // parameters. The addView below attaches it only when requested, and then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_dialog_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCarTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in order, so if fle_content is missing the block exits right away with id on
    // fle_content, and title_name is never searched.
    missingId: {
      id = R.id.fle_content;
      FlexboxLayout fleContent = ViewBindings.findChildViewById(rootView, id);
      if (fleContent == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ItemDialogCarTypeBinding((LinearLayoutCompat) rootView, fleContent, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
