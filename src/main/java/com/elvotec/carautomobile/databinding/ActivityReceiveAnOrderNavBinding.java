/*
 * Binds the activity_receive_an_order_nav layout, whose only required child is a car navigation
 * view. Both inflate overloads load that layout and pass its root to bind. bind looks up the
 * mCarNaviView id and either builds the binding or throws an exception naming the missing
 * resource.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;
import com.tencent.map.navi.car.CarNaviView;

public final class ActivityReceiveAnOrderNavBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Navigation view from the imported navigation SDK; the field and its layout id share the name
   * mCarNaviView.
   */
  @NonNull
  public final CarNaviView mCarNaviView;

  public ActivityReceiveAnOrderNavBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CarNaviView mCarNaviView) {
    this.rootView = rootView;
    this.mCarNaviView = mCarNaviView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveAnOrderNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveAnOrderNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_receive_an_order_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveAnOrderNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCarNaviView;
      CarNaviView mCarNaviView = ViewBindings.findChildViewById(rootView, R.id.mCarNaviView);
      if (mCarNaviView == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat, so the layout's top element must be of that type or
      // a ClassCastException is raised.
      return new ActivityReceiveAnOrderNavBinding((LinearLayoutCompat) rootView, mCarNaviView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
