/*
 * Holds typed references to the eight child views of R.layout.activity_change_password and its
 * LinearLayout root. The two-argument inflate builds the layout without attaching it during
 * inflation, optionally adds it to parent, then hands the root to bind. bind checks the ids one
 * after another and returns a binding only when all are present; otherwise it throws, naming the
 * first missing id. The fields are public and final, so they stay fixed for the life of the
 * instance.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Filled from R.id.bt_sumit; that view must be a Button, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText passwordAgainInput;

  @NonNull
  public final EditText phoneCodeInput;

  @NonNull
  public final RelativeLayout topTitleLayout;

  /**
   * Filled from R.id.tv_get_code; userPhoneText below comes from R.id.tv_user_phone.
   */
  @NonNull
  public final TextView getCodeText;

  @NonNull
  public final TextView userPhoneText;

  public ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull Button submitButton,
      @NonNull EditText passwordInput, @NonNull EditText passwordAgainInput,
      @NonNull EditText phoneCodeInput, @NonNull RelativeLayout topTitleLayout,
      @NonNull TextView getCodeText, @NonNull TextView userPhoneText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.submitButton = submitButton;
    this.passwordInput = passwordInput;
    this.passwordAgainInput = passwordAgainInput;
    this.phoneCodeInput = phoneCodeInput;
    this.topTitleLayout = topTitleLayout;
    this.getCodeText = getCodeText;
    this.userPhoneText = userPhoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // Attaching only after inflation keeps the inflated view, not parent, as the tree bind
      // searches; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: when only R.id.et_password_again is absent, the first three checks pass, the fourth
    // breaks out with id left at that value, and the code below reports its name.
    missingId: {
      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bt_sumit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.et_password_again;
      EditText passwordAgainInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordAgainInput == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      EditText phoneCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeInput == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout topTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView getCodeText = ViewBindings.findChildViewById(rootView, id);
      if (getCodeText == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView userPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneText == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root must also be a LinearLayout
      // or the cast throws.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, backButton, submitButton,
          passwordInput, passwordAgainInput, phoneCodeInput, topTitleLayout, getCodeText,
          userPhoneText);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
