/*
 * Connects the activity_delivery_photograph layout to thirteen typed, final child-view fields plus
 * its LinearLayout root. Both inflate overloads end in bind, which searches the inflated tree for
 * each required ID one after another. If any ID is absent, bind throws and builds no partial
 * binding. Otherwise the constructor receives every view, so all fields are non-null for the
 * binding's whole life. Each call makes a new, independent binding, and nothing is cached between
 * calls.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class ActivityDeliveryPhotographBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView carInfo;

  /**
   * Typed as plain View, so the car_num_line element may be of any view class and no narrower cast
   * can fail for it.
   */
  @NonNull
  public final View carNumLine;

  @NonNull
  public final CardView cvCarInfo;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * llContent is a LinearLayoutCompat while the root is a plain LinearLayout. Each declared type
   * must match its layout element, or the cast implied by the lookup throws.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final NestedScrollView nvContent;

  @NonNull
  public final TextView photoText;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final RecyclerView selectImage;

  public ActivityDeliveryPhotographBinding(@NonNull LinearLayout rootView,
      @NonNull TextView add, @NonNull ImageView back, @NonNull TextView btnSubmit,
      @NonNull TextView carInfo, @NonNull View carNumLine, @NonNull CardView cvCarInfo,
      @NonNull TextView date, @NonNull LinearLayout llBottom,
      @NonNull LinearLayoutCompat llContent, @NonNull NestedScrollView nvContent,
      @NonNull TextView photoText, @NonNull RelativeLayout rlTopTitle,
      @NonNull RecyclerView selectImage) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.carInfo = carInfo;
    this.carNumLine = carNumLine;
    this.cvCarInfo = cvCarInfo;
    this.date = date;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.nvContent = nvContent;
    this.photoText = photoText;
    this.rlTopTitle = rlTopTitle;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryPhotographBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment. The caller adds the returned root
    // to a container itself, if it wants one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryPhotographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is this layout's root and never the
    // parent. That root is what bind expects.
    View root = inflater.inflate(R.layout.activity_delivery_photograph, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryPhotographBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The 13 lookups run in alphabetical order of the ID names and stop at the first that returns
    // null. Later IDs are then never checked, so only one missing view is reported per failure.
    missingId: {
      id = R.id.add;
      // findChildViewById searches the subtree under each direct child of rootView, so a match may
      // sit at any depth below the root, but an ID carried by the root itself is not found.
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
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

      id = R.id.cv_car_info;
      // The lookup's result takes the type of its assignment target. An element with id
      // cv_car_info that is not a CardView throws ClassCastException here instead of reaching the
      // missing-view message.
      CardView cvCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvCarInfo == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.nv_content;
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

      id = R.id.select_image;
      // Final lookup. Only when it succeeds does control fall through to the return, past the
      // break.
      RecyclerView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      // Reached only after all 13 lookups returned non-null, which is what lets every field be
      // declared @NonNull.
      return new ActivityDeliveryPhotographBinding((LinearLayout) rootView, add, back, btnSubmit,
          carInfo, carNumLine, cvCarInfo, date, llBottom, llContent, nvContent, photoText,
          rlTopTitle, selectImage);
    }
    // Example: if only select_image is absent, the first twelve lookups succeed, id ends as
    // R.id.select_image, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
