/*
 * Displays a grid of image URLs by loading each one into a RatioImageView through ImageLoader, and
 * opens ImagePreview when an image is tapped. When there is only one image, its cell is sized from
 * the current display width instead of from the size the parent passes in.
 */
package com.elvotec.carautomobile.order.utils;

import util.ImageLoader;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.brivozo.weight.weight.NineGridLayout;
import com.brivozo.weight.weight.RatioImageView;

import java.util.List;

import picture.ImagePreview;

/**
 * 图片九宫格布局
 */
public class OperationNineGridLayout extends NineGridLayout {
    public OperationNineGridLayout(Context context) {
        super(context);
    }

    public OperationNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void displayImage(RatioImageView RatioImageView, String url) {
        ImageLoader.loadImage(getContext(), url, RatioImageView);
    }

    @Override
    public void onClickImage(int index, String url, List<String> urlList) {
        // Only the tapped url and this view are handed to the preview, so index and urlList are
        // not passed on.
        ImagePreview.startPreview(getContext(), url, this);
    }

    @Override
    public boolean displayOneImage(RatioImageView RatioImageView, String url, int singleImageSize) {
        // The display width is read from the window service at call time, so the size follows the
        // screen's current orientation.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // 创建用于获取屏幕信息的DisplayMetrics对象
        DisplayMetrics outMetrics = new DisplayMetrics();
        // 获取屏幕信息
        wm.getDefaultDisplay().getMetrics(outMetrics);

        ImageLoader.loadImage(getContext(), url, RatioImageView);

        // 单张图片按屏幕宽度的一半显示
        int widthPixels = outMetrics.widthPixels;
        // A single image becomes a square half as wide as the display, for example 540 by 540 on a
        // 1080-pixel-wide screen, and the singleImageSize argument does not affect the size.
        setOneImageLayoutParams(RatioImageView, widthPixels / 2, widthPixels / 2);

        return false;
    }
}
