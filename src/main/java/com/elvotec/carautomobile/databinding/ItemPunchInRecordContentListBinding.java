/*
 * Binds the item_punch_in_record_content_list layout: a CardView root holding a RecyclerView under
 * recycleview_item and a TextView under view_punch_tag. inflate builds the tree and passes it to
 * bind. bind looks up both children in that order and builds the binding only if both exist. The
 * RecyclerView is exposed as found, so any adapter or layout manager has to be set by the caller.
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

public final class ItemPunchInRecordContentListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RecyclerView recycleviewItem;

  @NonNull
  public final TextView viewPunchTag;

  public ItemPunchInRecordContentListBinding(@NonNull CardView rootView,
      @NonNull RecyclerView recycleviewItem, @NonNull TextView viewPunchTag) {
    this.rootView = rootView;
    this.recycleviewItem = recycleviewItem;
    this.viewPunchTag = viewPunchTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunchInRecordContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunchInRecordContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is returned; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_punch_in_record_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunchInRecordContentListBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is looked up first, so if both children are absent the exception names
    // recycleview_item.
    missingId: {
      id = R.id.recycleview_item;
      RecyclerView recycleviewItem = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewItem == null) {
        break missingId;
      }

      id = R.id.view_punch_tag;
      TextView viewPunchTag = ViewBindings.findChildViewById(rootView, id);
      if (viewPunchTag == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemPunchInRecordContentListBinding((CardView) rootView, recycleviewItem,
          viewPunchTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
