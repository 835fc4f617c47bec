/*
 * Binds R.layout.fragment_mine to an object holding its RelativeLayout root and thirteen child
 * views, each as a final non-null reference. Both inflate overloads hand the fresh tree to bind.
 * bind looks up the thirteen ids in field order and either builds the binding or throws, naming
 * the first id it could not find. A view found under an expected id but of a different class fails
 * with ClassCastException instead.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivozo.weight.weight.RoundAngleImageView;
import com.elvotec.carautomobile.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout lineCarCompanyStatus;

  @NonNull
  public final LinearLayout lineFriend;

  @NonNull
  public final LinearLayout lineProject;

  @NonNull
  public final LinearLayout lineSend;

  @NonNull
  public final LinearLayout lineSetting;

  @NonNull
  public final LinearLayout lineUserInfo;

  /**
   * Unlike the other containers, this field is typed as the AndroidX LinearLayoutCompat, so the
   * view under ll_content must be of that class for the lookup's cast to succeed.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RoundAngleImageView rivUserAvatar;

  @NonNull
  public final TextView tvCarCompanyName;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvUserName;

  /**
   * Assigns each argument unchanged. Callers that skip bind get no check that the views exist or
   * belong to one tree.
   */
  public FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout lineCarCompanyStatus, @NonNull LinearLayout lineFriend,
      @NonNull LinearLayout lineProject, @NonNull LinearLayout lineSend,
      @NonNull LinearLayout lineSetting, @NonNull LinearLayout lineUserInfo,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayout llData,
      @NonNull RoundAngleImageView rivUserAvatar, @NonNull TextView tvCarCompanyName,
      @NonNull TextView tvInvitation, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.img = img;
    this.lineCarCompanyStatus = lineCarCompanyStatus;
    this.lineFriend = lineFriend;
    this.lineProject = lineProject;
    this.lineSend = lineSend;
    this.lineSetting = lineSetting;
    this.lineUserInfo = lineUserInfo;
    this.llContent = llContent;
    this.llData = llData;
    this.rivUserAvatar = rivUserAvatar;
    this.tvCarCompanyName = tvCarCompanyName;
    this.tvInvitation = tvInvitation;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout attributes on the root become LayoutParams for it.
    // Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Passing true with a null parent fails at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Because id is set before each lookup, a break leaves it naming the failed view. If only
    // ll_data is missing, eight lookups succeed and id is R.id.ll_data at the throw.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line_car_company_status;
      LinearLayout lineCarCompanyStatus = ViewBindings.findChildViewById(rootView, id);
      if (lineCarCompanyStatus == null) {
        break missingId;
      }

      id = R.id.line_friend;
      LinearLayout lineFriend = ViewBindings.findChildViewById(rootView, id);
      if (lineFriend == null) {
        break missingId;
      }

      id = R.id.line_project;
      LinearLayout lineProject = ViewBindings.findChildViewById(rootView, id);
      if (lineProject == null) {
        break missingId;
      }

      id = R.id.line_send;
      LinearLayout lineSend = ViewBindings.findChildViewById(rootView, id);
      if (lineSend == null) {
        break missingId;
      }

      id = R.id.line_setting;
      LinearLayout lineSetting = ViewBindings.findChildViewById(rootView, id);
      if (lineSetting == null) {
        break missingId;
      }

      id = R.id.line_user_info;
      LinearLayout lineUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.riv_user_avatar;
      RoundAngleImageView rivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_car_company_name;
      TextView tvCarCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_invitation;
      TextView tvInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitation == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast then requires a
      // RelativeLayout root, or it throws ClassCastException.
      return new FragmentMineBinding((RelativeLayout) rootView, img, lineCarCompanyStatus,
          lineFriend, lineProject, lineSend, lineSetting, lineUserInfo, llContent, llData,
          rivUserAvatar, tvCarCompanyName, tvInvitation, tvUserName);
    }
    // Converts the integer id to its resource name, so the error identifies the view rather than
    // printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
