/*
 * Full-screen message dialog with a caller-supplied title, body and button label, and a single
 * button. The button dismisses first and then calls the optional listener, so this dialog also
 * works with no listener set.
 */
package com.elvotec.carautomobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.elvotec.carautomobile.R;

public class OrderViewDialog extends Dialog {

    private OnSelectedListener listener;
    private TextView tv_title,tv_content,btn_ok;

    String title = "";
    String contents = "";
    String button = "";

    public OrderViewDialog(Context context, String title, String contents, String button) {
        super(context, R.style.alert_dialog);
        this.title = title;
        this.contents = contents;
        this.button = button;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order);
        setCanceledOnTouchOutside(false);

        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        btn_ok = findViewById(R.id.btn_ok);
        tv_title.setText(title);
        tv_content.setText(contents);
        // The button label comes from the constructor, so each caller chooses its own action text.
        btn_ok.setText(button);
        btn_ok.setOnClickListener(view -> {
            dismiss();
            // The null check makes the listener optional. Without a listener, the button only
            // closes the dialog.
            if(listener != null) {
                listener.getData();
            }
        });
    }


    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }


    public interface OnSelectedListener {
        void getData();
    }

    @Override
    public void show() {

        // After the window is shown, MATCH_PARENT width and height plus zero decor padding stretch
        // the dialog over the whole screen.
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;//设置Dialog的宽/高
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);//设置Dialog内部的填充区域
        getWindow().setAttributes(attributes);//一定要重新设置, 才能生效

    }

}
