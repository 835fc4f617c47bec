/*
 * Binds the order friend list item, a CardView with a checkbox image, a logo image, a company name
 * and a manager name. The layout is inflated and optionally attached. bind then runs four ordered
 * lookups and builds the object only when all of them succeed.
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

public final class ItemOrderFriendListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Declared as an ImageView although its id is checkbox, so it offers no checked state of its
   * own.
   */
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final CircleImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView managerName;

  public ItemOrderFriendListBinding(@NonNull CardView rootView, @NonNull ImageView checkbox,
      @NonNull CircleImageView companyLogo, @NonNull TextView companyName,
      @NonNull TextView managerName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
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
  public static ItemOrderFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no container at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderFriendListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checkbox lookup comes first, so it is the one named if the layout lacks it along with
      // any later view.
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

      id = R.id.manager_name;
      TextView managerName = ViewBindings.findChildViewById(rootView, id);
      if (managerName == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the constructor stores the views as
      // they are.
      return new ItemOrderFriendListBinding((CardView) rootView, checkbox, companyLogo,
          companyName, managerName);
    }
    // Only the id of the first failed lookup is reported, because the break leaves the block at
    // that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
