/*
 * Static helpers that convert between millisecond or second timestamps, Date objects and strings
 * in a few fixed patterns, shift dates by days, months or years, and build lists of the coming
 * week's dates. Most methods create a new SimpleDateFormat on each call with the default locale
 * and time zone. Some share static state: dateFormat is read by dateToBorn, simpleDateFormat is
 * replaced by dateToString and currentFormatDate, and the mYear…mDays fields are overwritten by
 * the "today" and seven-day methods. Parse failures are handled per method: some return 0, "",
 * null or the current time, and others print the stack trace and then fail on the null result.
 */
package com.elvotec.carautomobile.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期工具类
 * 
 */
public class DateUtil {

    /**
     * A single yyyy-MM-dd formatter shared by every caller of dateToBorn, with the default locale
     * and time zone.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd");

    /**
     * Pattern strings passed to SimpleDateFormat; DATE_TO_STRING_SHORT_PATTERN is the form most
     * parsing methods here expect.
     */
    public static String DATE_TO_STRING_DETAIAL_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String DATE_TO_STRING_DETAIAL_PATTERN_H_M = "yyyy-MM-dd HH:mm";
    // 当年月日显示 年月日
    public static String DATE_TO_STRING_SHORT_YEAR = "yyyy年MM月dd日";
    // 英文出生年月日 MMM d, yyyy:May 20, 1993(月，日 逗号 年)
    public static String DATE_BORN = "MMM d, yyy";
    // 年月日显示
    public static String DATE_TO_STRING_SHORT_PATTERN = "yyyy-MM-dd";
    /**
     * Single-field patterns: "dd" and "MM" pad to two digits, so day 5 prints as 05.
     */
    public static String DATE = "dd";
    public static String MOUTH = "MM";
    public static String YEAR = "yyyy";
    public static String DATE_TO_STRING_ALL = "yyyy/MM/dd HH:mm:ss";
    /**
     * Replaced on every call to dateToString and currentFormatDate, so it holds the formatter of
     * whichever call ran last.
     */
    private static SimpleDateFormat simpleDateFormat;

    /**
     * In milliseconds: minute 60,000, hour 3,600,000, day 86,400,000; month is taken as 31 days
     * (2,678,400,000) and year as 12 such months, which is 372 days.
     */
    private final static long minute = 60 * 1000;// 1分钟
    private final static long hour = 60 * minute;// 1小时
    private final static long day = 24 * hour;// 1天
    private final static long month = 31 * day;// 月
    private final static long year = 12 * month;// 年

    /**
     * Each thread gets its own yyyy-MM-dd formatter, created lazily on that thread's first get().
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormater = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat(DATE_TO_STRING_SHORT_PATTERN);
        }
    };

    /**
     * 获取日期的秒级时间戳
     *
     * @param date
     * @return
     */
    public static int getSecondTimestampTwo(Date date){
        // A null date gives 0 instead of an exception.
        if (null == date) {
            return 0;
        }
        // Integer division drops the milliseconds, so 1,500 ms gives 1. Integer.valueOf throws
        // NumberFormatException once the quotient exceeds 2,147,483,647 seconds.
        String timestamp = String.valueOf(date.getTime() / 1000);
        return Integer.valueOf(timestamp);
    }

    public static Calendar cal;

    /**
     * Formats the date one calendar month earlier as yyyy-MM-dd.
     */
    public static String getMonthAgo(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_TO_STRING_SHORT_PATTERN);
        Calendar calendar = Calendar.getInstance(); // 得到日历
        calendar.setTime(date); // 设置当前日期
        // Calendar.add clamps to the target month's length, so the 31st of a month that follows a
        // 30-day month becomes the 30th.
        calendar.add(Calendar.MONTH, -1);// 月份减1
        return sdf.format(calendar.getTime()); // 上月
    }

    /**
     * 时间戳转换成日期格式字符串
     *
     * @param time
     * @return
     */
    public static String stampToDate(String time) {
        // time must hold decimal milliseconds since the epoch, or Long.valueOf throws
        // NumberFormatException; the output uses the default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                DATE_TO_STRING_DETAIAL_PATTERN);
        // 对应单位是毫秒，对应时间是1970.1.1 00:00
        long lcc_time = Long.valueOf(time);
        String res = simpleDateFormat.format(new Date(lcc_time));
        return res;
    }

    /**
     * Parses yyyy-MM-dd as local midnight and returns that instant's milliseconds as a decimal
     * string.
     */
    public static String dateToStamp(String dates) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                DATE_TO_STRING_SHORT_PATTERN);
        Date dd = null;
        try {
            dd = simpleDateFormat.parse(dates);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A failed parse only prints the stack trace and leaves dd null, so getTime throws
        // NullPointerException; the input must parse.
        long data = dd.getTime();
        return String.valueOf(data);
    }


    /**
     * 时间戳转换成日期格式字符串
     *
     * @param time
     * @return
     */
    public static String stampToDates(String time) {
        // Same input as stampToDate, but only the yyyy-MM-dd date part is kept.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                DATE_TO_STRING_SHORT_PATTERN);
        // 对应单位是毫秒，对应时间是1970.1.1 00:00
        long lcc_time = Long.valueOf(time);
        String res = simpleDateFormat.format(new Date(lcc_time));
        return res;
    }
    /**
     * 时间戳转换成日期格式字符串
     *
     * @param time
     * @return
     */
    public static String stampToDatenyr(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                DATE_TO_STRING_DETAIAL_PATTERN_H_M);
        // 对应单位是毫秒，对应时间是1970.1.1 00:00
        long lcc_time = Long.valueOf(time);
        String res = simpleDateFormat.format(new Date(lcc_time));
        return res;
    }

    /**
     * 时间戳转换成日期格式字符串
     *
     * @param time
     * @return
     */
    public static String stampToDateny(long time) {
        // Takes the milliseconds as a long, with the same minute-level output as stampToDatenyr.
        Date date = new Date(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_TO_STRING_DETAIAL_PATTERN_H_M);
        String res = simpleDateFormat.format(date);
        return res;
    }

    public static String getDateToString(long milSecond) {
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat(DATE_TO_STRING_SHORT_PATTERN);
        return format.format(date);
    }

    /**
     * 时间中文时间戳转换
     *
     * @param dateFormat
     * @return
     */
    public static long getStringToDate(String dateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_TO_STRING_SHORT_YEAR);
        // Starting from the current time means a parse failure returns now instead of throwing.
        Date date = new Date();// Date 类型
        try {
            date = formatter.parse(dateFormat);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long time = date.getTime();
        return time;
    }

    /**
     * Same as the overload above but with a pattern chosen by the caller; on failure it likewise
     * returns the current time.
     */
    public static long getStringToDate(String dateFormat, String style) {
        SimpleDateFormat formatter = new SimpleDateFormat(style);
        Date date = new Date();// Date 类型
        try {
            date = formatter.parse(dateFormat);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long time = date.getTime();
        return time;
    }

    /**
     * Stores its formatter in the shared static field before formatting.
     */
    public static String dateToString(Date date, String formatDue) {
        simpleDateFormat = new SimpleDateFormat(formatDue);
        return simpleDateFormat.format(date);
    }

    public static String timeStampToString(long timeStamp, String style) {
        Date date = new Date(timeStamp);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(style);
        return simpleDateFormat.format(date);
    }

    public static String timeStampToStringEnglish(long timeStamp, String style) {
        Date date = new Date(timeStamp);
        // Locale.ENGLISH makes text fields such as MMM come out in English whatever the device
        // locale; timeStampToStringEN below behaves identically.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(style, Locale.ENGLISH);
        return simpleDateFormat.format(date);
    }

    public static String timeStampToStringEN(long timeStamp, String style) {
        Date date = new Date(timeStamp);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(style, Locale.ENGLISH);
        return simpleDateFormat.format(date);
    }

    /**
     * yyyy-MM-dd 日期转毫秒时间戳，解析失败返回0
     *
     * @param times
     * @return
     */
    public static long dateToTimeS(String times) {

        // Unlike getStringToDate, a parse failure here returns 0, not the current time.
        SimpleDateFormat formatter = new SimpleDateFormat(
                DATE_TO_STRING_SHORT_PATTERN);// 注意月份是MM
        try {
            Date date = formatter.parse(times);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String dateToBorn(String time) {
        try {
            // Parses with the shared dateFormat and then reformats with DATE_BORN in English;
            // "yyy" still prints the full year because SimpleDateFormat truncates only when
            // exactly two letters are used.
            long timeStamp = dateFormat.parse(time).getTime();
            long milSecond = timeStamp;
            return timeStampToStringEN(milSecond, DATE_BORN);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Returns an empty string when the input is not yyyy-MM-dd.
        return "";
    }

    // 获取多少天前的日期
    public static String getPastDate(int day) {
        Calendar calendar = Calendar.getInstance();
        // The calendar starts at now and is lenient, so a day-of-year at or below zero rolls into
        // the previous year: day 3 minus 5 gives day -2, which is 29 December of the prior year.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR)
                - day);
        Date today = calendar.getTime();
        String result = new SimpleDateFormat(DATE_TO_STRING_SHORT_PATTERN).format(today);
        // Logs the result through LogUtil.e with a null first argument before returning it.
        LogUtil.e(null, result);
        return result;
    }

    /**
     * 几月前日期
     */
    public static String getPastMoth(String time, int mount) {
        // An empty time or a zero offset returns an empty string, not the unchanged date.
        if (TextUtils.isEmpty(time) || mount==0){
            return "";
        }
        String timeResult = "";
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_TO_STRING_SHORT_PATTERN);
        Date dt = null;
        try {
            dt = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        // If parsing failed, dt is null and setTime throws, so time must be yyyy-MM-dd.
        c.setTime(dt);
        // A negative mount moves back; the day is clamped to the target month's length.
        c.add(Calendar.MONTH, mount);// 日期加减n月
        timeResult = sdf.format(c.getTime());
        return timeResult;
    }

    /**
     * 获取基准时间加减若干天
     *
     * @param time
     * @param day
     * @return
     */
    public static String getPastDate(String time, int day) {
        // As in getPastMoth, an empty time or a zero offset gives "".
        if (TextUtils.isEmpty(time) || day==0){
            return "";
        }
        String timeResult = "";
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_TO_STRING_SHORT_PATTERN);
        Date dt = null;
        try {
            dt = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar c = Calendar.getInstance();
        c.setTime(dt);
        // Calendar.add carries across month and year ends; adding 3 to the 30th of a 31-day month
        // gives the 2nd of the next month.
        c.add(Calendar.DATE, day);// 日期加减n天
        timeResult = sdf.format(c.getTime());
        return timeResult;
    }

    /**
     * yyyy-MM-dd HH:mm
     */
    public static long str2Long(String date, boolean toTime) {
        // true selects yyyy-MM-dd HH:mm and false selects yyyy-MM-dd.
        return str2Long(date, getFormatPattern(toTime));
    }

    public static long str2Long(String date, String pattern) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            // Catching Throwable means null input, a bad pattern and unparseable text all return
            // 0L.
            return format.parse(date).getTime();
        } catch (Throwable e) {
            return 0L;
        }
    }

    private static String getFormatPattern(boolean toTime) {
        return toTime ? DATE_TO_STRING_DETAIAL_PATTERN_H_M : DATE_TO_STRING_SHORT_PATTERN;
    }


    /**
     * 按指定格式返回当前日期
     * @param formatDue
     * @return
     */
    public static String currentFormatDate(String formatDue){
        simpleDateFormat = new SimpleDateFormat(formatDue);
        return simpleDateFormat.format(new Date());
    }

    /**
     * 当前日期 : yyyyMMdd
     * @param year
     * @param month
     * @param day
     * @return
     */
    public static String currentParamDate (int year, int month, int day){
        // Pads month and day to two digits: month 3, day 5 appends 0305, and month 11, day 20
        // appends 1120. The year is written as given.
        String currentDate = year + (month < 10 ? ("0"+month): month+"")
                + (day < 10 ? ("0"+ day) : day+"");
        return currentDate;
    }

    /**
     * 获取当前时间戳10位
     * @return
     */
    public static long currentTimeStamp(){
        // Whole seconds since the epoch, which is 10 digits for current clock values.
        long timeStamp = System.currentTimeMillis() / 1000;
        return timeStamp;
    }

    public static String getValue(int code) {
        // Values above 9 are returned as they are, and anything else gets a leading 0: 7 gives 07
        // and -5 gives 0-5.
        String value = String.valueOf(code > 9 ? code : ("0" + code));
        return value;
    }

    public static Date rollYear(Date date, int yearToAdd) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding years clamps the day, so 29 February plus one year becomes 28 February.
        calendar.add(Calendar.YEAR, yearToAdd);
        return calendar.getTime();
    }

    /**
     * 比较时间大小
     */
    public static int getTimeCompareSize(String startTime, String endTime) {
        // Stays 0 if either string fails to parse as yyyy-MM-dd. Otherwise the result is 1 when
        // end is before start, 2 when they are equal and 3 when end is after start.
        int i = 0;
        SimpleDateFormat dfs = new SimpleDateFormat(
                DATE_TO_STRING_SHORT_PATTERN);
        try {
            Date begin = dfs.parse(startTime);
            Date end = dfs.parse(endTime);
            long between = (end.getTime() - begin.getTime());// 得到两者的毫秒数
            // 结束时间小于开始时间
            if (between < 0) {
                i = 1;
            }
            // 结束时间等于开始时间
            else if (between == 0)
                i = 2;
            // 结束时间大于开始时间
            else if (between > 0) {
                i = 3;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return i;
    }

    /**
     * Returns the current GMT+8 month and day without padding, e.g. 3月5日, and overwrites the
     * shared mYear, mMonth and mDay.
     */
    public static String getDateString() {
        // 获取当前时间
        Calendar calendar = Calendar.getInstance();
        // 设置时区
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        mYear = String.valueOf(calendar.get(Calendar.YEAR));
        mMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        mDay = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));

        // Caps the day at the month's length as given by MaxDayFromDay_OF_MONTH.
        if (Integer.parseInt(mDay) > MaxDayFromDay_OF_MONTH(
                Integer.parseInt(mYear), Integer.parseInt(mMonth))) {
            mDay = String.valueOf(MaxDayFromDay_OF_MONTH(
                    Integer.parseInt(mYear), Integer.parseInt(mMonth)));
        }
        return mMonth + "月" + mDay + "日";
    }

    public static String StringData() {
        // 获取当前时间
        Calendar calendar = Calendar.getInstance();
        // 设置时区
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        mYear = String.valueOf(calendar.get(Calendar.YEAR));
        mMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        mDay = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));

        if (Integer.parseInt(mDay) > MaxDayFromDay_OF_MONTH(
                Integer.parseInt(mYear), Integer.parseInt(mMonth))) {
            mDay = String.valueOf(MaxDayFromDay_OF_MONTH(
                    Integer.parseInt(mYear), Integer.parseInt(mMonth)));
        }
        // Adding the int 0 to a String concatenates, so a one-digit month 3 becomes 03 and the
        // result is yyyy-MM-dd.
        return mYear + "-" + (mMonth.length() == 1 ? 0 + mMonth : mMonth)
                + "-" + (mDay.length() == 1 ? 0 + mDay : mDay);
    }

    /**
     * Same steps as StringData, but the result has no separators: yyyyMMdd.
     */
    public static String StringDatas() {
        // 获取当前时间
        Calendar calendar = Calendar.getInstance();
        // 设置时区
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        mYear = String.valueOf(calendar.get(Calendar.YEAR));
        mMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        mDay = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));

        if (Integer.parseInt(mDay) > MaxDayFromDay_OF_MONTH(
                Integer.parseInt(mYear), Integer.parseInt(mMonth))) {
            mDay = String.valueOf(MaxDayFromDay_OF_MONTH(
                    Integer.parseInt(mYear), Integer.parseInt(mMonth)));
        }

        return mYear + (mMonth.length() == 1 ? 0 + mMonth : mMonth)
                + (mDay.length() == 1 ? 0 + mDay : mDay);
    }
    /**
     * 将长时间格式时间转换为字符串
     * @param dateDate
     * @param formatType
     * @return
     */
    public static String longToString(long dateDate, String formatType) {
        // Formatting the truncated date again with the same pattern yields the same text as
        // formatting dateDate directly.
        return dateToString(longToDate(dateDate, formatType), formatType);
    }

    /**
     * 将长时间格式时间按格式截取后转换为日期
     *
     * @param dateDate
     * @param formatType
     * @return
     */
    public static Date longToDate(long dateDate, String formatType) {
        Date date = new Date(dateDate);
        // The round trip through text drops every field the pattern lacks; with yyyy-MM-dd the
        // result is local midnight of that day, and an unparseable pattern gives null.
        return stringToDate(dateToString(date, formatType), formatType);
    }

    /**
     * Returns null when strTime does not match formatType.
     */
    public static Date stringToDate(String strTime, String formatType) {
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        Date date = null;
        try {
            date = formatter.parse(strTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 计算前后时间
     * @param date
     * @param add
     * @return
     */
    public static String addDateStr(String date, int add) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_TO_STRING_SHORT_PATTERN);
        Date birthDay = null;
        try {
            birthDay = sdf.parse(date);
        }catch (ParseException e){
            e.printStackTrace();
        }
        // 24L makes the product a long: add = 30 gives 2,592,000,000 ms, which is above the int
        // maximum. A failed parse leaves birthDay null and getTime throws.
        Date date2 = new Date(birthDay.getTime() + add * 24L * 60 * 60 * 1000);
        return new SimpleDateFormat(DATE_TO_STRING_SHORT_PATTERN ).format(date2);
    }

    /**
     * 计算前后时间
     *
     * @param date
     * @param add
     * @return
     */
    public static String minusDateStr(String date, int add) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_TO_STRING_SHORT_PATTERN);
        Date birthDay = null;
        try {
            birthDay = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Mirror of addDateStr, where a negative add moves forward.
        Date date2 = new Date(birthDay.getTime() - add * 24L * 60 * 60 * 1000);
        return new SimpleDateFormat(DATE_TO_STRING_SHORT_PATTERN ).format(date2);
    }

    /**
     * 根据一个日期，返回是星期几的字符串
     *
     * @param sdate
     * @return
     */
    public static String getWeek(String sdate) {
        String week = "";
        // 再转换为时间
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_TO_STRING_SHORT_PATTERN);
        Calendar c = Calendar.getInstance();
        try {
            // On a parse failure the calendar keeps the current time, so today's weekday is
            // returned.
            c.setTime(sdf.parse(sdate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK 的范围 1~7
        // 1=星期日 7=星期六，其他类推
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            // DAY_OF_WEEK 1 (Sunday) maps to 周天.
            week += "周天";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 2) {
            week += "周一";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 3) {
            week += "周二";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 4) {
            week += "周三";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 5) {
            week += "周四";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 6) {
            week += "周五";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 7) {
            week += "周六";
        }
        return week;
    }

    /**
     * Returns seven M月d日 entries starting tomorrow, because the calendar is advanced before each
     * read.
     */
    public static List<String> getSevendate() {

        List<String> list = new ArrayList<String>();
        // 获取当前时间
        Calendar calendar = Calendar.getInstance();
        // 设置时区
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        for (int i = 1; i < 8; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            mYear = String.valueOf(calendar.get(Calendar.YEAR));
            mMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
            // The calendar advances one day per pass, carrying into the next month and year.
            mDay = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
            list.add(mMonth + "月" + mDay + "日");
        }

        return list;
    }

    public static List<String> getSevendatess() {

        // Returns today through six days ahead. Each entry is today's day of month plus i, and the
        // calendar itself is never moved.
        List<String> list = new ArrayList<String>();
        // 获取当前时间
        Calendar calendar = Calendar.getInstance();
        // 设置时区
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        for (int i = 0; i < 7; i++) {
            mYears = String.valueOf(calendar.get(Calendar.YEAR));
            mMonths = String.valueOf(calendar.get(Calendar.MONTH) + 1);
            // Carries into the next month by subtracting the month length; December wraps to
            // January.
            int totalDays = calendar.get(Calendar.DAY_OF_MONTH) + i;
            int maxDays = MaxDayFromDay_OF_MONTH(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
            // On the 30th of a 31-day month, i = 2 gives 32 > 31, so the entry is day 1 of the
            // next month. Only one month boundary is handled, because the total never exceeds the
            // month's end by more than six.
            if (totalDays > maxDays) {
                mMonths = String.valueOf((calendar.get(Calendar.MONTH) + 1) % 12 + 1);
                mDays = String.valueOf(totalDays - maxDays);
            } else {
                mDays = String.valueOf(totalDays);
            }
            list.add(mMonths + "月" + mDays + "日");
        }
        return list;
    }


    /**
     * Same arithmetic as getSevendatess but offset by one, so the entries run from tomorrow to
     * seven days ahead.
     */
    public static List<String> getSevendates() {
        List<String> list = new ArrayList<String>();
        // 获取当前时间
        Calendar calendar = Calendar.getInstance();
        // 设置时区
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // Covers tomorrow through seven days ahead; like getSevendatess, it wraps month 13 to 1.
        for (int i = 1; i < 8; i++) {
            mYears = String.valueOf(calendar.get(Calendar.YEAR));
            mMonths = String.valueOf(calendar.get(Calendar.MONTH) + 1);
            // Set before the month check and replaced below when the total runs past the month's
            // end.
            mDays = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH) + i);
            // 获取7天总日期
            int totalDays = calendar.get(Calendar.DAY_OF_MONTH) + i;
            // 获取当前月天数
            int maxDays = MaxDayFromDay_OF_MONTH(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
            // 下个月时间
            int nextMonth = calendar.get(Calendar.MONTH) + 1 + 1;
            // 判断是否需要跳到下个月
            if (totalDays > maxDays) {
                // 大于12月回归到1，进入下一年
                if (nextMonth > 12) {
                    // On 28 December, i = 5 gives a total of 33 > 31, so the entry becomes month
                    // 1, day 2.
                    mMonths = String.valueOf(1);
                } else {
                    mMonths = String.valueOf(nextMonth);
                }
                // 天数=7天总日期-当前月天数
                mDays = String.valueOf(totalDays - maxDays);
            }
            list.add(mMonths + "月" + mDays + "日");
        }
        return list;
    }

    /**
     * 获取从今天起七天的日期 yyyy-MM-dd
     *
     * @return
     */
    public static List<String> get7date() {
        // Seven yyyy-MM-dd strings: today and then the six following days, with each step one
        // DAY_OF_MONTH carried by Calendar.
        List<String> datas = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_TO_STRING_SHORT_PATTERN);
        datas.add(formatter.format(calendar.getTime()));
        for (int i = 0; i < 6; i++) {
            // 计算之后的六天
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            datas.add(formatter.format(calendar.getTime()));
        }
        return datas;
    }

    /**
     * Shared scratch fields written by getDateString, StringData, StringDatas and getSevendate;
     * every call overwrites them.
     */
    private static String mYear;// 年
    private static String mMonth;// 月
    private static String mDay;// 日
    private static String mWay;
    /**
     * Written by getSevendatess and getSevendates.
     */
    private static String mYears;// 年
    private static String mMonths;// 月
    private static String mDays;// 日

    /**
     * 一个月的最大天
     *
     * @param year
     * @param month
     * @return
     */
    public static int MaxDayFromDay_OF_MONTH(int year, int month) {
        Calendar time = Calendar.getInstance();
        // clear() resets every field, leaving day 1 of the given month, so the maximum depends
        // only on year and month. month is 1-based and shifted to Calendar's 0-based value, e.g.
        // month 2 gives 29 in a leap year and month 4 gives 30.
        time.clear();
        time.set(Calendar.YEAR, year);
        time.set(Calendar.MONTH, month - 1);
        return time.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 比较时间 oneDate 是否晚于twoDate 如果晚于 返回 true 如果等于早于 返回 false
     *
     * @param oneDate
     * @param twoDate
     * @return
     */
    public static boolean isDateOneBigger(String oneDate, String twoDate) {
        // Both strings must be in yyyy年MM月dd日 form, and equal dates return false.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_TO_STRING_SHORT_YEAR);
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = sdf.parse(oneDate);// 将字符串转为日期格式
            d2 = sdf.parse(twoDate);// 将字符串转为日期格式
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If either parse failed, its Date is null and getTime throws NullPointerException.
        return d1.getTime() > d2.getTime();// 直接用getTime比较
    }
}
