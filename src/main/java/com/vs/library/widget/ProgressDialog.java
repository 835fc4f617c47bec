/*
 * Full-screen loading dialog whose layout is inflated only in onCreate. Messages set before then
 * are kept in mMessage and written into the view once it exists. updateLoadingMessage stores the
 * new text and also shows it at once if the view has already been found.
 */
package com.vs.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.vs.library.R;

/**
 * description 进度条加载弹窗
 */
public class ProgressDialog extends Dialog {
    private Context mContext;
    private int mLayoutId;
    private TextView messageView;
    private String mMessage;
    public ProgressDialog(Context context) {
        this(context, R.style.DialogTheme, R.layout.dialog_progress);
    }
    public ProgressDialog(Context context,String message) {
        this(context, R.style.DialogTheme,R.layout.dialog_progress);
        setMessage(message);
    }

    public ProgressDialog(Context context,int layoutId,String message) {
        this(context, R.style.DialogTheme,layoutId);
        setMessage(message);
    }


    public void setMessage(String message) {
        this.mMessage = message;
    }
    public void updateLoadingMessage(String message) {
        this.mMessage = message;
        showMessage();
    }
    public ProgressDialog(Context context,int themeResId, int layoutId) {
        super(context, themeResId);
        this.mContext=context;
        // Stretches the window to match the parent in both directions, so it covers the screen
        // when shown.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height= WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        mLayoutId = layoutId;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mLayoutId);
        // Resolves to null if the chosen layout has no tv_message, and showMessage then does
        // nothing.
        messageView = findViewById(R.id.tv_message);
        showMessage();

    }

    private void showMessage() {
        if (messageView != null) {
            // A null or empty message leaves the view's visibility as the layout set it; it is
            // never hidden here.
            if (!TextUtils.isEmpty(mMessage)) {
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(mMessage);
            }
        }
    }

}
