package com.elvotec.carautomobile.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvotec.carautomobile.R;

/**
 * Binds the user line of MemberFragment and routes the taps on its six entries to target.onClick.
 */
public class MemberFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind() sets it to null; a second unbind() then throws.
     */
    private MemberFragment target;

    private View viewTvMyWallet;
    private View viewTvCooperateProject;
    private View viewTvDriverAccountRecord;
    private View viewTvProjectAccountRecord;
    private View viewTvInvitePromotion;
    private View viewTvSet;

    public MemberFragment_ViewBinding(final MemberFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no tv_user or it is not a TextView; the quoted text names the
        // field in that error.
        target.txtUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'txtUser'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_my_wallet, "method 'onClick'");
        viewTvMyWallet = view;
        // Debouncing drops further taps until the main thread re-enables clicks, so a quick double
        // tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six entries share target.onClick, which has to tell them apart by the id of
                // v.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cooperate_project, "method 'onClick'");
        viewTvCooperateProject = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_driver_account_record, "method 'onClick'");
        viewTvDriverAccountRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_project_account_record, "method 'onClick'");
        viewTvProjectAccountRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_invite_promotion, "method 'onClick'");
        viewTvInvitePromotion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_set, "method 'onClick'");
        viewTvSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MemberFragment target = this.target;
        // Unbinding twice is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtUser = null;

        // Clearing each listener drops the anonymous class holding target, so the views no longer
        // keep the fragment reachable.
        viewTvMyWallet.setOnClickListener(null);
        viewTvMyWallet = null;
        viewTvCooperateProject.setOnClickListener(null);
        viewTvCooperateProject = null;
        viewTvDriverAccountRecord.setOnClickListener(null);
        viewTvDriverAccountRecord = null;
        viewTvProjectAccountRecord.setOnClickListener(null);
        viewTvProjectAccountRecord = null;
        viewTvInvitePromotion.setOnClickListener(null);
        viewTvInvitePromotion = null;
        viewTvSet.setOnClickListener(null);
        viewTvSet = null;
    }
}
