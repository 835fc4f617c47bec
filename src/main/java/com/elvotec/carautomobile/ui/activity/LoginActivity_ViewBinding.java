/*
 * Connects LoginActivity's ButterKnife-annotated fields to views looked up by id, and routes taps
 * on txtLogin, tv_forget_pwd and imgCheck to its onClick through debouncing listeners. The
 * one-argument constructor binds against the window's decor view, and the two-argument constructor
 * does the lookups and casts. unbind clears every field and detaches the three listeners, and it
 * works once only.
 */
package com.elvotec.carautomobile.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These three views are kept so unbind can remove their click listeners.
   */
  private View txtLoginClickView;

  private View tvForgetPwdClickView;

  private View imgCheckClickView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view spans the whole window, so every view of the content layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with this description if the id is missing or the view has
    // another type.
    target.mobileField = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobileField'", EditText.class);
    target.codeField = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeField'", EditText.class);
    // Views that also have a click binding are looked up plainly first, then cast, so the same
    // View object can receive the listener.
    view = Utils.findRequiredView(source, R.id.txtLogin, "field 'txtLogin' and method 'onClick'");
    target.txtLogin = Utils.castView(view, R.id.txtLogin, "field 'txtLogin'", TextView.class);
    txtLoginClickView = view;
    // DebouncingOnClickListener drops rapid repeat taps before doClick forwards the view to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mButtonmobile = Utils.findRequiredViewAsType(source, R.id.mobilebtn, "field 'mButtonmobile'", TextView.class);
    target.mButtonuser = Utils.findRequiredViewAsType(source, R.id.userbtn, "field 'mButtonuser'", TextView.class);
    target.mobileLayout = Utils.findRequiredViewAsType(source, R.id.mobileLogin, "field 'mobileLayout'", LinearLayout.class);
    target.userLogin = Utils.findRequiredViewAsType(source, R.id.userLogin, "field 'userLogin'", LinearLayout.class);
    target.ll_pwd_register = Utils.findRequiredViewAsType(source, R.id.ll_pwd_register, "field 'll_pwd_register'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tv_forget_pwd' and method 'onClick'");
    target.tv_forget_pwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tv_forget_pwd'", TextView.class);
    tvForgetPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtFirstLoginHint = Utils.findRequiredViewAsType(source, R.id.txtFirstLoginHint, "field 'txtFirstLoginHint'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.sendlogin = Utils.findRequiredViewAsType(source, R.id.sendlogin, "field 'sendlogin'", Button.class);
    // Declared as plain View, so no cast is needed.
    target.vOwnerLine = Utils.findRequiredView(source, R.id.v_owner_line, "field 'vOwnerLine'");
    target.vCarLine = Utils.findRequiredView(source, R.id.v_car_line, "field 'vCarLine'");
    target.tv_explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgCheck, "field 'imgCheck' and method 'onClick'");
    target.imgCheck = Utils.castView(view, R.id.imgCheck, "field 'imgCheck'", ImageView.class);
    imgCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared before anything else, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobileField = null;
    target.codeField = null;
    target.txtLogin = null;
    target.mButtonmobile = null;
    target.mButtonuser = null;
    target.mobileLayout = null;
    target.userLogin = null;
    target.ll_pwd_register = null;
    target.tv_forget_pwd = null;
    target.txtFirstLoginHint = null;
    target.username = null;
    target.password = null;
    target.sendlogin = null;
    target.vOwnerLine = null;
    target.vCarLine = null;
    target.tv_explain = null;
    target.imgCheck = null;

    // Detaching the listeners stops these views from holding the anonymous classes that reference
    // the activity.
    txtLoginClickView.setOnClickListener(null);
    txtLoginClickView = null;
    tvForgetPwdClickView.setOnClickListener(null);
    tvForgetPwdClickView = null;
    imgCheckClickView.setOnClickListener(null);
    imgCheckClickView = null;
  }
}
