/*
 * Gives a ServiceFragment its web view, swipe refresh layout and container. The constructor finds
 * each one by id in the source view and assigns it to the fragment field of the same role, and
 * unbind sets all three back to null.
 */
package com.elvotec.carautomobile.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, with the field name in
    // the message.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.layout_service_container, "field 'container'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ServiceFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mSwipeRefreshLayout = null;
    target.container = null;
  }
}
