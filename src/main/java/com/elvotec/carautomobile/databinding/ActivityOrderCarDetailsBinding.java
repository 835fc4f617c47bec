/*
 * Binds the views of the activity_order_car_details layout to typed final fields, so callers reach
 * them without their own findViewById calls. Both inflate overloads inflate the layout and hand
 * its root to bind. bind looks up eighteen child views by ID, fails at the first one that is
 * absent, and calls the constructor only after every lookup succeeds. The object keeps no other
 * state, and getRoot returns the LinearLayout at the top of the tree.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivozo.banner.Banner;
import com.brivozo.weight.weight.CircleImageView;
import com.elvotec.carautomobile.R;

/**
 * Every field is final and set once in the constructor, so each binding stays tied to the one view
 * tree it was built from; inflating the layout again needs a new binding.
 */
public final class ActivityOrderCarDetailsBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up under R.id.add. Field names do not always match their IDs; for example, backIcon
   * comes from R.id.back.
   */
  @NonNull
  public final TextView addButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final View carNumLine;

  @NonNull
  public final TextView carType;

  @NonNull
  public final TextView certificate;

  @NonNull
  public final TextView certificateText;

  @NonNull
  public final TextView contactInformation;

  /**
   * Looked up under R.id.cv_car_info.
   */
  @NonNull
  public final CardView carInfoCard;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final CircleImageView driverPhoto;

  /**
   * Looked up under R.id.nv_content.
   */
  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final TextView qualificationCertificate;

  /**
   * Looked up under R.id.rl_top_title.
   */
  @NonNull
  public final RelativeLayout topTitleLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView status;

  /**
   * Only stores the given views and checks none of them. bind is the path that guarantees each
   * argument was found, so direct callers must supply non-null views from this layout themselves.
   */
  public ActivityOrderCarDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView addButton,
      @NonNull ImageView backIcon, @NonNull Banner banner, @NonNull TextView carNum,
      @NonNull View carNumLine, @NonNull TextView carType, @NonNull TextView certificate,
      @NonNull TextView certificateText, @NonNull TextView contactInformation,
      @NonNull CardView carInfoCard, @NonNull TextView date, @NonNull TextView driverName,
      @NonNull CircleImageView driverPhoto, @NonNull NestedScrollView contentScrollView,
      @NonNull TextView qualificationCertificate, @NonNull RelativeLayout topTitleLayout,
      @NonNull Space space, @NonNull TextView status) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.backIcon = backIcon;
    this.banner = banner;
    this.carNum = carNum;
    this.carNumLine = carNumLine;
    this.carType = carType;
    this.certificate = certificate;
    this.certificateText = certificateText;
    this.contactInformation = contactInformation;
    this.carInfoCard = carInfoCard;
    this.date = date;
    this.driverName = driverName;
    this.driverPhoto = driverPhoto;
    this.contentScrollView = contentScrollView;
    this.qualificationCertificate = qualificationCertificate;
    this.topTitleLayout = topTitleLayout;
    this.space = space;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached binding, the same as inflate(inflater, null, false); the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static ActivityOrderCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // parameters and the view is added at most once, by the addView below.
    View root = inflater.inflate(R.layout.activity_order_car_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent here, so a missing view is reported after the tree has
    // been attached.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCarDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was absent.
    int id;
    // Any failed lookup breaks out of this labelled block past the return, which skips
    // construction and lands on the error path below.
    missingId: {
      id = R.id.add;
      // findChildViewById searches below rootView and returns null when no view has this ID. A
      // view of another class under this ID fails the assignment with ClassCastException instead
      // of breaking out.
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.car_num;
      TextView carNum = ViewBindings.findChildViewById(rootView, id);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.car_num_line;
      View carNumLine = ViewBindings.findChildViewById(rootView, id);
      if (carNumLine == null) {
        break missingId;
      }

      id = R.id.car_type;
      TextView carType = ViewBindings.findChildViewById(rootView, id);
      if (carType == null) {
        break missingId;
      }

      id = R.id.certificate;
      TextView certificate = ViewBindings.findChildViewById(rootView, id);
      if (certificate == null) {
        break missingId;
      }

      id = R.id.certificate_text;
      TextView certificateText = ViewBindings.findChildViewById(rootView, id);
      if (certificateText == null) {
        break missingId;
      }

      id = R.id.contact_information;
      TextView contactInformation = ViewBindings.findChildViewById(rootView, id);
      if (contactInformation == null) {
        break missingId;
      }

      id = R.id.cv_car_info;
      CardView carInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (carInfoCard == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driver_photo;
      CircleImageView driverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (driverPhoto == null) {
        break missingId;
      }

      id = R.id.nv_content;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.qualification_certificate;
      TextView qualificationCertificate = ViewBindings.findChildViewById(rootView, id);
      if (qualificationCertificate == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout topTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLayout == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views.
      return new ActivityOrderCarDetailsBinding((LinearLayout) rootView, addButton, backIcon,
          banner, carNum, carNumLine, carType, certificate, certificateText, contactInformation,
          carInfoCard, date, driverName, driverPhoto, contentScrollView, qualificationCertificate,
          topTitleLayout, space, status);
    }
    // Example: if the layout lacks R.id.date, the ten lookups through cv_car_info succeed, id is
    // left at R.id.date, and the message ends with its resource name in package:id/date form.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout and binding that disagree fail here, before any field could hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
