/*
 * Shows a fixed QR code layout with a single acknowledge button that closes it. ButterKnife binds
 * the button in onCreate, and again in onStart after a dismiss has released it. Each showing of
 * the dialog therefore holds one live binding.
 */
package com.elvotec.carautomobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elvotec.carautomobile.R;

public class OfficialAccountQrcodeDialog extends Dialog {


    @BindView(R.id.btnKnow)
    Button btnKnow;

    private Unbinder unbinder;


    public OfficialAccountQrcodeDialog(Context context) {
        super(context, R.style.alert_dialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_official_account_qrcode);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    /**
     * Only btnKnow is wired; it simply dismisses, which also unbinds.
     */
    @OnClick(R.id.btnKnow)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnKnow:
                dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unbind once per shown lifetime; onStart binds again when the dialog is shown again.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
