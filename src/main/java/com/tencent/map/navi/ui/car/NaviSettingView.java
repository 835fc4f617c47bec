/*
 * Settings panel inflated from navi_setting_layout with two radio groups: day, night or auto
 * appearance, and car-up 3D versus north-up orientation. Checking a button, by touch or through
 * setDayNightMode and setNaviMode, fires the group's listener, which maps the checked id to a
 * DayNightMode or NaviMode and passes it to the single OnSettingListener. refreshColors repaints
 * every label, group and button for the current mode and highlights only the checked buttons. The
 * setting text view reports onClose.
 */
package com.tencent.map.navi.ui.car;

import app.navi.util.ResourceUtil;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.map.navi.car.DayNightMode;
import com.tencent.map.navi.car.NaviMode;
import com.tencent.map.navisdk.R;

public class NaviSettingView extends RelativeLayout {

    private Context mContext;
    private FrameLayout settingLayout;
    private TextView settingView;
    private View dividerView;
    private RadioButton dayModeButton; // 白天模式
    private RadioButton nightModeButton; // 夜晚模式
    private RadioButton autoModeButton; // 自动模式
    private RadioGroup dayNightRadioGroup;
    private RelativeLayout dayNightModeLayout;
    private RadioButton navi3dButton; // 3D模式
    private RadioButton naviNorthButton; // 北向上模式
    private RadioGroup naviModeGroup;

    private TextView dayNightModeText;
    private TextView naviModeText;

    private LinearLayout settingModeLayout; // 背景容器

    /**
     * Only one listener is held; setSettingCallback replaces it, and while it is null all events
     * are dropped.
     */
    private OnSettingListener settingListener;

    /**
     * This view itself calls only onNaviModeChange, onDayNightModeChange and onClose.
     */
    public interface OnSettingListener {

        void onNaviModeChange(NaviMode mode);

        void onDayNightModeChange(DayNightMode mode);

        void continueNavi(int index);

        void changeRoadType(int index);

        void quitEullView();

        void onClose(); // 收起设置面板

        void onRerouteClick(); // 重新算路

    }

    public void setSettingCallback(OnSettingListener listener) {
        settingListener = listener;
    }

    public NaviSettingView(Context context) {
        super(context);
        // The context is kept for inflation and for the ResourceUtil lookups in refreshColors.
        this.mContext = context;
        init();
    }

    private void init() {
        // Inflates into this view, so the lookups below search its children; each cast needs the
        // layout id to have that widget type.
        inflate(mContext, R.layout.navi_setting_layout, this);
        settingLayout = (FrameLayout) findViewById(R.id.setting_layout);
        settingView = (TextView) findViewById(R.id.setting_view);
        dividerView = findViewById(R.id.divider_view);

        dayModeButton = (RadioButton) findViewById(R.id.day_mode);
        nightModeButton = (RadioButton) findViewById(R.id.night_mode);
        autoModeButton = (RadioButton) findViewById(R.id.auto_mode);
        dayNightRadioGroup = (RadioGroup) findViewById(R.id.day_night_radio);
        dayNightModeLayout = (RelativeLayout) findViewById(R.id.day_night_mode);
        navi3dButton = (RadioButton) findViewById(R.id.navi_mode_3d);
        naviNorthButton = (RadioButton) findViewById(R.id.navi_mode_north);
        naviModeGroup = (RadioGroup) findViewById(R.id.navi_mode_view_group);

        dayNightModeText = (TextView) findViewById(R.id.day_night_mode_text);
        naviModeText = (TextView) findViewById(R.id.navi_mode_text);

        settingView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (settingListener != null) {
                    settingListener.onClose();
                }

            }
        });
        naviModeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Runs before the null check, so highlights follow the selection even when no
                // listener is set; ids other than the two buttons send no callback.
                refreshColors();
                if (settingListener == null) {
                    return;
                }
                if (checkedId == R.id.navi_mode_3d) {
                    settingListener.onNaviModeChange(NaviMode.MODE_3DCAR_TOWARDS_UP);
                } else if (checkedId == R.id.navi_mode_north) {
                    settingListener.onNaviModeChange(NaviMode.MODE_2DMAP_TOWARDS_NORTH);
                }
            }
        });
        
        dayNightRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This early return also skips refreshColors, so without a listener the highlights
                // are not updated here.
                if (settingListener == null) {
                    return;
                }
                if (checkedId == R.id.day_mode) {
                    settingListener.onDayNightModeChange(DayNightMode.DAY_MODE);
                } else if (checkedId == R.id.night_mode) {
                    settingListener.onDayNightModeChange(DayNightMode.NIGHT_MODE);
                } else { // 自动模式
                    settingListener.onDayNightModeChange(DayNightMode.AUTO_MODE);
                }
                refreshColors();
            }
        });
        
        settingModeLayout = (LinearLayout) findViewById(R.id.setting_mode_layout);
    }
    
    public void refreshColors() {
        dayNightModeText.setTextColor(getResources().getColor(ResourceUtil.getNightColor(mContext, R.color.tencent_car_navi_text_black)));
        dayNightRadioGroup.setBackgroundResource(ResourceUtil.getNightDrawable(mContext, R.drawable.navi_modle_type_bg));
        
        dayModeButton.setTextColor(getResources().getColor(ResourceUtil.getNightColor(mContext, R.color.tencent_car_navi_text_black)));
        // The same pattern repeats for each button: radio_bg from ResourceUtil when checked, a
        // fixed trans_bg otherwise.
        if (dayModeButton.isChecked()) {
            dayModeButton.setBackgroundResource(ResourceUtil.getNightDrawable(mContext, R.drawable.radio_bg));
        } else {
            dayModeButton.setBackgroundResource(R.drawable.trans_bg);
        }
        
        nightModeButton.setTextColor(getResources().getColor(ResourceUtil.getNightColor(mContext, R.color.tencent_car_navi_text_black)));
        if (nightModeButton.isChecked()) {
            nightModeButton.setBackgroundResource(ResourceUtil.getNightDrawable(mContext, R.drawable.radio_bg));
        } else {
            nightModeButton.setBackgroundResource(R.drawable.trans_bg);
        }
        
        autoModeButton.setTextColor(getResources().getColor(ResourceUtil.getNightColor(mContext, R.color.tencent_car_navi_text_black)));
        if (autoModeButton.isChecked()) {
            autoModeButton.setBackgroundResource(ResourceUtil.getNightDrawable(mContext, R.drawable.radio_bg));
        } else {
            autoModeButton.setBackgroundResource(R.drawable.trans_bg);
        }
        
        naviModeText.setTextColor(getResources().getColor(ResourceUtil.getNightColor(mContext, R.color.tencent_car_navi_text_black)));
        naviModeGroup.setBackgroundResource(ResourceUtil.getNightDrawable(mContext, R.drawable.navi_modle_type_bg));
        navi3dButton.setTextColor(getResources().getColor(ResourceUtil.getNightColor(mContext, R.color.tencent_car_navi_text_black)));
        if (navi3dButton.isChecked()) {
            navi3dButton.setBackgroundResource(ResourceUtil.getNightDrawable(mContext, R.drawable.radio_bg));
        } else {
            navi3dButton.setBackgroundResource(R.drawable.trans_bg);
        }
        
        naviNorthButton.setTextColor(getResources().getColor(ResourceUtil.getNightColor(mContext, R.color.tencent_car_navi_text_black)));
        if (naviNorthButton.isChecked()) {
            naviNorthButton.setBackgroundResource(ResourceUtil.getNightDrawable(mContext, R.drawable.radio_bg));
        } else {
            naviNorthButton.setBackgroundResource(R.drawable.trans_bg);
        }
        // The divider and both background containers are recolored last, with their own color
        // resources.
        dividerView.setBackgroundColor(getResources().getColor(ResourceUtil.getNightColor(mContext, R.color.divider_color)));
        settingModeLayout.setBackgroundColor(getResources().getColor(ResourceUtil.getNightColor(mContext, R.color.tencent_car_navi_bg_color)));
        settingLayout.setBackgroundColor(getResources().getColor(ResourceUtil.getNightColor(mContext, R.color.tencent_car_navi_bg_color)));
    }

    public void updateModeLabels(boolean isEullView) {
        // In the eull view the whole day/night row is hidden and the first orientation button gets
        // another label; the north-up label is the same in both cases.
        dayNightModeLayout.setVisibility(isEullView ? View.GONE : View.VISIBLE);
        if (isEullView) {
            navi3dButton.setText("路线朝前");
            naviNorthButton.setText("正北朝上");
        } else {
            navi3dButton.setText("跟随车头");
            naviNorthButton.setText("正北朝上");
        }
    }

    public void setDayNightMode(DayNightMode mode) {
        // A null mode throws NullPointerException at the switch; setChecked fires the group
        // listener, so the listener is notified here too.
        switch (mode) {
        case DAY_MODE:
            dayModeButton.setChecked(true);
            break;
        case NIGHT_MODE:
            nightModeButton.setChecked(true);
            break;
        case AUTO_MODE:
            autoModeButton.setChecked(true);
            break;

        default:
            break;
        }
        refreshColors();
    }

    public void setNaviMode(NaviMode naviMode) {
        // Any mode other than MODE_3DCAR_TOWARDS_UP, null included, selects north-up.
        if (naviMode == NaviMode.MODE_3DCAR_TOWARDS_UP) {
            navi3dButton.setChecked(true);
        } else {
            naviNorthButton.setChecked(true);
        }
        refreshColors();
    }

}
