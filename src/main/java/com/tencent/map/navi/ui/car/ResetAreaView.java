/*
 * Shows guidance tips for an area along a car route: the current tip's name and distance, and
 * optionally the next tip's distance. It also tells a DataCallback whether the tips should be
 * hidden, show the current road or show the next road. updateGuidanceTips chooses the case and
 * records it in state. handleTouch hides the tips while the user drags and posts a ResetRunnable
 * on the main-thread handler, which later replays the recorded state. While touchActive is set,
 * new tips still update state and text but do not ask the callback to show them.
 */
package com.tencent.map.navi.ui.car;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.map.ama.navigation.data.car.routeguidance.RouteGuidanceDistanceOfTipsType;
import com.tencent.map.navi.INaviView;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.data.RouteTrafficStatus;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.map.navisdk.R;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;

public class ResetAreaView extends RelativeLayout implements INaviView {
    Context context;
    TextView titleText;
    TextView curKmText;
    TextView nextKmText;
    RelativeLayout nestLayout;
    /**
     * 0 hide
     * 1 show current
     * 2 show next
     */
    int state = 0;
    /**
     * Set by handleTouch during a drag and cleared by the reset task or dispatchState; while true,
     * updateGuidanceTips sends no show callbacks, though it still sends hide callbacks.
     */
    boolean touchActive = false;
    /**
     * Number of MOVE events since the last DOWN; a value above 2 turns the gesture into a drag.
     */
    private int clickCount;
    /**
     * The handler is bound to the main looper, so the delayed reset runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single shared instance, so removeCallbacks in handleTouch can cancel the reset posted
     * earlier before posting it again.
     */
    private Runnable resetTask = new ResetRunnable(this);
    DataCallback callback;

    public ResetAreaView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Converts metres to kilometres with one decimal: 50 is raised to 100 and shown as 0.1, and
     * 1234 is shown as 1.2; the road text becomes the title.
     */
    private void showCurrentArea(String road, int distance) {
        //the minimum length displayed is 100m
        distance = distance < 100 ? 100 : distance;
        titleText.setText(road);
        curKmText.setText(String.format("%.1f", distance * 0.001));
    }

    /**
     * Uses the same clamp and conversion as showCurrentArea, then adds a kilometre suffix, so 1234
     * shows as 1.2 followed by the unit.
     */
    private void showNextDistance(String road, int distance) {
        //the minimum length displayed is 100m
        distance = distance < 100 ? 100 : distance;
        nextKmText.setText(String.format("%.1f", distance * 0.001) + "公里");
    }

    private void init() {
        inflate(context, R.layout.car_navi_reset_area_layout, this);
        titleText = findViewById(R.id.area_p_title);
        nextKmText = findViewById(R.id.txt_next_km);
        nestLayout = findViewById(R.id.li_nest_layout);
        curKmText = findViewById(R.id.txt_cur_km);
    }


    /**
     * Ends the touch suppression and replays the recorded state to the callback, with the same
     * steps as ResetRunnable.run; with no callback set, only the flag is cleared.
     */
    public void dispatchState() {
        touchActive = false;
        if (callback == null) {
            return;
        }
        if (state == 1) {
            callback.onShowCurrentRoad();
        } else if (state == 2) {
            callback.onShowNextRoad();
        } else {
            callback.onHideTips();
        }
    }

    public void setOnDataCallback(DataCallback callback) {
        this.callback = callback;
    }

    /**
     * Only a first tip of type 2 with a non-empty name is shown; anything else hides the tips and
     * sets state 0. If the next tip also has type 2 and a name, the next-distance row becomes
     * visible and state becomes 2; otherwise the row is gone and state is 1. State is updated even
     * during a drag, so the reset task restores the newest case.
     */
    public void updateGuidanceTips(RouteGuidanceDistanceOfTipsType seekTips,
                                   RouteGuidanceDistanceOfTipsType nextSeekTips,
                                   RouteGuidanceDistanceOfTipsType nextNextSeekTips) {
        if (seekTips == null || seekTips.type != 2) {
            if (callback != null) {
                callback.onHideTips();
            }
            state = 0;
            return;
        }
        if (seekTips == null || TextUtils.isEmpty(seekTips.name)) {
            if (callback != null) {
                callback.onHideTips();
            }
            state = 0;
            return;
        }
        if (nextSeekTips != null && !TextUtils.isEmpty(nextSeekTips.name) && nextSeekTips.type == 2) {
            nestLayout.setVisibility(View.VISIBLE);
            showNextDistance(nextSeekTips.name, nextSeekTips.distance);
            if (callback != null && !touchActive) {
                callback.onShowNextRoad();
            }
            state = 2;
        } else {
            nestLayout.setVisibility(View.GONE);
            if (callback != null && !touchActive) {
                callback.onShowCurrentRoad();
            }
            state = 1;
        }
        // The current area text is filled in both show cases, after the next-row branch.
        showCurrentArea(seekTips.name, seekTips.distance);
    }


    @Override
    public void onUpdateNavigationData(NavigationData navigation) {

    }

    @Override
    public void onUpdateTraffic(String evtDesc, int evtLevel, int evtType, ArrayList<LatLng> eventPositions, ArrayList<TrafficItem> trafficItems, boolean debug) {

    }

    @Override
    public void onUpdateTraffic(RouteTrafficStatus status) {

    }

    @Override
    public void onShowGuidedLane(Bitmap data) {

    }

    @Override
    public void onHideGuidedLane() {

    }

    @Override
    public void onAddBackupRoutes(ArrayList<RouteData> list) {

    }

    @Override
    public void onDeleteBackupRoutes(ArrayList<String> list) {

    }

    @Override
    public void onRouteDidChange(RouteData routeData, ArrayList<TrafficItem> trafficItemList) {

    }

    @Override
    public void onUpdateBackupRoutesTraffic(ArrayList<RouteTrafficStatus> statusList) {

    }

    @Override
    public void onShowEnlargedIntersection(Bitmap bitmap) {

    }

    @Override
    public void onHideEnlargedIntersection() {

    }

    @Override
    public void onGpsStrongNotify() {

    }

    @Override
    public void onGpsWeakNotify() {

    }

    @Override
    public void onGpsRssiChanged(int rssi) {

    }

    @Override
    public void onSmartLocStart() {

    }

    @Override
    public void onSmartLocEnd() {

    }

    /**
     * Returning false never intercepts, so touch events keep going to the child views.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * Counts MOVE events between DOWN and UP, and an UP after at most 2 moves clicks the button.
     * Once past 2 moves, every further event, including the UP, reposts the reset task. The tips
     * therefore return time milliseconds after the last event: with time 3000 and the UP at t,
     * they return at t+3000.
     */
    public void handleTouch(View button, MotionEvent event, long time) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            clickCount = 0;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            clickCount++;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (clickCount <= 2) {
                button.performClick();
            }
        }
        if (clickCount > 2) { //滑动时隐藏提示，time毫秒后恢复
            if (handler != null) {
                //remove the pending reset task
                handler.removeCallbacks(resetTask);
                //post a new reset task
                handler.postDelayed(resetTask, time);
                touchActive = true;
                if (callback != null) {
                    callback.onHideTips();
                }
            }
        }
    }



    /**
     * The three callbacks match state 0 (hide), 1 (current road) and 2 (next road).
     */
    public interface DataCallback {
        /**
         * 隐藏提示
         */
        void onHideTips();

        /**
         * 显示当前路口
         */
        void onShowCurrentRoad();

        /**
         * 显示下一个路口
         */
        void onShowNextRoad();
    }
}
