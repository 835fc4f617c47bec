/*
 * A bottom-sheet popup with three options whose view ids are txtCancel, txtTakePicture and
 * txtPhotoAlbum. Clicks on all three go to the fragment when one is given, and otherwise to the
 * activity. Either one is cast to View.OnClickListener and must tell the options apart by view id.
 * Construction inflates and configures the popup, and showPopupWindow displays it. Showing dims
 * the whole host activity window to half alpha, and the dismiss listener restores full alpha.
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

import androidx.fragment.app.Fragment;

import com.elvotec.carautomobile.R;

public class ChoosePicturePopupWindow extends PopupWindow {

    private Activity context;
    /**
     * Optional; when non-null it takes the three click events instead of the activity.
     */
    private Fragment fragment;

    private View rootView;

    public ChoosePicturePopupWindow(Activity context) {
        this.context = context;

        initView();
    }

    public ChoosePicturePopupWindow(Activity context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;

        initView();
    }

    private void initView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.popupwindow_choose_picture, null);

        setContentView(rootView);

        if (fragment != null) {
            // The cast throws ClassCastException during construction if the fragment does not
            // implement View.OnClickListener.
            rootView.findViewById(R.id.txtCancel).setOnClickListener((View.OnClickListener) fragment);
            rootView.findViewById(R.id.txtTakePicture).setOnClickListener((View.OnClickListener) fragment);
            rootView.findViewById(R.id.txtPhotoAlbum).setOnClickListener((View.OnClickListener) fragment);
        } else {
            // Same cast on the activity: with no fragment, the activity must implement
            // View.OnClickListener or construction fails.
            rootView.findViewById(R.id.txtCancel).setOnClickListener((View.OnClickListener) context);
            rootView.findViewById(R.id.txtTakePicture).setOnClickListener((View.OnClickListener) context);
            rootView.findViewById(R.id.txtPhotoAlbum).setOnClickListener((View.OnClickListener) context);
        }

        // 设置宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置背景色
        setBackgroundDrawable(new ColorDrawable(0x0B000000));

        // Together with the background drawable set above, this lets a tap outside the popup
        // dismiss it.
        setOutsideTouchable(true);

        update();

        setAnimationStyle(R.style.popupwindow_photo_anim);

        // Runs on every kind of dismissal, whether from an outside tap or a dismiss() call from a
        // click handler, so the 0.5 dim from showPopupWindow is always undone.
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
    }

    /**
     * Changes the alpha of the entire activity window, not just the popup, which is why the host
     * must be an Activity.
     */
    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = context.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        context.getWindow().setAttributes(layoutParams);
    }

    public void showPopupWindow(View parent) {
        // 设置背景透明度
        setBackgroundAlpha(0.5f);
        // Anchors the popup to the bottom of the window that holds parent, with no offset.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
