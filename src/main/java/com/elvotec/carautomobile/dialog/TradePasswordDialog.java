package com.elvotec.carautomobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.view.TradePassView;

/**
 * 底部弹出的交易密码输入框，创建即显示
 */
public class TradePasswordDialog extends Dialog {
    private final TradePassView payViewPass;

    public TradePasswordDialog(Context context) {
        super(context, R.style.alert_dialog);
        payViewPass = new TradePassView(context);
        setContentView(payViewPass);
        setCanceledOnTouchOutside(false);
        // Gravity is set before show() and the width after it, so the dialog opens full width and
        // anchored at the bottom.
        getWindow().setGravity(Gravity.BOTTOM);
        // Constructing the dialog displays it, so callers do not need to call show().
        show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
    }

    public TradePassView getPayViewPass() {
        return payViewPass;
    }
}
