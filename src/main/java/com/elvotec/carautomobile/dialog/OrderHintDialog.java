/*
 * Full-screen hint dialog with a caller-supplied title and text and two actions. The
 * later-processing button always dismisses, and it notifies the listeners callback only for one
 * specific title. The cancellation-order button calls the listener callback and then dismisses.
 * The two callbacks are set separately, and each has to be set before its button fires it.
 */
package com.elvotec.carautomobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.elvotec.carautomobile.R;

public class OrderHintDialog extends Dialog {

    /**
     * Callback for the later-processing button. It is used only when the title matches the literal
     * checked in onCreate.
     */
    private OnSelectedListeners listeners;
    /**
     * Callback for the cancellation-order button.
     */
    private OnSelectedListener listener;
    private TextView tv_cancellation_order,tv_later_processing,tv_title,tv_content;
    String title,contents;


    public OrderHintDialog(Context context,String title,String contents) {
        super(context, R.style.alert_dialog);
        this.title=title;
        this.contents=contents;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_hint);
        setCanceledOnTouchOutside(false);

        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_later_processing = findViewById(R.id.tv_later_processing);
        tv_cancellation_order = findViewById(R.id.tv_cancellation_order);
        tv_title.setText(title);
        tv_content.setText(contents);
        tv_later_processing .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // title must be non-null here, since equals is called on it. For any other title
                // this button just closes the dialog.
                if (title.equals("车辆不足")){
                    listeners.getData();
                }
                dismiss();
            }
        });
        tv_cancellation_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs before dismiss, so the callback fires while the dialog is still showing.
                listener.getData();
                dismiss();
            }
        });
    }

    public void setOnSelectedListeners(OnSelectedListeners listeners) {
        this.listeners = listeners;
    }

    public interface OnSelectedListeners {
        void getData();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectedListener {
        void getData();
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;//设置Dialog的宽/高
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);//设置Dialog内部的填充区域
        getWindow().setAttributes(attributes);//一定要重新设置, 才能生效
    }
}
