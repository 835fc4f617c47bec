/*
 * Binds the document preview screen. Its RelativeLayout root holds a title bar with back and right
 * images, a title text, a divider view and a WebView. inflate builds the layout and hands its root
 * to bind. bind resolves six children by id in a fixed order, then either returns a binding
 * holding all of them or throws naming the first absent one.
 */
package com.elvotec.carautomobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvotec.carautomobile.R;

/**
 * 文档预览页面
 */
public final class ActivityDocPreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView right;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewLine;

  /**
   * The WebView is stored as found; no settings or content are applied to it here.
   */
  @NonNull
  public final WebView webview;

  /**
   * Only stores references and does not check its arguments, so a fully populated binding depends
   * on being built through bind.
   */
  public ActivityDocPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView right, @NonNull RelativeLayout rlTitle, @NonNull TextView title,
      @NonNull View viewLine, @NonNull WebView webview) {
    this.rootView = rootView;
    this.back = back;
    this.right = right;
    this.rlTitle = rlTitle;
    this.title = title;
    this.viewLine = viewLine;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_doc_preview, parent, false);
    // When parent is non-null, inflate has already given root layout params derived from parent,
    // and addView uses them. If attachToParent is true while parent is null, this throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order decides which id gets reported. With both right and webview missing, the checks
    // stop at right, so only right is named.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws a ClassCastException if the view passed to bind has a
      // different root type.
      return new ActivityDocPreviewBinding((RelativeLayout) rootView, back, right, rlTitle, title,
          viewLine, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
