/*
 * Builds a rounded turn-by-turn guidance panel entirely in code. It shows a large turn icon on the
 * left, with a distance line and a road-name line to its right. An exit badge sits under the icon,
 * a "then" label and next-turn icon sit in the bottom-right corner, and a GPS icon sits in the
 * top-right. The last distance and road name are cached in two fields, and updateDistanceText
 * redraws both lines from them as styled spans. Showing or hiding the exit badge or the next-turn
 * icon calls updateLayoutRules, which re-anchors the two text lines. Day/night changes rebuild the
 * background drawables.
 */
package com.tencent.map.ui;

import app.navi.util.MapUtil;
import app.navi.util.NaviUtil;
import app.navi.util.ViewIds;

import com.tencent.map.navi.protocol.ProtocolListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * The panel itself is only a container: every visible child lives in contentLayout, which carries
 * the rounded background, while the panel's own params give the fixed height and outer margins.
 */
public class CarNaviPanel extends RelativeLayout implements ProtocolListener {
    private boolean isDayMode;
    private RelativeLayout contentLayout;
    private TextView distanceText;
    private TextView roadNameText;
    private ImageView mTurnIcon;
    private TextView exitText;
    private ImageView nextTurnIcon;
    private TextView thenText;
    private ImageView gpsSignalIcon;

    /**
     * Generated ids are kept in fields so the RelativeLayout rules in initViews and
     * updateLayoutRules can anchor children to one another.
     */
    private int thenTextId;
    private int distanceTextId;
    private int exitTextId;
    private int turnIconId;
    /**
     * Top margin in pixels. It is set in the constructor, replaced by setPanelRegionMargin, and
     * added into getPanelHeightWithTop.
     */
    private int panelTopMargin;

    /**
     * Last values passed in. Either setter calls updateDistanceText, which redraws both text lines
     * from these two fields.
     */
    private String mNextRoadName;
    private int mDistance;

    public CarNaviPanel(Context context) {
        super(context);
        // Computed before initViews because panelParams there reads this field.
        panelTopMargin = (int) NaviUtil.dpToPxDensity(context, 10);

        initViews(context);
        // Must follow initViews, since it sets backgrounds on contentLayout and exitText.
        // isDayMode is still false here, so the night colours are applied first.
        applyBackgrounds();
    }

    /**
     * Creates the child tree once. Each id is generated and set before any rule that points at it
     * is added, because RelativeLayout rules refer to views by id.
     */
    private void initViews(final Context context) {
        contentLayout = new RelativeLayout(context);
        contentLayout.setGravity(Gravity.NO_GRAVITY);

        turnIconId = ViewIds.generateViewId();
        mTurnIcon = new ImageView(context);
        mTurnIcon.setId(turnIconId);

        distanceText = new TextView(context);

        distanceTextId = ViewIds.generateViewId();
        distanceText.setId(distanceTextId);
        distanceText.setMaxLines(1);
        distanceText.setTextSize(NaviUtil.dpToPxDensity(context, 10));

        roadNameText = new TextView(context);
        roadNameText.setMaxLines(1);
        roadNameText.setIncludeFontPadding(false);
        roadNameText.setEllipsize(TextUtils.TruncateAt.END);

        int iconWidth = (int) NaviUtil.dpToPxDensity(context, 72);
        int iconHeight = (int) NaviUtil.dpToPxDensity(context, 72);

        LayoutParams iconLayoutParams = new LayoutParams(iconWidth, iconHeight);
        iconLayoutParams.topMargin = (int) NaviUtil.dpToPxDensity(context, 13);
        iconLayoutParams.leftMargin = (int) NaviUtil.dpToPxDensity(context, 7);
        iconLayoutParams.rightMargin = (int) NaviUtil.dpToPxDensity(context, 15);

        contentLayout.addView(mTurnIcon, iconLayoutParams);

        LayoutParams distanceLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        distanceLayoutParams.topMargin = (int) NaviUtil.dpToPxDensity(context, 9);
        distanceLayoutParams.leftMargin = (int) NaviUtil.dpToPxDensity(context, 5);
        distanceLayoutParams.rightMargin = (int) NaviUtil.dpToPxDensity(context, 5);
        // Both text lines start right of the turn icon. updateLayoutRules may later move their
        // RIGHT_OF anchor to the exit badge and back.
        distanceLayoutParams.addRule(RelativeLayout.RIGHT_OF, turnIconId);

        contentLayout.addView(distanceText, distanceLayoutParams);

        LayoutParams roadNameLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        roadNameLayoutParams.leftMargin = (int) NaviUtil.dpToPxDensity(context, 5);
        roadNameLayoutParams.rightMargin = (int) NaviUtil.dpToPxDensity(context, 5);
        roadNameLayoutParams.addRule(RelativeLayout.RIGHT_OF, turnIconId);
        // BELOW needs distanceText's id, which is why that id was assigned above.
        roadNameLayoutParams.addRule(RelativeLayout.BELOW, distanceTextId);

        contentLayout.addView(roadNameText, roadNameLayoutParams);

        int panelHeight = (int) NaviUtil.dpToPxDensity(context, 100);

        LayoutParams panelParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, panelHeight);
        panelParams.topMargin = panelTopMargin;
        panelParams.leftMargin = (int) NaviUtil.dpToPxDensity(context, 10);
        panelParams.rightMargin = (int) NaviUtil.dpToPxDensity(context, 10);

        addView(contentLayout);

        // setPanelRegionMargin later reads these params back, casting them to FrameLayout params.
        setLayoutParams(panelParams);

        exitText = new TextView(context);
        exitTextId = ViewIds.generateViewId();
        exitText.setId(exitTextId);
        // INVISIBLE, not GONE, is the "no exit" state that updateLayoutRules checks for; a GONE
        // badge matches neither of its branches.
        exitText.setVisibility(INVISIBLE);

        int exitPadding = (int) NaviUtil.dpToPxDensity(context, 3);
        exitText.setPadding(exitPadding, exitPadding, exitPadding, exitPadding);

        exitText.setTextColor(getResources().getColor(android.R.color.white));

        LayoutParams exitLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Anchored to the turn icon's left edge and to the bottom of contentLayout.
        exitLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, turnIconId);
        exitLayoutParams.addRule(ALIGN_PARENT_BOTTOM);
        exitLayoutParams.leftMargin = (int) NaviUtil.dpToPxDensity(context, 10);
        exitLayoutParams.bottomMargin = (int) NaviUtil.dpToPxDensity(context, 10);

        contentLayout.addView(exitText, exitLayoutParams);

        nextTurnIcon = new ImageView(context);
        int nextTurnIconId = ViewIds.generateViewId();
        nextTurnIcon.setId(nextTurnIconId);

        int nextWidth = (int) NaviUtil.dpToPxDensity(context, 30);
        int nextHeight = (int) NaviUtil.dpToPxDensity(context, 30);

        LayoutParams nextTurnIconLayoutParams = new LayoutParams(nextWidth, nextHeight);
        nextTurnIconLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        nextTurnIconLayoutParams.addRule(ALIGN_PARENT_BOTTOM);
        nextTurnIconLayoutParams.bottomMargin = (int) NaviUtil.dpToPxDensity(context, 10);
        nextTurnIconLayoutParams.rightMargin = (int) NaviUtil.dpToPxDensity(context, 10);

        contentLayout.addView(nextTurnIcon, nextTurnIconLayoutParams);

        thenText = new TextView(context);
        thenText.setText("然后");

        thenTextId = ViewIds.generateViewId();
        thenText.setId(thenTextId);

        float textSize = (int) NaviUtil.dpToPxDensity(context, 6);
        thenText.setTextSize(textSize);

        int thenTextColor = Color.parseColor("#A0A0A0");
        thenText.setTextColor(thenTextColor);

        LayoutParams thenTextLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The label sits left of the next-turn icon with a shared bottom edge. setNextTurnIcon
        // shows or hides both together.
        thenTextLayoutParams.addRule(RelativeLayout.LEFT_OF, nextTurnIconId);
        thenTextLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, nextTurnIconId);

        contentLayout.addView(thenText, thenTextLayoutParams);

        gpsSignalIcon = new ImageView(context);
        int gpsSignalIconId = ViewIds.generateViewId();
        gpsSignalIcon.setId(gpsSignalIconId);
        // Starts with the strong-signal image; setGPSSignal swaps it by filename.
        gpsSignalIcon.setImageBitmap(MapUtil.loadBitmap(getContext(), "tnk_navi_ic_GPSsignal_strong.png", true));

        int gpsSignalWidth = (int) NaviUtil.dpToPxDensity(context, 35);
        int gpsSignalHeight = (int) NaviUtil.dpToPxDensity(context, 20);

        LayoutParams gpsSignalIconLayoutParams = new LayoutParams(gpsSignalWidth, gpsSignalHeight);
        gpsSignalIconLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        gpsSignalIconLayoutParams.addRule(ALIGN_PARENT_TOP);
        gpsSignalIconLayoutParams.topMargin = (int) NaviUtil.dpToPxDensity(context, 10);
        gpsSignalIconLayoutParams.rightMargin = (int) NaviUtil.dpToPxDensity(context, 10);

        contentLayout.addView(gpsSignalIcon, gpsSignalIconLayoutParams);
    }

    /**
     * Builds the same two drawables that setDayNightMode rebuilds, using the current isDayMode
     * value.
     */
    private void applyBackgrounds() {
        contentLayout.setBackgroundDrawable(createPanelBackground(isDayMode));
        exitText.setBackgroundDrawable(createExitBackground(isDayMode));
    }

    public void updateTurnIcon(Bitmap bitmap) {
        mTurnIcon.setImageBitmap(bitmap);
    }

    /**
     * Prefixes the value with 出口, makes the badge visible and re-anchors the text lines. A null
     * exitInfo is shown as the text null through string concatenation.
     */
    public void showExitText(String exitInfo) {
        exitText.setText("出口" + exitInfo);
        exitText.setVisibility(VISIBLE);
        updateLayoutRules();
    }

    public void updateEnlargedIntersection(Bitmap bitmap, boolean visible) {

    }

    public void updateGuidedLine(Bitmap bitmap) {

    }

    /**
     * Re-anchors the distance and road-name lines after the badge or next-turn icon changes
     * visibility. addRule with a verb that is already present replaces its anchor, so RIGHT_OF
     * switches between turnIconId and exitTextId. A visible badge no wider than the threshold
     * leaves whatever RIGHT_OF anchor was already in place.
     */
    public void updateLayoutRules() {
        if (nextTurnIcon == null || exitText == null || roadNameText == null) {
            return;
        }

        // Threshold in dp; it is converted below before being compared with the badge's pixel
        // width.
        int exitTextIconWidth = 69;

        if (distanceText == null) {
            return;
        }

        LayoutParams distanceTextLayoutParams = (LayoutParams) distanceText.getLayoutParams();

        LayoutParams roadNameTextLayoutParams = (LayoutParams) roadNameText.getLayoutParams();

        // Keeps the road name from running under the "then" label while the next-turn icon is
        // shown.
        if (nextTurnIcon.getVisibility() == VISIBLE) {
            roadNameTextLayoutParams.addRule(RelativeLayout.LEFT_OF, thenTextId);
        }

        if (exitText.getVisibility() == VISIBLE) {
            // getWidth reports the size from the last layout pass. Right after showExitText
            // changes the text, it still returns the previous width, or 0 if the badge has never
            // been laid out.
            if (exitText.getWidth() > (int) NaviUtil.dpToPxDensity(getContext(), exitTextIconWidth)) {
                distanceTextLayoutParams.addRule(RelativeLayout.RIGHT_OF, exitTextId);
                roadNameTextLayoutParams.addRule(RelativeLayout.RIGHT_OF, exitTextId);
            }
        } else if (exitText.getVisibility() == INVISIBLE) {
            distanceTextLayoutParams.addRule(RelativeLayout.RIGHT_OF, turnIconId);
            roadNameTextLayoutParams.addRule(RelativeLayout.RIGHT_OF, turnIconId);
        }

        // Setting the params back requests a new layout, so the changed rules take effect.
        distanceText.setLayoutParams(distanceTextLayoutParams);
        roadNameText.setLayoutParams(roadNameTextLayoutParams);
    }

    public void hideExitText() {
        exitText.setVisibility(INVISIBLE);
        updateLayoutRules();
    }

    /**
     * Stores the name and re-renders both lines. A null or empty name is replaced by the
     * placeholder inside updateDistanceText.
     */
    public void setNextRoadName(String roadName) {
        mNextRoadName = roadName;
        updateDistanceText();
    }

    /**
     * Renders twice: first with the new distance and the old road name, then with both values new.
     */
    public void setDistanceAndRoad(int distance, String nextRoad) {
        setDistance(distance);
        setNextRoadName(nextRoad);
    }

    public void setDistance(int distance) {
        mDistance = distance;
        updateDistanceText();
    }

    /**
     * Styles the distance line in three parts. For example, if formatDistance returns 500米, info
     * is 500米后 进入 and unitIndex is 3, unitEnd 5 and separatorIndex 6. So 500 gets 38 dip bold
     * white, 米后 gets 21 dip bold white, the space at index 5 keeps the view's own style, and 进入 at
     * 6 to 8 gets 21 dip bold grey.
     */
    private void updateDistanceText() {
        // This local name hides the field, hence this.distanceText further down.
        String distanceText = NaviUtil.formatDistance(mDistance, false);
        String info = String.format(Locale.getDefault(), "%s后 进入", distanceText);

        int unitSize = 21;
        int unitColor = Color.WHITE;
        int unitIndex;
        int unitEnd;

        // Any result not ending in 米 is expected to contain 公里后. If it does not, indexOf returns
        // -1 and setSpan throws IndexOutOfBoundsException.
        if (distanceText.endsWith("米")) {
            unitIndex = info.indexOf("米后");
            unitEnd = unitIndex + 2;
        } else {
            unitIndex = info.indexOf("公里后");
            unitEnd = unitIndex + 3;
        }

        int fontSizeBig = 38;

        int separatorIndex = info.indexOf("进入");
        SpannableString spannableString = new SpannableString(info);

        AbsoluteSizeSpan sizeSpanBig = new AbsoluteSizeSpan(fontSizeBig, true);
        spannableString.setSpan(sizeSpanBig, 0, unitIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.WHITE);
        spannableString.setSpan(colorSpan, 0, unitIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        StyleSpan styleSpanBold = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpanBold, 0, unitIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        AbsoluteSizeSpan sizeSpanSmall = new AbsoluteSizeSpan(unitSize, true);
        spannableString.setSpan(sizeSpanSmall, unitIndex, unitEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpanWhite = new ForegroundColorSpan(unitColor);
        spannableString.setSpan(colorSpanWhite, unitIndex, unitEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        StyleSpan styleSpanBoldSmall = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpanBoldSmall, unitIndex, unitEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        AbsoluteSizeSpan sizeSpanSmallOther = new AbsoluteSizeSpan(unitSize, true);
        spannableString.setSpan(sizeSpanSmallOther, separatorIndex, separatorIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpanGrey = new ForegroundColorSpan(Color.GRAY);
        spannableString.setSpan(colorSpanGrey, separatorIndex, separatorIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        StyleSpan styleSpanBoldOther = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpanBoldOther, separatorIndex, separatorIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        this.distanceText.setText(spannableString);

        // The placeholder is written back to the field, so later renders keep it until a new name
        // is set.
        if (mNextRoadName == null || mNextRoadName.isEmpty()) {
            mNextRoadName = "无名路";
        }

        int roadFontSize = 24;
        SpannableString roadNameSpannableString = new SpannableString(mNextRoadName);

        AbsoluteSizeSpan sizeSpanRoad = new AbsoluteSizeSpan(roadFontSize, true);
        // One span of each kind covers the whole name: 24 dip, white, normal weight.
        roadNameSpannableString.setSpan(sizeSpanRoad, 0, mNextRoadName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpanRoad = new ForegroundColorSpan(Color.WHITE);
        roadNameSpannableString.setSpan(colorSpanRoad, 0, mNextRoadName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        StyleSpan styleSpanRoadNormal = new StyleSpan(Typeface.NORMAL);
        roadNameSpannableString.setSpan(styleSpanRoadNormal, 0, mNextRoadName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        roadNameText.setText(roadNameSpannableString);
    }

    /**
     * Adds the current top margin to the same 100 that initViews passes to dpToPxDensity for the
     * panel height. INVISIBLE and GONE both return 0.
     */
    public int getPanelHeightWithTop() {
        if (getVisibility() == VISIBLE) {
            int normalHeight = (int) NaviUtil.dpToPxDensity(getContext(), 100);
            return panelTopMargin + normalHeight;
        }
        return 0;
    }

    /**
     * Expects exactly three values and uses only the middle one as the top margin; any other count
     * or null is ignored. For example, (0, 40, 0) gives a 40 px top margin. The cast throws
     * ClassCastException unless the current params are FrameLayout params. With no params at all,
     * only the field changes, and getPanelHeightWithTop still reads it.
     */
    public void setPanelRegionMargin(int... margins) {
        if (margins == null || margins.length != 3) {
            return;
        }
        panelTopMargin = margins[1];
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        if (layoutParams != null) {
            layoutParams.topMargin = panelTopMargin;
            setLayoutParams(layoutParams);
        }
    }

    /**
     * Day and night differ only in fill colour; the corner radius comes from passing 8 to
     * dpToPxDensity. A fresh drawable is built on each call.
     */
    private GradientDrawable createPanelBackground(boolean isDay) {
        int backgroundColor;
        if (isDay) {
            backgroundColor = Color.parseColor("#000000");
        } else {
            backgroundColor = Color.parseColor("#333333");
        }
        float cornerRadius = NaviUtil.dpToPxDensity(getContext(), 8);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(backgroundColor);
        return drawable;
    }

    /**
     * Exit badge background, built the same way with a smaller radius.
     */
    private GradientDrawable createExitBackground(boolean isDay) {
        int backgroundColor;
        if (isDay) {
            backgroundColor = Color.parseColor("#00998B");
        } else {
            backgroundColor = Color.parseColor("#00998A");
        }
        float cornerRadius = NaviUtil.dpToPxDensity(getContext(), 5);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(backgroundColor);
        return drawable;
    }

    /**
     * Rebuilds backgrounds only on a real change. Because isDayMode starts false, a first call
     * with false does nothing; the constructor has already applied the night drawables.
     */
    public void setDayNightMode(boolean isDay) {
        if (isDayMode != isDay) {
            isDayMode = isDay;
            contentLayout.setBackgroundDrawable(createPanelBackground(isDay));
            exitText.setBackgroundDrawable(createExitBackground(isDay));
        }
    }

    public void setShowOverlay(boolean show) {

    }

    /**
     * A null bitmap hides the icon and label with GONE and clears the image; any other bitmap
     * shows both. The later updateLayoutRules call only adds its rule when the icon is visible.
     */
    public void setNextTurnIcon(Bitmap bitmap) {
        if (bitmap == null) {
            nextTurnIcon.setVisibility(GONE);
            thenText.setVisibility(GONE);
        } else {
            nextTurnIcon.setVisibility(VISIBLE);
            thenText.setVisibility(VISIBLE);
        }

        nextTurnIcon.setImageBitmap(bitmap);
        updateLayoutRules();
    }

    public void resetState() {

    }

    /**
     * isStrong is a boxed Boolean, so null throws NullPointerException on unboxing. The image is
     * reloaded by filename on every call, even when the state has not changed.
     */
    public void setGPSSignal(Boolean isStrong) {
        String filename;
        if (isStrong) {
            filename = "tnk_navi_ic_GPSsignal_strong.png";
        } else {
            filename = "tnk_navi_ic_GPSsignal_weak.png";
        }
        Bitmap bitmap = MapUtil.loadBitmap(getContext(), filename, true);
        gpsSignalIcon.setImageBitmap(bitmap);
    }
}
