/*
 * Butter Knife binding that fills the activity's four @BindView fields from a root view and clears
 * them again in unbind.
 */
package com.elvotec.carautomobile.ui.me;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

/**
 * 添加银行卡
 * ---------- Butter Knife 自动生成
 */
public class BindBankCardActivity_ViewBinding implements Unbinder {
    private BindBankCardActivity target;

    public BindBankCardActivity_ViewBinding(BindBankCardActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set for the lookups below to find their ids.
        this(target, target.getWindow().getDecorView());
    }

    public BindBankCardActivity_ViewBinding(BindBankCardActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
        // another type, naming the field in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.viewStubBind = Utils.findRequiredViewAsType(source, R.id.viewStubBind, "field 'viewStubBind'", ViewStub.class);
        target.viewStubUnbind = Utils.findRequiredViewAsType(source, R.id.viewStubUnbind, "field 'viewStubUnbind'", ViewStub.class);
    }

    @Override
    public void unbind() {
        BindBankCardActivity target = this.target;
        // Because target is nulled right after this check, a second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.txtTitle = null;
        target.viewStubBind = null;
        target.viewStubUnbind = null;
    }
}
