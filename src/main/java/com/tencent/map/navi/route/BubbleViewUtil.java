/*
 * Fills a traffic bubble view with a pass-time string and a distance string. It can fill a view
 * the caller already holds or a freshly inflated car_traffic_bubble_layout, and both paths go
 * through setText, so the view must contain the tv_bubble_pass_time and tv_bubble_distance
 * TextViews.
 */
package com.tencent.map.navi.route;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tencent.map.navisdk.R;

/**
 * 创建气泡视图,复用和定制，
 */
public class BubbleViewUtil {


    public static View setBubbleText(View view, String passTime, String distance) {
        setText(view, passTime, distance);
        return view;
    }


    public static View createBubbleView(Context context, String passTime, String distance) {
        // Inflated with a null parent, so the returned view is not attached to any view hierarchy.
        View contentView = View.inflate(context, R.layout.car_traffic_bubble_layout, null);
        setText(contentView, passTime, distance);
        return contentView;
    }

    private static void setText(View view, String passTime, String distance) {
        ((TextView) view.findViewById(R.id.tv_bubble_pass_time)).setText(passTime);
        ((TextView) view.findViewById(R.id.tv_bubble_distance)).setText(distance);
    }

}
