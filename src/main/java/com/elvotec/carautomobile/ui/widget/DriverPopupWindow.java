/*
 * A drop-down panel holding a RecyclerView, shown directly below an anchor view. It is sized to
 * reach the bottom of the screen. The list is exposed only as a private field looked up from the
 * layout. Dismissing resets the activity window alpha to 1.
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

import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.carautomobile.R;
import com.vs.library.utils.DensityUtils;

public class DriverPopupWindow extends PopupWindow {

    private Activity context;

    private View rootView;
    /**
     * Looked up from the inflated layout.
     */
    private RecyclerView recyclerView;

    public DriverPopupWindow(Activity context) {
        this.context = context;

        initView();
    }

    private void initView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.popupwindow_driver, null);

        setContentView(rootView);

        recyclerView = rootView.findViewById(R.id.recyclerView);

        // 设置宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置背景色
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.color_40000000)));

        // A tap outside the panel dismisses it, since a background drawable is set.
        setOutsideTouchable(true);

        setAnimationStyle(R.style.popupwindow_anim);

        update();

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window.
     */
    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = context.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        context.getWindow().setAttributes(layoutParams);
    }

    public void showPopupWindow(View anchor) {
        int[] mPosition = new int[2];
        anchor.getLocationOnScreen(mPosition);

        int screenHeight = DensityUtils.getScreenHeightPixels(context);
        // Unlike CompletionTimePopupWindow, this adds no status bar height. Example: screen 2000,
        // anchor top 300, anchor height 100 gives 2000 − 300 − 100 = 1600.
        setHeight(screenHeight - mPosition[1] - anchor.getHeight());

        // Absolute screen coordinates place the panel's top on the anchor's bottom edge.
        showAtLocation(anchor, Gravity.NO_GRAVITY, 0, mPosition[1] + anchor.getHeight());
    }
}
