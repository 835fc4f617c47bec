/*
 * Gives typed access to the views of the activity_forgot_password layout, whose root must be a
 * RelativeLayout. Either inflate method delegates to bind. bind looks up nine child views by ID,
 * one after another, and builds the instance only if every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first missing ID. The fields are final references into that
 * one view tree and are never reassigned.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditText etInputCaptcha;

  @NonNull
  public final EditText etInputNewPassowrd;

  @NonNull
  public final EditText etInputSurePassword;

  @NonNull
  public final EditText etInputUsername;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final RelativeLayout rltInputPassword;

  @NonNull
  public final TextView tvSendCaptcha;

  /**
   * Keeps each argument as is with no checks; the order of these parameters must match the
   * argument list in bind.
   */
  public ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull Button btSure, @NonNull EditText etInputCaptcha, @NonNull EditText etInputNewPassowrd,
      @NonNull EditText etInputSurePassword, @NonNull EditText etInputUsername,
      @NonNull RelativeLayout rlTopTitle, @NonNull RelativeLayout rltInputPassword,
      @NonNull TextView tvSendCaptcha) {
    this.rootView = rootView;
    this.back = back;
    this.btSure = btSure;
    this.etInputCaptcha = etInputCaptcha;
    this.etInputNewPassowrd = etInputNewPassowrd;
    this.etInputSurePassword = etInputSurePassword;
    this.etInputUsername = etInputUsername;
    this.rlTopTitle = rlTopTitle;
    this.rltInputPassword = rltInputPassword;
    this.tvSendCaptcha = tvSendCaptcha;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use the root's layout
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root is standalone until the caller adds it,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; it is added to the parent by
    // the explicit check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block leaves id set to the ID of the view just searched for. The
    // failure path below can therefore name it: if back and bt_sure are found but et_input_captcha
    // is not, the message names et_input_captcha.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_input_captcha;
      EditText etInputCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etInputCaptcha == null) {
        break missingId;
      }

      id = R.id.et_input_new_passowrd;
      EditText etInputNewPassowrd = ViewBindings.findChildViewById(rootView, id);
      if (etInputNewPassowrd == null) {
        break missingId;
      }

      id = R.id.et_input_sure_password;
      EditText etInputSurePassword = ViewBindings.findChildViewById(rootView, id);
      if (etInputSurePassword == null) {
        break missingId;
      }

      id = R.id.et_input_username;
      EditText etInputUsername = ViewBindings.findChildViewById(rootView, id);
      if (etInputUsername == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.rlt_input_password;
      RelativeLayout rltInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (rltInputPassword == null) {
        break missingId;
      }

      id = R.id.tv_send_captcha;
      TextView tvSendCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCaptcha == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the RelativeLayout cast throws
      // ClassCastException if the layout's root is another type.
      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, back, btSure,
          etInputCaptcha, etInputNewPassowrd, etInputSurePassword, etInputUsername, rlTopTitle,
          rltInputPassword, tvSendCaptcha);
    }
    // Resolves the numeric id to its resource name so the exception reports which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
