/*
 * Maps the activity_car_details layout onto twenty-five typed child fields plus a RelativeLayout
 * root. Callers get an instance either from inflate, which loads the layout and then calls bind,
 * or from bind on a view tree that is already inflated. bind fetches every child by id in the same
 * order as the fields and passes them positionally to the constructor. The first id that matches
 * nothing ends the lookups with a NullPointerException carrying that id's resource name, so a
 * binding from bind holds no null field.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivozo.banner.Banner;
import com.elvotec.carautomobile.R;

public final class ActivityCarDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to RelativeLayout, so the layout's root
   * must be one or a ClassCastException follows.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as the Banner class imported here, so the view with id banner must be an instance of it
   * for the lookup in bind to succeed.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final TextView carNum;

  /**
   * Declared as plain View, so any view class carrying id car_num_line satisfies the lookup; only
   * its absence can fail.
   */
  @NonNull
  public final View carNumLine;

  @NonNull
  public final TextView carNumText;

  @NonNull
  public final TextView carType;

  @NonNull
  public final TextView carTypeText;

  @NonNull
  public final TextView commercialInsurance;

  @NonNull
  public final View commercialInsuranceLine;

  @NonNull
  public final TextView commercialInsuranceText;

  @NonNull
  public final CardView cvCarInfo;

  @NonNull
  public final CardView cvCertificate;

  @NonNull
  public final CardView cvInsurance;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView heavyTrafficInsurance;

  @NonNull
  public final TextView heavyTrafficInsuranceText;

  /**
   * Also a plain View, so any view class with id line5 is accepted.
   */
  @NonNull
  public final View line5;

  @NonNull
  public final LinearLayoutCompat llBottom;

  /**
   * Typed as NestedScrollView, so the view with id nv_content must be one or bind fails on the
   * cast.
   */
  @NonNull
  public final NestedScrollView nvContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final RecyclerView rvCertification;

  @NonNull
  public final RecyclerView rvInsurance;

  /**
   * The androidx legacy Space class, not android.widget.Space, so the view with id space must be
   * of that class.
   */
  @NonNull
  public final Space space;

  /**
   * Takes twenty-six arguments in field order; many share the type TextView, so swapping two of
   * them still compiles and silently binds the wrong views.
   */
  public ActivityCarDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull Banner banner, @NonNull TextView btnUpdate, @NonNull TextView carNum,
      @NonNull View carNumLine, @NonNull TextView carNumText, @NonNull TextView carType,
      @NonNull TextView carTypeText, @NonNull TextView commercialInsurance,
      @NonNull View commercialInsuranceLine, @NonNull TextView commercialInsuranceText,
      @NonNull CardView cvCarInfo, @NonNull CardView cvCertificate, @NonNull CardView cvInsurance,
      @NonNull TextView delete, @NonNull TextView heavyTrafficInsurance,
      @NonNull TextView heavyTrafficInsuranceText, @NonNull View line5,
      @NonNull LinearLayoutCompat llBottom, @NonNull NestedScrollView nvContent,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlTopTitle,
      @NonNull RecyclerView rvCertification, @NonNull RecyclerView rvInsurance,
      @NonNull Space space) {
    this.rootView = rootView;
    this.back = back;
    this.banner = banner;
    this.btnUpdate = btnUpdate;
    this.carNum = carNum;
    this.carNumLine = carNumLine;
    this.carNumText = carNumText;
    this.carType = carType;
    this.carTypeText = carTypeText;
    this.commercialInsurance = commercialInsurance;
    this.commercialInsuranceLine = commercialInsuranceLine;
    this.commercialInsuranceText = commercialInsuranceText;
    this.cvCarInfo = cvCarInfo;
    this.cvCertificate = cvCertificate;
    this.cvInsurance = cvInsurance;
    this.delete = delete;
    this.heavyTrafficInsurance = heavyTrafficInsurance;
    this.heavyTrafficInsuranceText = heavyTrafficInsuranceText;
    this.line5 = line5;
    this.llBottom = llBottom;
    this.nvContent = nvContent;
    this.rlContent = rlContent;
    this.rlTopTitle = rlTopTitle;
    this.rvCertification = rvCertification;
    this.rvInsurance = rvInsurance;
    this.space = space;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, LayoutInflater ignores the layout_ attributes on the layout's root when
   * inflating.
   */
  @NonNull
  public static ActivityCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens in the next step, so
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_car_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The twenty-five lookups run in field order; if rv_insurance were absent, the twenty-three
    // before it succeed, id is left at R.id.rv_insurance and space is never searched.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the children of rootView, and its result type comes from the
      // variable, so a view with this id of another class throws a ClassCastException here.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.car_num;
      TextView carNum = ViewBindings.findChildViewById(rootView, id);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.car_num_line;
      // Only the null check can fail for this View-typed lookup, since every view class is a View.
      View carNumLine = ViewBindings.findChildViewById(rootView, id);
      if (carNumLine == null) {
        break missingId;
      }

      id = R.id.car_num_text;
      TextView carNumText = ViewBindings.findChildViewById(rootView, id);
      if (carNumText == null) {
        break missingId;
      }

      id = R.id.car_type;
      TextView carType = ViewBindings.findChildViewById(rootView, id);
      if (carType == null) {
        break missingId;
      }

      id = R.id.car_type_text;
      TextView carTypeText = ViewBindings.findChildViewById(rootView, id);
      if (carTypeText == null) {
        break missingId;
      }

      id = R.id.commercial_insurance;
      TextView commercialInsurance = ViewBindings.findChildViewById(rootView, id);
      if (commercialInsurance == null) {
        break missingId;
      }

      id = R.id.commercial_insurance_line;
      View commercialInsuranceLine = ViewBindings.findChildViewById(rootView, id);
      if (commercialInsuranceLine == null) {
        break missingId;
      }

      id = R.id.commercial_insurance_text;
      TextView commercialInsuranceText = ViewBindings.findChildViewById(rootView, id);
      if (commercialInsuranceText == null) {
        break missingId;
      }

      id = R.id.cv_car_info;
      CardView cvCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvCarInfo == null) {
        break missingId;
      }

      id = R.id.cv_certificate;
      CardView cvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (cvCertificate == null) {
        break missingId;
      }

      id = R.id.cv_insurance;
      CardView cvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (cvInsurance == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.heavy_traffic_insurance;
      TextView heavyTrafficInsurance = ViewBindings.findChildViewById(rootView, id);
      if (heavyTrafficInsurance == null) {
        break missingId;
      }

      id = R.id.heavy_traffic_insurance_text;
      TextView heavyTrafficInsuranceText = ViewBindings.findChildViewById(rootView, id);
      if (heavyTrafficInsuranceText == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.nv_content;
      NestedScrollView nvContent = ViewBindings.findChildViewById(rootView, id);
      if (nvContent == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.rv_certification;
      RecyclerView rvCertification = ViewBindings.findChildViewById(rootView, id);
      if (rvCertification == null) {
        break missingId;
      }

      id = R.id.rv_insurance;
      RecyclerView rvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rvInsurance == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeded, so a missing child is reported
      // before a root of the wrong type.
      return new ActivityCarDetailsBinding((RelativeLayout) rootView, back, banner, btnUpdate,
          carNum, carNumLine, carNumText, carType, carTypeText, commercialInsurance,
          commercialInsuranceLine, commercialInsuranceText, cvCarInfo, cvCertificate, cvInsurance,
          delete, heavyTrafficInsurance, heavyTrafficInsuranceText, line5, llBottom, nvContent,
          rlContent, rlTopTitle, rvCertification, rvInsurance, space);
    }
    // getResourceName gives the full resource name for the id, so the message for an absent delete
    // view ends in id/delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
