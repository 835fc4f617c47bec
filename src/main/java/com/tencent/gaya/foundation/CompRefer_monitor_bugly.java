/*
 * Links SDKCrashMonitor to the class f_2 through addRefers when installRefers is called, passing 0
 * as the second argument.
 */
package com.tencent.gaya.foundation;

import com.tencent.gaya.foundation.api.comps.monitor.SDKCrashMonitor;
import com.tencent.gaya.foundation.internal.f_2;
import com.tencent.gaya.framework.BaseCompRefer;

public final class CompRefer_monitor_bugly extends BaseCompRefer {
    @Override public final void installRefers() {
		addRefers(SDKCrashMonitor.class, 0,
			f_2.class
		);
    }
}
