/*
 * Non-cancelable dialog that shows a title plus a large and a small example image, and closes only
 * through its know text. ButterKnife binds the views in onCreate. dismiss unbinds them and nulls
 * unbinder, and onStart binds again when the dialog is shown after a dismiss. The setters write
 * straight to the bound views, so they work only between creation and dismissal.
 */
package com.elvotec.carautomobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elvotec.carautomobile.R;

/**
 * 图片上传示例Dialog
 */
public class PictureUploadExamplesDialog extends Dialog {

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.imgExamplesBig)
    ImageView imgExamplesBig;
    @BindView(R.id.imgExamplesSmall)
    ImageView imgExamplesSmall;
    @BindView(R.id.txtKnow)
    TextView txtKnow;
    private Unbinder unbinder;
    private Context context;

    public PictureUploadExamplesDialog(Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_picture_upload_examples);
        unbinder = ButterKnife.bind(this);
        //点击空白或者back键是否可以取消
        setCancelable(false);
        //点击空白是否可以取消
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onCreate runs once per dialog instance, so showing the dialog again after dismiss relies
        // on this check to rebind. On the first show unbinder is already set, so binding is
        // skipped.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    @OnClick({R.id.txtKnow})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.txtKnow:
                dismiss();
                break;
            default:break;
        }
    }

    public void setTxtTitle(String title){
        txtTitle.setText(title);
    }

    /**
     * Takes a drawable resource id, which is shown in the large image view.
     */
    public void setImgExamplesBig(int drawableId){
        imgExamplesBig.setImageResource(drawableId);
    }

    public void setImgExamplesSmall(int drawableId){
        imgExamplesSmall.setImageResource(drawableId);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unbinding nulls the view fields, so the setters above stay unusable until onStart binds
        // again.
        unbinder.unbind();
        unbinder = null;
    }
}
