/*
 * ViewPager whose height wraps to its tallest child. onMeasure derives each page's width from the
 * adapter's page-width ratio and the page margin. It then measures every child at most that wide
 * with an unbounded height and keeps the largest height. Finally it passes that height to super as
 * an exact spec.
 */
package com.vs.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.vs.library.utils.L;

public class WrapHeightViewPager extends ViewPager {
    public WrapHeightViewPager(Context context) {
        super(context);
    }

    public WrapHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft();
        int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingBottom() - getPaddingTop();
        //获取当前page左右显示的比例，用于显示page左右的间隙
        float pageWidthRatio = 1;
        if (getAdapter() != null) {
            // Only position 0's ratio is read; every page is assumed to share it.
            pageWidthRatio = getAdapter().getPageWidth(0);
        }
        //实际显示的宽度需要先除去左右间隙部分
        int realWidth = (int) (width - (int) (1 / pageWidthRatio) * getPageMargin());
        //每一个child需要的宽度，等于实际宽度乘以page宽度比例
        int childWidth = (int) (realWidth * pageWidthRatio);
        int childHeight = 0;
        //找到最高的child
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            //我们只关注最高的view的高度
            view.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = view.getMeasuredHeight();
            L.e("w-->" + view.getMeasuredWidth() + ",h-->" + h);
            if (h > childHeight) {
                childHeight = h;
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec)==MeasureSpec.UNSPECIFIED){
            // Padding is added only when the parent imposes no height limit; otherwise the height
            // is the tallest child alone.
            childHeight+= getPaddingTop() + getPaddingBottom();
        }
        L.e("height-->"+childHeight);
        // An EXACTLY spec forces super to adopt the computed height, whatever the parent offered.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only logs the sizes before the default handling.
        L.e("w-->"+w+",h-->"+h+",oldw-->"+oldw+"oldh-->"+oldh);
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
