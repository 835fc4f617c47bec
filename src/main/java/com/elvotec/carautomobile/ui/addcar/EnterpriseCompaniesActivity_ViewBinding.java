package com.elvotec.carautomobile.ui.addcar;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elvotec.carautomobile.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binds the form fields, photo views, submit button and list of EnterpriseCompaniesActivity, and
 * routes taps on the nine clickable views to target.onClick. Every view is required, so a layout
 * missing any of these ids fails at bind time with an exception naming the field.
 */
public class EnterpriseCompaniesActivity_ViewBinding implements Unbinder {
  private EnterpriseCompaniesActivity target;

  /**
   * One reference per clickable view, kept only so unbind can clear its listener. Each listener
   * holds target, so a view left with one keeps the activity reachable.
   */
  private View viewIvBusinessLicense;

  private View viewTvSubmitAudit;

  private View viewIvFrontPhoto;

  private View viewIvReversePhoto;

  private View viewTvAddCarPhone;

  private View viewIvCarPhone;

  private View viewIvBusinessLicenseQx;

  private View viewIvFrontPhotoQx;

  private View viewIvReversePhotoQx;

  /**
   * Binds against the window's decor view, so the content layout must already be set when this
   * runs.
   */
  public EnterpriseCompaniesActivity_ViewBinding(EnterpriseCompaniesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All nine click sources share target.onClick, so that method must branch on the view it
   * receives.
   */
  public EnterpriseCompaniesActivity_ViewBinding(final EnterpriseCompaniesActivity target, View source) {
    this.target = target;

    View view;
    target.et_car_name = Utils.findRequiredViewAsType(source, R.id.et_car_name, "field 'et_car_name'", EditText.class);
    target.et_person_name = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'et_person_name'", EditText.class);
    target.et_person_number = Utils.findRequiredViewAsType(source, R.id.et_person_number, "field 'et_person_number'", EditText.class);
    // Each clickable image is bound twice: cast into its field, and given a listener. The cast
    // throws if the view in the layout is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_business_license_qx, "field 'iv_business_license_qx' and method 'onClick'");
    target.iv_business_license_qx = Utils.castView(view, R.id.iv_business_license_qx, "field 'iv_business_license_qx'", ImageView.class);
    viewIvBusinessLicenseQx = view;
    // The debouncing listener drops a tap that follows another before the next frame, so a quick
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_front_photo_qx, "field 'iv_front_photo_qx' and method 'onClick'");
    target.iv_front_photo_qx = Utils.castView(view, R.id.iv_front_photo_qx, "field 'iv_front_photo_qx'", ImageView.class);
    viewIvFrontPhotoQx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reverse_photo_qx, "field 'iv_reverse_photo_qx' and method 'onClick'");
    target.iv_reverse_photo_qx = Utils.castView(view, R.id.iv_reverse_photo_qx, "field 'iv_reverse_photo_qx'", ImageView.class);
    viewIvReversePhotoQx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain fields with no listener; unbind only nulls them.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.lineSubmitSuccess = Utils.findRequiredViewAsType(source, R.id.lineSubmitSuccess, "field 'lineSubmitSuccess'", LinearLayout.class);
    // The submit view must be a QMUIRoundButton in the layout, or the cast fails here.
    view = Utils.findRequiredView(source, R.id.tv_submit_audit, "field 'tv_submit_audit' and method 'onClick'");
    target.tv_submit_audit = Utils.castView(view, R.id.tv_submit_audit, "field 'tv_submit_audit'", QMUIRoundButton.class);
    viewTvSubmitAudit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_addcar_bug = Utils.findRequiredViewAsType(source, R.id.rl_addcar_bug, "field 'rl_addcar_bug'", RelativeLayout.class);
    target.tv_addcar_bug = Utils.findRequiredViewAsType(source, R.id.tv_addcar_bug, "field 'tv_addcar_bug'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_car_phone, "field 'tv_add_car_phone' and method 'onClick'");
    target.tv_add_car_phone = Utils.castView(view, R.id.tv_add_car_phone, "field 'tv_add_car_phone'", TextView.class);
    viewTvAddCarPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car_phone, "field 'iv_car_phone' and method 'onClick'");
    target.iv_car_phone = Utils.castView(view, R.id.iv_car_phone, "field 'iv_car_phone'", ImageView.class);
    viewIvCarPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_business_license, "field 'iv_business_license' and method 'onClick'");
    target.iv_business_license = Utils.castView(view, R.id.iv_business_license, "field 'iv_business_license'", ImageView.class);
    viewIvBusinessLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_front_photo, "field 'iv_front_photo' and method 'onClick'");
    target.iv_front_photo = Utils.castView(view, R.id.iv_front_photo, "field 'iv_front_photo'", ImageView.class);
    viewIvFrontPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reverse_photo, "field 'iv_reverse_photo' and method 'onClick'");
    target.iv_reverse_photo = Utils.castView(view, R.id.iv_reverse_photo, "field 'iv_reverse_photo'", ImageView.class);
    viewIvReversePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name differs from the id: R.id.recyclerView is bound to mRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
  }

  /**
   * A second call throws at the check, because target is cleared before anything else.
   */
  @Override
  public void unbind() {
    EnterpriseCompaniesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Reading any of these fields after unbinding gives null.
    target.et_car_name = null;
    target.et_person_name = null;
    target.et_person_number = null;
    target.iv_business_license_qx = null;
    target.iv_front_photo_qx = null;
    target.iv_reverse_photo_qx = null;
    target.nestedScrollView = null;
    target.lineSubmitSuccess = null;
    target.tv_submit_audit = null;
    target.rl_addcar_bug = null;
    target.tv_addcar_bug = null;
    target.tv_add_car_phone = null;
    target.iv_car_phone = null;
    target.iv_business_license = null;
    target.iv_front_photo = null;
    target.iv_reverse_photo = null;
    target.mRecyclerView = null;
    target.commonTitleBar = null;
    // Removing each listener drops its captured reference to the activity; the order of these
    // pairs does not matter.
    viewIvBusinessLicense.setOnClickListener(null);
    viewIvBusinessLicense = null;
    viewTvSubmitAudit.setOnClickListener(null);
    viewTvSubmitAudit = null;
    viewIvFrontPhoto.setOnClickListener(null);
    viewIvFrontPhoto = null;
    viewIvReversePhoto.setOnClickListener(null);
    viewIvReversePhoto = null;
    viewTvAddCarPhone.setOnClickListener(null);
    viewTvAddCarPhone = null;
    viewIvCarPhone.setOnClickListener(null);
    viewIvCarPhone = null;
    viewIvBusinessLicenseQx.setOnClickListener(null);
    viewIvBusinessLicenseQx = null;
    viewIvFrontPhotoQx.setOnClickListener(null);
    viewIvFrontPhotoQx = null;
    viewIvReversePhotoQx.setOnClickListener(null);
    viewIvReversePhotoQx = null;
  }
}
