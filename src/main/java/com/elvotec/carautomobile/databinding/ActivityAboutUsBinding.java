/*
 * Holds typed references to the views of the about-us layout, so callers avoid repeated lookups.
 * inflate builds the layout and passes it to bind. bind looks up each required child by id in a
 * fixed order and fails on the first one absent. Only when all nine are found does it construct
 * the binding, whose LinearLayout root is returned by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept apart from the children and returned as the ViewBinding
   * root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout lineUserPhone;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvLoginAgreement;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUserInfoAgreement;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores the given views as they are; bind is the path that checks they exist before calling
   * this.
   */
  public ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout lineUserPhone, @NonNull ImageView logo,
      @NonNull RelativeLayout rlTopTitle, @NonNull TextView tvCompanyName,
      @NonNull TextView tvLoginAgreement, @NonNull TextView tvUpdate,
      @NonNull TextView tvUserInfoAgreement, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.back = back;
    this.lineUserPhone = lineUserPhone;
    this.logo = logo;
    this.rlTopTitle = rlTopTitle;
    this.tvCompanyName = tvCompanyName;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvUpdate = tvUpdate;
    this.tvUserInfoAgreement = tvUserInfoAgreement;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only supplies layout params, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches the subtree under rootView; a null result breaks out with id
      // still naming this view.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.line_user_phone;
      LinearLayout lineUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (lineUserPhone == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_login_agreement;
      TextView tvLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_user_info_agreement;
      TextView tvUserInfoAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoAgreement == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast holds only when rootView is the layout's LinearLayout root; any other view throws
      // ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, back, lineUserPhone, logo,
          rlTopTitle, tvCompanyName, tvLoginAgreement, tvUpdate, tvUserInfoAgreement, tvVersion);
    }
    // Reached only through a break, so id names the first missing view. For example, if tv_update
    // is absent, the first six lookups succeed and id is R.id.tv_update. getResourceName then
    // gives its full package:id/tv_update name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
