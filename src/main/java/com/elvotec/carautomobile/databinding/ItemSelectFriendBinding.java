/*
 * Holds direct references to a selectable card row with a checkbox, a company logo, a company name
 * and a manager name. Either inflate overload builds the row from R.layout.item_select_friend and
 * passes the root to bind. bind finds each child by id and returns the holder. The first child
 * that cannot be found ends bind with a NullPointerException naming its id.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivozo.weight.weight.CircleImageView;
import com.elvotec.carautomobile.R;

public final class ItemSelectFriendBinding implements ViewBinding {
  /**
   * Root of the row as returned by getRoot; bind casts the view it receives to CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CircleImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView managerName;

  public ItemSelectFriendBinding(@NonNull CardView rootView, @NonNull CheckBox checkbox,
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
  public static ItemSelectFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row rather than the parent; attaching
    // happens only through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFriendBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block with id still set to that view's id, so
    // later views are not searched.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all four children were found; the CardView cast throws
      // ClassCastException if the layout root is of another class.
      return new ItemSelectFriendBinding((CardView) rootView, checkbox, companyLogo, companyName,
          managerName);
    }
    // Example: without the company_name view, id still holds R.id.company_name and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
