/*
 * Holds typed references to the views of the member-info layout so callers use fields instead of
 * looking views up by ID. Callers get an instance from inflate, which builds
 * R.layout.activity_member_info and may add it to a parent, or from bind, which takes a tree that
 * is already inflated; both paths end in bind. bind looks up 28 child IDs in a fixed order and
 * builds the object only after every lookup succeeds, so a binding from bind has every field set
 * to a found view. getRoot returns the top LinearLayout that holds the whole tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivozo.weight.weight.RoundAngleImageView;
import com.google.android.flexbox.FlexboxLayout;
import com.elvotec.carautomobile.R;

/**
 * Implementing ViewBinding lets generic code reach the top view through getRoot without knowing
 * this concrete class.
 */
public final class ActivityMemberInfoBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts the view it receives to LinearLayout, so the layout's root element
   * must be a LinearLayout. If it is not, bind fails with a ClassCastException rather than the
   * missing-ID error.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final ImageView ivOrderTakeSign;

  /**
   * The binding only exposes these LinearLayout rows. It never changes their visibility or
   * content, so any showing, hiding or filling happens in the code that holds the binding.
   */
  @NonNull
  public final LinearLayout lineDriver;

  @NonNull
  public final LinearLayout lineDriverLicense;

  @NonNull
  public final LinearLayout lineDriverLicenseTime;

  @NonNull
  public final LinearLayout lineIdCodeDefault;

  @NonNull
  public final LinearLayout lineOperationCertificateDefault;

  @NonNull
  public final LinearLayout lineOperationCertificateTime;

  @NonNull
  public final LinearLayout lineOperationLicense;

  /**
   * These lists are handed over bare. The code using the binding must give each one a layout
   * manager and an adapter before it shows any items.
   */
  @NonNull
  public final RecyclerView rcyDriverLicense;

  @NonNull
  public final RecyclerView rcyOperationCertificate;

  /**
   * bind assigns the found view to this custom type with no type check. The layout must therefore
   * declare this class, or a subclass, for riv_user_avatar, or the assignment throws a
   * ClassCastException.
   */
  @NonNull
  public final RoundAngleImageView rivUserAvatar;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvDriverLicense;

  @NonNull
  public final TextView tvDriverLicenseTime;

  @NonNull
  public final TextView tvMakeOver;

  @NonNull
  public final TextView tvOperationCertificate;

  @NonNull
  public final TextView tvOperationCertificateTime;

  @NonNull
  public final TextView tvRelevance;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvRoles;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Typed as plain View, so the lookup for these IDs accepts any widget class and only the
   * presence of the ID is checked.
   */
  @NonNull
  public final View viewDriverLicenseTime;

  @NonNull
  public final View viewOperationCertificateTime;

  public ActivityMemberInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull FlexboxLayout flexbox, @NonNull ImageView ivOrderTakeSign,
      @NonNull LinearLayout lineDriver, @NonNull LinearLayout lineDriverLicense,
      @NonNull LinearLayout lineDriverLicenseTime, @NonNull LinearLayout lineIdCodeDefault,
      @NonNull LinearLayout lineOperationCertificateDefault,
      @NonNull LinearLayout lineOperationCertificateTime, @NonNull LinearLayout lineOperationLicense,
      @NonNull RecyclerView rcyDriverLicense, @NonNull RecyclerView rcyOperationCertificate,
      @NonNull RoundAngleImageView rivUserAvatar, @NonNull RelativeLayout rlTopTitle,
      @NonNull TextView tvCarType, @NonNull TextView tvDriverLicense,
      @NonNull TextView tvDriverLicenseTime, @NonNull TextView tvMakeOver,
      @NonNull TextView tvOperationCertificate, @NonNull TextView tvOperationCertificateTime,
      @NonNull TextView tvRelevance, @NonNull TextView tvRemove, @NonNull TextView tvRoles,
      @NonNull TextView tvSign, @NonNull TextView tvUserName, @NonNull TextView tvUserPhone,
      @NonNull View viewDriverLicenseTime, @NonNull View viewOperationCertificateTime) {
    this.rootView = rootView;
    this.back = back;
    this.flexbox = flexbox;
    this.ivOrderTakeSign = ivOrderTakeSign;
    this.lineDriver = lineDriver;
    this.lineDriverLicense = lineDriverLicense;
    this.lineDriverLicenseTime = lineDriverLicenseTime;
    this.lineIdCodeDefault = lineIdCodeDefault;
    this.lineOperationCertificateDefault = lineOperationCertificateDefault;
    this.lineOperationCertificateTime = lineOperationCertificateTime;
    this.lineOperationLicense = lineOperationLicense;
    this.rcyDriverLicense = rcyDriverLicense;
    this.rcyOperationCertificate = rcyOperationCertificate;
    this.rivUserAvatar = rivUserAvatar;
    this.rlTopTitle = rlTopTitle;
    this.tvCarType = tvCarType;
    this.tvDriverLicense = tvDriverLicense;
    this.tvDriverLicenseTime = tvDriverLicenseTime;
    this.tvMakeOver = tvMakeOver;
    this.tvOperationCertificate = tvOperationCertificate;
    this.tvOperationCertificateTime = tvOperationCertificateTime;
    this.tvRelevance = tvRelevance;
    this.tvRemove = tvRemove;
    this.tvRoles = tvRoles;
    this.tvSign = tvSign;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
    this.viewDriverLicenseTime = viewDriverLicenseTime;
    this.viewOperationCertificateTime = viewOperationCertificateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to turn them into
    // LayoutParams until the caller attaches the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attachToParent is true. The inflater still uses parent
    // to build the root's LayoutParams, addView below does the attaching, and bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_member_info, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labelled block lets any failed lookup leave straight to the error path with id still
    // holding the ID that was searched for. For example, if tv_remove is absent, the block exits
    // right after that lookup with id equal to R.id.tv_remove, and the 6 later IDs are never
    // searched.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the descendants of rootView at any depth but not rootView
      // itself, so an ID set on the root element would not be found.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.iv_order_take_sign;
      ImageView ivOrderTakeSign = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderTakeSign == null) {
        break missingId;
      }

      id = R.id.line_driver;
      LinearLayout lineDriver = ViewBindings.findChildViewById(rootView, id);
      if (lineDriver == null) {
        break missingId;
      }

      id = R.id.line_driver_license;
      LinearLayout lineDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (lineDriverLicense == null) {
        break missingId;
      }

      id = R.id.line_driver_license_time;
      LinearLayout lineDriverLicenseTime = ViewBindings.findChildViewById(rootView, id);
      if (lineDriverLicenseTime == null) {
        break missingId;
      }

      id = R.id.line_id_code_default;
      LinearLayout lineIdCodeDefault = ViewBindings.findChildViewById(rootView, id);
      if (lineIdCodeDefault == null) {
        break missingId;
      }

      id = R.id.line_operation_certificate_default;
      LinearLayout lineOperationCertificateDefault = ViewBindings.findChildViewById(rootView, id);
      if (lineOperationCertificateDefault == null) {
        break missingId;
      }

      id = R.id.line_operation_certificate_time;
      LinearLayout lineOperationCertificateTime = ViewBindings.findChildViewById(rootView, id);
      if (lineOperationCertificateTime == null) {
        break missingId;
      }

      id = R.id.line_operation_license;
      LinearLayout lineOperationLicense = ViewBindings.findChildViewById(rootView, id);
      if (lineOperationLicense == null) {
        break missingId;
      }

      id = R.id.rcy_driver_license;
      RecyclerView rcyDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (rcyDriverLicense == null) {
        break missingId;
      }

      id = R.id.rcy_operation_certificate;
      RecyclerView rcyOperationCertificate = ViewBindings.findChildViewById(rootView, id);
      if (rcyOperationCertificate == null) {
        break missingId;
      }

      id = R.id.riv_user_avatar;
      RoundAngleImageView rivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivUserAvatar == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_driver_license;
      TextView tvDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverLicense == null) {
        break missingId;
      }

      id = R.id.tv_driver_license_time;
      TextView tvDriverLicenseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverLicenseTime == null) {
        break missingId;
      }

      id = R.id.tv_make_over;
      TextView tvMakeOver = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeOver == null) {
        break missingId;
      }

      id = R.id.tv_operation_certificate;
      TextView tvOperationCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationCertificate == null) {
        break missingId;
      }

      id = R.id.tv_operation_certificate_time;
      TextView tvOperationCertificateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationCertificateTime == null) {
        break missingId;
      }

      id = R.id.tv_relevance;
      TextView tvRelevance = ViewBindings.findChildViewById(rootView, id);
      if (tvRelevance == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_roles;
      TextView tvRoles = ViewBindings.findChildViewById(rootView, id);
      if (tvRoles == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.view_driver_license_time;
      View viewDriverLicenseTime = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverLicenseTime == null) {
        break missingId;
      }

      id = R.id.view_operation_certificate_time;
      View viewOperationCertificateTime = ViewBindings.findChildViewById(rootView, id);
      if (viewOperationCertificateTime == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned a view. The root cast happens only here, after
      // the ID checks, so a missing ID is reported before a wrong root type is.
      return new ActivityMemberInfoBinding((LinearLayout) rootView, back, flexbox, ivOrderTakeSign,
          lineDriver, lineDriverLicense, lineDriverLicenseTime, lineIdCodeDefault,
          lineOperationCertificateDefault, lineOperationCertificateTime, lineOperationLicense,
          rcyDriverLicense, rcyOperationCertificate, rivUserAvatar, rlTopTitle, tvCarType,
          tvDriverLicense, tvDriverLicenseTime, tvMakeOver, tvOperationCertificate,
          tvOperationCertificateTime, tvRelevance, tvRemove, tvRoles, tvSign, tvUserName,
          tvUserPhone, viewDriverLicenseTime, viewOperationCertificateTime);
    }
    // Turns the numeric ID into its full resource name so the message names the missing view.
    // getResourceName throws Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no try block. The
    // failure surfaces at the moment the layout is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
