/*
 * Gets one location fix from the Tencent location SDK and reports it through an
 * OnDataResponseListener. The constructor configures the manager and a request that allows GPS and
 * direction. startLocation asks for a single fresh fix on the main looper. MyLocationListener
 * receives the fix, stops updates and passes the fix to getLocationInfo, which calls onDataSuccess
 * or onDataFailed.
 */
package com.elvotec.carautomobile.ui.fragment.order;

import android.content.Context;
import android.os.Looper;

import com.elvotec.carautomobile.utils.LogUtil;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.vs.library.interfaces.OnDataResponseListener;
import com.vs.library.utils.StringUtils;

public class TencentLocationUtils {
    private Context mContext;
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    private TencentLocationListener myListener = new MyLocationListener();
    private OnDataResponseListener onDataResponseListener;

    public TencentLocationUtils(Context mContext, OnDataResponseListener onDataResponseListener) {
        this.mContext = mContext;
        this.onDataResponseListener = onDataResponseListener;
        locationManager = TencentLocationManager.getInstance(mContext);
        locationRequest = TencentLocationRequest.create();
        locationManager.setCoordinateType(1);
        locationRequest.setAllowGPS(true);
        locationRequest.setRequestLevel(4);
        locationRequest.setAllowDirection(true);
    }

    /**
     * The SDK delivers the fix to MyLocationListener on the main looper, so the listener callbacks
     * run on the UI thread.
     */
    public void startLocation() {
        //开始定位
        locationManager.requestSingleFreshLocation(locationRequest, myListener, Looper.getMainLooper());
    }

    /**
     * A null location, or a latitude whose string form equals that of Double.MIN_VALUE, counts as
     * no fix and sends a fixed failure text to onDataFailed. Otherwise the location object itself
     * goes to onDataSuccess, and msg is built only for the log.
     */
    public void getLocationInfo(TencentLocation tencentLocation) {
        if (tencentLocation != null && !StringUtils.eq(Double.MIN_VALUE + "", tencentLocation.getLatitude() + "")) {
            String msg = "纬度:" + tencentLocation.getLatitude()
                    + "\n经度:" + tencentLocation.getLongitude()
                    + "\n位置：" + tencentLocation.getAddress();
            onDataResponseListener.onDataSuccess(tencentLocation);
            LogUtil.d("坐标", msg);

        } else {
            onDataResponseListener.onDataFailed("位置获取失败");
        }
    }

    public class MyLocationListener implements TencentLocationListener {

        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
            // A null fix returns early, without removing updates and without calling the data
            // listener, so the caller gets neither success nor failure.
            if (tencentLocation == null) {
                return;

            }
            // Removes this listener before reporting, so one request gives at most one result to
            // getLocationInfo.
            locationManager.removeUpdates(this);
            getLocationInfo(tencentLocation);
        }

        @Override
        public void onStatusUpdate(String name, int status, String msg) {
        }
    }
}
