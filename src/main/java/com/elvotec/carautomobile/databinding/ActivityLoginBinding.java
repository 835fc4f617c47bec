/*
 * Gives typed access to the activity_login layout: a RelativeLayout root and sixteen required
 * children, including two input fields, a checkbox, several layouts and texts, and two plain
 * views. inflate turns the layout resource into a view tree and passes its root to bind. bind
 * finds each child by id in a fixed order and builds the binding only when all sixteen are
 * present. Otherwise it throws with the first missing id's resource name. The fields are final, so
 * one binding always refers to the same views.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Unlike a LinearLayout root, this root is a RelativeLayout, and bind casts the incoming view to
   * that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as TextView even though its id is bt_login. The lookup therefore accepts any
   * TextView, Button included.
   */
  @NonNull
  public final TextView loginButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText usernameInput;

  @NonNull
  public final LinearLayout loginInfoLayout;

  @NonNull
  public final LinearLayout phoneLoginLayout;

  @NonNull
  public final LinearLayout usernameLoginLayout;

  @NonNull
  public final RelativeLayout passwordInputLayout;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final TextView loginAgreementText;

  @NonNull
  public final TextView loginHintText;

  @NonNull
  public final TextView phoneLoginText;

  @NonNull
  public final TextView sendCaptchaText;

  @NonNull
  public final TextView usernameLoginText;

  /**
   * Typed as plain View, so the lookups under view_phone_login and view_username_login accept any
   * widget and can fail only when the id is absent.
   */
  @NonNull
  public final View phoneLoginView;

  @NonNull
  public final View usernameLoginView;

  /**
   * Only stores the references and checks nothing. The rule that every view is present is enforced
   * by bind, not by the annotations here.
   */
  public ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView loginButton,
      @NonNull CheckBox checkBox, @NonNull EditText passwordInput, @NonNull EditText usernameInput,
      @NonNull LinearLayout loginInfoLayout, @NonNull LinearLayout phoneLoginLayout,
      @NonNull LinearLayout usernameLoginLayout, @NonNull RelativeLayout passwordInputLayout,
      @NonNull TextView forgetPasswordText, @NonNull TextView loginAgreementText,
      @NonNull TextView loginHintText, @NonNull TextView phoneLoginText,
      @NonNull TextView sendCaptchaText, @NonNull TextView usernameLoginText,
      @NonNull View phoneLoginView, @NonNull View usernameLoginView) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.checkBox = checkBox;
    this.passwordInput = passwordInput;
    this.usernameInput = usernameInput;
    this.loginInfoLayout = loginInfoLayout;
    this.phoneLoginLayout = phoneLoginLayout;
    this.usernameLoginLayout = usernameLoginLayout;
    this.passwordInputLayout = passwordInputLayout;
    this.forgetPasswordText = forgetPasswordText;
    this.loginAgreementText = loginAgreementText;
    this.loginHintText = loginHintText;
    this.phoneLoginText = phoneLoginText;
    this.sendCaptchaText = sendCaptchaText;
    this.usernameLoginText = usernameLoginText;
    this.phoneLoginView = phoneLoginView;
    this.usernameLoginView = usernameLoginView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params during inflation. Attaching happens just
    // below and only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // The sixteen lookups follow id-name order, from bt_login to view_username_login. Whichever
    // missing id comes first alphabetically is the one reported. For example, with tv_login_hint
    // and view_phone_login both absent, the error names tv_login_hint.
    missingId: {
      id = R.id.bt_login;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Password and username inputs are looked up separately, and both must exist even if a
      // screen shows only one of them.
      id = R.id.et_input_password;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.et_input_username;
      EditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.line_login_info;
      LinearLayout loginInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginInfoLayout == null) {
        break missingId;
      }

      id = R.id.line_phone_login;
      LinearLayout phoneLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginLayout == null) {
        break missingId;
      }

      id = R.id.line_username_login;
      LinearLayout usernameLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLoginLayout == null) {
        break missingId;
      }

      id = R.id.rlt_input_password;
      RelativeLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView forgetPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordText == null) {
        break missingId;
      }

      id = R.id.tv_login_agreement;
      TextView loginAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreementText == null) {
        break missingId;
      }

      id = R.id.tv_login_hint;
      TextView loginHintText = ViewBindings.findChildViewById(rootView, id);
      if (loginHintText == null) {
        break missingId;
      }

      id = R.id.tv_phone_login;
      TextView phoneLoginText = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginText == null) {
        break missingId;
      }

      id = R.id.tv_send_captcha;
      TextView sendCaptchaText = ViewBindings.findChildViewById(rootView, id);
      if (sendCaptchaText == null) {
        break missingId;
      }

      id = R.id.tv_username_login;
      TextView usernameLoginText = ViewBindings.findChildViewById(rootView, id);
      if (usernameLoginText == null) {
        break missingId;
      }

      // A plain View result means no type mismatch is possible here; only a missing id triggers
      // the break.
      id = R.id.view_phone_login;
      View phoneLoginView = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginView == null) {
        break missingId;
      }

      id = R.id.view_username_login;
      View usernameLoginView = ViewBindings.findChildViewById(rootView, id);
      if (usernameLoginView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the tree's root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, loginButton, checkBox, passwordInput,
          usernameInput, loginInfoLayout, phoneLoginLayout, usernameLoginLayout, passwordInputLayout,
          forgetPasswordText, loginAgreementText, loginHintText, phoneLoginText, sendCaptchaText,
          usernameLoginText, phoneLoginView, usernameLoginView);
    }
    // id holds the lookup that broke out. Its resource name, of the form package:id/checkbox for a
    // missing checkbox, is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
