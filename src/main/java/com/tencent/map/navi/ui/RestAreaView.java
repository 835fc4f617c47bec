/*
 * Shows a card with the next rest area ahead and, when there is one, the rest area after it, each
 * with a name and a distance split into number and unit. bind reads a RestAreaInfo, fills the text
 * views and picks a visibility code: 1 shows the front only, 2 shows front and behind, 3 hides the
 * card. That code decides which sub-layouts are shown and also drives onMeasure, which forces
 * fixed pixel sizes whatever the parent's measure spec.
 */
package com.tencent.map.navi.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.DistanceFormatter;
import com.tencent.map.common.DisplayUtil;
import com.tencent.map.engine.miscellaneous.RestAreaInfo;
import com.tencent.map.navisdk.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RestAreaView extends RelativeLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final RelativeLayout foundLayout;
    private final RelativeLayout behindLayout;
    private final TextView areaFoundTitle;
    private final TextView foundDistance;
    private final TextView behindDistance;
    private final TextView foundKm;
    private final TextView behindKm;
    /**
     * These are static, so each new instance recomputes them from its own context's density, and
     * all instances share the latest values.
     */
    private static int wideWidth;
    private static int wideHeight;
    private static int narrowHeight;

    /**
     * 1：只显示前方服务区，2：前方和后方都显示，3：隐藏
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RestAreaVisibility {

    }

    /**
     * Starts at 3, so an unbound view measures to 0 by 0.
     */
    private int visibility = 3;

    public RestAreaView(Context context) {
        this(context, null);
    }

    public RestAreaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RestAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wideWidth = (int) DisplayUtil.dpToPx(getContext(), 120f);
        wideHeight = (int) DisplayUtil.dpToPx(getContext(), 116f);
        narrowHeight = (int) DisplayUtil.dpToPx(getContext(), 85f);
        inflate(context, R.layout.car_navi_reset_area_layout, this);
        foundLayout = findViewById(R.id.found_layout);
        behindLayout = findViewById(R.id.behind_layout);
        areaFoundTitle = findViewById(R.id.area_found_title);
        foundDistance = findViewById(R.id.txt_found_distance);
        behindDistance = findViewById(R.id.txt_behind_distance);
        foundKm = findViewById(R.id.txt_found_km);
        behindKm = findViewById(R.id.txt_behind_km);
    }

    private int computeVisibility(RestAreaInfo bean) {
        // A front name with an empty behind name gives 1; a null or empty front name gives 3 even
        // when a behind name exists.
        return isNameEmpty(bean) ? 3 : (isSubNameEmpty(bean) ? 1 : 2);
    }

    private boolean isNameEmpty(RestAreaInfo bean) {
        return null == bean || null == bean.getFrontAreaName() || bean.getFrontAreaName().isEmpty();
    }

    private boolean isSubNameEmpty(RestAreaInfo bean) {
        return null == bean || null == bean.getBehindAreaName() || bean.getBehindAreaName().isEmpty();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepts, so touches always reach the child views.
        return false;
    }

    public boolean bind(RestAreaInfo bean) {
        if (null == bean) {
            this.setRestAreaVisibility(3);
            return false;
        }

        String name = bean.getFrontAreaName();
        if (null == name) {
            name = "";
        } else if (name.endsWith("\u670d\u52a1\u533a")) {
            name = name.substring(0, name.indexOf("\u670d\u52a1\u533a"));
        }
        areaFoundTitle.setText(name);

        // Both distances are formatted even when the behind row will be hidden.
        String[] foundSplit = splitDistance(bean.getFrontAreaDistance());
        foundDistance.setText(foundSplit[0]);
        foundKm.setText(foundSplit[1]);


        String[] behindSplit = splitDistance(bean.getBehindAreaDistance());
        behindDistance.setText(behindSplit[0]);
        behindKm.setText(behindSplit[1]);

        setRestAreaVisibility(computeVisibility(bean));
        return true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first so the children get measured; the size it sets for this view is then
        // replaced.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (visibility == 2) {
            setMeasuredDimension(wideWidth, wideHeight);
        } else if (visibility == 1) {
            setMeasuredDimension(wideWidth, narrowHeight);
        } else {
            setMeasuredDimension(0, 0);
        }

    }

    private String[] splitDistance(int distance) {
        String[] split = new String[2];
        String convertDistance = DistanceFormatter.formatDistance(distance);
        // If the formatted text ends with neither unit suffix, both array entries stay null and
        // the text views get null text.
        if (convertDistance.endsWith("\u7c73")) {
            split[0] = convertDistance.substring(0, convertDistance.indexOf("\u7c73"));
            split[1] = "\u7c73";
        } else if (convertDistance.endsWith("\u516c\u91cc")) {
            split[0] = convertDistance.substring(0, convertDistance.indexOf("\u516c\u91cc"));
            split[1] = "\u516c\u91cc";
        }
        return split;
    }

    public void setRestAreaVisibility(@RestAreaVisibility int restAreaVisibility) {
        if (restAreaVisibility == 3) {
            foundLayout.setVisibility(View.GONE);
            behindLayout.setVisibility(View.GONE);
        } else {
            foundLayout.setVisibility(View.VISIBLE);
            behindLayout.setVisibility(restAreaVisibility == 1 ? View.GONE
                    : View.VISIBLE);
        }
        // Redraws only when the code changes; the sub-layout visibility is set on every call.
        if (visibility != restAreaVisibility) {
            visibility = restAreaVisibility;
            invalidate();
        }
    }
}
