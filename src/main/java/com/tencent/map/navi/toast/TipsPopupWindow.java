/*
 * Non-focusable popup window anchored at the bottom that shows an icon and tip text styled by a
 * type code, and hides itself after a delay. The constructor inflates the layout and applies a
 * TipsStyleFactory style to the IconWithTextView inside it. The package-visible showing flag is
 * shared with BackClickListener and DismissTask. show sets the flag, and each closer clears it
 * before dismissing, so the window is dismissed only once. TipsStyle is the mutable holder passed
 * from the factory to the view.
 */
package com.tencent.map.navi.toast;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.tencent.map.navisdk.R;

public class TipsPopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {

    private View contentView;
    private Context context;
    boolean showing;
    private String tipsText;
    private boolean animated;
    private int type;//TIPS 类型

    public TipsPopupWindow(Context context, String message, int state, boolean animated) {
        this.context = context;
        this.tipsText = message;
        this.animated = animated;
        this.type = state;
        init();
    }

    private void init() {
        contentView = LayoutInflater.from(context).inflate(R.layout.result_window_layout, null);
        // The message is set on the style after the factory fills in the rest, so the view reads
        // text and styling from one object.
        TipsStyle style = TipsStyleFactory.createStyle(context, type)
                .setText(tipsText);
        contentView.findViewById(R.id.request_view_layout).setBackgroundResource(style.getBackground());
        IconWithTextView textTipsView = (IconWithTextView) contentView.findViewById(R.id.tips_view);
        textTipsView.setUiStyle(style);
        contentView.findViewById(R.id.result_window_back_layout).setOnClickListener(new BackClickListener(this));
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Not focusable and ignoring outside touches, so the screen behind keeps receiving input
        // while the tip is shown.
        setOutsideTouchable(false);
        setFocusable(false);
        if (animated) {
            setAnimationStyle(R.style.navi_report_popup_window_anim);
        }
    }

    @Override
    public void onDismiss() {
        showing = false;
    }

    public void show() {
        // Returns early while already showing, so repeated calls post no extra dismiss task.
        if (showing) return;
        showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        showing = true;
        //3秒后消失
        new Handler().postDelayed(new DismissTask(this), 3000);
    }

    /**
     * Mutable holder whose setters return this for chaining. Its fields are package-visible, so
     * IconWithTextView reads text directly. Every value stays zero or null until set.
     */
    public static class TipsStyle {
        int width;
        int height;
        /**
         * Drawable resource id of the icon; the view treats zero or below as no icon.
         */
        int iconBitmap;
        int background;
        int textColor;
        int minHeight;
        String text;
        /**
         * Pixel gap between the icon and the text.
         */
        int distance;
        /**
         * Text size in pixels; zero makes the view fall back to 16sp.
         */
        int textSize;

        public TipsStyle setHeight2(int height) {
            this.height = height;
            return this;
        }

        public TipsStyle setWidth2(int width) {
            this.width = width;
            return this;
        }


        public TipsStyle setIconBitmap(int iconBitmap) {
            this.iconBitmap = iconBitmap;
            return this;
        }


        public TipsStyle setBackground(int background) {
            this.background = background;
            return this;
        }

        public TipsStyle setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public TipsStyle setMinHeight(int minHeight) {
            this.minHeight = minHeight;
            return this;
        }


        public TipsStyle setDistance(int distance) {
            this.distance = distance;
            return this;
        }

        public TipsStyle setText(String text) {
            this.text = text;
            return this;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public int getBackground() {
            return background;
        }

        public int getTextColor() {
            return textColor;
        }

        public int getMinHeight() {
            return minHeight;
        }

        public String getText() {
            return text;
        }

        public int getDistance() {
            return distance;
        }

        public int getIconBitmap() {
            return iconBitmap;
        }

        public int getTextSize() {
            return textSize;
        }

        public TipsStyle setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }
    }

}
