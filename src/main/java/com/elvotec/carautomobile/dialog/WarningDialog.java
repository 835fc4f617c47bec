package com.elvotec.carautomobile.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.elvotec.carautomobile.R;

/**
 * 提示框：标题、内容和左右两个按钮，文字在 show() 之后设置
 */
public class WarningDialog extends Dialog {
    private WarningOnclick warningOnclick;
    /**
     * These stay null until onCreate, which the first show() triggers, so the text setters may
     * only be called after that.
     */
    protected TextView txtTipsTitle, txtTipsContent, txtLeft, txtRight;

    public WarningDialog(Context context) {
        super(context, R.style.alert_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_warning);
        setCanceledOnTouchOutside(false);
        txtTipsTitle = findViewById(R.id.txtTipsTitle);
        txtTipsContent = findViewById(R.id.txtTipsContent);
        txtLeft = findViewById(R.id.txtLeft);
        txtRight = findViewById(R.id.txtRight);
        // The listener is read at click time, so setWarningOnclick may be called before or after
        // onCreate, but it must be set before any click.
        txtLeft.setOnClickListener(v -> warningOnclick.onClickLeft());
        txtRight.setOnClickListener(v -> warningOnclick.onClickRight());
    }

    public void setWarningOnclick(WarningOnclick warningOnclick) {
        this.warningOnclick = warningOnclick;
    }

    public void setTxtTipsTitle(String title) {
        txtTipsTitle.setText(title);
    }

    public void setTxtTipsContent(String content) {
        txtTipsContent.setText(content);
    }

    public void setTxtLeft(String text) {
        txtLeft.setText(text);
    }

    public void setTxtRight(String text) {
        txtRight.setText(text);
    }

    /**
     * Expects a View visibility constant such as View.GONE.
     */
    public void setTxtRightVisible(int visibility) {
        txtRight.setVisibility(visibility);
    }

    public interface WarningOnclick {
        void onClickLeft();

        void onClickRight();
    }
}
