/*
 * Component contract for sending ReportData; it is a singleton in module monitor_beacon and
 * depends on SDKLog. Options choose the kernel (Beacon or Local), the product key, and whether
 * reports go out at once or at an interval. They also set the interval length and extra
 * parameters, each under a key from KVMap.onlyKey.
 */
package com.tencent.gaya.foundation.api.comps.monitor;

import com.tencent.gaya.foundation.api.comps.tools.SDKLog;
import com.tencent.gaya.framework.Component;
import com.tencent.gaya.framework.annotation.SDKComp;
import com.tencent.gaya.framework.interfaces.IKVOptions;
import com.tencent.gaya.framework.tools.KVMap;

import java.util.concurrent.TimeUnit;

@SDKComp(
	module = "monitor_beacon",
	singleton = true,
	dependencies = SDKLog.class
)
public interface SDKReport extends Component {

	enum Kernel {
		Beacon,
		Local
	}

	enum Type {
		Real,
		Interval
	}

	interface Options extends IKVOptions {

		String KEY_KERNEL_ENUM = KVMap.onlyKey(Options.class);
		Options kernel(Kernel kernel);

		String KEY_PRODUCT_KEY_STRING = KVMap.onlyKey(Options.class);
		Options productKey(String productKey);

		String KEY_TYPE_ENUM = KVMap.onlyKey(Options.class);
		Options type(Type type);

		String KEY_INTERVAL_DURATION_MILLIS_LONG = KVMap.onlyKey(Options.class);
		/**
		 * The duration comes with its TimeUnit, while the key name says the stored value is in
		 * milliseconds.
		 */
		Options intervalDuration(long duration, TimeUnit unit);

		String KEY_EXTRA_PARAM = KVMap.onlyKey(Options.class);
		Options extraParams(String key, String value);

    }

	void report(ReportData reportData);

}
