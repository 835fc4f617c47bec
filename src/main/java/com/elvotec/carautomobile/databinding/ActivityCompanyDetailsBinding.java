/*
 * Holds typed references to twenty-three child views of R.layout.activity_company_details and its
 * LinearLayoutCompat root, so screen code can read and set them directly. inflate builds the
 * layout, optionally adds it to parent, and passes the root to bind, which looks up every id in a
 * fixed sequence. A binding is created only after all twenty-three lookups succeed; the first one
 * that fails ends the search and raises an exception naming that id. Because the fields are public
 * and final, the set of views is fixed once the binding exists, and getRoot returns that same
 * root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivozo.weight.weight.CommonImageView;
import com.elvotec.carautomobile.R;

public final class ActivityCompanyDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Filled from R.id.btn_edit but typed TextView, so only TextView methods are reachable without a
   * cast.
   */
  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView certificateText;

  @NonNull
  public final TextView changeLogoText;

  @NonNull
  public final ImageView licenseImage;

  @NonNull
  public final TextView licenseText;

  /**
   * Filled from R.id.company_logo as a CommonImageView; the layout must use that class or a
   * subclass there, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CommonImageView companyLogo;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final CardView licenseCard;

  @NonNull
  public final CardView licenseInfoCard;

  @NonNull
  public final TextView deleteText;

  /**
   * Filled from R.id.et_company_name and typed TextView; idNumberValue and ownerNameValue below
   * likewise come from R.id.et_Idno and R.id.et_owner_name as TextView.
   */
  @NonNull
  public final TextView companyNameValue;

  @NonNull
  public final TextView idNumberValue;

  @NonNull
  public final TextView ownerNameValue;

  @NonNull
  public final ImageView idCardBackImage;

  @NonNull
  public final ImageView idCardFrontImage;

  /**
   * Filled from R.id.idNo_text, distinct from idNumberValue, which comes from R.id.et_Idno.
   */
  @NonNull
  public final TextView idNumberLabel;

  @NonNull
  public final ImageView companyIconImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView ownerText;

  @NonNull
  public final RelativeLayout changeLogoLayout;

  @NonNull
  public final RelativeLayout topTitleLayout;

  /**
   * Filled from R.id.tv_dissolve_company, the last id checked in bind.
   */
  @NonNull
  public final TextView dissolveText;

  public ActivityCompanyDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull TextView editButton,
      @NonNull TextView certificateText, @NonNull TextView changeLogoText,
      @NonNull ImageView licenseImage, @NonNull TextView licenseText,
      @NonNull CommonImageView companyLogo, @NonNull TextView companyNameText,
      @NonNull CardView licenseCard, @NonNull CardView licenseInfoCard,
      @NonNull TextView deleteText, @NonNull TextView companyNameValue,
      @NonNull TextView idNumberValue, @NonNull TextView ownerNameValue,
      @NonNull ImageView idCardBackImage, @NonNull ImageView idCardFrontImage,
      @NonNull TextView idNumberLabel, @NonNull ImageView companyIconImage,
      @NonNull NestedScrollView scrollView, @NonNull TextView ownerText,
      @NonNull RelativeLayout changeLogoLayout, @NonNull RelativeLayout topTitleLayout,
      @NonNull TextView dissolveText) {
    // Assigns each view as passed with no null checks; bind is the path that guarantees every
    // field was found.
    this.rootView = rootView;
    this.backButton = backButton;
    this.editButton = editButton;
    this.certificateText = certificateText;
    this.changeLogoText = changeLogoText;
    this.licenseImage = licenseImage;
    this.licenseText = licenseText;
    this.companyLogo = companyLogo;
    this.companyNameText = companyNameText;
    this.licenseCard = licenseCard;
    this.licenseInfoCard = licenseInfoCard;
    this.deleteText = deleteText;
    this.companyNameValue = companyNameValue;
    this.idNumberValue = idNumberValue;
    this.ownerNameValue = ownerNameValue;
    this.idCardBackImage = idCardBackImage;
    this.idCardFrontImage = idCardFrontImage;
    this.idNumberLabel = idNumberLabel;
    this.companyIconImage = companyIconImage;
    this.scrollView = scrollView;
    this.ownerText = ownerText;
    this.changeLogoLayout = changeLogoLayout;
    this.topTitleLayout = topTitleLayout;
    this.dissolveText = dissolveText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new root instead of parent, which is the tree
    // bind needs to search; parent, when not null, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_company_details, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The twenty-three checks run in sequence, so a layout missing several ids reports them one at
    // a time: if R.id.delete and R.id.owner_text are both absent, id stops at R.id.delete and
    // owner_text is named only after delete is restored.
    missingId: {
      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.certificate_text;
      TextView certificateText = ViewBindings.findChildViewById(rootView, id);
      if (certificateText == null) {
        break missingId;
      }

      id = R.id.change_company_logo;
      TextView changeLogoText = ViewBindings.findChildViewById(rootView, id);
      if (changeLogoText == null) {
        break missingId;
      }

      id = R.id.company_license_image;
      ImageView licenseImage = ViewBindings.findChildViewById(rootView, id);
      if (licenseImage == null) {
        break missingId;
      }

      id = R.id.company_license_text;
      TextView licenseText = ViewBindings.findChildViewById(rootView, id);
      if (licenseText == null) {
        break missingId;
      }

      id = R.id.company_logo;
      // The generic lookup takes CommonImageView from the variable type, so a different view class
      // under this id fails at this assignment rather than yielding null.
      CommonImageView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.company_name_text;
      TextView companyNameText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.cv_company_license;
      CardView licenseCard = ViewBindings.findChildViewById(rootView, id);
      if (licenseCard == null) {
        break missingId;
      }

      id = R.id.cv_company_license_info;
      CardView licenseInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (licenseInfoCard == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      // The et_ prefixed ids are read as TextView here; an EditText also satisfies this, since
      // EditText extends TextView.
      TextView companyNameValue = ViewBindings.findChildViewById(rootView, id);
      if (companyNameValue == null) {
        break missingId;
      }

      id = R.id.et_Idno;
      TextView idNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (idNumberValue == null) {
        break missingId;
      }

      id = R.id.et_owner_name;
      TextView ownerNameValue = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameValue == null) {
        break missingId;
      }

      id = R.id.id_card_back_image;
      ImageView idCardBackImage = ViewBindings.findChildViewById(rootView, id);
      if (idCardBackImage == null) {
        break missingId;
      }

      id = R.id.id_card_front_image;
      ImageView idCardFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (idCardFrontImage == null) {
        break missingId;
      }

      id = R.id.idNo_text;
      TextView idNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (idNumberLabel == null) {
        break missingId;
      }

      id = R.id.iv_icon_company;
      ImageView companyIconImage = ViewBindings.findChildViewById(rootView, id);
      if (companyIconImage == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.owner_text;
      TextView ownerText = ViewBindings.findChildViewById(rootView, id);
      if (ownerText == null) {
        break missingId;
      }

      id = R.id.rl_change_company_logo;
      RelativeLayout changeLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeLogoLayout == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout topTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_dissolve_company;
      TextView dissolveText = ViewBindings.findChildViewById(rootView, id);
      if (dissolveText == null) {
        break missingId;
      }

      // Runs only when all lookups succeeded; the root cast throws ClassCastException if the top
      // view of the layout is not a LinearLayoutCompat.
      return new ActivityCompanyDetailsBinding((LinearLayoutCompat) rootView, backButton, editButton,
          certificateText, changeLogoText, licenseImage, licenseText, companyLogo, companyNameText,
          licenseCard, licenseInfoCard, deleteText, companyNameValue, idNumberValue, ownerNameValue,
          idCardBackImage, idCardFrontImage, idNumberLabel, companyIconImage, scrollView, ownerText,
          changeLogoLayout, topTitleLayout, dissolveText);
    }
    // Converts the id left by the break into a resource name for the message; the local and the
    // block label share a name, which Java permits since labels use a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
