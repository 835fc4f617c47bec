package com.elvotec.carautomobile.ui.widget;

import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 表单页的行：可点的文字行、输入框
 */
public class FormViews {

    public static TextView addRow(ViewGroup parent, CharSequence text, View.OnClickListener listener) {
        TextView row = new TextView(parent.getContext());
        row.setText(text);
        row.setTextSize(16);
        int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setOnClickListener(listener);
        parent.addView(row);
        return row;
    }

    public static EditText addEdit(ViewGroup parent, String hint, int inputType) {
        EditText edit = new EditText(parent.getContext());
        edit.setHint(hint);
        edit.setInputType(inputType);
        parent.addView(edit);
        return edit;
    }

    public static EditText addEdit(ViewGroup parent, String hint) {
        return addEdit(parent, hint, InputType.TYPE_CLASS_TEXT);
    }

    public static String text(EditText edit) {
        return edit.getText().toString().trim();
    }
}
