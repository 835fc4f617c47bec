/*
 * Binds the activity_search_member layout to final, typed fields: an EditText inside a CardView,
 * TextViews, several LinearLayouts, two ImageViews and a RoundAngleImageView from the com.brivozo
 * library. Inflating goes through bind, and so does binding an existing tree. bind checks thirteen
 * views in declaration order and throws on the first one that is missing. Nothing here sets
 * listeners, text or visibility, so callers do that on the returned fields.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivitySearchMemberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final EditText etInputSearch;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final LinearLayout lineAction;

  @NonNull
  public final LinearLayout lineEmpty;

  @NonNull
  public final LinearLayout lineMember;

  /**
   * Declared as RoundAngleImageView, so the layout must hold that class under R.id.riv_user_avatar
   * for the generic lookup to assign it.
   */
  @NonNull
  public final RoundAngleImageView rivUserAvatar;

  /**
   * This field is a LinearLayout, unlike the same ID in several other bindings, so code sharing
   * logic across screens cannot treat it as a RelativeLayout.
   */
  @NonNull
  public final LinearLayout rlTopTitle;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserType;

  public ActivitySearchMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CardView cvSearch, @NonNull EditText etInputSearch, @NonNull ImageView ivInvite,
      @NonNull LinearLayout lineAction, @NonNull LinearLayout lineEmpty,
      @NonNull LinearLayout lineMember, @NonNull RoundAngleImageView rivUserAvatar,
      @NonNull LinearLayout rlTopTitle, @NonNull TextView tvLook, @NonNull TextView tvUserName,
      @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.back = back;
    this.cvSearch = cvSearch;
    this.etInputSearch = etInputSearch;
    this.ivInvite = ivInvite;
    this.lineAction = lineAction;
    this.lineEmpty = lineEmpty;
    this.lineMember = lineMember;
    this.rivUserAvatar = rivUserAvatar;
    this.rlTopTitle = rlTopTitle;
    this.tvLook = tvLook;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that addView below is the only attach step; a null parent
    // together with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_search_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMemberBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single exit for failure. Each lookup sets id first, so a break
    // carries the ID of the first missing child to the lines after the block.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cv_search;
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.et_input_search;
      EditText etInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (etInputSearch == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.line_action;
      LinearLayout lineAction = ViewBindings.findChildViewById(rootView, id);
      if (lineAction == null) {
        break missingId;
      }

      id = R.id.line_empty;
      LinearLayout lineEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lineEmpty == null) {
        break missingId;
      }

      id = R.id.line_member;
      LinearLayout lineMember = ViewBindings.findChildViewById(rootView, id);
      if (lineMember == null) {
        break missingId;
      }

      // findChildViewById is generic, so assigning to RoundAngleImageView casts the result. A view
      // of another class under this ID throws ClassCastException instead of breaking.
      id = R.id.riv_user_avatar;
      RoundAngleImageView rivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivUserAvatar == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      LinearLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root itself must be a LinearLayout.
      return new ActivitySearchMemberBinding((LinearLayout) rootView, back, cvSearch, etInputSearch,
          ivInvite, lineAction, lineEmpty, lineMember, rivUserAvatar, rlTopTitle, tvLook, tvUserName,
          tvUserType);
    }
    // getResourceName yields a name such as com.elvotec.carautomobile:id/tv_look for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
