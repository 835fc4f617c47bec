/*
 * Draws a navigation traffic bar made of a rounded border, a strip of colored traffic segments, a
 * gray overlay over the stretch already driven, and a car icon at the edge of that overlay.
 * Segments come from one of two sources: colors() supplies index ranges that rebuildSegments turns
 * into parallel size and color arrays, while onUpdateTraffic supplies per-item distances.
 * hasTraffic records which source arrived last, and onDraw uses it to pick the drawing path.
 * onUpdateNavigationData turns the remaining distance into carPassedProportion against the summed
 * traffic distance, so progress shows only after traffic has arrived. Vertically the route runs
 * from the bottom edge upward; horizontally it runs left to right.
 */
package com.tencent.map.ui;

import app.navi.util.MapUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.map.navi.INaviView;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.data.RouteTrafficStatus;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TrafficColorBar extends View implements INaviView {
    private int colorClear = 0xFF6CBE89;
    private int colorSmooth = 0xFFEDC263;
    private int colorSlow = 0xFFD96B63;
    private int colorCongested = 0xFF69A1EA;
    private int colorJam = 0xFFAB4448;
    /**
     * colorUnknown is given to passedPaint in init, so it shades the driven part of the bar.
     */
    private int colorUnknown = 0xFFC2C2C2;

    private Paint bitmapPaint;
    private Paint barPaint;
    private Bitmap carBitmap;

    private Paint borderPaint;
    private Path clipPath;

    /**
     * Reused by drawBorder on every frame rather than allocated per draw.
     */
    private RectF borderRect;

    protected boolean vertical = true;

    //是否显示边框
    private boolean showBorder = true;
    //边框宽度
    protected int borderWidth = 0;
    private int borderRadius;
    private int borderColor = 0xFFFFFFFF;

    //进度条宽度
    protected int barWidth;
    //进度条高度
    protected int barHeight;

    //以下为方向指示器的成员变量
    //icon 长度
    protected int carIconWidth;
    //icon 宽度
    protected int carIconHeight;
    //扩展的icon的宽度
    protected int carExtraWidth;
    //扩展长度
    protected int carExtraHeight;
    //车以过路段百分比，不要修改它，由其他参数计算得到
    protected double carPassedProportion;
    //以下为颜色段的数据
    //颜色段所包含的点总数
    private int totalIndexSum;
    /**
     * Parallel arrays filled by rebuildSegments, where segmentSizes[i] counts the route indices of
     * item i and segmentColors[i] holds its resolved color. They start empty, so index mode draws
     * no segments before colors() is called.
     */
    private int[] segmentSizes = new int[0];
    private int[] segmentColors = new int[0];
    /**
     * Route index count passed to colors(); rebuildSegments copies it into totalIndexSum, which
     * drawSegments divides by.
     */
    private int totalIndexCount;
    /**
     * Flat list read in triples of traffic code, fromIndex and toIndex.
     */
    private ArrayList<Integer> trafficItemData;

    private double mLeftDistance;
    /**
     * Sum of item distances from the latest onUpdateTraffic. It is the denominator for both
     * segment lengths and the passed proportion, and it stays 0 until traffic arrives.
     */
    private double totalDistance;
    /**
     * Parallel to trafficDistances and null until the first traffic update; drawSegmentsByDistance
     * reads them only when hasTraffic is set.
     */
    private int[] trafficTypes;
    private int[] trafficDistances;
    private boolean hasTraffic = false;

    /**
     * Read only in horizontal mode, where it puts the icon's left edge on the boundary instead of
     * centering the icon on it.
     */
    protected boolean carFlipped = false;
    private boolean defaultCarIcon = true;

    private Paint passedPaint = null;

    /**
     * True only while onDraw runs, so that onUpdateNavigationData does not request invalidate in
     * the middle of a draw.
     */
    private boolean isDrawing = false;

    public TrafficColorBar(Context context) {
        this(context, null);
    }

    public TrafficColorBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrafficColorBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init runs while the dimension fields are still zero, so its dp defaults apply.
        init(context);
    }

    @Override
    public void onSmartLocStart() {

    }

    @Override
    public void onSmartLocEnd() {

    }

    /**
     * This index-and-speed form is ignored; only the RouteTrafficStatus overload below feeds the
     * bar.
     */
    @Override
    public void onUpdateTraffic(String routeId, int segmentStart, int segmentCount, ArrayList<LatLng> speeds, ArrayList<TrafficItem> trafficInfo, boolean isBackUp) {

    }

    /**
     * A null status or a null item list leaves the previous data in place. For example, items of
     * 600 and 400 give totalDistance 1000, so they fill 60% and 40% of the bar.
     */
    @Override
    public void onUpdateTraffic(RouteTrafficStatus routeTrafficStatus) {
        if (routeTrafficStatus != null) {
            ArrayList<TrafficItem> items = routeTrafficStatus.getTrafficItems();
            if (items != null) {
                hasTraffic = true;
                mLeftDistance = routeTrafficStatus.getLeftDistance();
                // Reset before summing so the new total does not add onto the previous route's
                // total.
                totalDistance = 0;
                int length = items.size();
                trafficTypes = null;
                trafficDistances = null;
                trafficTypes = new int[length];
                trafficDistances = new int[length];
                for (int i = 0; i < length; i++) {
                    TrafficItem item = items.get(i);
                    trafficTypes[i] = item.getTraffic();
                    trafficDistances[i] = item.getDistance();
                    totalDistance += item.getDistance();
                }
                // carPassedProportion is not recomputed here; the new total takes effect on the
                // next navigation data update.
                invalidate();
            }
        }
    }

    @Override
    public void onShowGuidedLane(Bitmap bitmap) {

    }

    @Override
    public void onHideGuidedLane() {

    }

    @Override
    public void onGpsStrongNotify() {

    }

    @Override
    public void onGpsWeakNotify() {

    }

    @Override
    public void onShowEnlargedIntersection(Bitmap bitmap) {

    }

    @Override
    public void onHideEnlargedIntersection() {

    }

    @Override
    public void onAddBackupRoutes(ArrayList<RouteData> routeData) {

    }

    @Override
    public void onDeleteBackupRoutes(ArrayList<String> candidateIds) {

    }

    @Override
    public void onUpdateBackupRoutesTraffic(ArrayList<RouteTrafficStatus> list) {

    }

    @Override
    public void onGpsRssiChanged(int satellites) {

    }

    /**
     * Width and height scale independently, so the aspect ratio is not kept; a 56x40 source scaled
     * to 28x28 uses factors 0.5 and 0.7.
     */
    private Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) width / bitmapWidth, (float) height / bitmapHeight);

        return Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
    }

    /**
     * Codes 0 to 4 map to the configurable colors, and any other code, -1 included, is drawn
     * white.
     */
    private int getTrafficColor(int traffic) {
        switch (traffic) {
            case 0:
                return colorClear;
            case 1:
                return colorSmooth;
            case 2:
                return colorSlow;
            case 3:
                return colorCongested;
            case 4:
                return colorJam;
            default:
                return Color.WHITE;

        }
    }

    /**
     * The clip path object is reused, and its shape is rebuilt on every draw from the current
     * size, border, radius and direction.
     */
    private void clipBar(Canvas canvas) {
        if (clipPath == null) {
            clipPath = new Path();
        }
        clipPath.reset();
        RectF rect;
        // The clip rectangle sits borderWidth inside the padding so the border ring drawn earlier
        // stays outside the clip, and it includes the extra room along the main axis.
        if (vertical) {
            rect = new RectF(borderWidth + getPaddingLeft(), borderWidth + getPaddingTop(),
                    borderWidth + barWidth + getPaddingLeft(), borderWidth + barHeight + carExtraHeight + getPaddingTop());
        } else {
            rect = new RectF(borderWidth + getPaddingLeft(), borderWidth + getPaddingTop(),
                    borderWidth + barWidth + carExtraWidth + getPaddingLeft(), borderWidth + barHeight + getPaddingTop());
        }
        clipPath.addRoundRect(rect, new float[]{borderRadius, borderRadius, borderRadius, borderRadius,
                borderRadius, borderRadius, borderRadius, borderRadius}, Path.Direction.CW);
        canvas.clipPath(clipPath);

    }

    /**
     * Order matters. The border goes first so the bar covers its middle, the segments and overlay
     * are clipped to the rounded inner rectangle, and the car icon is drawn after restore so it
     * can overhang the bar edges.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        isDrawing = true;
        drawBorder(canvas);

        canvas.save();
        clipBar(canvas);
        if (!hasTraffic) {
            drawSegments(canvas);
        } else {
            drawSegmentsByDistance(canvas);
        }
        drawPassedOverlay(canvas);
        canvas.restore();

        drawCarIcon(canvas);
        isDrawing = false;
    }

    /**
     * Each item gets round(distance / totalDistance × bar length) pixels, laid from the bottom
     * upward when vertical and from the left when horizontal. For example, 600 of 1000 on a 200 px
     * wide bar gives 120 px.
     */
    private void drawSegmentsByDistance(Canvas canvas) {
        if (vertical) {
            long offset = 0;
            for (int i = 0; i < trafficDistances.length; i++) {
                long distance = Math.round(1.0 * trafficDistances[i] / totalDistance * barHeight);
                barPaint.setColor(getTrafficColor(trafficTypes[i]));
                long topBound = barHeight - offset - distance + borderWidth;
                // Rounding can make the lengths sum past the bar. Three equal items on a 350 px
                // bar each round to 117, for 351 in total, so the last top would sit 1 px above
                // the bar and is clamped here.
                if (topBound < borderWidth) {
                    topBound = borderWidth;
                }
                long bottomBound = barHeight + borderWidth - offset;
                if (bottomBound < borderWidth) {
                    bottomBound = borderWidth;
                }
                canvas.drawRect(borderWidth + getPaddingLeft(), topBound + getPaddingTop(), barWidth + borderWidth + getPaddingLeft(), bottomBound + getPaddingTop(), barPaint);
                offset += distance;
            }
        } else {
            long offset = 0;
            for (int i = 0; i < trafficDistances.length; i++) {
                long distance = Math.round(1.0 * trafficDistances[i] / totalDistance * barWidth);
                barPaint.setColor(getTrafficColor(trafficTypes[i]));
                // The horizontal strip starts after carExtraWidth, and both ends are clamped to
                // the right edge for the same rounding reason.
                long bottomBound = carExtraWidth + offset + borderWidth + distance;
                if (bottomBound > borderWidth + carExtraWidth + barWidth) {
                    bottomBound = carExtraWidth + borderWidth + barWidth;
                }
                long topBound = offset + borderWidth + carExtraWidth;
                if (topBound > borderWidth + carExtraWidth + barWidth) {
                    topBound = borderWidth + carExtraWidth + barWidth;
                }
                canvas.drawRect(topBound + getPaddingLeft(), borderWidth + getPaddingTop(),
                        bottomBound + getPaddingLeft(), borderWidth + barHeight + getPaddingTop(), barPaint);
                offset += distance;
            }
        }
    }

    /**
     * When vertical, the icon is centered across the bar and centered on the boundary. With
     * barHeight 350, proportion 0.25, icon height 28 and border 4, top = round(262.5 + 4 − 14) =
     * 253. If the icon is wider than the bar, left goes below borderWidth.
     */
    private void drawCarIcon(Canvas canvas) {
        if (vertical) {
            long left;
            long top;
            if (carIconWidth > barWidth) {
                left = borderWidth + (barWidth - carIconWidth) / 2;
                top = Math.round(barHeight * (1 - carPassedProportion) + borderWidth - carIconHeight / 2);
                canvas.drawBitmap(carBitmap, left + getPaddingLeft(), top + getPaddingTop(), bitmapPaint);
            } else {
                left = borderWidth + (barWidth - carIconWidth) / 2;
                top = Math.round(barHeight * (1 - carPassedProportion) + borderWidth - carIconHeight / 2);
                canvas.drawBitmap(carBitmap, left + getPaddingLeft(), top + getPaddingTop(), bitmapPaint);
            }
        } else {
            long left = 0;
            // The carExtraWidth terms cancel, leaving barWidth × proportion + borderWidth as the
            // boundary. The icon either starts there or, when not flipped, is centered on it by
            // subtracting half its width.
            if (carFlipped) {
                left = Math.round(barWidth * carPassedProportion - carExtraWidth + carExtraWidth + borderWidth);
            } else {
                left = Math.round(barWidth * carPassedProportion - carExtraWidth + carExtraWidth + borderWidth - carIconWidth / 2);
            }
            long top = borderWidth + (barHeight - carIconHeight) / 2;
            canvas.drawBitmap(carBitmap, left + getPaddingLeft(), top + getPaddingTop(), bitmapPaint);
        }
    }

    /**
     * Converts each raw triple into a color and a count of route indices. Segment colors are
     * resolved now, so later color changes do not reach them until the next rebuild.
     */
    private void rebuildSegments() {
        ArrayList<TrafficItem> items = convertToTrafficItems(trafficItemData);
        int fromIndex, toIndex;
        int length = totalIndexCount;
        int itemLength = items.size();
        int[] colors = new int[itemLength];
        int[] sizes = new int[itemLength];
        for (int i = 0; i < itemLength; i++) {
            fromIndex = items.get(i).getFromIndex();
            toIndex = items.get(i).getToIndex();
            colors[i] = getTrafficColor(items.get(i).getTraffic());
            int curItemSize = 0;
            // Counts toIndex − fromIndex + 1 indices, plus the last index when the walk lands on
            // it. With length 10, item 0..2 gets 3 and item 0..8 gets 10, because index 9 is
            // absorbed.
            while (fromIndex <= toIndex || fromIndex == length - 1) {
                curItemSize++;
                fromIndex++;
            }
            sizes[i] = curItemSize;
        }
        totalIndexSum = length;
        segmentColors = colors;
        segmentSizes = sizes;
    }

    /**
     * Defaults are a 10 dp by 350 dp bar, a 14 dp square icon, a 2 dp border and an 8 dp corner
     * radius.
     */
    private void init(Context context) {

        if (barWidth == 0) {
            barWidth = dpToPx(context, 10);
        }
        if (barHeight == 0) {
            barHeight = dpToPx(context, 350);
        }
        if (carIconWidth == 0) {
            carIconWidth = dpToPx(context, 14);
        }
        if (carIconHeight == 0) {
            carIconHeight = dpToPx(context, 14);
        }
        // Loaded at source size, then scaled to the icon dimensions.
        carBitmap = MapUtil.loadBitmap(getContext(), "tnk_icon_navigate_traffic_bar_car.png", defaultCarIcon);
        carBitmap = scaleBitmap(carBitmap, carIconWidth, carIconHeight);
        carPassedProportion = 0;
        if (borderWidth == 0) {
            borderWidth = dpToPx(context, 2);
        }
        if (borderRadius == 0) {
            borderRadius = dpToPx(context, 8);
        }
        borderPaint = new Paint();
        borderPaint.setColor(borderColor);
        borderPaint.setAntiAlias(true);
        borderRect = new RectF();

        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setStrokeCap(Paint.Cap.ROUND);

        passedPaint = new Paint();
        passedPaint.setAntiAlias(true);
        passedPaint.setColor(colorUnknown);

        bitmapPaint = new Paint();
        bitmapPaint.setDither(true);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setAntiAlias(true);
    }

    /**
     * Fills a rounded rectangle 2 × borderWidth larger than the bar; the clipped bar later covers
     * its middle and leaves a ring borderWidth thick. The color is reapplied on each call, so
     * setBorderColor shows on the next draw.
     */
    private void drawBorder(Canvas canvas) {
        borderPaint.setColor(borderColor);
        if (showBorder) {
            if (vertical) {
                borderRect.left = getPaddingLeft();
                borderRect.top = getPaddingTop();
                borderRect.right = borderWidth * 2 + barWidth + getPaddingLeft();
                borderRect.bottom = borderWidth * 2 + barHeight + carExtraHeight + getPaddingTop();
                canvas.drawRoundRect(borderRect, borderRadius, borderRadius, borderPaint);
            } else {
                borderRect.left = getPaddingLeft();
                borderRect.top = getPaddingTop();
                borderRect.right = borderWidth * 2 + barWidth + carExtraWidth + getPaddingLeft();
                borderRect.bottom = borderWidth * 2 + barHeight + getPaddingTop();
                canvas.drawRoundRect(borderRect, borderRadius, borderRadius, borderPaint);
            }

        }
    }

    /**
     * Each segment gets round(size / totalIndexSum × bar length) pixels. With totalIndexSum 10,
     * sizes 3 and 7 and barHeight 350, that gives 105 and 245, stacked from the bottom.
     */
    private void drawSegments(Canvas canvas) {
        if (vertical) {
            long offset = 0;
            for (int i = 0; i < segmentSizes.length; i++) {
                float percentage = 1F * segmentSizes[i] / totalIndexSum;
                float mappedEnd = Math.round(percentage * barHeight);
                barPaint.setColor(segmentColors[i]);
                float topBound = barHeight - offset - mappedEnd + borderWidth;
                if (topBound < borderWidth) {
                    topBound = borderWidth;
                }
                float bottomBound = barHeight + borderWidth - offset;
                if (bottomBound < borderWidth) {
                    bottomBound = borderWidth;
                }
                canvas.drawRect(borderWidth + getPaddingLeft(), topBound + getPaddingTop(), barWidth + borderWidth + getPaddingLeft(),
                        bottomBound + getPaddingTop(), barPaint);
                offset += mappedEnd;
            }
        } else {
            long offset = 0;
            for (int i = 0; i < segmentSizes.length; i++) {
                double percentageF = 1.0 * segmentSizes[i] / totalIndexSum;
                long mappedEnd = Math.round(percentageF * barWidth);
                barPaint.setColor(segmentColors[i]);
                long bottomBound = carExtraWidth + offset + borderWidth + mappedEnd;
                if (bottomBound > borderWidth + carExtraWidth + barWidth) {
                    bottomBound = carExtraWidth + borderWidth + barWidth;
                }
                long topBound = offset + borderWidth + carExtraWidth;
                if (topBound > borderWidth + carExtraWidth + barWidth) {
                    topBound = borderWidth + carExtraWidth + barWidth;
                }
                canvas.drawRect(topBound + getPaddingLeft(), borderWidth + getPaddingTop(), bottomBound + getPaddingLeft(),
                        borderWidth + barHeight + getPaddingTop(), barPaint);
                offset += mappedEnd;
            }
        }
    }

    /**
     * Drawn after the segments and inside the clip so it hides the driven part. Vertically it
     * spans from the boundary down to the bottom, including carExtraHeight. Horizontally it spans
     * from the left edge to the boundary plus carExtraWidth.
     */
    private void drawPassedOverlay(Canvas canvas) {
        if (vertical) {
            canvas.drawRect(
                    borderWidth + getPaddingLeft(),
                    Math.round(barHeight * (1 - carPassedProportion) + borderWidth + getPaddingTop()),
                    barWidth + borderWidth + getPaddingLeft(),
                    barHeight + borderWidth + carExtraHeight + getPaddingTop(),
                    passedPaint);
        } else {
            canvas.drawRect(
                    borderWidth + getPaddingLeft(),
                    borderWidth + getPaddingTop(),
                    Math.round(barWidth * carPassedProportion + carExtraWidth + borderWidth + getPaddingLeft()),
                    barHeight + borderWidth + getPaddingTop(),
                    passedPaint);
        }
    }

    private void setmCarHasPassedProportion(double leftDistance) {

        // Raising totalDistance keeps the result in 0 to 1. With total 1000, left 250 gives 0.75,
        // while left 1200 raises the total to 1200 and gives 0.
        if (leftDistance > totalDistance) {
            totalDistance = leftDistance;
        }
        carPassedProportion = 1.0 * (totalDistance - leftDistance) / totalDistance;
        invalidate();
    }

    private ArrayList<TrafficItem> convertToTrafficItems(ArrayList<Integer> rawData) {
        ArrayList<TrafficItem> items = new ArrayList<>();
        // The list size must be a multiple of three, or get(i + 1) or get(i + 2) throws
        // IndexOutOfBoundsException; a null list fails on size().
        for (int i = 0; i < rawData.size(); i += 3) {
            TrafficItem item = new TrafficItem();
            item.setTraffic(rawData.get(i));
            item.setFromIndex(rawData.get(i + 1));
            item.setToIndex(rawData.get(i + 2));
            items.add(item);
        }
        return items;
    }

    /*******************************************************************************
     * 公共api
     ******************************************************************************/
    public void colors(Integer totalIndexCount, ArrayList<Integer> trafficItemData) {
        // Switches to index mode and rebuilds the segments at once. A null totalIndexCount fails
        // on unboxing.
        hasTraffic = false;
        this.totalIndexCount = totalIndexCount;
        this.trafficItemData = trafficItemData;
        rebuildSegments();
        invalidate();
    }

    public void isDefaultCarIcon(boolean flag) {
        // Reloads and rescales the icon but does not invalidate, so the change shows on the next
        // draw.
        this.defaultCarIcon = flag;
        carBitmap = MapUtil.loadBitmap(getContext(), "tnk_icon_navigate_traffic_bar_car.png", defaultCarIcon);
        carBitmap = scaleBitmap(carBitmap, carIconWidth, carIconHeight);

    }

    /**
     * 设置路况颜色
     */
    public void setTrafficColor(HashMap<Integer, Integer> colorMap) {
        // Keys other than −1 to 4 are ignored. Distance mode uses the new colors on its next draw,
        // and index mode only after the next colors() call. Nothing here triggers a redraw.
        if (colorMap == null || colorMap.size() <= 0) return;
        for (Map.Entry<Integer, Integer> entry : colorMap.entrySet()) {
            switch (entry.getKey()) {
                case 0:
                    colorClear = entry.getValue();
                    break;
                case 1:
                    colorSmooth = entry.getValue();
                    break;
                case 2:
                    colorSlow = entry.getValue();
                    break;
                case 3:
                    colorCongested = entry.getValue();
                    break;
                case 4:
                    colorJam = entry.getValue();
                    break;
                case -1:
                    colorUnknown = entry.getValue();
                    break;
            }
        }
    }

    /**
     * 1->水平   2->垂直
     */
    public void setDirection(int direction) {

        // Values other than 1 and 2 leave the orientation unchanged. onMeasure reads vertical, so
        // the view keeps its size until the next layout pass.
        if (direction == 1) {
            vertical = false;
        } else if (direction == 2) {
            vertical = true;
        }

    }

    /**
     * 设置进度条
     * barWidth:宽度     barHeight：高度
     */
    public void setTrafficBarSize(int barWidth, int barHeight) {
        // On each axis measured EXACTLY, onMeasure overwrites these values from the given size.
        this.barWidth = barWidth;
        this.barHeight = barHeight;
    }

    /**
     * 车icon的宽高度
     * width:宽度     height：高度
     */
    public void setCarIcon(int width, int height) {
        carIconWidth = width;
        carIconHeight = height;
        // Scales a freshly loaded icon rather than the current carBitmap.
        carBitmap = MapUtil.loadBitmap(getContext(), "tnk_icon_navigate_traffic_bar_car.png", defaultCarIcon);
        carBitmap = scaleBitmap(carBitmap, carIconWidth, carIconHeight);
    }

    /**
     * 设置颜色
     */
    public void setBorderColor(int color) {
        borderColor = color;
    }

    /**
     * 设置边框宽度
     */
    public void setBorderWith(int with) {
        // Also subtracted in onMeasure and used to offset all drawing, so the change takes effect
        // on the next measure and draw.
        this.borderWidth = with;
    }

    /**
     * 设置圆角
     */
    public void setBorderRadius(int radius) {
        this.borderRadius = radius;
    }

    protected int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel; 10 dp at density 2.75 gives (int)(27.5 + 0.5) =
        // 28.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        // An EXACTLY size fixes the view, and the bar takes what remains after borders, padding
        // and extra room. For example, a vertical width of 40 with border 4 and no padding gives
        // barWidth 32. Any other mode wraps the bar, and an AT_MOST limit is not applied.
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            width = widthSpecSize;
            if (vertical) {
                barWidth = width - borderWidth * 2 - getPaddingLeft() - getPaddingRight();
            } else {
                barWidth = width - borderWidth * 2 - getPaddingLeft() - getPaddingRight() - carExtraWidth;
            }
        } else {
            if (vertical) {
                width = barWidth + borderWidth * 2 + getPaddingLeft() + getPaddingRight();
            } else {
                width = barWidth + borderWidth * 2 + carExtraWidth + getPaddingLeft() + getPaddingRight();
            }
        }

        if (heightSpecMode == MeasureSpec.EXACTLY) {
            height = heightSpecSize;
            if (vertical) {
                barHeight = height - borderWidth * 2 - getPaddingTop() - getPaddingBottom() - carExtraHeight;
            } else {
                barHeight = height - borderWidth * 2 - getPaddingTop() - getPaddingBottom();
            }
        } else {
            if (vertical) {
                height = barHeight + borderWidth * 2 + carExtraHeight + getPaddingBottom() + getPaddingTop();
            } else {
                height = barHeight + borderWidth * 2 + getPaddingBottom() + getPaddingTop();
            }
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public void onUpdateNavigationData(NavigationData data) {
        int leftDistance = data.getLeftDistance();
        // The zero check avoids dividing by zero before traffic arrives, and the comparison keeps
        // the proportion positive. Otherwise the previous value stays. With total 8000 and left
        // 2000, the proportion is 0.75, so the bottom three quarters of a vertical bar are shaded.
        if (totalDistance != 0 && totalDistance > leftDistance) {
            carPassedProportion = 1.0 * (totalDistance - leftDistance) / totalDistance;
            if (!isDrawing) {
                invalidate();
            }

        }
    }

    @Override
    public void onRouteDidChange(RouteData routeData, ArrayList<TrafficItem> trafficItems) {

    }
}
