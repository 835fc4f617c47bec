/*
 * Presents a confirm dialog with a title, a message and OK and cancel buttons, filling the screen
 * when shown. Texts passed to the constructor replace the layout's defaults only when they are
 * non-empty. OK closes the dialog before notifying the optional OnSelectedListener.
 */
package com.elvotec.carautomobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.elvotec.carautomobile.R;

public class NormalDialog extends Dialog {


    private TextView tv_title;
    private TextView tv_content;
    private TextView btn_ok;
    private TextView btn_cancel;
    private OnSelectedListener listener;
    /**
     * An empty string means the layout's text is kept; the short constructor sets only the
     * content.
     */
    String title = "";
    String contents = "";
    String okText = "";
    String cancelText = "";

    public NormalDialog(Context context, String content) {
        super(context, R.style.alert_dialog);
        this.contents = content;
    }


    /**
     * All four strings must be non-null, because onCreate calls equals on each of them.
     */
    public NormalDialog(Context context, String mtitle, String content, String okText, String cancelText) {
        super(context, R.style.alert_dialog);
        this.title = mtitle;
        this.contents = content;
        this.okText = okText;
        this.cancelText = cancelText;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal);
        setCanceledOnTouchOutside(false);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        btn_ok = findViewById(R.id.btn_ok);
        btn_cancel = findViewById(R.id.btn_cancel);

        if (!title.equals("")) {
            tv_title.setText(title);
        }
        if (!contents.equals("")) {
            tv_content.setText(contents);
        }
        if (!okText.equals("")) {
            btn_ok.setText(okText);
        }
        if (!cancelText.equals("")) {
            btn_cancel.setText(cancelText);
        }

        // dismiss runs before onSure, so the listener sees a closed dialog; without a listener, OK
        // just closes it.
        btn_ok.setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.onSure();
            }

        });

        // Cancel only dismisses and never notifies the listener.
        btn_cancel.setOnClickListener(view -> dismiss());
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show so the created window is stretched to the full screen with no
        // decor padding.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }

    public interface OnSelectedListener {
        void onSure();
    }
}
