/*
 * Gives typed access to the views of the activity_add_members layout. The inflate overloads load
 * the layout and pass its root to bind. bind fetches six children by id in a fixed order, casts
 * the root to RelativeLayout and builds the instance. It throws a NullPointerException naming the
 * first id it cannot find, so no partially filled binding is ever returned from bind.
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

public final class ActivityAddMembersBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; the cast in bind requires the layout's root to be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnBottom;

  @NonNull
  public final LinearLayoutCompat llBottomCode;

  @NonNull
  public final LinearLayoutCompat llBottomCode1;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final TextView tvCompanyName;

  public ActivityAddMembersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView btnBottom, @NonNull LinearLayoutCompat llBottomCode,
      @NonNull LinearLayoutCompat llBottomCode1, @NonNull RelativeLayout rlTopTitle,
      @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.back = back;
    this.btnBottom = btnBottom;
    this.llBottomCode = llBottomCode;
    this.llBottomCode1 = llBottomCode1;
    this.rlTopTitle = rlTopTitle;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root view gets no LayoutParams derived from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means attachToParent true needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_add_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMembersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks stop at the first absent view; if ll_bottom_code and ll_bottom_code1 are both
    // missing, the message names only ll_bottom_code.
    missingId: {
      id = R.id.back;
      // The generic return type is taken from the assignment, so a view with this id but another
      // class throws a ClassCastException.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_bottom;
      TextView btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_code;
      LinearLayoutCompat llBottomCode = ViewBindings.findChildViewById(rootView, id);
      if (llBottomCode == null) {
        break missingId;
      }

      id = R.id.ll_bottom_code1;
      LinearLayoutCompat llBottomCode1 = ViewBindings.findChildViewById(rootView, id);
      if (llBottomCode1 == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // The cast is checked only after all six children have been found, so a missing child is
      // reported before a wrong root type is.
      return new ActivityAddMembersBinding((RelativeLayout) rootView, back, btnBottom, llBottomCode,
          llBottomCode1, rlTopTitle, tvCompanyName);
    }
    // The message ends with the full resource name, for example one ending in id/btn_bottom when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
