/*
 * Wraps the dissolve-company screen's view tree. inflate builds the layout and passes its root to
 * bind, which looks up each required child by id. The result holds the root, the back image, the
 * dissolve button and the top title bar as final fields. Callers get an instance only through
 * inflate or bind, then use getRoot as the content view.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

/**
 * 解散网点
 */
public final class ActivityDissolveCarCompanyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnDissolveCompany;

  @NonNull
  public final RelativeLayout rlTopTitle;

  public ActivityDissolveCarCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull Button btnDissolveCompany,
      @NonNull RelativeLayout rlTopTitle) {
    this.rootView = rootView;
    this.back = back;
    this.btnDissolveCompany = btnDissolveCompany;
    this.rlTopTitle = rlTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDissolveCarCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root is inflated without layout params from any parent
    // and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDissolveCarCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that bind receives the layout's own root; when asked,
    // attaching is done afterwards by addView. parent must be non-null whenever attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.activity_dissolve_car_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDissolveCarCompanyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_dissolve_company;
      Button btnDissolveCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnDissolveCompany == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null. The cast assumes the layout's root
      // is a LinearLayout.
      return new ActivityDissolveCarCompanyBinding((LinearLayout) rootView, back,
          btnDissolveCompany, rlTopTitle);
    }
    // Example: if back is found but btn_dissolve_company is not, id still holds
    // R.id.btn_dissolve_company, and that full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
