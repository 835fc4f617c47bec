/*
 * Binds PictureUploadExamplesDialog to its layout. The constructor looks up the title text, the
 * two example images and the know text inside the source view and stores them in the dialog's
 * fields. It also forwards clicks on the know text to the dialog's onClick. unbind clears those
 * fields and the click listener. The one-argument constructor uses the dialog window's decor view
 * as the source.
 */
package com.elvotec.carautomobile.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

public class PictureUploadExamplesDialog_ViewBinding implements Unbinder {
  private PictureUploadExamplesDialog target;

  private View view7f0905e2;

  public PictureUploadExamplesDialog_ViewBinding(PictureUploadExamplesDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PictureUploadExamplesDialog_ViewBinding(final PictureUploadExamplesDialog target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type, and names the
    // field in the message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.imgExamplesBig = Utils.findRequiredViewAsType(source, R.id.imgExamplesBig, "field 'imgExamplesBig'", ImageView.class);
    target.imgExamplesSmall = Utils.findRequiredViewAsType(source, R.id.imgExamplesSmall, "field 'imgExamplesSmall'", ImageView.class);
    // txtKnow is both a field and a click target, so its view is also kept in view7f0905e2 for
    // unbind to detach the listener.
    view = Utils.findRequiredView(source, R.id.txtKnow, "field 'txtKnow' and method 'onClick'");
    target.txtKnow = Utils.castView(view, R.id.txtKnow, "field 'txtKnow'", TextView.class);
    view7f0905e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PictureUploadExamplesDialog target = this.target;
    // Calling unbind twice throws. The dialog's dismiss nulls its unbinder after a single call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.imgExamplesBig = null;
    target.imgExamplesSmall = null;
    target.txtKnow = null;

    view7f0905e2.setOnClickListener(null);
    view7f0905e2 = null;
  }
}
