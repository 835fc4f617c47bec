/*
 * Binds the activity_setting layout to final fields: a Button, four TextViews, an ImageView, a
 * LinearLayout and a RelativeLayout under a LinearLayout root. The inflate overloads and direct
 * binding of an existing view all end in bind. bind resolves the eight children in order and
 * throws on the first missing one, so a successfully built holder has every field non-null.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The only Button in this binding; the other tappable-looking children are typed as TextView or
   * LinearLayout.
   */
  @NonNull
  public final Button btExitLogin;

  @NonNull
  public final LinearLayout lineUserPhone;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAccountCancellation;

  @NonNull
  public final TextView tvUserPassword;

  @NonNull
  public final TextView tvUserPhone;

  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button btExitLogin, @NonNull LinearLayout lineUserPhone,
      @NonNull RelativeLayout rlTopTitle, @NonNull TextView tvAboutUs,
      @NonNull TextView tvAccountCancellation, @NonNull TextView tvUserPassword,
      @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.back = back;
    this.btExitLogin = btExitLogin;
    this.lineUserPhone = lineUserPhone;
    this.rlTopTitle = rlTopTitle;
    this.tvAboutUs = tvAboutUs;
    this.tvAccountCancellation = tvAccountCancellation;
    this.tvUserPassword = tvUserPassword;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root returned is the layout's own. The following addView
    // attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it still identifies the view that
    // came back null. Views are checked in the order their fields are declared.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_exit_login;
      Button btExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (btExitLogin == null) {
        break missingId;
      }

      id = R.id.line_user_phone;
      LinearLayout lineUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (lineUserPhone == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_account_cancellation;
      TextView tvAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCancellation == null) {
        break missingId;
      }

      id = R.id.tv_user_password;
      TextView tvUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPassword == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // All eight children were found. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, back, btExitLogin, lineUserPhone,
          rlTopTitle, tvAboutUs, tvAccountCancellation, tvUserPassword, tvUserPhone);
    }
    // Produces a name such as com.elvotec.carautomobile:id/tv_about_us so the exception tells
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
