package com.brivozo.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A confirm dialog: title, message and up to two buttons; builder() makes it, setGone() hides
 * what is not set afterwards, each button runs its listener and closes the dialog.
 */
public class AlertDialog {
    public static final int BUTTON_COLOR = Color.parseColor("#2975FF");
    public final Context context;
    public Dialog dialog;
    public TextView title;
    public TextView msg;
    public TextView negativeButton;
    public TextView positiveButton;

    public AlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Must run before any setter or show(): it creates every view and the Dialog they use. All
     * parts start visible, so call setGone() next to hide what stays unset.
     */
    public AlertDialog builder() {
        int padding = dp(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The bottom padding is only half, because the 44dp button row already gives room below
        // the text.
        root.setPadding(padding, padding, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);
        title = text(18, Color.parseColor("#333333"));
        title.setTypeface(Typeface.DEFAULT_BOLD);
        msg = text(15, Color.parseColor("#666666"));
        msg.setPadding(0, padding / 2, 0, padding);
        root.addView(title);
        root.addView(msg);
        LinearLayout buttons = new LinearLayout(context);
        negativeButton = text(16, BUTTON_COLOR);
        positiveButton = text(16, BUTTON_COLOR);
        // Width 0 with weight 1 splits the row evenly. A GONE button takes no space, so a single
        // button spans the whole row.
        buttons.addView(negativeButton, new LinearLayout.LayoutParams(0, dp(44), 1));
        buttons.addView(positiveButton, new LinearLayout.LayoutParams(0, dp(44), 1));
        root.addView(buttons);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        // The dialog is four fifths of the screen width: a 1080 px wide screen gives 864 px.
        dialog.setContentView(root, new LinearLayout.LayoutParams(
                context.getResources().getDisplayMetrics().widthPixels * 4 / 5, LinearLayout.LayoutParams.WRAP_CONTENT));
        // A transparent window lets the white rounded background show its corners.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    /**
     * Call this after builder() and before the setters. Each setter makes its own part visible
     * again.
     */
    public AlertDialog setGone() {
        title.setVisibility(View.GONE);
        msg.setVisibility(View.GONE);
        negativeButton.setVisibility(View.GONE);
        positiveButton.setVisibility(View.GONE);
        return this;
    }

    public AlertDialog setTitle(String text) {
        title.setText(text);
        title.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setMsg(String text) {
        msg.setText(text);
        msg.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        return button(negativeButton, text, listener);
    }

    public AlertDialog setNegativeButton(String text, int colorRes, View.OnClickListener listener) {
        negativeButton.setTextColor(ContextCompat.getColor(context, colorRes));
        return button(negativeButton, text, listener);
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        return button(positiveButton, text, listener);
    }

    public AlertDialog setPositiveButton(String text, int colorRes, View.OnClickListener listener) {
        positiveButton.setTextColor(ContextCompat.getColor(context, colorRes));
        return button(positiveButton, text, listener);
    }

    public void show() {
        dialog.show();
    }

    /**
     * The listener may be null. Either way the dialog closes after the tap, once any listener has
     * run.
     */
    public AlertDialog button(TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }

    public TextView text(int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * Truncates to whole pixels: 16dp at density 2.75 gives 44 px.
     */
    public int dp(int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
