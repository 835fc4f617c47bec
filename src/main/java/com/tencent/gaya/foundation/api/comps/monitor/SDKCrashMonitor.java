/*
 * Component contract for crash and ANR monitoring in module monitor_bugly, which depends on
 * SDKFileFinder. Options holds its switches under keys produced by KVMap.onlyKey. The monitor then
 * takes crash handlers, filter rules, key, user and version settings for each product tag, device
 * details, log lines, extra data and reports of caught exceptions.
 */
package com.tencent.gaya.foundation.api.comps.monitor;

import com.tencent.gaya.foundation.api.comps.tools.SDKFileFinder;
import com.tencent.gaya.framework.Component;
import com.tencent.gaya.framework.annotation.SDKComp;
import com.tencent.gaya.framework.interfaces.IKVOptions;
import com.tencent.gaya.framework.tools.KVMap;

import java.util.List;

@SDKComp(
	module = "monitor_bugly",
	dependencies = SDKFileFinder.class
)
public interface SDKCrashMonitor extends Component {

	interface Options extends IKVOptions {

		/**
		 * Each key is generated from Options.class by KVMap.onlyKey rather than written out, so
		 * option values must be read through these constants.
		 */
		String KEY_CRASH_ENABLE_BOOL = KVMap.onlyKey(Options.class);
		String KEY_ANR_ENABLE_BOOL = KVMap.onlyKey(Options.class);
		String KEY_NATIVE_CRASH_ENABLE_BOOL = KVMap.onlyKey(Options.class);
		/**
		 * Sets the crash, ANR and native crash switches together in one call.
		 */
		Options enable(boolean crash, boolean anr, boolean nativeCrash);

		String KEY_DEBUG_ENABLE_BOOL = KVMap.onlyKey(Options.class);
		Options debug(boolean debug);

		String KEY_PRIVACY_BOOL = KVMap.onlyKey(Options.class);
		Options privacy(boolean privacy);

		String KEY_ANR_TRACE_ENABLE_BOOL = KVMap.onlyKey(Options.class);
		Options anrTrace(boolean anrTrace);

		String KEY_ANR_RECORD_MAIN_STACK_BOOL = KVMap.onlyKey(Options.class);
		Options anrRecordMainStack(boolean record);

		String KEY_MAX_LOG_SIZE = KVMap.onlyKey(Options.class);
		/**
		 * The parameter is named kb, so the size is expected in kilobytes.
		 */
		Options maxLogSize(int kb);

	}

	/**
	 * Two tag values for the productTag argument of the setProduct methods.
	 */
	String PRODUCT_TAG_MAP = "map";

	String PRODUCT_TAG_NAVI = "navi";

	void registerCrashHandler(CrashHandler handler);

	void unregisterCrashHandler(CrashHandler handler);

	void addFilterRules(List<String> rules);

	void setProductKey(String productTag, String appKey);

	void setProductUserId(String productTag, String userIdentifier);

	void setProductVersion(String productTag, String versionName);

	void updateUserSceneTag(int sceneTag);

	void setDeviceId(String imei);

	void setDeviceModel(String model);

	void log(String tag, String msg);

	void putExtraData(String key, String value);

	/**
	 * The caller chooses sync for each report, and the tag and msg bytes travel with the
	 * exception.
	 */
	void reportCaughtException(Thread thread, Throwable exception, String tag, byte[] msg, boolean sync);

}
