/*
 * Shows car navigation status as an Android overlay: remaining distance and time, an arrival
 * clock, the current road, the speed limit, a speed widget, a traffic color bar, parallel-road
 * switch icons, a smart-location animation, and buttons for pause, traffic, voice, preview,
 * reroute and settings. The host feeds navigation events through the INaviView callbacks, which
 * write text and pass data on to the traffic bar and the speed widget. Button taps go through
 * onClick and are mostly forwarded to the settings listener, or they toggle map traffic and voice
 * state directly. Theme, visibility and positions are reapplied together by refreshViews, which
 * setNaviInfoPanelConfig, setNaviMode, setDayNightStatus and onNaviModeRestored call, and which
 * ends in applyConfig, driven by the optional NaviInfoPanelConfig.
 */
package com.tencent.map.navi.ui.car;

import app.navi.util.NaviUtil;
import app.navi.util.ResourceUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.map.navi.INaviView;
import com.tencent.map.navi.car.DayNightMode;
import com.tencent.map.navi.car.NaviMode;
import com.tencent.map.navi.data.NavigationData;
import com.tencent.map.navi.data.ParallelRoadStatus;
import com.tencent.map.navi.data.RouteData;
import com.tencent.map.navi.data.RouteTrafficStatus;
import com.tencent.map.navi.data.TNKSpeedMonitorStatus;
import com.tencent.map.navi.data.TrafficItem;
import com.tencent.map.navi.widget.SpeedView;
import com.tencent.map.navisdk.R;
import com.tencent.map.ui.TrafficColorBar;
import com.tencent.map.voice.TtsHelper;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 简单的导航UI界面，支持昼夜模式切换
 */
public class CarNaviInfoPanel extends RelativeLayout implements INaviView,View.OnClickListener{
    /**
     * Kept from the constructor and used for resource lookup and for creating the speed and
     * settings views.
     */
    private Context context;
    /**
     * Current navigation mode, which only setNaviMode changes. The preview icon, the settings view
     * and the overview check that hides the traffic bar all read it.
     */
    private NaviMode naviMode = NaviMode.MODE_3DCAR_TOWARDS_UP;
    /**
     * Holds the show/hide flags and optional pixel positions that applyConfig reads. The outer
     * class reads the private fields directly, so the getters are only needed by outside callers.
     */
    public static class NaviInfoPanelConfig {
        private boolean showCurrentSpeed = true;
        /**
         * Pixel margins for the speed widget, where -1 means getSpeedLeftAndTop uses its dp
         * defaults.
         */
        private int mCurrSpeedTop = -1;
        private int mCurrSpeedLeft  = -1;
        private boolean showBottomPanel = true ;
        private boolean showFullView = true;
        private boolean showTrafficBar = true;
        private boolean showLimitAndRoad =true;
        private boolean showChangeRoad = true;
        private boolean showTrafficView = true;
        private boolean showZoomController = true;
        /**
         * Voice and reroute buttons start hidden. Every other element starts enabled.
         */
        private boolean showTtsView = false;
        private boolean showToast = true;
        private boolean showSmartLoView = true;
        private boolean showDayNightView = true;
        private boolean showRerouteView = false;
        /**
         * Pixel position of the reroute button, where -1 means getRerouteLeftAndBottom computes a
         * default.
         */
        private int mCurrRerouteViewBottom = -1;
        private int mCurrRerouteViewLeft = -1;

        public boolean isShowBottomPanel() {
            return showBottomPanel;
        }

        public boolean isShowChangeRoad() {
            return showChangeRoad;
        }

        public boolean isShowCurrentSpeed() {
            return showCurrentSpeed;
        }

        public boolean isShowDayNightView() {
            return showDayNightView;
        }

        public boolean isShowFullView() {
            return showFullView;
        }

        public boolean isShowLimitAndRoad() {
            return showLimitAndRoad;
        }

        public boolean isShowRerouteView() {
            return showRerouteView;
        }

        public boolean isShowSmartLoView() {
            return showSmartLoView;
        }

        public boolean isShowToast() {
            return showToast;
        }

        public boolean isShowTrafficBar() {
            return showTrafficBar;
        }

        public boolean isShowTrafficView() {
            return showTrafficView;
        }

        public boolean isShowTtsView() {
            return showTtsView;
        }

        public boolean isShowZoomController() {
            return showZoomController;
        }

        /**
         * Each setter changes only its flag and returns this, so calls can be chained. Nothing is
         * redrawn until the panel runs refreshViews. Because the panel keeps this object by
         * reference, later changes take effect at the next refresh.
         */
        public NaviInfoPanelConfig setButtomPanelEnable(boolean enable) {
            this.showBottomPanel = enable;
            return this;
        }

        public NaviInfoPanelConfig setChangeRoadEnable(boolean enable) {
            this.showChangeRoad = enable;
            return this;
        }

        public NaviInfoPanelConfig setCurrentSpeedEnable(boolean enable) {
            this.showCurrentSpeed = enable;
            return this;
        }

        public NaviInfoPanelConfig setDayNightViewEnable(boolean enable) {
            this.showDayNightView = enable;
            return this;
        }

        public NaviInfoPanelConfig setLimitAndRoadEnable(boolean enable) {
            this.showLimitAndRoad = enable;
            return this;
        }

        public NaviInfoPanelConfig setRerouteViewEnable(boolean enable) {
            this.showRerouteView = enable;
            return this;
        }

        public NaviInfoPanelConfig setShowFullViewEnable(boolean enable) {
            this.showFullView = enable;
            return this;
        }

        public NaviInfoPanelConfig setSmartLoEnable(boolean enable) {
            this.showSmartLoView = enable;
            return this;
        }

        public NaviInfoPanelConfig setToastEnable(boolean enable) {
            this.showToast = enable;
            return this;
        }

        public NaviInfoPanelConfig setTrafficBarEnable(boolean enable) {
            this.showTrafficBar = enable;
            return this;
        }

        public NaviInfoPanelConfig setTrafficViewEnable(boolean enable) {
            this.showTrafficView = enable;
            return this;
        }

        public NaviInfoPanelConfig setTtsViewEnable(boolean enable) {
            this.showTtsView = enable;
            return this;
        }

        public NaviInfoPanelConfig setZoomControllerEnable(boolean enable) {
            this.showZoomController = enable;
            return this;
        }
    }
    /**
     * Receives only the back-text tap. Every other button goes to the settings listener.
     */
    public interface OnNaviInfoListener {
        public void onBackClick();
    }
    private OnNaviInfoListener naviInfoListener;
    /**
     * May stay null. In that case applyConfig, updateTrafficBarVisibility, startSmartLoAnimation
     * and the reroute part of hideNaviInfo change nothing, and setRoadIcon hides both road icons.
     */
    private NaviInfoPanelConfig panelConfig;
    /**
     * Only stored and handed to the settings view. The panel's own colors follow
     * ResourceUtil.nightMode, which setDayNightStatus sets.
     */
    private DayNightMode dayNightMode ;
    /**
     * Host callback for road-type, mode, reroute and continue requests, coming both from the panel
     * buttons and from the settings view. Each use is null-checked.
     */
    private NaviSettingView.OnSettingListener settingListener;
    private SpeedView currentSpeedView;
    private RelativeLayout bottomPanel;
    private ImageView trafficButton;
    private ImageView ttsButton;
    private ImageView previewButton;
    private ImageView posView;
    private ImageView posSecondView;
    private NaviSettingView settingView;
    private TextView backText;
    private TextView settingText;
    private TextView arriveTimeText;
    private TextView currentRoadText;
    private TextView remainDistanceText;
    private RelativeLayout limitSpeedLayout;
    private TextView limitSpeedText;
    private SeekZoomController zoomController;
    private TrafficColorBar trafficColorBar;
    private TencentMap mTencentMap;
    private TextView startText;
    private LinearLayout buttonInfoLayout;
    private RelativeLayout pauseLayout;
    private RelativeLayout naviInfoLayout;
    private ImageView smartLoIcon;
    private TextView smartLoText;
    /**
     * Held so that stopSmartLoAnimation can stop the same drawable that startSmartLoAnimation
     * started.
     */
    private AnimationDrawable smartLoAnimation;
    /**
     * Drawable ids chosen by getRoadTypeIcon, with 0 meaning none. They are kept so refreshViews
     * can reload the icons in the current theme.
     */
    private int firstRoadTypeIcon;
    private int secondRoadTypeIcon;
    /**
     * Last status passed to setParallelRoadStatus. The two road-icon taps read their hint road
     * types from it.
     */
    private ParallelRoadStatus parallelRoadStatus;
    private RelativeLayout smartLoLayout;
    private ImageView rerouteButton;

    public CarNaviInfoPanel(Context context) {
        this(context, null);
    }
    public CarNaviInfoPanel(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }
    /**
     * All constructors end here, so init inflates and binds the views exactly once. Theme and
     * config are not applied until a later call runs refreshViews.
     */
    public CarNaviInfoPanel(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        this.context = context;
        init();
    }
    /**
     * Reloads every themed drawable and color through ResourceUtil, so it must run after
     * ResourceUtil.nightMode changes to restyle the panel. It relies on init having bound every
     * view it touches.
     */
    private void refreshViews() {
        // 设置图标
        if(naviMode == NaviMode.MODE_OVERVIEW){
            // Only MODE_OVERVIEW shows the exit icon. MODE_REMAINING_OVERVIEW keeps the normal
            // preview icon.
            previewButton.setImageResource(
                    ResourceUtil.getNightDrawable(context, R.drawable.car_info_preview_exit));
        }else{
            previewButton.setImageResource(
                    ResourceUtil.getNightDrawable(context, R.drawable.car_info_preview));
        }
        // 开始导航文本
        startText.setTextColor(getResources().getColor(
                ResourceUtil.getNightColor(context, R.color.tencent_car_navi_text)));

        // 设置字体颜色
        remainDistanceText.setTextColor(getResources().getColor(
                ResourceUtil.getNightColor(context, R.color.tencent_car_navi_text_black)));
        currentRoadText.setTextColor(getResources().getColor(
                ResourceUtil.getNightColor(context, R.color.tencent_car_navi_text_black)));
        settingText.setTextColor(getResources().getColor(
                ResourceUtil.getNightColor(context, R.color.tencent_car_navi_text_black)));
        backText.setTextColor(getResources().getColor(
                ResourceUtil.getNightColor(context, R.color.tencent_car_navi_text_black)));

        // 设置背景
        bottomPanel.setBackgroundResource(
                ResourceUtil.getNightDrawable(context, R.drawable.car_navi_info_buttom));
        currentRoadText.setBackgroundResource(
                ResourceUtil.getNightDrawable(context, R.drawable.car_navi_info_buttom));

        // 路型图标
        if(firstRoadTypeIcon != 0){
            // A zero id means no road type has been set, so the icon view keeps whatever image it
            // had.
            posView.setImageResource(
                    ResourceUtil.getNightDrawable(getContext(), firstRoadTypeIcon));
        }
        if(secondRoadTypeIcon != 0){
            posSecondView.setImageResource(
                    ResourceUtil.getNightDrawable(getContext(), secondRoadTypeIcon));
        }

        // 实时路况
        if (mTencentMap != null) {
            // The icon mirrors the map's live traffic layer. Before setTencentMap is called, the
            // button keeps its previous image.
            trafficButton.setImageResource(ResourceUtil.getNightDrawable(context,
                    mTencentMap.isTrafficEnabled() ? R.drawable.car_navi_traffic_on : R.drawable.car_navi_traffic_n));
        }

        // tts播报
        ttsButton.setImageResource(ResourceUtil.getNightDrawable(context,
                TtsHelper.getInstance().getTtsEnable() ? R.drawable.tts_open : R.drawable.tts_closed));

        // The settings view exists only while it is open, between showSettingView and its onClose
        // callback.
        if (settingView != null) {
            settingView.refreshColors();
        }

        zoomController.refreshUI();

        smartLoLayout.setBackgroundResource(
                ResourceUtil.getNightDrawable(context, R.drawable.car_navi_info_buttom));
        smartLoText.setTextColor(getResources().getColor(
                ResourceUtil.getNightColor(context, R.color.tencent_car_navi_text_black)));

        // Runs last, so visibility and layout decisions override nothing set above and are
        // recomputed on every refresh.
        applyConfig();
    }

    /**
     * remainTime is treated as minutes and added to the current clock. For example, at 14:50 with
     * remainTime 25, the arrival is 15:15 and the text reads "预计 15:15 到达". The distance and
     * duration strings come from NaviUtil.
     */
    private void updateRemainAndArrive(int remainDistance, int remainTime) {
        // 设置剩余距离和剩余时间
        String distText = NaviUtil.formatDistance(remainDistance,false);
        String timeText = NaviUtil.formatDuration(remainTime);
        String desc = String.format(Locale.getDefault(), "剩余%s %s", distText, timeText);
        remainDistanceText.setText(desc);

        // 设置到达时间
        long arriveTime = System.currentTimeMillis() + remainTime * 60 * 1000;
        Date date = new Date(arriveTime);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        String arriveStr = "预计 %1$s 到达";
        String minutes = "";
        // Minutes below 10 get a leading zero, so 9:05 is not shown as 9:5. Hours come from
        // HOUR_OF_DAY without padding, so the display is "9:05", not "09:05".
        int mins = cal.get(Calendar.MINUTE);
        if (mins < 10) {
            minutes = "0" + mins;
        } else {
            minutes = mins + "";
        }

        arriveStr = String.format(arriveStr,
                cal.get(Calendar.HOUR_OF_DAY) + ":" + minutes);
        arriveTimeText.setText(arriveStr);
    }

    /**
     * 重算按钮的位置
     */
    private int[] getRerouteLeftAndBottom() {
        // A config value of -1 means unset. The default left edge is the screen width minus 54dp,
        // which puts the button near the right edge: on a 1080px screen where 54dp is 162px, left
        // is 918. The default bottom is 77dp.
        int left, bottom;
        if ( panelConfig != null && panelConfig.mCurrRerouteViewLeft != -1) {
            left = panelConfig.mCurrRerouteViewLeft;

        } else {

            int width = NaviUtil.getScreenWidth(context);
            left = width - (int) NaviUtil.dpToPxDensity(getContext(), 54f);
        }
        if (panelConfig != null && panelConfig.mCurrRerouteViewBottom != -1) {
            bottom = panelConfig.mCurrRerouteViewBottom;
        } else {
            bottom = (int) NaviUtil.dpToPxDensity(getContext(), 77f);
        }
        return new int[]{left, bottom};

    }

    /**
     * 当前车速控件的位置
     */
    private int[] getSpeedLeftAndTop() {
        // Returns {left, top} even though the local is named bottom. The defaults are 10dp from
        // the left and 118dp from the top.
        int left, bottom;
        if (panelConfig != null && panelConfig.mCurrSpeedLeft != -1) {
            left = panelConfig.mCurrSpeedLeft;

        } else {
            left = (int) NaviUtil.dpToPxDensity(getContext(), 10f);
        }
        if (panelConfig != null && panelConfig.mCurrSpeedTop != -1) {
            bottom = panelConfig.mCurrSpeedTop;
        } else {
            bottom = (int) NaviUtil.dpToPxDensity(getContext(), 118f);
        }
        return new int[]{left, bottom};
    }

    /**
     * Both overview variants count here, so the traffic bar is hidden in either one.
     */
    private boolean isOverviewMode() {
        return naviMode == NaviMode.MODE_OVERVIEW
                || naviMode == NaviMode.MODE_REMAINING_OVERVIEW;
    }

    /**
     * Creates the 64dp-square speed widget once. The early return stops repeated applyConfig calls
     * from adding a second widget.
     */
    private void addSpeedView() {
        if (currentSpeedView != null) {
            return;
        }
        int[] topLeft = getSpeedLeftAndTop();
        int width = (int) NaviUtil.dpToPxDensity(getContext(), 64f);
        int height =( int) NaviUtil.dpToPxDensity(getContext(), 64f);
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(width, height);
        params.leftMargin = topLeft[0];
        params.topMargin = topLeft[1];
        currentSpeedView = new SpeedView(context);
        addView(currentSpeedView, params);
    }

    /**
     * Opens at most one settings view, full width and docked to the parent bottom. It stays until
     * its onClose callback removes it and clears the field.
     */
    private void showSettingView() {
        // 获取到屏幕下方，加入到界面
        if (settingView != null) {
            return;
        }
        DayNightMode dayNightMode = this.dayNightMode;
        settingView = new NaviSettingView(context);
        // 设置面板回调
        settingView.setSettingCallback(settingCallback);
        // Height in dp, converted to pixels below. It is 210 normally and 138 when the day/night
        // buttons are disabled.
        int height = 210;
        if(panelConfig != null && !panelConfig.showDayNightView){
            //如果不显示日夜间按钮，则不显示日间和夜间两种按钮
            settingView.updateModeLabels(true);
            height = 138;
        }
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) NaviUtil.dpToPxDensity(getContext(), height));
        params.addRule(ALIGN_PARENT_BOTTOM);
        addView(settingView, params);
        // Mode and theme are passed after the view is attached, using the values held at the
        // moment it opens.
        settingView.setDayNightMode(dayNightMode);
        settingView.setNaviMode(naviMode);
    }

    /**
     * Applies each flag of panelConfig to its view. With no config, every view keeps its current
     * state. Called at the end of every refreshViews.
     */
    private void applyConfig() {
        if (panelConfig != null) {
            // This only hides the icons. Showing them again is left to setRoadIcon when a
            // parallel-road status arrives.
            if (!panelConfig.showChangeRoad) {
                posView.setVisibility(GONE);
                posSecondView.setVisibility(GONE);
            }
            // The speed widget is moved if it exists, created if it does not, or removed when
            // disabled. This lets a new config change its position or presence.
            if (panelConfig.showCurrentSpeed) {
                if (currentSpeedView != null) {
                    layoutSpeedView();
                } else {
                    addSpeedView();
                }
            } else {
                // 移除当前车速控件
                removeSpeedView();
            }

            if(panelConfig.isShowRerouteView()){
                rerouteButton.setImageResource(ResourceUtil.getNightDrawable(context, R.drawable.tnk_refresh_normal));
            }
            // 行车重算按钮
            if(pauseLayout.getVisibility() ==VISIBLE && panelConfig.isShowRerouteView()){
                rerouteButton.setVisibility(VISIBLE);
            }else{
                rerouteButton.setVisibility(INVISIBLE);
            }

            updateTrafficBarVisibility();
            bottomPanel.setVisibility(panelConfig.showBottomPanel ? VISIBLE : INVISIBLE);
            previewButton.setVisibility(panelConfig.showFullView ? VISIBLE : INVISIBLE);
            // limitSpeedLayout is set twice. The later assignment, from showLimitAndRoad, is the
            // one that remains.
            limitSpeedLayout.setVisibility(panelConfig.showFullView ? VISIBLE : INVISIBLE);
            trafficButton.setVisibility(panelConfig.showTrafficView ? VISIBLE : INVISIBLE);
            zoomController.setVisibility(panelConfig.showZoomController ? VISIBLE : INVISIBLE);
            ttsButton.setVisibility(panelConfig.showTtsView ? VISIBLE : INVISIBLE);
            limitSpeedLayout.setVisibility(panelConfig.showLimitAndRoad ? VISIBLE : INVISIBLE);
            // This only hides the box. It is made visible by startSmartLoAnimation.
            if(!panelConfig.showSmartLoView){
                smartLoLayout.setVisibility(INVISIBLE);
            }

            // 智能定位框
            if(smartLoLayout.getVisibility() ==VISIBLE){
                // Placed above the speed-limit box when that box shows, otherwise aligned to the
                // parent bottom. Either way it is centred horizontally with an 8dp bottom margin.
                LayoutParams layoutParams = (LayoutParams) smartLoLayout.getLayoutParams();
                if(limitSpeedLayout.getVisibility() == VISIBLE){
                    // 位于限速控件上方
                    layoutParams.addRule(ABOVE, R.id.limit_speed_layout);
                }else{
                    layoutParams.addRule(ALIGN_PARENT_BOTTOM, R.id.car_navi_info_layout);
                }
                layoutParams.addRule(CENTER_HORIZONTAL, R.id.car_navi_info_layout);
                layoutParams.bottomMargin = (int) NaviUtil.dpToPxDensity(context,8f);
                smartLoLayout.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Clearing the field lets a later applyConfig recreate the widget through addSpeedView.
     */
    private void removeSpeedView() {
        if (currentSpeedView != null) {
            removeView(currentSpeedView);
            currentSpeedView = null;
        }
    }

    /**
     * Anchors the reroute button to the parent bottom using margins from getRerouteLeftAndBottom.
     * It runs only from init, before any config is set, so the default position is always the one
     * used.
     */
    private void layoutRerouteView(){
        if (rerouteButton != null) {
            int[] topLeft = getRerouteLeftAndBottom();
            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) rerouteButton.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.leftMargin = topLeft[0];
            params.bottomMargin = topLeft[1];
            rerouteButton.setLayoutParams(params);
        }
    }

    /**
     * Moves the existing widget to the current config position without recreating it, so the
     * displayed speeds are kept.
     */
    private void layoutSpeedView() {
        if (currentSpeedView != null) {
            int[] topLeft = getSpeedLeftAndTop();
            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) currentSpeedView.getLayoutParams();
            params.leftMargin = topLeft[0];
            params.topMargin = topLeft[1];
            currentSpeedView.setLayoutParams(params);
        }
    }

    /**
     * Bridges the settings view to the host listener. Each forward is null-checked, so events are
     * dropped while no listener is set.
     */
    private NaviSettingView.OnSettingListener settingCallback =
            new NaviSettingView.OnSettingListener() {

                @Override
                public void changeRoadType(int type) {
                    if (settingListener != null) {
                        settingListener.changeRoadType(type);
                    }
                }

                @Override
                public void quitEullView() {

                }

                @Override
                public void onDayNightModeChange(DayNightMode dayNightMode) {
                    if (settingListener != null) {
                        settingListener.onDayNightModeChange(dayNightMode);
                    }

                }

                // Removes the view and clears the field, so the next settings tap builds a fresh
                // one through showSettingView.
                @Override
                public void onClose() {
                    if (settingView != null) {
                        removeView(settingView);
                        settingView = null;
                    }

                }

                @Override
                public void onNaviModeChange(NaviMode naviMode) {
                    if (settingListener != null) {
                        settingListener.onNaviModeChange(naviMode);
                    }

                }

                @Override
                public void onRerouteClick(){
                    if(settingListener != null){
                        settingListener.onRerouteClick();
                    }
                }

                @Override
                public void continueNavi(int naviState){

                }
    };

    /**
     * Needs both a config and the bar. In either overview mode the bar is hidden regardless of
     * showTrafficBar.
     */
    private void updateTrafficBarVisibility() {
        if (panelConfig != null && trafficColorBar != null) {
            boolean isOverviewMode = isOverviewMode();
            if (!isOverviewMode) {
                trafficColorBar.setVisibility(panelConfig.showTrafficBar ? VISIBLE : INVISIBLE);
            } else {
                trafficColorBar.setVisibility(INVISIBLE);
            }
        }
    }

    private void init() {
        // Inflates the layout into this panel itself, so the findViewById calls below resolve
        // against its children.
        RelativeLayout.inflate(context, R.layout.car_navi_info_layout, this);
        zoomController = (SeekZoomController) findViewById(R.id.zoom_controller);

        // 底部按钮信息
        buttonInfoLayout = (LinearLayout) findViewById(R.id.car_button_info);
        trafficButton = (ImageView) findViewById(R.id.car_navi_pause_traffic);
        ttsButton = (ImageView) findViewById(R.id.car_navi_pause_tts);
        // 暂停信息
        pauseLayout = (RelativeLayout) findViewById(R.id.car_avi_info_pause_layout);

        // 底部导航信息
        naviInfoLayout = (RelativeLayout) findViewById(R.id.car_navi_info_layout);

        // 底部导航信息控件
        limitSpeedLayout = (RelativeLayout) findViewById(R.id.limit_speed_layout);
        limitSpeedText = (TextView) findViewById(R.id.limit_speed);
        currentRoadText = (TextView) findViewById(R.id.current_road);
        arriveTimeText = (TextView) findViewById(R.id.arrive_time);
        remainDistanceText = (TextView) findViewById(R.id.remain_distance);
        previewButton = (ImageView) findViewById(R.id.preview);
        posView = (ImageView) findViewById(R.id.pos_view);
        posSecondView = (ImageView) findViewById(R.id.pos_second_view);
        backText = (TextView) findViewById(R.id.car_navi_info_back);
        bottomPanel = (RelativeLayout) findViewById(R.id.car_navi_info_buttom);
        settingText = (TextView) findViewById(R.id.car_navi_info_setting);
        trafficColorBar = (TrafficColorBar) findViewById(R.id.traffic_bar);

        // 开始导航
        startText = (TextView) findViewById(R.id.car_navi_start);

        // 智能定位
        smartLoLayout  =(RelativeLayout) findViewById(R.id.smart_lo_layout);
        smartLoIcon = (ImageView) findViewById(R.id.smart_lo_icon);
        smartLoText = (TextView) findViewById(R.id.smart_lo_txt);

        // 重新规划路径
        rerouteButton = (ImageView) findViewById(R.id.car_navi_pause_reroute);

        // 监听
        posView.setOnClickListener(this);
        posSecondView.setOnClickListener(this);
        backText.setOnClickListener(this);
        settingText.setOnClickListener(this);
        startText.setOnClickListener(this);
        ttsButton.setOnClickListener(this);
        previewButton.setOnClickListener(this);
        trafficButton.setOnClickListener(this);
        rerouteButton.setOnClickListener(this);

        // panelConfig is still null here, so the default reroute position is used.
        layoutRerouteView();

        int width = (int) NaviUtil.dpToPxDensity(context, 42f);
        int height = (int) NaviUtil.dpToPxDensity(context, 42f);
        // The car marker on the traffic bar is sized 42dp square.
        trafficColorBar.setCarIcon(width, height);
        zoomController.setOnZoomChangeListener(new SeekZoomController.OnZoomChangeListener() {
            @Override
            public void onZoomBy(float detlta) {
                if (mTencentMap != null) {
                    float zoom = mTencentMap.getCameraPosition().zoom;
                    mTencentMap.moveCamera(CameraUpdateFactory.zoomTo(zoom + detlta));
                }
            }
        });
    }

    /**
     * 显示导航信息
     */
    public void showNaviInfo() {
        // Switches to the driving state: the info and button rows are shown, and the pause layout,
        // start text and reroute button are hidden.
        if (naviInfoLayout != null) {
            naviInfoLayout.setVisibility(VISIBLE);
            buttonInfoLayout.setVisibility(VISIBLE);
            pauseLayout.setVisibility(INVISIBLE);
            startText.setVisibility(INVISIBLE);
            rerouteButton.setVisibility(INVISIBLE);
        }

    }

    /**
     * 隐藏导航信息，显示暂停信息
     */
    public void hideNaviInfo() {
        // Acts only while navigation info is visible, so repeated calls do nothing. The reroute
        // button appears with the pause only when the config enables it.
        if (naviInfoLayout != null && naviInfoLayout.getVisibility() == VISIBLE) {
            pauseLayout.setVisibility(VISIBLE);
            startText.setVisibility(VISIBLE);
            buttonInfoLayout.setVisibility(INVISIBLE);
            naviInfoLayout.setVisibility(INVISIBLE);

            if(panelConfig != null && panelConfig.isShowRerouteView()){
                rerouteButton.setVisibility(VISIBLE);
                rerouteButton.setBackgroundResource(
                        ResourceUtil.getNightDrawable(context, R.drawable.tnk_refresh_normal));
            }

        }
    }

    /**
     * 开启智能定位动画
     */
    public void startSmartLoAnimation(){

        // Needs a config with showSmartLoView set, otherwise the box stays hidden and nothing
        // animates.
        if(panelConfig != null && panelConfig.showSmartLoView){
            smartLoLayout.setVisibility(VISIBLE);
            smartLoIcon.setBackgroundResource(R.drawable.anim_smart_lo);
            // The background was just set to the animation resource, so it is read back and cast
            // to start its frames.
            smartLoAnimation = (AnimationDrawable) smartLoIcon.getBackground();
            if(smartLoAnimation != null){
                smartLoAnimation.start();
            }
        }
    }

    /**
     * 关闭智能定位动画
     */
    public void stopSmartLoAnimation(){
        // Hides the box even if no animation was started. Clearing the reference makes a second
        // stop harmless.
        smartLoLayout.setVisibility(INVISIBLE);
        if(smartLoAnimation != null){
            smartLoAnimation.stop();
            smartLoAnimation = null;
        }
    }

    public NaviInfoPanelConfig getNaviInfoPanelConfig() {
        return panelConfig;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id, since every button shares this listener.
        int id = v.getId();
        if (id == R.id.pos_view) {
            // Ignored until both the listener and a parallel-road status exist. The first icon
            // sends the first hint road type, and the second icon sends the second.
            if (settingListener != null && parallelRoadStatus != null) {
                settingListener.changeRoadType(parallelRoadStatus.getFirstHintRoadType());
            }
        } else if (id == R.id.pos_second_view) {
            if (settingListener != null && parallelRoadStatus != null) {
                settingListener.changeRoadType(parallelRoadStatus.getSecondHintRoadType());
            }
        } else if (id == R.id.car_navi_info_back) {
            if (naviInfoListener != null) {
                naviInfoListener.onBackClick();
            }
        } else if (id == R.id.car_navi_info_setting) {
            showSettingView();
        } else if (id == R.id.car_navi_start) {
            // Restores the driving layout and asks the host to continue with state 0.
            naviInfoLayout.setVisibility(VISIBLE);
            buttonInfoLayout.setVisibility(VISIBLE);
            pauseLayout.setVisibility(INVISIBLE);
            startText.setVisibility(INVISIBLE);
            if (settingListener != null) {
                settingListener.continueNavi(0);
            }

        } else if (id == R.id.car_navi_pause_tts) {
            // Flips the global voice setting, then refreshes so the button icon matches the new
            // state.
            if (TtsHelper.getInstance().getTtsEnable()) {
                TtsHelper.getInstance().setTtsEnabled(false);

            } else {
                TtsHelper.getInstance().setTtsEnabled(true);
            }
            refreshViews();
        } else if (id == R.id.preview) {
            // Asks for overview unless naviMode is exactly MODE_OVERVIEW, in which case it asks to
            // quit. The tap does not change naviMode itself; the icon changes only when
            // setNaviMode is called.
            if(settingListener == null){
                return;
            }
            // 全览模式
            if(naviMode != NaviMode.MODE_OVERVIEW){
                settingListener.onNaviModeChange(NaviMode.MODE_OVERVIEW);
            }else {
                settingListener.quitEullView();
            }
        } else if (id == R.id.car_navi_pause_traffic) {
            if (mTencentMap != null) {
                // Toggles the map's traffic layer and refreshes so the button icon follows it.
                mTencentMap.setTrafficEnabled(!mTencentMap.isTrafficEnabled());
                refreshViews();
            }
        } else if (id == R.id.car_navi_pause_reroute) {
            // 重算
            if (settingListener != null) {
                settingListener.onRerouteClick();
            }
        }
    }

    @Override
    public void onHideEnlargedIntersection() {
        // The speed widget exists only after applyConfig has created it, and it is shown again
        // only if the config still enables it.
        if (currentSpeedView != null && panelConfig.isShowCurrentSpeed()) {
            currentSpeedView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onShowEnlargedIntersection(Bitmap enlargedImage) {
        // Hidden while an enlarged intersection image is shown, so the two do not overlap.
        if (currentSpeedView != null) {
            currentSpeedView.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onUpdateNavigationData(NavigationData data) {
        // 更新剩余时间和剩余距离
        int leftDistance = data.getLeftDistance();
        int leftTime = data.getLeftTime();
        // Remaining distance and time feed both the remaining text and the arrival clock.
        updateRemainAndArrive(leftDistance, leftTime);
        currentRoadText.setText(data.getCurrentRoadName());
        int limitSpeed = data.getLimitSpeed();
        // A limit of zero or less shows "--" instead of a number.
        if (limitSpeed > 0) {
            limitSpeedText.setText(String.valueOf(limitSpeed));
        } else {
            limitSpeedText.setText("--");
        }

        if (currentSpeedView != null) {
            // With a speed-monitor status, the widget gets the average speed and the remaining
            // distance in kilometers. Without one, it gets -1 for both.
            TNKSpeedMonitorStatus speedMonitorStatus = data.getSpeedMonitorStatus();
            if (speedMonitorStatus != null) {
                int remainDistance = speedMonitorStatus.getRemainDistace();
                float distKm = NaviUtil.formatKilometers(remainDistance, true);
                currentSpeedView.updateSpeeds(data.getCurrentSpeed(),
                        data.getLimitSpeed(), speedMonitorStatus.getAveSpeed(), distKm);
            } else {
                currentSpeedView.updateSpeeds(data.getCurrentSpeed(),
                        data.getLimitSpeed(), -1, -1.0f);
            }
        }

        if (trafficColorBar != null) {
            // The bar takes the data first. In either overview mode it is then forced invisible
            // again, matching updateTrafficBarVisibility.
            trafficColorBar.onUpdateNavigationData(data);
            boolean isOverviewMode = isOverviewMode();
            if (isOverviewMode) {
                trafficColorBar.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void onUpdateTraffic(String routeid, int index, int status, ArrayList<LatLng> geo,
                                ArrayList<TrafficItem> trafficItems, boolean isCurrentRoute) {
        // Same as the other traffic updates: forward first, then keep the bar hidden in overview.
        if (trafficColorBar != null) {
            trafficColorBar.onUpdateTraffic(routeid, index, status, geo, trafficItems, isCurrentRoute);
            boolean isOverviewMode = isOverviewMode();
            if (isOverviewMode) {
                trafficColorBar.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Only stores the mode and passes it to an open settings view. The panel itself is not
     * restyled here.
     */
    public void setDayNightMode(DayNightMode mode) {
        this.dayNightMode = mode;
        if (settingView != null) {
        	settingView.setDayNightMode(mode);
        }
    }
    
    /**
	 * 设置当前UI主题，true为夜间模式，false为白天模式
	 */
    public void setDayNightStatus(boolean isNightStatus){
        // Sets the shared ResourceUtil flag that refreshViews uses to pick day or night resources,
        // then restyles the panel.
        ResourceUtil.nightMode = isNightStatus;
        refreshViews();
    }

    public void setNaviInfoPanelConfig(NaviInfoPanelConfig config) {
        // The config is kept by reference and applied at once through refreshViews.
        this.panelConfig = config;
        refreshViews();
    }

    public void setNaviMode(NaviMode naviMode) {
        // Refreshes so the preview icon and the traffic-bar visibility follow the new mode.
        this.naviMode = naviMode;
        refreshViews();
    }

    /**
     * The view has left bounce mode for the mode it had before; the panel's views are redrawn.
     */
    public void onNaviModeRestored() {
        // Only re-runs refreshViews; naviMode is left unchanged.
        refreshViews();
    }

    public void setOnNaviInfoListener(OnNaviInfoListener listener) {
        this.naviInfoListener = listener;
    }

    public void setOnSettingListener(NaviSettingView.OnSettingListener settingListener) {
        this.settingListener = settingListener;
    }

    public void setTencentMap(TencentMap tencentMap) {
        // No refresh runs here, so the traffic button icon updates at the next refreshViews.
        this.mTencentMap = tencentMap;
    }

    public void setTrafficBarVisible(boolean show) {
        // Acts only when a config enables the traffic bar. Unlike the update callbacks, it does
        // not check overview mode.
        if (panelConfig != null && panelConfig.isShowTrafficBar()) {
            trafficColorBar.setVisibility(show ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * Backup-route traffic has no effect on this panel.
     */
    @Override
    public void onUpdateBackupRoutesTraffic(ArrayList<RouteTrafficStatus> trafficStatusArrayList) {
    }

    @Override
    public void onUpdateTraffic(RouteTrafficStatus trafficStatus) {
        if (trafficColorBar != null) {
            // Forwards the route traffic status, then keeps the bar hidden in either overview
            // mode.
            trafficColorBar.onUpdateTraffic(trafficStatus);
            boolean isOverviewMode = isOverviewMode();
            if (isOverviewMode) {
                trafficColorBar.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Guided lane images are not displayed by this panel.
     */
    @Override
    public void onShowGuidedLane(Bitmap laneBmp) {

    }

    @Override
    public void onHideGuidedLane() {

    }

    /**
     * A null status is stored and returns early, leaving the current icons in place. Taps then do
     * nothing because onClick needs a status. A non-null status sets both icons and records their
     * ids for later theme refreshes.
     */
    public void setParallelRoadStatus(ParallelRoadStatus parallelRoadStatus) {
        this.parallelRoadStatus = parallelRoadStatus;
        if (parallelRoadStatus == null) {
            return;
        }
        firstRoadTypeIcon = getRoadTypeIcon(parallelRoadStatus.getFirstHintRoadType());
        secondRoadTypeIcon = getRoadTypeIcon(parallelRoadStatus.getSecondHintRoadType());
        setRoadIcon(posView, firstRoadTypeIcon);
        setRoadIcon(posSecondView, secondRoadTypeIcon);
    }

    /**
     * The icon is shown only with a config that allows road changes and a nonzero id. Any other
     * case, including no config, hides it with GONE.
     */
    private void setRoadIcon(ImageView imageView, int roadIcon) {
        if (panelConfig != null && panelConfig.showChangeRoad && roadIcon != 0) {
            imageView.setImageResource(ResourceUtil.getNightDrawable(getContext(), roadIcon));
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Types 3 and 6 share one drawable, as do 4 and 7. Any other type returns 0, which setRoadIcon
     * treats as "hide".
     */
    private int getRoadTypeIcon(int type) {
        switch (type) {
            case 1:
                return R.drawable.change_on_bridge;
            case 2:
                return R.drawable.change_bridge_down;
            case 3:
                return R.drawable.change_main_road;
            case 4:
                return R.drawable.change_road_slied;
            case 5:
                return R.drawable.change_opposite;
            case 6:
                return R.drawable.change_main_road;
            case 7:
                return R.drawable.change_road_slied;
            default:
                return 0;
        }
    }

    /**
     * Route, GPS and smart-location callbacks below have no effect on this panel.
     */
    @Override
    public void onAddBackupRoutes(ArrayList<RouteData> routeDataArrayList) {
    }

    @Override
    public void onDeleteBackupRoutes(ArrayList<String> mRouteIds) {
    }

    @Override
    public void onRouteDidChange(RouteData route, ArrayList<TrafficItem> arrayList) {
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
}
