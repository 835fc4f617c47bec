/*
 * Gives typed access to three children of the account-cancellation layout: an ImageView, a
 * RelativeLayout and a TextView. inflate creates the layout and hands it to bind. bind checks
 * back, rl_top_title and tv_account_cancellation in that order and throws on the first one
 * missing, naming it by its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class ActivityAccountCancellationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final TextView tvAccountCancellation;

  public ActivityAccountCancellationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull RelativeLayout rlTopTitle,
      @NonNull TextView tvAccountCancellation) {
    this.rootView = rootView;
    this.back = back;
    this.rlTopTitle = rlTopTitle;
    this.tvAccountCancellation = tvAccountCancellation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToParent is honored by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCancellationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.back;
      // Each lookup records its id before searching, so a failed search leaves id naming the view
      // that was not found.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_account_cancellation;
      TextView tvAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCancellation == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root for this cast to succeed.
      return new ActivityAccountCancellationBinding((LinearLayout) rootView, back, rlTopTitle,
          tvAccountCancellation);
    }
    // If, say, rl_top_title is missing, back was already found and id holds R.id.rl_top_title. The
    // exception message then ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
