/*
 * Connects LookingForPwdActivity's annotated fields to views in a layout and wires both buttons to
 * onViewsClickeed. The constructor finds each view by id and casts it, and fails if a required
 * view is missing or has the wrong type. unbind clears every field and listener, and it may be
 * called only once.
 */
package com.elvotec.carautomobile.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.carautomobile.R;

public class LookingForPwdActivity_ViewBinding implements Unbinder {


    /**
     * Set to null in unbind; a second call finds null and throws.
     */
    private LookingForPwdActivity target;

    private View sendloginClickView;

    private View registerbntClickView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set.
     */
    public LookingForPwdActivity_ViewBinding(LookingForPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LookingForPwdActivity_ViewBinding(final LookingForPwdActivity target, View source) {
        this.target = target;

        View view;

        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);

        target.mobileField = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mobileField'", EditText.class);

        target.codeField = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'codeField'", EditText.class);

        // Found without a cast first, so the same view can both fill the field and receive the
        // listener.
        view = Utils.findRequiredView(source, R.id.sendlogin, "field 'sendlogin' and method 'onViewsClickeed'");

        target.sendlogin = Utils.castView(view, R.id.sendlogin, "field 'sendlogin'", QMUIRoundButton.class);

        sendloginClickView = view;

        // Debouncing drops rapid repeat clicks, so a double tap does not send two code requests.
        view.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View p0) {
                target.onViewsClickeed(p0);
            }
        });

        target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);

        target.et_pwd_again = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'et_pwd_again'", EditText.class);

        view = Utils.findRequiredView(source, R.id.registerbnt, "field 'registerbnt' and method 'onViewsClickeed'");

        target.registerbnt = Utils.castView(view, R.id.registerbnt, "field 'registerbnt'", QMUIRoundButton.class);

        // Kept so that unbind can detach the listener later.
        registerbntClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewsClickeed(p0);
            }
        });
    }

    public void unbind() {

        LookingForPwdActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the rest, so any later unbind call fails at the null check.
        this.target = null;

        target.commonTitleBar = null;

        target.mobileField = null;

        target.codeField = null;

        target.sendlogin = null;

        target.et_pwd = null;

        target.et_pwd_again = null;

        target.registerbnt = null;


        // Removes the listeners so the views no longer call into the activity.
        sendloginClickView.setOnClickListener(null);
        sendloginClickView = null;

        registerbntClickView.setOnClickListener(null);
        registerbntClickView = null;


    }
}
