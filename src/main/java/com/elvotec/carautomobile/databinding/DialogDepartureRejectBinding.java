/*
 * Wraps the dialog_departure_reject layout. inflate creates the views under a CardView root and
 * passes them to bind, which looks up five required children and keeps them, with the root, in
 * final fields. The returned object exposes the close ImageView, the etReason field, the llContent
 * container and two text views, so callers can attach listeners and set text without their own
 * findViewById calls.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

public final class DialogDepartureRejectBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvInputLength;

  @NonNull
  public final TextView tvSure;

  public DialogDepartureRejectBinding(@NonNull CardView rootView, @NonNull ImageView close,
      @NonNull EditText etReason, @NonNull LinearLayout llContent,
      @NonNull TextView tvInputLength, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.close = close;
    this.etReason = etReason;
    this.llContent = llContent;
    this.tvInputLength = tvInputLength;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDepartureRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepartureRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose: the parent only supplies layout params, and attaching
    // is done by the addView below when asked.
    View root = inflater.inflate(R.layout.dialog_departure_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepartureRejectBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Lookups run in the order close, et_reason, ll_content, tv_input_length, tv_sure; on a miss,
    // id still holds that id, so only the first absent view is named.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_input_length;
      TextView tvInputLength = ViewBindings.findChildViewById(rootView, id);
      if (tvInputLength == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogDepartureRejectBinding((CardView) rootView, close, etReason, llContent,
          tvInputLength, tvSure);
    }
    // getResourceName gives the full name, such as ...:id/et_reason, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
