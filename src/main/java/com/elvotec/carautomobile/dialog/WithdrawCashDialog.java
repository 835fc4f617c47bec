package com.elvotec.carautomobile.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

/**
 * 说明框：标题、说明文字和“知道了”；type 为 1 时说明文字左对齐（多条规则）
 */
public class WithdrawCashDialog extends WarningDialog {
    private final String title, content;
    private final int type;

    public WithdrawCashDialog(Context context, String title, String content, int type) {
        super(context);
        this.title = title;
        this.content = content;
        this.type = type;
        // Both buttons only close the dialog, and no result is reported.
        setWarningOnclick(new WarningOnclick() {
            @Override
            public void onClickLeft() {
                dismiss();
            }

            @Override
            public void onClickRight() {
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTxtTipsTitle(title);
        setTxtTipsContent(content);
        // Type 1 aligns the text to the start for multi-line rules, and any other value centres
        // it.
        txtTipsContent.setGravity(type == 1 ? Gravity.START : Gravity.CENTER);
        setTxtLeft("知道了");
        // Only the left "知道了" button remains visible.
        setTxtRightVisible(View.GONE);
    }
}
