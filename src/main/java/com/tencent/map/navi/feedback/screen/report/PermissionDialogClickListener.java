/*
 * Dialog button listener that asks the report activity for the stored permissions again with
 * request code 2, whichever button was pressed.
 */
package com.tencent.map.navi.feedback.screen.report;

import android.content.DialogInterface;

class PermissionDialogClickListener implements DialogInterface.OnClickListener {

    final OneKeyReportActivity activity;

    final String[] permissions;

    PermissionDialogClickListener(final OneKeyReportActivity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        /**
         * 点击后重新请求权限
         */
        activity.requestPermissions(permissions, 2);
    }
}
