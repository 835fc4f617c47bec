package com.elvotec.carautomobile.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elvotec.carautomobile.R;

public class ExportStatementActivity_ViewBinding implements Unbinder {
  private ExportStatementActivity target;

  private View viewBtnSendEmail;

  private View viewLinepdf;

  public ExportStatementActivity_ViewBinding(ExportStatementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExportStatementActivity_ViewBinding(final ExportStatementActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.exitEmail = Utils.findRequiredViewAsType(source, R.id.exitEmail, "field 'exitEmail'", EditText.class);
    target.txtEmailErrorHint = Utils.findRequiredViewAsType(source, R.id.txtEmailErrorHint, "field 'txtEmailErrorHint'", TextView.class);
    target.txtNamepdf = Utils.findRequiredViewAsType(source, R.id.txtNamepdf, "field 'txtNamepdf'", TextView.class);
    target.txtTimepdf = Utils.findRequiredViewAsType(source, R.id.txtTimepdf, "field 'txtTimepdf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSendEmail, "method 'onClick'");
    viewBtnSendEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linepdf, "method 'onClick'");
    viewLinepdf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExportStatementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtTitle = null;
    target.exitEmail = null;
    target.txtEmailErrorHint = null;
    target.txtNamepdf = null;
    target.txtTimepdf = null;
    viewBtnSendEmail.setOnClickListener(null);
    viewBtnSendEmail = null;
    viewLinepdf.setOnClickListener(null);
    viewLinepdf = null;
  }
}
