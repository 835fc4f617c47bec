package com.elvotec.carautomobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvotec.carautomobile.R;

/**
 * 退出登录确认框：“稍后”关闭，“退出”交给监听
 */
public class ExitLoginDialog extends Dialog {
    private final View.OnClickListener onExit;

    public ExitLoginDialog(Context context, View.OnClickListener onExit) {
        super(context, R.style.alert_dialog);
        this.onExit = onExit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit_login);
        // Must follow setContentView so the @OnClick ids resolve against the inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.txtLaterOn, R.id.txtExit})
    public void onClick(View v) {
        // Both buttons close the dialog first, and only txtExit then runs the exit listener, with
        // the clicked view passed on.
        dismiss();
        if (v.getId() == R.id.txtExit) {
            onExit.onClick(v);
        }
    }
}
