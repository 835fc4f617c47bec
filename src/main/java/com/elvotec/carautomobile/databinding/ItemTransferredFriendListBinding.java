/*
 * Holds direct references to a card row with a call icon, a company logo, a company name and a
 * manager name. The inflate overloads build the row from R.layout.item_transferred_friend_list and
 * hand the root to bind. bind resolves each child by id in field order and returns the holder. A
 * missing child makes bind throw a NullPointerException naming that child's id.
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

public final class ItemTransferredFriendListBinding implements ViewBinding {
  /**
   * Root of the row returned by getRoot; bind casts the view it gets to CardView.
   */
  @NonNull
  public final CardView rootView;

  /**
   * Bound as a plain ImageView, so whatever view carries call_phone in the layout must be an
   * ImageView or a subclass.
   */
  @NonNull
  public final ImageView callPhone;

  @NonNull
  public final CircleImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView managerName;

  public ItemTransferredFriendListBinding(@NonNull CardView rootView,
      @NonNull ImageView callPhone, @NonNull CircleImageView companyLogo,
      @NonNull TextView companyName, @NonNull TextView managerName) {
    this.rootView = rootView;
    this.callPhone = callPhone;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.managerName = managerName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferredFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferredFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row itself and not the parent; the later
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_transferred_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferredFriendListBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this block with id left on the view that failed, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.call_phone;
      ImageView callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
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

      id = R.id.manager_name;
      TextView managerName = ViewBindings.findChildViewById(rootView, id);
      if (managerName == null) {
        break missingId;
      }

      // Reached only when all four children exist; a root that is not a CardView throws
      // ClassCastException at this cast.
      return new ItemTransferredFriendListBinding((CardView) rootView, callPhone, companyLogo,
          companyName, managerName);
    }
    // Example: without call_phone the loop stops at the first step and the message ends with the
    // resource name of call_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
