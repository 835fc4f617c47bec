/*
 * Binds the activity's toolbar, title text and WebView fields to views found by id, failing at
 * once if a view is missing or of the wrong type. The one-argument form searches the window's
 * decor view; unbind clears the fields and the stored target, and a second unbind throws
 * IllegalStateException.
 */
package com.elvotec.carautomobile.h5;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

public class H5ContainerActivity_ViewBinding implements Unbinder {
    private H5ContainerActivity target;

    public H5ContainerActivity_ViewBinding(H5ContainerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public H5ContainerActivity_ViewBinding(H5ContainerActivity target, View source) {
        this.target = target;

        // The quoted field name goes into the exception message when the id is absent or the view
        // has another class.
        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        H5ContainerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleBar = null;
        target.txtTitle = null;
        target.webView = null;
    }
}
