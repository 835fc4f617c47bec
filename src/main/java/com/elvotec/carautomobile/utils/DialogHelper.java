/*
 * Builds, configures and shows a PromptDialog from a title, message, button texts and a click
 * callback. Every shorter overload fills in defaults (empty texts, two buttons, cancelable on
 * outside touch) and delegates to the full one. When outside-touch cancel is off, the back key is
 * also blocked, so the dialog can only be closed through its buttons.
 */
package com.elvotec.carautomobile.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.vs.library.widget.PromptDialog;

/**
 * dialog辅助类
 */

public class DialogHelper {
    public static void showPromptDiolag(Context context, String title,
                                        String msg, String btnConfirm,
                                        String btnCancle, boolean isSingleButton,
                                        boolean isCanCanceledOnTouchOutside,
                                        PromptDialog.OnDialogClickListener callBack) {
        // The setters are chained, so each of them returns the dialog.
        final PromptDialog promptDialog = new PromptDialog(context);
        promptDialog.setTitle(title).setConfirm(btnConfirm).setCancel(
                btnCancle).setMessage(msg);
        if (isSingleButton) {
            // setSingle is applied only on request; the cancel text is still set beforehand.
            promptDialog.setSingle();
        }
        promptDialog.setCanceledOnTouchOutside(isCanCanceledOnTouchOutside);
        promptDialog.setOnDialogClickListener(callBack);
        // Outside-touch cancel and back-key blocking are both driven by the same flag.
        if (!isCanCanceledOnTouchOutside) {
            promptDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    // Consumes back events with a repeat count of 0 so the dialog stays open;
                    // repeated events from holding the key return false and are not consumed here.
                    if ((keyCode == KeyEvent.KEYCODE_BACK)
                            && (event.getRepeatCount() == 0)) {
                        return true;
                    }
                    return false;
                }
            });
        }
        promptDialog.show();
    }

    public static void showPromptDiolag(Context context, String title,
                                        String msg, String btnConfirm,
                                        String btnCancle,
                                        boolean isCanCanceledOnTouchOutside,
                                        PromptDialog.OnDialogClickListener callBack) {
        // Defaults to two buttons.
        showPromptDiolag(context, title, msg, btnConfirm, btnCancle, false,
                isCanCanceledOnTouchOutside, callBack);
    }

    public static void showPromptDiolag(Context context, String title,
                                        String msg, String btnConfirm,
                                        String btnCancle,
                                        PromptDialog.OnDialogClickListener callBack) {
        showPromptDiolag(context, title, msg, btnConfirm, btnCancle, false,
                true, callBack);
    }

    public static void showPromptDiolag(Context context, String title,
                                        String msg,
                                        PromptDialog.OnDialogClickListener callBack) {
        // Empty button texts, two buttons, and cancelable on outside touch.
        showPromptDiolag(context, title, msg, "", "", false, true, callBack);
    }

    public static void showPromptDiolag(Context context, String title,
                                        String msg, boolean isSingleButton,
                                        PromptDialog.OnDialogClickListener callBack) {
        showPromptDiolag(context, title, msg, "", "", isSingleButton, true, callBack);
    }

    public static void showPromptDiolag(Context context, String msg,
                                        PromptDialog.OnDialogClickListener callBack) {
        // Uses an empty title.
        showPromptDiolag(context, "", msg, callBack);
    }
}
