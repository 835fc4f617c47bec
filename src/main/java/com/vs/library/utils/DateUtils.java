package com.vs.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtils {

    /**
     * 按 fromPattern 解析 date，再按 toPattern 输出；解析失败原样返回
     */
    public static String getDateTime(String date, String fromPattern, String toPattern) {
        try {
            // Locale.CHINA fixes the locale for names and digits. For example, "2020-01-02" read
            // as yyyy-MM-dd and written as MM/dd gives "01/02".
            return new SimpleDateFormat(toPattern, Locale.CHINA).format(new SimpleDateFormat(fromPattern, Locale.CHINA).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
