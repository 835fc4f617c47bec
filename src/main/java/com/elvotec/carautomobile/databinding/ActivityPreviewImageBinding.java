/*
 * Binds the activity_preview_image layout: a RelativeLayout root with a back ImageView, delete,
 * pager-number and title TextViews, a RelativeLayout title bar, a plain statusbar View and a
 * ViewPager2. Both inflate methods lead to bind, which looks up the seven children by id in a
 * fixed order. bind then either builds the binding from them or throws a NullPointerException
 * naming the first id it cannot find. Unlike the other bindings in this package, the root here is
 * a RelativeLayout, and both the cast in bind and the getRoot type follow from that.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvotec.carautomobile.R;

/**
 * All eight fields are final and set once by the constructor; the class keeps no other state.
 */
public final class ActivityPreviewImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView pagerNum;

  @NonNull
  public final RelativeLayout rlTopTitle;

  /**
   * Typed as a plain View, so the lookup accepts any kind of view with this id and only View
   * methods are available on it.
   */
  @NonNull
  public final View statusbar;

  @NonNull
  public final TextView title;

  /**
   * The ViewPager2 that the delete and pagerNum text views sit beside; any adapter or page
   * callback is attached by callers, not here.
   */
  @NonNull
  public final ViewPager2 viewpager;

  public ActivityPreviewImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView delete, @NonNull TextView pagerNum, @NonNull RelativeLayout rlTopTitle,
      @NonNull View statusbar, @NonNull TextView title, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.delete = delete;
    this.pagerNum = pagerNum;
    this.rlTopTitle = rlTopTitle;
    this.statusbar = statusbar;
    this.title = title;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, comes back for bind. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any lookup below leaves id holding that lookup's id, and the code after the
    // block runs only then.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.pager_num;
      TextView pagerNum = ViewBindings.findChildViewById(rootView, id);
      if (pagerNum == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      // Because the type is View, this lookup fails only when the id is absent, never because the
      // view has an unexpected class.
      id = R.id.statusbar;
      View statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast needs a RelativeLayout root, so
      // passing the view of a LinearLayout-rooted layout here would throw ClassCastException.
      return new ActivityPreviewImageBinding((RelativeLayout) rootView, back, delete, pagerNum,
          rlTopTitle, statusbar, title, viewpager);
    }
    // For example, if the ViewPager2 were absent, every earlier lookup would succeed, and the name
    // here would end in id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
