/*
 * Formats possibly null strings for display, showing "---" for null; dates are reformatted through
 * DateUtils.
 */
package com.vs.library.utils;

public class StringUtil {

	public static String formatDateString(String date){
		if (date != null){
			return DateUtils.getDateTime(date,"yyyyMMddHHmmss","yyyy-MM-dd  HH:mm:ss");
		}else {
			return "---";
		}
	}

	public static String formatString(String s){
		if (s != null){
			return s;
		}else {
			return "---";
		}
	}


}
