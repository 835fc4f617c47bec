/*
 * A TextWatcher for a money input field. It fixes leading zeros and a leading dot, and caps the
 * digits before and after the decimal point. It enables the withdraw button only when the text is
 * non-empty and not greater than usableCash. Each change made to the Editable fires
 * afterTextChanged again, so judge runs again on the edited text until a pass changes nothing.
 */
package com.elvotec.carautomobile.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;

import com.elvotec.carautomobile.R;

public class MyWatcher implements TextWatcher {
    //筛选条件
    private int beforeDot;
    /**
     * Maximum digits after the dot; -1 means no limit. beforeDot works the same way for digits
     * before the dot.
     */
    private int afterDot;
    private Context context;
    /**
     * Parsed with Float.parseFloat on every change to compare against the input.
     */
    private String usableCash;
    private Button btnWithdrawCash;

    public MyWatcher(Context context, Button btnWithdrawCash, int beforeDot, int afterDot, String usableCash) {
        this.context = context;
        this.beforeDot = beforeDot;
        this.afterDot = afterDot;
        this.usableCash = usableCash;
        this.btnWithdrawCash = btnWithdrawCash;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        judge(s);
    }

    private void judge(Editable editable) {
        String temp = editable.toString();
        int pos = temp.indexOf(".");
        // The edit fires the watcher again, so "." becomes "0." and is then checked as normal.
        if (pos == 0) {//如果第一个输入的是"."号，自动变为"0."
            editable.insert(0, "0");
        } else if (temp.equals("00")) {//如果第一个输入的是"0",而第二个又不为"."号，则删除第二个"0"
            editable.delete(1, 2);
        } else if (temp.startsWith("0") && temp.length() > 1 && (pos == -1 || pos > 1)) {
            editable.delete(0, 1);
        } else if (pos < 0) { //如果没有输入"."号
            if (beforeDot == -1) {//如果没有设置beforeDot,则直接跳过不做规范
            } else {
                if (temp.length() > beforeDot) {//如果输入的字符数大于规范数，则删除超出的
                    // Deletes only the one character at index beforeDot. Since typing adds one
                    // character at a time, this keeps the length at beforeDot. With beforeDot 6,
                    // "1234567" becomes "123456".
                    editable.delete(beforeDot, beforeDot + 1);
                }
            }
        } else {
            if ((temp.length() - pos - 1) > afterDot && afterDot != -1) {
                // Deletes the first character past the allowed decimals. With afterDot 2, "1.234"
                // has pos 1, so index 4 is removed and the text becomes "1.23".
                editable.delete(pos + afterDot + 1, pos + afterDot + 2);
            }
        }
        // the edits above may have changed the text, so check the current value
        temp = editable.toString();
        // Float.compare returns 1 only when the input is strictly greater, so an amount equal to
        // usableCash enables the button. With usableCash "100", input "100.5" disables it.
        if (!TextUtils.isEmpty(temp) && Float.compare(Float.parseFloat(temp), Float.parseFloat(usableCash)) == 1) {
            btnWithdrawCash.setEnabled(false);
            btnWithdrawCash.setBackground(context.getResources().getDrawable(R.drawable.bg_ffd5d5d5_22_shape));
        } else if (!TextUtils.isEmpty(temp) && Float.compare(Float.parseFloat(temp), Float.parseFloat(usableCash)) != 1) {
            btnWithdrawCash.setEnabled(true);
            btnWithdrawCash.setBackground(context.getResources().getDrawable(R.drawable.bg_689aff_2874ff_gradual_shape));
        } else if (TextUtils.isEmpty(temp)) {
            btnWithdrawCash.setEnabled(false);
            btnWithdrawCash.setBackground(context.getResources().getDrawable(R.drawable.bg_ffd5d5d5_22_shape));
        }
    }
}
