/*
 * Binds the inspection list item, a CardView with content, date-time and result text views and a
 * RecyclerView for pictures. A caller inflates or binds once per item view. bind fetches the four
 * children by id in that order, then wraps them with the root in the constructor. Nothing here
 * sets an adapter on the RecyclerView, so whoever holds the binding must do that.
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

public final class ItemOperationInspectionListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final RecyclerView ninePicture;

  @NonNull
  public final TextView result;

  public ItemOperationInspectionListBinding(@NonNull CardView rootView,
      @NonNull TextView content, @NonNull TextView dateTime, @NonNull RecyclerView ninePicture,
      @NonNull TextView result) {
    this.rootView = rootView;
    this.content = content;
    this.dateTime = dateTime;
    this.ninePicture = ninePicture;
    this.result = result;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperationInspectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperationInspectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_operation_inspection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root, not the parent, whether or not the view was just attached.
    return bind(root);
  }

  @NonNull
  public static ItemOperationInspectionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      // The picture list is found like any other child; a null here means the layout lacks
      // nine_picture, and the method ends in the exception below.
      id = R.id.nine_picture;
      RecyclerView ninePicture = ViewBindings.findChildViewById(rootView, id);
      if (ninePicture == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      return new ItemOperationInspectionListBinding((CardView) rootView, content, dateTime,
          ninePicture, result);
    }
    // For example, a missing date_time view yields a message ending in that id's resource name as
    // returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
