/*
 * Gives typed access to three views inside an inflated card layout: an image used as a checkbox, a
 * round logo and a name text. Both inflate methods end in bind. bind looks each child up by id and
 * either builds the holder or throws, naming the first id it could not find.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivozo.weight.weight.CircleImageView;
import com.elvotec.carautomobile.R;

public final class ItemOrderFriendListHeaderBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final CircleImageView companyLogo;

  @NonNull
  public final TextView companyName;

  public ItemOrderFriendListHeaderBinding(@NonNull CardView rootView,
      @NonNull ImageView checkbox, @NonNull CircleImageView companyLogo,
      @NonNull TextView companyName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderFriendListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderFriendListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attach is always
    // false, so the view is added at most once, by the line below. If attachToParent is true and
    // parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_order_friend_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderFriendListHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.company_logo;
      CircleImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type fails here with a
      // ClassCastException.
      return new ItemOrderFriendListHeaderBinding((CardView) rootView, checkbox, companyLogo,
          companyName);
    }
    // At this point id still holds the id whose lookup returned null, which getResourceName turns
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
