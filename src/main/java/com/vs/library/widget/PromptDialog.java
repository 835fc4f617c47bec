/*
 * Two-button prompt dialog configured by chained setters that only store strings. When the dialog
 * is created, onCreate inflates dialog_prompt, finds the views, attaches click listeners and then
 * copies in each non-empty string. Any text left null or empty keeps the layout's own wording.
 * setSingle hides the cancel button and its spacer view. Either button notifies the optional
 * listener and then dismisses the dialog.
 */
package com.vs.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.vs.library.R;

public class PromptDialog extends Dialog {
    /**
     * tvLable shows the body text supplied through setMessage.
     */
    private TextView tvCancel, tvConfirm, tvTitle, tvLable;
    private String mLable;
    private String mCancel;
    private String mConfirm;
    private String mTitle;
    private View viewSpace;
    /**
     * Once set by setSingle, nothing clears it.
     */
    private boolean isSingle;

    public PromptDialog(Context context) {
        this(context, R.style.DialogTheme);
    }

    /**
     * A String argument picks this overload rather than Dialog.setTitle(CharSequence), so the text
     * only reaches tv_title. Like the other setters, it only takes effect if called before
     * onCreate runs initData.
     */
    public PromptDialog setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    public PromptDialog setConfirm(String confirm) {
        this.mConfirm = confirm;
        return this;
    }

    public PromptDialog setCancel(String cancel) {
        this.mCancel = cancel;
        return this;
    }

    public PromptDialog setMessage(String lable) {
        this.mLable = lable;
        return this;
    }

    public PromptDialog setSingle() {
        this.isSingle = true;
        return this;
    }


    public PromptDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt);
        // initView must run first, because initData writes into the views it looks up.
        initView();
        initData();
    }

    private void initData() {
        if (!TextUtils.isEmpty(mTitle)) {
            tvTitle.setText(mTitle);
        }
        if (!TextUtils.isEmpty(mLable)) {
            tvLable.setText(mLable);
        }
        if (!TextUtils.isEmpty(mCancel)) {
            tvCancel.setText(mCancel);
        }
        if (!TextUtils.isEmpty(mConfirm)) {
            tvConfirm.setText(mConfirm);
        }
        if(isSingle){
            // Hiding the spacer as well as the cancel button leaves the confirm button standing
            // alone.
            tvCancel.setVisibility(View.GONE);
            viewSpace.setVisibility(View.GONE);
        }
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvLable = findViewById(R.id.tv_lable);
        viewSpace=findViewById(R.id.view_space2);
        initListener();
    }

    private void initListener() {
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; the dialog is dismissed whether or not one is set.
                if (mClickListener != null) {
                    mClickListener.onConfirmClick(v);
                }
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onCancelClick(v);
                }
                dismiss();
            }
        });
    }

    /**
     * Read at click time, so it may be set before or after the dialog is shown.
     */
    private OnDialogClickListener mClickListener;

    public void setOnDialogClickListener(OnDialogClickListener clickListener){
        this.mClickListener=clickListener;
    }

    public interface OnDialogClickListener {
        void onCancelClick(View view);

        void onConfirmClick(View view);
    }
}
