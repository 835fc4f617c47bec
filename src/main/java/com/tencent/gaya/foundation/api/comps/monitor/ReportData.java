/*
 * Describes one report item: a File or Event type, a code string, string parameters and a realtime
 * flag, set through the Builder.
 */
package com.tencent.gaya.foundation.api.comps.monitor;

import com.tencent.gaya.framework.interfaces.IBuilder;

import java.util.Map;

public interface ReportData {

	enum Type {
		File,
		Event
	}

	interface Builder extends IBuilder<ReportData> {
		Builder code(String code);
		Builder type(Type type);
		Builder params(String key, String value);
		Builder realtime(boolean realtime);
	}

	Type type();
	String code();
	Map<String, String> params();
	boolean isRealtime();

}
