/*
 * Binds the change-phone-number screen. Its LinearLayout root contains a back image, a next
 * button, edit fields for a new number and a verification code, a get-code text, the current-phone
 * row and its text, and a top title bar. Both inflate overloads end by calling bind, which checks
 * that all eight children exist, and the constructor only stores what bind found.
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

/**
 * Instances are immutable holders: every field is final and assigned once in the constructor.
 */
public final class ActivityEditMobilePhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btNext;

  @NonNull
  public final EditText etNewPhone;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final LinearLayout lineUserPhone;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvUserPhone;

  public ActivityEditMobilePhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button btNext, @NonNull EditText etNewPhone, @NonNull EditText etPhoneCode,
      @NonNull LinearLayout lineUserPhone, @NonNull RelativeLayout rlTopTitle,
      @NonNull TextView tvGetCode, @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.back = back;
    this.btNext = btNext;
    this.etNewPhone = etNewPhone;
    this.etPhoneCode = etPhoneCode;
    this.lineUserPhone = lineUserPhone;
    this.rlTopTitle = rlTopTitle;
    this.tvGetCode = tvGetCode;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMobilePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Form suited to an activity content view: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMobilePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it. attach stays false because
    // inflating with attach true would return parent rather than the layout root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.activity_edit_mobile_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMobilePhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step reassigns id before its lookup, so after a break id names exactly the view that
      // was not found.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.et_new_phone;
      EditText etNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (etNewPhone == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      EditText etPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCode == null) {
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

      id = R.id.tv_get_code;
      // findChildViewById is generic. A view under tv_get_code whose type in the layout is not a
      // TextView fails here with a ClassCastException rather than the missing-view exception.
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      return new ActivityEditMobilePhoneBinding((LinearLayout) rootView, back, btNext, etNewPhone,
          etPhoneCode, lineUserPhone, rlTopTitle, tvGetCode, tvUserPhone);
    }
    // getResourceName gives the full package:id/name form. For example, the name ends in
    // id/tv_user_phone when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
