package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

/**
 * Binding of fragment_car_manager_classification: the first- and second-level class lists.
 */
public final class FragmentCarManagerClassificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFirst;

  @NonNull
  public final RecyclerView rvSecond;

  public FragmentCarManagerClassificationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFirst, @NonNull RecyclerView rvSecond) {
    this.rootView = rootView;
    this.rvFirst = rvFirst;
    this.rvSecond = rvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarManagerClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarManagerClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only supplies layout params, and the inflated root is what bind()
    // receives.
    View root = inflater.inflate(R.layout.fragment_car_manager_classification, parent, false);
    // Passing true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarManagerClassificationBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, and id always holds the last one tried, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.rv_first;
      RecyclerView rvFirst = ViewBindings.findChildViewById(rootView, id);
      if (rvFirst == null) {
        break missingId;
      }

      // rv_second is looked up only after rv_first was found.
      id = R.id.rv_second;
      RecyclerView rvSecond = ViewBindings.findChildViewById(rootView, id);
      if (rvSecond == null) {
        break missingId;
      }

      // Both lists are non-null here, and the root must be a LinearLayout or the cast throws.
      return new FragmentCarManagerClassificationBinding((LinearLayout) rootView, rvFirst, rvSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
