/*
 * Joins the app, device and SDK info interfaces into one component, marked singleton in module
 * models_info, and adds a hook for receiving a DUID string.
 */
package com.tencent.gaya.foundation.api.comps.models;

import com.tencent.gaya.foundation.api.comps.models.info.InfoApp;
import com.tencent.gaya.foundation.api.comps.models.info.InfoDevice;
import com.tencent.gaya.foundation.api.comps.models.info.InfoSDK;
import com.tencent.gaya.framework.Component;
import com.tencent.gaya.framework.annotation.SDKComp;
import com.tencent.gaya.framework.tools.Streams;

/**
 * 提供的信息：
 * <ul>
 *     <li>设备信息: {@link InfoDevice}</li>
 *     <li>Apk信息: {@link InfoApp}</li>
 *     <li>SDK信息: {@link InfoSDK}</li>
 * </ul>
 */
@SDKComp(
	singleton = true, module = "models_info"
)
public interface SDKInfo extends InfoApp, InfoDevice, InfoSDK, Component {

	/**
	 * Log tag constant shared by implementers.
	 */
	String TAG = "TMO.SDK.FDA.INFO";

	/**
	 * Registers a callback that receives the DUID as a String.
	 */
	void setDuidCallback(Streams.Callback<String> callback);

}
