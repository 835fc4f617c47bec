/*
 * Binds the item_relevance_driver_list layout, holding its LinearLayout root and seven children: a
 * CardView, an ImageView, a RoundAngleImageView and four TextViews. inflate builds the tree and
 * passes it to bind. bind resolves each id in a fixed order and constructs the binding only when
 * all seven are present. Otherwise it throws a NullPointerException carrying the first absent id's
 * name.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivozo.weight.weight.RoundAngleImageView;
import com.elvotec.carautomobile.R;

public final class ItemRelevanceDriverListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardViewSign;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final RoundAngleImageView rivUserAvatar;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvUserSign;

  /**
   * Stores the arguments as given; only bind checks that each one was found under the root.
   */
  public ItemRelevanceDriverListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewSign, @NonNull ImageView ivPhone,
      @NonNull RoundAngleImageView rivUserAvatar, @NonNull TextView tvSign,
      @NonNull TextView tvUserName, @NonNull TextView tvUserPhone, @NonNull TextView tvUserSign) {
    this.rootView = rootView;
    this.cardViewSign = cardViewSign;
    this.ivPhone = ivPhone;
    this.rivUserAvatar = rivUserAvatar;
    this.tvSign = tvSign;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.tvUserSign = tvUserSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelevanceDriverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelevanceDriverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; when attachToParent is
    // true the view is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_relevance_driver_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelevanceDriverListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.cardView_sign must match the id spelled in the layout exactly, including its capital
      // V.
      id = R.id.cardView_sign;
      CardView cardViewSign = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSign == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.riv_user_avatar;
      // The lookup result is assigned as RoundAngleImageView, so the view under riv_user_avatar
      // must be that class or a subclass. Otherwise the assignment throws ClassCastException
      // rather than taking the missing-view path.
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

      id = R.id.tv_user_sign;
      TextView tvUserSign = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSign == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException even
      // when all seven children were found.
      return new ItemRelevanceDriverListBinding((LinearLayout) rootView, cardViewSign, ivPhone,
          rivUserAvatar, tvSign, tvUserName, tvUserPhone, tvUserSign);
    }
    // getResourceName supplies the readable id for the message. The local String can reuse the
    // label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
