/*
 * Holds typed references to the views of the activity_add_car_bat layout so callers reach them as
 * fields instead of looking each one up by id. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up every child by id in a fixed order and either
 * returns a binding with all fields set or throws, naming the first id it could not find. Apart
 * from the final view references filled once by the constructor, an instance keeps no state.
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
 * Every field is final and set only by the constructor, and bind passes it a non-null view for
 * each one, so code holding an instance from bind can use any field without a null check.
 */
public final class ActivityAddCarBatBinding implements ViewBinding {
  /**
   * Top of the inflated tree: the same object that was passed to bind, cast to RelativeLayout.
   * getRoot hands it out.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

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
   * The only EditText among the fields; text typed into it is read straight from this reference.
   */
  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final ImageView ivCarType;

  @NonNull
  public final LinearLayoutCompat llCarInfoExample;

  @NonNull
  public final LinearLayoutCompat llCertification;

  @NonNull
  public final LinearLayoutCompat llTips;

  @NonNull
  public final LinearLayoutCompat llType;

  @NonNull
  public final NestedScrollView nvContent;

  @NonNull
  public final RelativeLayout rlTopTitle;

  /**
   * The only RecyclerView here, so its adapter and layout manager must be set by the code that
   * uses this binding.
   */
  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvPhoto;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view carrying this id in the layout
   * must be of that type, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Stores each view as given and performs no checks itself, so any caller other than bind must
   * pass views that really come from one tree.
   */
  public ActivityAddCarBatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnReSubmit, @NonNull TextView btnSave, @NonNull TextView btnSubmit,
      @NonNull TextView carInfoTips, @NonNull TextView carNumText, @NonNull TextView carNumTipsText,
      @NonNull TextView carPhotoText, @NonNull TextView carPhotoTipsText,
      @NonNull TextView carType, @NonNull TextView carTypeText,
      @NonNull TextView carTypeTipsText, @NonNull CardView cvCarInfo, @NonNull TextView delete,
      @NonNull EditText etCarNum, @NonNull ImageView ivCarType,
      @NonNull LinearLayoutCompat llCarInfoExample, @NonNull LinearLayoutCompat llCertification,
      @NonNull LinearLayoutCompat llTips, @NonNull LinearLayoutCompat llType,
      @NonNull NestedScrollView nvContent, @NonNull RelativeLayout rlTopTitle,
      @NonNull RecyclerView rvPhoto, @NonNull TextView tvPhoto, @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.back = back;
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
    this.llCertification = llCertification;
    this.llTips = llTips;
    this.llType = llType;
    this.nvContent = nvContent;
    this.rlTopTitle = rlTopTitle;
    this.rvPhoto = rvPhoto;
    this.tvPhoto = tvPhoto;
    this.tvTips = tvTips;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root with its
   * concrete type and need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller places the returned root itself, for
   * example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityAddCarBatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCarBatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: the inflater then uses parent only to build layout parameters
    // and returns the layout's own root rather than parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_add_car_bat, parent, false);
    // Attaching is done here by hand, after inflation, and the root is appended as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCarBatBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a failed lookup it still names that id, which
    // is how the message below knows which view was absent.
    int id;
    // Labelled block: any failed lookup breaks out of it to the throw, so the search stops at the
    // first missing view and later ids are never tried.
    missingId: {
      id = R.id.back;
      // Searches the root's descendants for the id; a null result means the inflated layout has no
      // such view.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.ll_certification;
      LinearLayoutCompat llCertification = ViewBindings.findChildViewById(rootView, id);
      if (llCertification == null) {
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

      // Reached only when all 25 lookups succeeded. The cast assumes the layout's root is a
      // RelativeLayout and throws ClassCastException if it is not.
      return new ActivityAddCarBatBinding((RelativeLayout) rootView, back, btnReSubmit, btnSave,
          btnSubmit, carInfoTips, carNumText, carNumTipsText, carPhotoText, carPhotoTipsText,
          carType, carTypeText, carTypeTipsText, cvCarInfo, delete, etCarNum, ivCarType,
          llCarInfoExample, llCertification, llTips, llType, nvContent, rlTopTitle, rvPhoto, tvPhoto,
          tvTips);
    }
    // Converts the numeric id into its full resource name in the package:type/entry form, for
    // example com.elvotec.carautomobile:id/btn_save, so the error names the view rather than
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
