/*
 * Process-wide singleton that shares one platform location subscription among any number of
 * ITNKLocationCallBack callbacks. The first addLocationListener starts updates through
 * startLocationUpdates, which can put the work in a foreground service before making the request.
 * LocationListenerAdapter routes each fix and status change back into the dispatch methods, which
 * walk the callback list under sLock. Removing the last callback stops updates and drops the list,
 * so a later add starts them again. The navigation-state setters only forward strings once the
 * location manager exists, and setContext must come before the first add.
 */
package com.tencent.map.navi.tlocation;

import app.navi.util.DeviceUtil;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.navi.TencentNavi;
import com.tencent.map.navi.data.AttachedLocation;
import com.tencent.map.navi.tlocation.util.ForegroundNotificationBuilder;
import com.tencent.map.navisdk.R;
import com.tencent.map.search.SearchServerConfig;
import com.tencent.navi.surport.logutil.TLog;

import java.util.ArrayList;
import java.util.Locale;

public class TNKLocationManager {
	/**
	 * Static lock that guards the callback list during add, remove and dispatch.
	 */
	private static final byte[] sLock = new byte[0];
	/**
	 * Starts true and is cleared by disableForegroundLocation or by the device check in
	 * enableForegroundService.
	 */
	private boolean mEnableForegroundService = true;
	private TencentLocationManager mLocationManager;
	private TencentLocationListener mLocationListener;
	private ForegroundOptions mForegroundOptions;
	private int mForegroundNotificationId=100010;
	private Notification mForegroundNotification;
	/**
	 * Written only under sLock. It is true when the list was empty before an add, which is what
	 * triggers starting updates.
	 */
	private volatile boolean mNeedAddLocationListener=false;
	private ArrayList<ITNKLocationCallBack> mLiscensCallBackList;
	private Context mContext;
	/**
	 * Holder class: the instance is created when getInstance first touches this class, and JVM
	 * class initialization makes that happen once.
	 */
	private static class SingletonHolder{
		private static TNKLocationManager mInstance=new TNKLocationManager();
	}
	/**
	 * Notification content used when no ready-made notification is supplied. Setters return this
	 * so calls can be chained, and unset fields stay null or zero.
	 */
	public static class ForegroundOptions{
		private String contentTitle;
		private String contentText;
		private Bitmap largeIcon;
		private int smallIcon;
		private long when;
		public ForegroundOptions(){

		}
		public String getContentText() {
			return contentText;
		}
		public ForegroundOptions setContentText(String contentText) {
			this.contentText = contentText;
			return this;
		}
		public String getContentTitle() {
			return contentTitle;
		}
		public ForegroundOptions setContentTitle(String contentTitle) {
			this.contentTitle = contentTitle;
			return this;
		}
		public Bitmap getLargeIcon() {
			return largeIcon;
		}
		public ForegroundOptions setLargeIcon(Bitmap largeIcon) {
			this.largeIcon = largeIcon;
			return this;
		}
		public int getSmallIcon() {
			return smallIcon;
		}
		public ForegroundOptions setSmallIcon(int smallIcon) {
			this.smallIcon = smallIcon;
			return this;
		}
		public long getWhen() {
			return when;
		}
		public ForegroundOptions setWhen(long when) {
			this.when = when;
			return this;
		}
	}

	public static TNKLocationManager getInstance() {
        return SingletonHolder.mInstance;
    }

	/**
	 * Must be called before updates start, because the device id, the SDK manager instance and the
	 * default large icon all use this context.
	 */
	public void setContext(Context context){
	    this.mContext = context;
    }

	/**
	 * Builds a request for a 1000 ms interval with caching off. The foreground service is enabled
	 * before requesting, and the returned code goes to every registered callback before it is
	 * logged.
	 */
	public void startLocationUpdates(){
        TencentLocationRequest request=TencentLocationRequest.create();
        request.setInterval(1000);
        request.setAllowCache(false);
        request.setRequestLevel(1);
        request.setUniqueId(TencentNavi.getDeviceId(this.mContext));
        // A new adapter is made on each start, and removeLicationListener unregisters whichever
        // one is current.
        this.mLocationListener=new LocationListenerAdapter(this);
        mLocationManager =TencentLocationManager.getInstance(mContext);

        if (SearchServerConfig.debugMode) {
            mLocationManager.setCoordinateType(0);
        } else {
            mLocationManager.setCoordinateType(1);
        }
        if (mEnableForegroundService) {
            enableForegroundService();
        }
        final int requestLocationUpdatesResult = mLocationManager.requestLocationUpdates(request,mLocationListener);
        if (this.mLiscensCallBackList != null) {
            for (ITNKLocationCallBack callBack : this.mLiscensCallBackList) {
                callBack.requestLocationUpdatesResult(requestLocationUpdatesResult);
            }
        }
        logRequestResult(requestLocationUpdatesResult);
    }

	/**
	 * Before updates have started, this only logs.
	 */
	public void stopNavi() {
		TLog.i(LOGTAG, 1, "NavState:stopforce");
		if (mLocationManager != null) {
		    mLocationManager.setStatusData("NavState", "stopforce");
		}
    }

    public void setNavStateType(int navStateType){
		TLog.i(LOGTAG, 1, "NavStateType:" + navStateType);
		if(mLocationManager!=null) {
		    mLocationManager.setStatusData("NavStateType", navStateType + "");
        }
    }

    public void setNavStateStart(){
		TLog.i(LOGTAG, 1, "NavState:start");
		if(mLocationManager!=null) {
		    mLocationManager.setStatusData("NavState", "start");
        }
	}

	/**
	 * For example, naviLine 3 gives the key "NaviLine_3_1". The nav state type is sent only when
	 * the manager exists.
	 */
	public void setNaviLineStatus(int naviLine, String status, int navStateType) {
		String str = "NaviLine_" + naviLine + "_1";
		TLog.i(LOGTAG, 1, str + ":" + status);
		if (mLocationManager != null) {
		    mLocationManager.setStatusData(str, status);
		    setNavStateType(navStateType);
		}
	}

	/**
	 * Null or invalid locations are ignored. Otherwise the fields are joined after a leading 1,
	 * with the time multiplied by 1000 as a long. Coordinates get 8 decimals and the other values
	 * 2, and Locale.US keeps the decimal point a dot on any device locale.
	 */
	public void setAttachedLocation(AttachedLocation attachedLocation) {
        if (attachedLocation == null || !attachedLocation.isValid()) {
            return;
        }
        if (mLocationManager != null) {
        	String result = String.format(Locale.US, "1,%d,%.8f,%.8f,%.2f,%.2f,%.2f,%.2f,%.8f,%.8f", attachedLocation.getTime() * 1000L,
                    attachedLocation.getLongitude(), attachedLocation.getLatitude(), attachedLocation.getAltitude(), attachedLocation.getAccuracy(),
                    attachedLocation.getDirection(), attachedLocation.getVelocity(), attachedLocation.getAttachedLongitude(), attachedLocation.getAttachedLatitude());
            TLog.e(LOGTAG, 4, "MMResult:" + result);
            mLocationManager.setStatusData("MMResult", result);
        }
    }

    /**
     * Takes effect at the next enableForegroundService; until then the id and notification are
     * only stored.
     */
    public void setForegroundNotification(int notificationId,Notification notification){
        mForegroundNotification=notification;
        mForegroundNotificationId=notificationId;
    }

    public void setForegroundOption(ForegroundOptions options){
		this.mForegroundOptions = options;
    }

    /**
     * Builds the default options once and reuses them. The large icon is added only if a context
     * is set, and options given by the caller are returned as they are.
     */
    public ForegroundOptions getForegroundOptions() {
        if (mForegroundOptions == null) {
            mForegroundOptions = new ForegroundOptions()
            .setSmallIcon(R.mipmap.default_notification_icon)
            .setContentTitle("location")
            .setContentText("导航sdk前台服务")
            .setWhen(System.currentTimeMillis());
            if (mContext != null) {
                mForegroundOptions.setLargeIcon(
                    BitmapFactory.decodeResource(mContext.getResources(),
                        R.mipmap.default_notification_icon));
            }
        }
        return mForegroundOptions;
    }

    /**
     * Calls the SDK only when foreground location was off and updates have already started.
     * Otherwise it just sets the flag, so the next startLocationUpdates enables the service.
     */
    public void enableForegroundLocation() {
        if (!mEnableForegroundService && mLocationManager != null) {
            enableForegroundService();
        }
        mEnableForegroundService = true;
    }

    public void disableForegroundLocation() {
        mEnableForegroundService = false;
        if (mLocationManager != null) {
            //移除前台服务，并移除notification
            mLocationManager.disableForegroundLocation(true);
        }
    }

    /**
     * Both callers reach this only with mLocationManager set. A caller-supplied notification is
     * used with its own id; otherwise one is built from getForegroundOptions with a fixed id.
     */
    private void enableForegroundService() {
        if(DeviceUtil.isNubia()) {
            //该机型不开启前台定位
            mEnableForegroundService = false;
            return;
        }
        try {
            if (mForegroundNotification != null) {
                mLocationManager.enableForegroundLocation(mForegroundNotificationId, mForegroundNotification);
            } else {
                mLocationManager.enableForegroundLocation(100010, new ForegroundNotificationBuilder().buildNotification(this.mContext, getForegroundOptions()));
            }
        } catch (Exception e) {
            TLog.e(LOGTAG, 1, "openForeground fail !!!" + e);
        }
    }

	/**
	 * Only the add that finds the list empty or null starts updates, and it does so while holding
	 * the lock. Callbacks already in the list by equals are not added twice.
	 */
	public void addLocationListener(ITNKLocationCallBack callBack){
		synchronized(sLock){
			if(mLiscensCallBackList==null || mLiscensCallBackList.size() == 0)
				mNeedAddLocationListener=true;
			else
				mNeedAddLocationListener=false;
			if(mLiscensCallBackList==null)
				mLiscensCallBackList=new ArrayList<>();
			if(mLiscensCallBackList.indexOf(callBack)==-1)
				mLiscensCallBackList.add(callBack);
			if(mNeedAddLocationListener){
				startLocationUpdates();
			}
		}
	}

	/**
	 * Removing the last callback disables the foreground service if it is enabled, unregisters the
	 * adapter and nulls the listener and list. This makes the next add start updates again. If
	 * updates never started, the emptied list is kept.
	 */
	public void removeLicationListener(ITNKLocationCallBack callBack){
		synchronized(sLock){
			if(mLiscensCallBackList!=null && mLiscensCallBackList.indexOf(callBack)!=-1){
				mLiscensCallBackList.remove(callBack);
			}
			if(mLiscensCallBackList!=null && mLiscensCallBackList.size()==0 && mLocationManager!=null && mLocationListener!=null ){
			    if (mEnableForegroundService) {
			        mLocationManager.disableForegroundLocation(true);
                }
				mLocationManager.removeUpdates(mLocationListener);
				mLocationListener=null;
				if (mLiscensCallBackList != null) {
					mLiscensCallBackList.clear();
				}
				mLiscensCallBackList = null;
			}
		}
	}

	/**
	 * Callbacks run on the caller's thread while sLock is held, so they block adds and removes
	 * until they return.
	 */
	final void dispatchStatusUpdate(String provider, int status, String desc) {
        synchronized (sLock) {
            if (mLiscensCallBackList != null) {
                for (ITNKLocationCallBack cb : mLiscensCallBackList) {
                    cb.onStatusUpdate(provider, status, desc);
                }
            }
        }
    }

	/**
	 * A null location is logged but still passed to every callback.
	 */
	void dispatchLocationChanged(TencentLocation location, int error, String reason){
	    if (location == null) {
	        TLog.e(LOGTAG, 1, "location null while onLocationChanged");
        }
		synchronized(sLock){
			if(mLiscensCallBackList!=null){
				for(ITNKLocationCallBack cb:mLiscensCallBackList){
					cb.onLocationChanged(location, error, reason);
				}
			}
		}
	}

	/**
	 * Code 0 is logged as success and codes 1 to 5 as errors; any other value is not logged.
	 */
	private void logRequestResult(int requestLocationUpdatesResult){
		switch(requestLocationUpdatesResult){
		case 0:
			TLog.i(LOGTAG, 1, "requestLocationUpdates success");
			break;
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			TLog.e(LOGTAG, 1, "requestLocationUpdates return errorCode : " + requestLocationUpdatesResult);
			break;
		}
	}

    /**
     * Private, so the holder's instance is the only one.
     */
    private TNKLocationManager() {
	}
	private final static String LOGTAG="[navisdk_location]";
}
