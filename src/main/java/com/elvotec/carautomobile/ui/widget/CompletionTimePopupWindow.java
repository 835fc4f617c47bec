/*
 * A drop-down filter panel shown just below an anchor view, with start and end time fields and
 * reset and confirm buttons. All four clicks are routed to the activity, cast to
 * View.OnClickListener, which must tell them apart by view id. The activity writes the chosen
 * times back through the two setters. showPopupWindow stretches the panel from the anchor's bottom
 * edge to the bottom of the screen. Dismissing resets the window alpha to 1.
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
import android.widget.TextView;

import com.elvotec.carautomobile.R;
import com.vs.library.utils.DensityUtils;

public class CompletionTimePopupWindow extends PopupWindow {

    private Activity context;

    private View rootView;
    /**
     * Kept as fields so the setters can update the labels after construction.
     */
    private TextView txtStartTime, txtEndTime;

    public CompletionTimePopupWindow(Activity context) {
        this.context = context;

        initView();
    }

    private void initView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.popupwindow_completion_time, null);

        setContentView(rootView);

        txtStartTime = rootView.findViewById(R.id.txtStartTime);
        txtEndTime = rootView.findViewById(R.id.txtEndTime);

        // Throws ClassCastException at construction if the activity does not implement
        // View.OnClickListener.
        txtStartTime.setOnClickListener((View.OnClickListener) context);
        txtEndTime.setOnClickListener((View.OnClickListener) context);
        rootView.findViewById(R.id.btnReset).setOnClickListener((View.OnClickListener) context);
        rootView.findViewById(R.id.btnConfirm).setOnClickListener((View.OnClickListener) context);

        // 设置宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置背景色
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.color_40000000)));

        // Lets a tap outside the panel dismiss it, which works because a background drawable is
        // set.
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

    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = context.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        context.getWindow().setAttributes(layoutParams);
    }

    public void showPopupWindow(View anchor) {
        int[] mPosition = new int[2];
        anchor.getLocationOnScreen(mPosition);

        int screenHeight = DensityUtils.getScreenHeightPixels(context);
        // Height runs from the anchor's bottom to the screen bottom, plus the status bar height.
        // Example: screen 2000, anchor top 300, anchor height 100, status bar 60 gives 2000 − 300
        // − 100 + 60 = 1660.
        int height = screenHeight - mPosition[1] - anchor.getHeight() + DensityUtils.getStatusBarHeight(context);
        setHeight(height);

        // With NO_GRAVITY, x and y are absolute screen coordinates, so the panel's top sits on the
        // anchor's bottom edge.
        showAtLocation(anchor, Gravity.NO_GRAVITY, 0, mPosition[1] + anchor.getHeight());
    }

    /**
     * Shows the string as given; the caller does any formatting.
     */
    public void setTxtStartTime(String txtStartTime) {
        this.txtStartTime.setText(txtStartTime);
    }

    public void setTxtEndTime(String txtEndTime) {
        this.txtEndTime.setText(txtEndTime);
    }
}
