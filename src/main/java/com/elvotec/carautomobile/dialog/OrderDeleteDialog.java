package com.elvotec.carautomobile.dialog;

import android.content.Context;

/**
 * 删除确认框（与生成对账单确认框相同）
 */
public class OrderDeleteDialog extends OrderContentDialog {

    /**
     * Adds nothing to OrderContentDialog, and contents is passed through unchanged.
     */
    public OrderDeleteDialog(Context context, String contents) {
        super(context, contents);
    }
}
