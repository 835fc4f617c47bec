package com.elvotec.carautomobile.dialog;

import android.content.Context;
import android.os.Bundle;

/**
 * 删除设备确认框
 */
public class RemoveEquipmentDialog extends WarningDialog {
    private OnRemoveEquipmentListener listener;

    public RemoveEquipmentDialog(Context context) {
        super(context);
        setWarningOnclick(new WarningOnclick() {
            @Override
            public void onClickLeft() {
                dismiss();
            }

            @Override
            public void onClickRight() {
                // setOnRemoveEquipmentListener must be called before the delete button is tapped,
                // and the listener runs before the dialog closes.
                listener.onRemoveEquipment();
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The texts are set after super.onCreate because WarningDialog finds its text views there,
        // and earlier calls would hit null fields.
        super.onCreate(savedInstanceState);
        setTxtTipsContent("确定删除该设备吗？");
        setTxtLeft("取消");
        setTxtRight("删除");
    }

    public void setOnRemoveEquipmentListener(OnRemoveEquipmentListener listener) {
        this.listener = listener;
    }

    public interface OnRemoveEquipmentListener {
        void onRemoveEquipment();
    }
}
