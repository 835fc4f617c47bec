/*
 * View binding for the dialog_token_failure layout, whose root is a CardView. It looks up three
 * required child views by resource id and holds them in final fields. The inflate methods build
 * the view tree and then hand it to bind. bind fails with a message naming the first id it cannot
 * find.
 */
package com.brivozo.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivozo.base.R;

public final class DialogTokenFailureBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayoutCompat rlImage;

  public DialogTokenFailureBinding(@NonNull CardView rootView, @NonNull TextView btnLogin,
      @NonNull TextView content, @NonNull LinearLayoutCompat rlImage) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.content = content;
    this.rlImage = rlImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTokenFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTokenFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and then added by hand, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_token_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTokenFailureBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error code while id still holds the id
    // that was missing.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rl_image;
      LinearLayoutCompat rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      // The cast requires the root view to be a CardView; any other root type throws
      // ClassCastException here.
      return new DialogTokenFailureBinding((CardView) rootView, btnLogin, content, rlImage);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
