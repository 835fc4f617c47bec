package com.elvotec.carautomobile.ui.fragment.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elvotec.carautomobile.R;

/**
 * Binds the views of AppealActivity and routes taps on the title bar, the commit button and the
 * appeal-type row to target.Onclick.
 */
public class AppealActivity_ViewBinding implements Unbinder {
  private AppealActivity target;

  private View viewAppleType;

  private View viewTvToolbarApple;

  private View viewBtnCommit;

  /**
   * Binds against the window's decor view, so setContentView must already have run.
   */
  public AppealActivity_ViewBinding(AppealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppealActivity_ViewBinding(final AppealActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener. castView throws if tv_toolbar_apple is
    // not a Toolbar.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_apple, "field 'common_title_bar' and method 'Onclick'");
    target.common_title_bar = Utils.castView(view, R.id.tv_toolbar_apple, "field 'common_title_bar'", Toolbar.class);
    viewTvToolbarApple = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The three clickable views all call Onclick, which has to tell them apart by the view it
        // is given.
        target.Onclick(p0);
      }
    });
    // Each required lookup throws if the id is missing from the layout or has a different view
    // type.
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.imgTop, "field 'imgTop'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.txtOrderType = Utils.findRequiredViewAsType(source, R.id.txtOrderType, "field 'txtOrderType'", TextView.class);
    target.txtProjectName = Utils.findRequiredViewAsType(source, R.id.txtProjectName, "field 'txtProjectName'", TextView.class);
    target.txtCarType = Utils.findRequiredViewAsType(source, R.id.txtCarType, "field 'txtCarType'", TextView.class);
    target.txtDriver = Utils.findRequiredViewAsType(source, R.id.txtDriver, "field 'txtDriver'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    target.txtEntryTime = Utils.findRequiredViewAsType(source, R.id.txtEntryTime, "field 'txtEntryTime'", TextView.class);
    target.txtLoadAddress = Utils.findRequiredViewAsType(source, R.id.txtLoadAddress, "field 'txtLoadAddress'", TextView.class);
    target.txtUnloadAddress = Utils.findRequiredViewAsType(source, R.id.txtUnloadAddress, "field 'txtUnloadAddress'", TextView.class);
    target.txtLoadAddressHint = Utils.findRequiredViewAsType(source, R.id.txtLoadAddressHint, "field 'txtLoadAddressHint'", TextView.class);
    target.txtUnloadAddressHint = Utils.findRequiredViewAsType(source, R.id.txtUnloadAddressHint, "field 'txtUnloadAddressHint'", TextView.class);
    target.lineLoadAddress = Utils.findRequiredViewAsType(source, R.id.lineLoadAddress, "field 'lineLoadAddress'", LinearLayout.class);
    // The commit button is both a field and a click source, like the title bar and the appeal-type
    // row.
    view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'Onclick'");
    target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
    viewBtnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.lineAppeal = Utils.findRequiredViewAsType(source, R.id.lineAppeal, "field 'lineAppeal'", LinearLayout.class);
    target.editAppealContent = Utils.findRequiredViewAsType(source, R.id.editAppealContent, "field 'editAppealContent'", EditText.class);
    // appleType is the tappable RelativeLayout row and apple_type the TextView bound below. They
    // are separate ids and fields.
    view = Utils.findRequiredView(source, R.id.appleType, "field 'appleType' and method 'Onclick'");
    target.appleType = Utils.castView(view, R.id.appleType, "field 'appleType'", RelativeLayout.class);
    viewAppleType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.apple_type = Utils.findRequiredViewAsType(source, R.id.apple_type, "field 'apple_type'", TextView.class);
    target.frameAppealReasons = Utils.findRequiredViewAsType(source, R.id.frameAppealReasons, "field 'frameAppealReasons'", FrameLayout.class);
    target.txtAppealType = Utils.findRequiredViewAsType(source, R.id.txtAppealType, "field 'txtAppealType'", TextView.class);
    target.txtAppealContent = Utils.findRequiredViewAsType(source, R.id.txtAppealContent, "field 'txtAppealContent'", TextView.class);
    target.txtPlatformFeedback = Utils.findRequiredViewAsType(source, R.id.txtPlatformFeedback, "field 'txtPlatformFeedback'", TextView.class);
    target.txtAppealResult = Utils.findRequiredViewAsType(source, R.id.txtAppealResult, "field 'txtAppealResult'", TextView.class);
    target.lineAppealResult = Utils.findRequiredViewAsType(source, R.id.lineAppealResult, "field 'lineAppealResult'", LinearLayout.class);
    // txtLenght is spelled the same in the field, the id and the message. Renaming one alone
    // breaks the binding.
    target.txtLenght = Utils.findRequiredViewAsType(source, R.id.txtLenght, "field 'txtLenght'", TextView.class);
    target.imgCar = Utils.findRequiredViewAsType(source, R.id.imgCar, "field 'imgCar'", ImageView.class);
  }

  @Override
  public void unbind() {
    AppealActivity target = this.target;
    // Unbinding twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title_bar = null;
    target.imgTop = null;
    target.scrollView = null;
    target.txtOrderType = null;
    target.txtProjectName = null;
    target.txtCarType = null;
    target.txtDriver = null;
    target.txtPrice = null;
    target.txtEntryTime = null;
    target.txtLoadAddress = null;
    target.txtUnloadAddress = null;
    target.txtLoadAddressHint = null;
    target.txtUnloadAddressHint = null;
    target.lineLoadAddress = null;
    target.btnCommit = null;
    target.txtStatus = null;
    target.lineAppeal = null;
    target.editAppealContent = null;
    target.appleType = null;
    target.apple_type = null;
    target.frameAppealReasons = null;
    target.txtAppealType = null;
    target.txtAppealContent = null;
    target.txtPlatformFeedback = null;
    target.txtAppealResult = null;
    target.lineAppealResult = null;
    target.txtLenght = null;
    target.imgCar = null;
    // Clearing the listeners releases the anonymous classes that hold target. The order of these
    // steps does not matter.
    viewAppleType.setOnClickListener(null);
    viewAppleType = null;
    viewTvToolbarApple.setOnClickListener(null);
    viewTvToolbarApple = null;
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
  }
}
