/*
 * Holds typed references to the views of the activity_add_member layout. Either inflate overload
 * loads that layout and passes its root to bind. bind looks up ten child views by id, one after
 * another, and hands them to the constructor together with the root cast to LinearLayout. An
 * instance returned by bind has no null field, because lookup throws at the first id that has no
 * view.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class ActivityAddMemberBinding implements ViewBinding {
  /**
   * The layout's root, also returned by getRoot; bind casts the view it is given to LinearLayout,
   * so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout lineDownloadQr;

  @NonNull
  public final LinearLayout lineMethod;

  @NonNull
  public final LinearLayout lineSaveView;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final RelativeLayout rltSearch;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * Stores the given views as they are, with no checks; only bind verifies that each one exists
   * before building an instance.
   */
  public ActivityAddMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CardView cvSearch, @NonNull ImageView ivQrCode, @NonNull LinearLayout lineDownloadQr,
      @NonNull LinearLayout lineMethod, @NonNull LinearLayout lineSaveView,
      @NonNull RelativeLayout rlTopTitle, @NonNull RelativeLayout rltSearch,
      @NonNull ScrollView scrollview, @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.back = back;
    this.cvSearch = cvSearch;
    this.ivQrCode = ivQrCode;
    this.lineDownloadQr = lineDownloadQr;
    this.lineMethod = lineMethod;
    this.lineSaveView = lineSaveView;
    this.rlTopTitle = rlTopTitle;
    this.rltSearch = rltSearch;
    this.scrollview = scrollview;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater does not turn the layout_ attributes of the
   * layout's root into LayoutParams.
   */
  @NonNull
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; the parent is passed only so the root gets LayoutParams
    // built from its layout_ attributes. When attachToParent is true the parent must not be null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_add_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the listed order, so only the first absent id is reported; if both cv_search
    // and scrollview are missing, id is left at R.id.cv_search.
    missingId: {
      id = R.id.back;
      // The result type of findChildViewById is inferred from the variable, so a view with this id
      // that is not an ImageView fails with a ClassCastException before the null check runs.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cv_search;
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.line_download_qr;
      LinearLayout lineDownloadQr = ViewBindings.findChildViewById(rootView, id);
      if (lineDownloadQr == null) {
        break missingId;
      }

      id = R.id.line_method;
      LinearLayout lineMethod = ViewBindings.findChildViewById(rootView, id);
      if (lineMethod == null) {
        break missingId;
      }

      id = R.id.line_save_view;
      LinearLayout lineSaveView = ViewBindings.findChildViewById(rootView, id);
      if (lineSaveView == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.rlt_search;
      RelativeLayout rltSearch = ViewBindings.findChildViewById(rootView, id);
      if (rltSearch == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      return new ActivityAddMemberBinding((LinearLayout) rootView, back, cvSearch, ivQrCode,
          lineDownloadQr, lineMethod, lineSaveView, rlTopTitle, rltSearch, scrollview,
          tvCompanyName);
    }
    // getResourceName turns the int id into its full resource name, so a missing cv_search gives a
    // message ending in id/cv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
