/*
 * Holds typed references to the views of the activity_add_car layout, including two RecyclerViews,
 * rvCertification and rvPhoto. One inflate overload delegates to the other, which inflates the
 * resource, attaches the root to a parent when asked, and passes the root on to bind. bind
 * resolves each child by id in declaration order. It returns a fully populated binding, or throws
 * at the first id it cannot resolve. Once constructed, the binding only exposes its final
 * references and does nothing else.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

/**
 * Instances are immutable holders. Every reference comes from bind, which builds one only after
 * all 26 child lookups have returned non-null views.
 */
public final class ActivityAddCarBinding implements ViewBinding {
  /**
   * The inflated layout's root, stored as RelativeLayout because bind casts the view it receives
   * to that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * A TextView that bind requires, just like the other buttons; a layout without btn_edit makes
   * bind throw instead of leaving this field null.
   */
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnReSubmit;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView carInfoTips;

  @NonNull
  public final TextView carNumText;

  @NonNull
  public final TextView carNumTipsText;

  @NonNull
  public final TextView carPhotoText;

  @NonNull
  public final TextView carPhotoTipsText;

  @NonNull
  public final TextView carType;

  @NonNull
  public final TextView carTypeText;

  @NonNull
  public final TextView carTypeTipsText;

  @NonNull
  public final CardView cvCarInfo;

  @NonNull
  public final TextView delete;

  /**
   * The single EditText in this binding; it is read and written through this reference.
   */
  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final ImageView ivCarType;

  @NonNull
  public final LinearLayoutCompat llCarInfoExample;

  @NonNull
  public final LinearLayoutCompat llTips;

  @NonNull
  public final LinearLayoutCompat llType;

  @NonNull
  public final NestedScrollView nvContent;

  @NonNull
  public final RelativeLayout rlTopTitle;

  /**
   * One of two RecyclerViews here, looked up just before rvPhoto. Each needs its own adapter from
   * the code using the binding.
   */
  @NonNull
  public final RecyclerView rvCertification;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvPhoto;

  /**
   * Typed as AppCompatTextView, so the view with this id must be that class or a subclass of it,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Plain assignment of each argument to its field, with no validation; bind is the path that
   * guarantees the views exist and share one tree.
   */
  public ActivityAddCarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnEdit, @NonNull TextView btnReSubmit, @NonNull TextView btnSave,
      @NonNull TextView btnSubmit, @NonNull TextView carInfoTips, @NonNull TextView carNumText,
      @NonNull TextView carNumTipsText, @NonNull TextView carPhotoText,
      @NonNull TextView carPhotoTipsText, @NonNull TextView carType,
      @NonNull TextView carTypeText, @NonNull TextView carTypeTipsText,
      @NonNull CardView cvCarInfo, @NonNull TextView delete, @NonNull EditText etCarNum,
      @NonNull ImageView ivCarType, @NonNull LinearLayoutCompat llCarInfoExample,
      @NonNull LinearLayoutCompat llTips, @NonNull LinearLayoutCompat llType,
      @NonNull NestedScrollView nvContent, @NonNull RelativeLayout rlTopTitle,
      @NonNull RecyclerView rvCertification, @NonNull RecyclerView rvPhoto,
      @NonNull TextView tvPhoto, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.back = back;
    this.btnEdit = btnEdit;
    this.btnReSubmit = btnReSubmit;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.carInfoTips = carInfoTips;
    this.carNumText = carNumText;
    this.carNumTipsText = carNumTipsText;
    this.carPhotoText = carPhotoText;
    this.carPhotoTipsText = carPhotoTipsText;
    this.carType = carType;
    this.carTypeText = carTypeText;
    this.carTypeTipsText = carTypeTipsText;
    this.cvCarInfo = cvCarInfo;
    this.delete = delete;
    this.etCarNum = etCarNum;
    this.ivCarType = ivCarType;
    this.llCarInfoExample = llCarInfoExample;
    this.llTips = llTips;
    this.llType = llType;
    this.nvContent = nvContent;
    this.rlTopTitle = rlTopTitle;
    this.rvCertification = rvCertification;
    this.rvPhoto = rvPhoto;
    this.tvPhoto = tvPhoto;
    this.tvTips = tvTips;
  }

  /**
   * Satisfies ViewBinding while returning the concrete RelativeLayout, so the caller can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for activities: no parent, nothing attached, and the caller decides where the
   * root goes.
   */
  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so the returned view is the layout
    // root itself; a non-null parent only supplies layout parameters at this step.
    View root = inflater.inflate(R.layout.activity_add_car, parent, false);
    // The root is added to parent here only when the caller asks, and addView appends it after the
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the freshly inflated root to bind, so a layout missing any required id fails right
    // here at inflation time.
    return bind(root);
  }

  @NonNull
  public static ActivityAddCarBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so that, after a break, it identifies the missing view to the
    // error path.
    int id;
    // Each null result jumps out of this labelled block; falling through to its end is impossible,
    // because the block always returns when every lookup succeeds.
    missingId: {
      id = R.id.back;
      // Looks only within the descendants of rootView. A null here stops the sequence, and none of
      // the 25 later ids are checked.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_re_submit;
      TextView btnReSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnReSubmit == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.car_info_tips;
      TextView carInfoTips = ViewBindings.findChildViewById(rootView, id);
      if (carInfoTips == null) {
        break missingId;
      }

      id = R.id.car_num_text;
      TextView carNumText = ViewBindings.findChildViewById(rootView, id);
      if (carNumText == null) {
        break missingId;
      }

      id = R.id.car_num_tips_text;
      TextView carNumTipsText = ViewBindings.findChildViewById(rootView, id);
      if (carNumTipsText == null) {
        break missingId;
      }

      id = R.id.car_photo_text;
      TextView carPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (carPhotoText == null) {
        break missingId;
      }

      id = R.id.car_photo_tips_text;
      TextView carPhotoTipsText = ViewBindings.findChildViewById(rootView, id);
      if (carPhotoTipsText == null) {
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

      id = R.id.car_type_tips_text;
      TextView carTypeTipsText = ViewBindings.findChildViewById(rootView, id);
      if (carTypeTipsText == null) {
        break missingId;
      }

      id = R.id.cv_car_info;
      CardView cvCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvCarInfo == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.et_car_num;
      EditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.iv_car_type;
      ImageView ivCarType = ViewBindings.findChildViewById(rootView, id);
      if (ivCarType == null) {
        break missingId;
      }

      id = R.id.ll_car_info_example;
      LinearLayoutCompat llCarInfoExample = ViewBindings.findChildViewById(rootView, id);
      if (llCarInfoExample == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayoutCompat llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayoutCompat llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.nv_content;
      NestedScrollView nvContent = ViewBindings.findChildViewById(rootView, id);
      if (nvContent == null) {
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

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Runs only after all 26 views were found. rootView is cast to RelativeLayout, which must
      // match the layout's top element.
      return new ActivityAddCarBinding((RelativeLayout) rootView, back, btnEdit, btnReSubmit,
          btnSave, btnSubmit, carInfoTips, carNumText, carNumTipsText, carPhotoText,
          carPhotoTipsText, carType, carTypeText, carTypeTipsText, cvCarInfo, delete, etCarNum,
          ivCarType, llCarInfoExample, llTips, llType, nvContent, rlTopTitle, rvCertification,
          rvPhoto, tvPhoto, tvTips);
    }
    // getResourceName turns the stored id into a readable name such as
    // com.elvotec.carautomobile:id/rv_certification for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException carrying the missing view's resource name, so a layout
    // lacking a required id fails at bind time instead of leaving a null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
