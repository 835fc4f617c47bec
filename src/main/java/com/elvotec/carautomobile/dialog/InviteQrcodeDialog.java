/*
 * Shows Android and iOS QR code images with a download button under each; tapping either button
 * only closes the dialog. Views are injected by ButterKnife, so the image fields exist only while
 * the dialog is bound. setImgAndroidQrCode and setImgIosQrCode must therefore run after the dialog
 * has been created and before it is dismissed.
 */
package com.elvotec.carautomobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.utils.GlideUtils;

/**
 * 二维码弹出框
 *
 */

public class InviteQrcodeDialog extends Dialog implements View.OnClickListener {


    /**
     * Kept for image loading in the two setters.
     */
    private Context context;

    @BindView(R.id.btnAndroidDownload)
    Button btnAndroidDownload;
    @BindView(R.id.imgAndroidQrCode)
    ImageView imgAndroidQrCode;
    @BindView(R.id.imgIosQrCode)
    ImageView imgIosQrCode;
    @BindView(R.id.btnIosDownload)
    Button btnIosDownload;

    private Unbinder unbinder;


    public InviteQrcodeDialog(Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invite_qrcode);
        // The binding is made in onCreate, released in dismiss and made again in onStart when the
        // dialog is shown again.
        unbinder = ButterKnife.bind(this);


    }

    @Override
    protected void onStart() {
        super.onStart();
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    @Override
    @OnClick({R.id.btnAndroidDownload, R.id.btnIosDownload})
    public void onClick(View v) {
        // Both ids take the same action; a view with any other id is ignored.
        switch (v.getId()) {
            case R.id.btnAndroidDownload:
                dismiss();

                break;
            case R.id.btnIosDownload:
                dismiss();

                break;
        }
    }

    /**
     * Passes a drawable resource id and the target view to GlideUtils; the view is the bound
     * field, so a call outside the bound period hands over null.
     */
    public void setImgAndroidQrCode(int id) {
        GlideUtils.loadDrawableImage(context, id, imgAndroidQrCode);
    }

    public void setImgIosQrCode(int id) {
        GlideUtils.loadDrawableImage(context, id, imgIosQrCode);
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Unbinds only when bound; showing the dialog again binds anew in onStart.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
