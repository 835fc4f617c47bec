/*
 * Holds typed references to the views of the item_can_relevance_driver_list layout: a LinearLayout
 * root holding a CardView, a CheckBox, a RoundAngleImageView and three TextViews. Both inflate
 * overloads end in bind, and bind can also be called on a view that already exists. bind finds
 * each child and passes them all to the constructor, or throws if one is absent.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivozo.weight.weight.RoundAngleImageView;
import com.elvotec.carautomobile.R;

public final class ItemCanRelevanceDriverListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardViewSign;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RoundAngleImageView rivUserAvatar;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  public ItemCanRelevanceDriverListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewSign, @NonNull CheckBox checkbox,
      @NonNull RoundAngleImageView rivUserAvatar, @NonNull TextView tvSign,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
    // The constructor stores the references without checking them. bind calls it only after every
    // lookup has returned a view.
    this.rootView = rootView;
    this.cardViewSign = cardViewSign;
    this.checkbox = checkbox;
    this.rivUserAvatar = rivUserAvatar;
    this.tvSign = tvSign;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanRelevanceDriverListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanRelevanceDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give root layout params that suit that parent, while false
    // keeps it detached so the addView below is the only attach. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_can_relevance_driver_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanRelevanceDriverListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cardView_sign;
      // The result is cast to the declared type when it is assigned. A child with this id but of
      // another class throws ClassCastException here rather than taking the missing-view path.
      CardView cardViewSign = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSign == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.riv_user_avatar;
      RoundAngleImageView rivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ItemCanRelevanceDriverListBinding((LinearLayout) rootView, cardViewSign, checkbox,
          rivUserAvatar, tvSign, tvUserName, tvUserPhone);
    }
    // Only a break lands here, so id still holds the failing child. For example, if tv_sign and
    // tv_user_name are both absent, tv_sign is checked first and the message names it in
    // getResourceName's package:id/tv_sign form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
