/*
 * Full-screen confirmation dialog that shows the contents text passed to the constructor, with
 * cancel and affirm buttons. Cancel only dismisses. Affirm calls the listener's getData and then
 * dismisses, so setOnSelectedListener has to be called before the user can press affirm. Touching
 * outside does not close it.
 */
package com.elvotec.carautomobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.elvotec.carautomobile.R;

public class OrderContentDialog extends Dialog {

    private OnSelectedListener listener;
    private TextView tv_cancel,tv_affirm,tv_title,tv_content;
    String title,contents;


    public OrderContentDialog(Context context,String contents) {
        super(context, R.style.alert_dialog);
        this.contents=contents;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_content);
        setCanceledOnTouchOutside(false);

        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_affirm = findViewById(R.id.tv_affirm);
        // contents is applied once in onCreate, so it must be supplied at construction. Changing
        // the field afterwards does not update the view.
        tv_content.setText(contents);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                listener.getData();
                dismiss();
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
        // Same sizing as the other order dialogs: after super.show(), width and height are set to
        // MATCH_PARENT and the decor padding is removed so the dialog covers the screen.
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;//设置Dialog的宽/高
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);//设置Dialog内部的填充区域
        getWindow().setAttributes(attributes);//一定要重新设置, 才能生效
    }
}
