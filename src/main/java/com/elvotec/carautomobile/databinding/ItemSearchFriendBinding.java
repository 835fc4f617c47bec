/*
 * Holds direct references to the views of a card row showing a company logo, company name, manager
 * name and three linear sections. Either inflate overload builds the tree from
 * R.layout.item_search_friend and passes its root to bind. bind looks up each child by id in a
 * fixed order and returns the holder. If any child is absent, bind throws a NullPointerException
 * naming the id of that child.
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

import com.brivozo.weight.weight.CircleImageView;
import com.elvotec.carautomobile.R;

public final class ItemSearchFriendBinding implements ViewBinding {
  /**
   * Root of the row and the value getRoot returns; bind casts the given view to CardView, so a
   * root of any other class fails with ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CircleImageView companyLogo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final LinearLayoutCompat llAdd;

  @NonNull
  public final LinearLayoutCompat llCallPhone;

  @NonNull
  public final LinearLayoutCompat llRight;

  @NonNull
  public final TextView managerName;

  public ItemSearchFriendBinding(@NonNull CardView rootView, @NonNull CircleImageView companyLogo,
      @NonNull TextView companyName, @NonNull LinearLayoutCompat llAdd,
      @NonNull LinearLayoutCompat llCallPhone, @NonNull LinearLayoutCompat llRight,
      @NonNull TextView managerName) {
    this.rootView = rootView;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.llAdd = llAdd;
    this.llCallPhone = llCallPhone;
    this.llRight = llRight;
    this.managerName = managerName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // instead of the inflated view and bind would search the wrong tree. Attaching is done by hand
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view just
    // tried, so the first absent view in field order is the one reported.
    missingId: {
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

      id = R.id.ll_add;
      LinearLayoutCompat llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_call_phone;
      LinearLayoutCompat llCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (llCallPhone == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayoutCompat llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.manager_name;
      TextView managerName = ViewBindings.findChildViewById(rootView, id);
      if (managerName == null) {
        break missingId;
      }

      return new ItemSearchFriendBinding((CardView) rootView, companyLogo, companyName, llAdd,
          llCallPhone, llRight, managerName);
    }
    // getResourceName turns the int id into its readable package:id/entry form, so a layout
    // without ll_add yields a message ending in ll_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
