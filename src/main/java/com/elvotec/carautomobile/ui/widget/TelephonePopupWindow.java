/*
 * A bottom-sheet popup with three options whose view ids are txtCancel, txtPhotoLoading and
 * txtPhotoUnload. All three are wired to one caller-supplied click listener. Showing dims the
 * whole host activity window to half alpha, and every dismissal restores full alpha.
 */
package com.elvotec.carautomobile.ui.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.elvotec.carautomobile.R;

public class TelephonePopupWindow extends PopupWindow {

    private Activity context;
    /**
     * Null when the one-argument constructor is used, and then the three options get no click
     * handling here.
     */
    private View.OnClickListener clickListener;

    private View rootView;

    public TelephonePopupWindow(Activity context) {
        this.context = context;

        initView();
    }

    public TelephonePopupWindow(Activity context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;

        initView();
    }

    private void initView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.popupwindow_telephone_picture, null);

        setContentView(rootView);

        // The listener must tell the options apart by view id, since it is shared.
        if (clickListener != null) {
            rootView.findViewById(R.id.txtCancel).setOnClickListener(clickListener);
            rootView.findViewById(R.id.txtPhotoLoading).setOnClickListener(clickListener);
            rootView.findViewById(R.id.txtPhotoUnload).setOnClickListener(clickListener);
        }

        // 设置宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置背景色
        setBackgroundDrawable(new ColorDrawable(0x0B000000));

        // With the background drawable set above, a tap outside dismisses the popup.
        setOutsideTouchable(true);

        update();

        setAnimationStyle(R.style.popupwindow_photo_anim);

        // Restores full window alpha on any dismissal, undoing the 0.5 dim from showPopupWindow.
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
    }

    /**
     * Applies the alpha to the entire activity window, not only the popup.
     */
    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = context.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        context.getWindow().setAttributes(layoutParams);
    }

    public void showPopupWindow(View parent) {
        // 设置背景透明度
        setBackgroundAlpha(0.5f);
        // Anchors the popup to the bottom of the window that holds parent, with zero offsets.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
