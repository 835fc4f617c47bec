/*
 * Wraps the friend list item layout in one object with a final field per view: a CardView holding
 * a call icon, a logo image, two name text views and a more-operations icon. inflate builds the
 * view tree from R.layout.item_friend_list and hands its root to bind. bind resolves the five
 * children in a fixed order and either returns the finished binding or throws, so a caller never
 * gets a partly filled one.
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

public final class ItemFriendListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView callPhone;

  @NonNull
  public final CircleImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView managerName;

  @NonNull
  public final ImageView moreOperation;

  public ItemFriendListBinding(@NonNull CardView rootView, @NonNull ImageView callPhone,
      @NonNull CircleImageView companyLogo, @NonNull TextView companyName,
      @NonNull TextView managerName, @NonNull ImageView moreOperation) {
    this.rootView = rootView;
    this.callPhone = callPhone;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.managerName = managerName;
    this.moreOperation = moreOperation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_friend_list, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and adds the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order, so when several views are absent the exception names the
    // first one; with call_phone and company_name both gone, only call_phone is reported.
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

      id = R.id.more_operation;
      ImageView moreOperation = ViewBindings.findChildViewById(rootView, id);
      if (moreOperation == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView; a root of any other type fails here
      // with a ClassCastException even though every child was found.
      return new ItemFriendListBinding((CardView) rootView, callPhone, companyLogo, companyName,
          managerName, moreOperation);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
