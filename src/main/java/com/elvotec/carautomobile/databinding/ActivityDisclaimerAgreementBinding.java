/*
 * Binds the activity_disclaimer_agreement layout to its LinearLayoutCompat root and seven required
 * children, among them a CheckBox and a WebView. inflate creates the tree without attaching it,
 * adds it to a parent only on request, and passes the root to bind. bind looks up each ID in
 * sequence and throws on the first absent one, so a binding is built only when every view exists.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class ActivityDisclaimerAgreementBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the layout root to be a LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnAgreement;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final TextView tvLoginAgreement;

  /**
   * An android.webkit.WebView, so the webview element must be that class or a subclass for the
   * lookup's cast to succeed.
   */
  @NonNull
  public final WebView webview;

  /**
   * Stores the given views as they are, with no checks. Non-null arguments are the caller's duty
   * unless the binding comes from bind.
   */
  public ActivityDisclaimerAgreementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView back, @NonNull TextView btnAgreement, @NonNull CheckBox checkbox,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlTopTitle,
      @NonNull TextView tvLoginAgreement, @NonNull WebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.btnAgreement = btnAgreement;
    this.checkbox = checkbox;
    this.llBottom = llBottom;
    this.rlTopTitle = rlTopTitle;
    this.tvLoginAgreement = tvLoginAgreement;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisclaimerAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither a parent nor attachment, so the root's layout params are not built for
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisclaimerAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes inflate return the layout root, not the parent. The
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_disclaimer_agreement, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisclaimerAgreementBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Seven lookups in alphabetical order of ID name. The first that returns null ends the block,
    // and the rest are not checked.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_agreement;
      TextView btnAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // The result is cast to CheckBox at this assignment. An element of another class throws
      // ClassCastException rather than the missing-view error.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_login_agreement;
      TextView tvLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so every field of the new binding is
      // non-null.
      return new ActivityDisclaimerAgreementBinding((LinearLayoutCompat) rootView, back,
          btnAgreement, checkbox, llBottom, rlTopTitle, tvLoginAgreement, webview);
    }
    // Example: if the first five views are found but tv_login_agreement is not, id holds
    // R.id.tv_login_agreement, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
