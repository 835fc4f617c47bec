/*
 * Binds the working-condition details layout. Besides the title bar, back and add controls, it
 * holds a date label, previous and next image buttons, a content panel, two text views for the
 * data, and a MapView from the Tencent map SDK. bind resolves ten child ids in a fixed order and
 * fails fast on the first one it cannot find. The holder does not touch the map view beyond
 * storing it; any calls on the map view are left to the code that owns this binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public final class ActivityWorkingConditionDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final TextView workingData;

  @NonNull
  public final TextView workingText;

  public ActivityWorkingConditionDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView add, @NonNull ImageView back, @NonNull TextView datetime,
      @NonNull MapView mapview, @NonNull ImageView next, @NonNull ImageView previous,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlTopTitle,
      @NonNull TextView workingData, @NonNull TextView workingText) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.datetime = datetime;
    this.mapview = mapview;
    this.next = next;
    this.previous = previous;
    this.rlContent = rlContent;
    this.rlTopTitle = rlTopTitle;
    this.workingData = workingData;
    this.workingText = workingText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkingConditionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkingConditionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself; the
    // optional addView that follows is the only place the view is attached, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_working_condition_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkingConditionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies exactly the view that
    // was absent, which lets one shared throw site report all ten cases.
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.mapview;
      // The map view is found like any other child, so it must sit under rootView in the layout
      // and be an instance of the SDK's MapView class.
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // previous and next are looked up separately, so a layout that drops only one of them still
      // fails here.
      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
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

      id = R.id.working_data;
      TextView workingData = ViewBindings.findChildViewById(rootView, id);
      if (workingData == null) {
        break missingId;
      }

      id = R.id.working_text;
      TextView workingText = ViewBindings.findChildViewById(rootView, id);
      if (workingText == null) {
        break missingId;
      }

      // Reaching this line means all ten lookups returned non-null values, which is what the
      // @NonNull field annotations rely on.
      return new ActivityWorkingConditionDetailsBinding((LinearLayoutCompat) rootView, add, back,
          datetime, mapview, next, previous, rlContent, rlTopTitle, workingData, workingText);
    }
    // The exception is a NullPointerException, not an IllegalStateException, so callers catching
    // by type must expect that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
