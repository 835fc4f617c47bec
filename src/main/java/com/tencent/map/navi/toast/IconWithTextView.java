/*
 * Custom view that draws an optional icon followed by one line of tip text, both centred
 * vertically in a row maxHeight pixels tall. setUiStyle copies sizes, icon, text size and colour
 * from a TipsStyle into fields. onMeasure sizes the view from those fields and the text bounds.
 * onDraw places the icon at the left padding and the text after it. The style must be set before
 * measurement, because until then tipsText stays null and onMeasure keeps the default size.
 */
package com.tencent.map.navi.toast;

import app.navi.util.NaviUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.navi.surport.logutil.TLog;

public class IconWithTextView extends View {

    private TipsPopupWindow.TipsStyle uiStyle;
    private Context mContext;
    private Paint textPaint;
    private Paint iconPaint;
    private Bitmap iconBitmap;
    private Rect textBounds;
    private String tipsText;
    /**
     * Row height in pixels that both the icon and the text are centred in.
     */
    private int maxHeight;
    private int mDistance;
    private int mWidth;
    private int mHeight;

    public IconWithTextView(Context context) {
        this(context, null);
    }

    public IconWithTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconWithTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void applyStyle() {
        if (uiStyle == null) {
            return;
        }
        // A resource id of zero or below means no icon. In that case mWidth and mDistance keep
        // their previous values, which are zero on a fresh view, so the text starts at the left
        // padding.
        if (uiStyle.getIconBitmap() > 0) {
            mWidth = uiStyle.getWidth();
            mHeight = uiStyle.getHeight();
            iconBitmap = BitmapFactory.decodeResource(mContext.getResources(),
	            uiStyle.getIconBitmap());
	        iconBitmap = NaviUtil.scaleBitmap(iconBitmap, uiStyle.getWidth(), uiStyle.getHeight());

            // For example, an 18dp icon with a 16dp minimum gives an 18dp row, and the icon sits
            // flush with the top padding.
            maxHeight = uiStyle.getHeight() >= uiStyle.getMinHeight() ? uiStyle.getHeight() :
	            uiStyle.getMinHeight();
            mDistance = uiStyle.getDistance();
        } else {
            //没有图标的情况下收到文字总高度控制(默认高度为18dip)
	        maxHeight = (int) NaviUtil.dpToPxDensity(mContext, 18f);
        }

        tipsText = uiStyle.getText();
        if (textBounds != null) {
	        int textSize = uiStyle.getTextSize();
            if (tipsText != null) {
                // Texts of 18 or more characters are drawn 1sp smaller. A size that ends at zero
                // or below falls back to 16sp, as for a style with no text size set.
                if (tipsText.length() >= 18) {
                    textSize -= NaviUtil.spToPxDensity(mContext, 1f);
                }
            } else {
                tipsText = "";
            }
	        textPaint.setTextSize(textSize <= 0 ? NaviUtil.spToPxDensity(mContext, 16) : textSize);
            textPaint.setColor(uiStyle.getTextColor());
        }
    }

    private void init() {
        textPaint = new Paint();
        if (textBounds == null) {
            textBounds = new Rect();
        }
        iconPaint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (uiStyle == null) {
            return;
        }
	    // Checks the style's own text rather than tipsText, so missing or empty tip text draws
	    // nothing at all, not even the icon.
	    if (uiStyle.text == null || uiStyle.text.isEmpty()) {
		    TLog.d("navi", 1, "tipsMessage is null !!");
		    return;
	    }
        if (iconBitmap != null) {
            canvas.drawBitmap(iconBitmap, getPaddingLeft(), ((maxHeight - mHeight) / 2) + getPaddingTop(), iconPaint);
        }
        //计算baseline
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.getTextBounds(tipsText, 0, tipsText.length(), textBounds);
        // With CENTER alignment, x is the text's centre, placed after the icon width and gap plus
        // half the text width. The baseline adds half of -(ascent + descent) to the row middle;
        // for example, ascent -30 and descent 8 move it 11px down so the glyphs sit centred.
        canvas.drawText(tipsText, mWidth + mDistance + textBounds.centerX() + getPaddingLeft(),
	        maxHeight / 2 + getPaddingTop() - fontMetrics.ascent / 2 - fontMetrics.descent / 2, textPaint);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            //设置文字占用长度
            if (tipsText == null) return;
            textPaint.getTextBounds(tipsText, 0, tipsText.length(), textBounds);
            // The gap is counted on both sides of the text; for example, a 36px icon, a 16px gap
            // and 200px of text with no padding give 268px.
            widthSize = mWidth + mDistance * 2  + textBounds.width() + getPaddingLeft() + getPaddingRight();
        }
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            heightSize = maxHeight + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(widthSize, heightSize);
    }


    public void setUiStyle(TipsPopupWindow.TipsStyle style) {
        this.uiStyle = style;
        // Only invalidates, so a style set after layout changes the drawing but not the measured
        // size.
        applyStyle();
        invalidate();
    }
}
