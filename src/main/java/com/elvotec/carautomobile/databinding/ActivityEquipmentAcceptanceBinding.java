/*
 * Binds the equipment acceptance screen. Its LinearLayout root holds a NestedScrollView, three
 * CardViews for vehicle info, acceptance date and acceptance status, a RecyclerView for images,
 * and a submit row with submit and cancel texts. inflate produces the layout and passes its root
 * to bind. bind resolves nineteen children in a fixed order and builds the binding only when every
 * one is present. Otherwise it throws a NullPointerException naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

/**
 * 设备验收
 */
public final class ActivityEquipmentAcceptanceBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView acceptanceDate;

  @NonNull
  public final ImageView back;

  /**
   * Declared as a TextView, so the layout may use any TextView subclass, such as Button, under
   * btn_submit. A widget outside that hierarchy fails the cast in bind.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView carInfo;

  /**
   * Typed as plain View, so any widget type under car_num_line binds.
   */
  @NonNull
  public final View carNumLine;

  @NonNull
  public final TextView cause;

  @NonNull
  public final CardView cvAcceptanceDate;

  @NonNull
  public final CardView cvCarInfo;

  @NonNull
  public final CardView cvEquiAcceptanceStutas;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView ivEquiAcceptance;

  @NonNull
  public final LinearLayout lineSubmit;

  @NonNull
  public final LinearLayout llequiAcceptanceStutas;

  @NonNull
  public final NestedScrollView nvContent;

  @NonNull
  public final TextView photoText;

  @NonNull
  public final RelativeLayout rlTopTitle;

  /**
   * This class sets neither an adapter nor a layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView statusText;

  /**
   * Arguments map one-to-one onto fields in declaration order. Eight of them are TextViews, so
   * swapping two TextView arguments would still compile and would bind the wrong widgets.
   */
  public ActivityEquipmentAcceptanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView acceptanceDate, @NonNull ImageView back, @NonNull TextView btnSubmit,
      @NonNull TextView cancel, @NonNull TextView carInfo, @NonNull View carNumLine,
      @NonNull TextView cause, @NonNull CardView cvAcceptanceDate, @NonNull CardView cvCarInfo,
      @NonNull CardView cvEquiAcceptanceStutas, @NonNull TextView date,
      @NonNull ImageView ivEquiAcceptance, @NonNull LinearLayout lineSubmit,
      @NonNull LinearLayout llequiAcceptanceStutas, @NonNull NestedScrollView nvContent,
      @NonNull TextView photoText, @NonNull RelativeLayout rlTopTitle, @NonNull RecyclerView rvImg,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.acceptanceDate = acceptanceDate;
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.cancel = cancel;
    this.carInfo = carInfo;
    this.carNumLine = carNumLine;
    this.cause = cause;
    this.cvAcceptanceDate = cvAcceptanceDate;
    this.cvCarInfo = cvCarInfo;
    this.cvEquiAcceptanceStutas = cvEquiAcceptanceStutas;
    this.date = date;
    this.ivEquiAcceptance = ivEquiAcceptance;
    this.lineSubmit = lineSubmit;
    this.llequiAcceptanceStutas = llequiAcceptanceStutas;
    this.nvContent = nvContent;
    this.photoText = photoText;
    this.rlTopTitle = rlTopTitle;
    this.rvImg = rvImg;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentAcceptanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipmentAcceptanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout root, not parent, which is what bind
    // expects; attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.activity_equipment_acceptance, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipmentAcceptanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in the same order as the constructor's parameters, so the first absent id in
      // that order is the one reported. For example, with cause and rv_img both absent, only cause
      // is named.
      id = R.id.acceptance_date;
      TextView acceptanceDate = ViewBindings.findChildViewById(rootView, id);
      if (acceptanceDate == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.car_info;
      TextView carInfo = ViewBindings.findChildViewById(rootView, id);
      if (carInfo == null) {
        break missingId;
      }

      id = R.id.car_num_line;
      View carNumLine = ViewBindings.findChildViewById(rootView, id);
      if (carNumLine == null) {
        break missingId;
      }

      id = R.id.cause;
      TextView cause = ViewBindings.findChildViewById(rootView, id);
      if (cause == null) {
        break missingId;
      }

      id = R.id.cv_acceptance_date;
      CardView cvAcceptanceDate = ViewBindings.findChildViewById(rootView, id);
      if (cvAcceptanceDate == null) {
        break missingId;
      }

      id = R.id.cv_car_info;
      CardView cvCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvCarInfo == null) {
        break missingId;
      }

      id = R.id.cv_equi_acceptance_stutas;
      CardView cvEquiAcceptanceStutas = ViewBindings.findChildViewById(rootView, id);
      if (cvEquiAcceptanceStutas == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.iv_equi_acceptance;
      ImageView ivEquiAcceptance = ViewBindings.findChildViewById(rootView, id);
      if (ivEquiAcceptance == null) {
        break missingId;
      }

      id = R.id.line_submit;
      LinearLayout lineSubmit = ViewBindings.findChildViewById(rootView, id);
      if (lineSubmit == null) {
        break missingId;
      }

      id = R.id.llequi_acceptance_stutas;
      LinearLayout llequiAcceptanceStutas = ViewBindings.findChildViewById(rootView, id);
      if (llequiAcceptanceStutas == null) {
        break missingId;
      }

      id = R.id.nv_content;
      // The layout must declare androidx.core's NestedScrollView, or a subclass of it, under
      // nv_content for this assignment to succeed.
      NestedScrollView nvContent = ViewBindings.findChildViewById(rootView, id);
      if (nvContent == null) {
        break missingId;
      }

      id = R.id.photo_text;
      TextView photoText = ViewBindings.findChildViewById(rootView, id);
      if (photoText == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, so every field of the new
      // binding is set. The cast requires the layout root to be a LinearLayout.
      return new ActivityEquipmentAcceptanceBinding((LinearLayout) rootView, acceptanceDate, back,
          btnSubmit, cancel, carInfo, carNumLine, cause, cvAcceptanceDate, cvCarInfo,
          cvEquiAcceptanceStutas, date, ivEquiAcceptance, lineSubmit, llequiAcceptanceStutas,
          nvContent, photoText, rlTopTitle, rvImg, statusText);
    }
    // The id left by the last assignment before the break becomes its full resource name. For
    // example, that name ends in id/status_text if only the final lookup failed, and it is
    // reported in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
