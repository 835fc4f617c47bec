/*
 * Compares dotted version strings numerically, segment by segment, up to a given number of
 * segments; the boolean helpers all build on that one comparison.
 */
package com.tencent.gaya.foundation.api.comps.models.info;

import com.tencent.gaya.framework.tools.TextUtils;

public class ApiLevelUtil {

	/**
	 * Returns negative, zero or positive, and missing segments count as "0": with level 3, "1.2"
	 * against "1.2.1" compares 1 with 1, then 2 with 2, then 0 with 1, giving -1.
	 */
	public static int compareTo(String versionStr1, String versionStr2, int level) {
		// Either string null or empty yields 0, so compareEqualsTarget returns true in that case.
		if (TextUtils.isEmpty(versionStr1) || TextUtils.isEmpty(versionStr2)) {
			return 0;
		}
		if (versionStr1.equals(versionStr2)) {
			return 0;
		}

		int result = 0;
		String[] info1 = versionStr1.split("\\.");
		String[] info2 = versionStr2.split("\\.");
		for (int i = 0; i < level; ++i) {
			String s1 = (i < info1.length ? info1[i] : "0");
			String s2 = (i < info2.length ? info2[i] : "0");
			// A segment that fails to parse is printed and skipped, and the loop moves on to the
			// next segment.
			try {
				result = Integer.valueOf(Integer.parseInt(s1))
						.compareTo(Integer.parseInt(s2));
				if (result != 0) {
					return result;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Reached only when every compared segment matched or failed to parse, so this is 0; a
		// level of 0 or less also returns 0.
		return result;
	}

	/** 用于指定版本号与目标版本号的比较，如果指定的小于目标，则为true */
	public static boolean compareLowThanTarget(String versionStr1, String versionStr2, int level) {
		return compareTo(versionStr1, versionStr2, level) < 0;
	}

	/** 用于指定版本号与目标版本号的比较，如果指定的大于目标，则为true */
	public static boolean compareHighThanTarget(String versionStr1, String versionStr2, int level) {
		return compareTo(versionStr1, versionStr2, level) > 0;
	}

	/** 用于指定版本号与目标版本号的比较，如果相等，则为true */
	public static boolean compareEqualsTarget(String versionStr1, String versionStr2, int level) {
		return compareTo(versionStr1, versionStr2, level) == 0;
	}
}
