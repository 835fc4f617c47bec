package com.elvotec.carautomobile.ui.addcar;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

/**
 * Binds the title bar and the name and id number fields of PersonalCompaniesActivity, and routes
 * the submit tap to target.onClick.
 */
public class PersonalCompaniesActivity_ViewBinding implements Unbinder {
    private PersonalCompaniesActivity target;

    /**
     * The submit view has no field on the activity; this reference exists only so unbind can clear
     * its listener.
     */
    private View viewTvSubmitAudit;

    public PersonalCompaniesActivity_ViewBinding(PersonalCompaniesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonalCompaniesActivity_ViewBinding(final PersonalCompaniesActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
        target.et_person_name = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'et_person_name'", EditText.class);
        target.et_person_number = Utils.findRequiredViewAsType(source, R.id.et_person_number, "field 'et_person_number'", EditText.class);
        // Required: binding throws if tv_submit_audit is missing from the layout.
        view = Utils.findRequiredView(source, R.id.tv_submit_audit, "method 'onClick'");
        viewTvSubmitAudit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onClick takes no arguments, so the tapped view is not passed on.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws at the check, because target is cleared before the fields are
        // touched.
        PersonalCompaniesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleBar = null;
        target.et_person_name = null;
        target.et_person_number = null;

        // Clearing the listener drops its captured reference to the activity.
        viewTvSubmitAudit.setOnClickListener(null);
        viewTvSubmitAudit = null;
    }
}
