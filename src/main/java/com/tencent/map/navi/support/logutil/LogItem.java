/*
 * Holds one log record (time, thread id, report level, level letter, tag, message and throwable)
 * as a poolable object. recycle puts every field back to its constructor default, so a reused
 * instance carries nothing over from its last use. The level is stored as a one-letter string
 * chosen from the int constants.
 */
package com.tencent.map.navi.support.logutil;

public class LogItem extends RecyclablePool.Recyclable{

    public static final int DEBUG = 3;
    public static final int ERROR = 2;
    public static final int WARN = 1;
    public static final int INFO = 0;

    /**
     * Indexed by the level constants: INFO 0 gives "I", WARN 1 "W", ERROR 2 "E", DEBUG 3 "D". The
     * order must match those values.
     */
    private static final String[] LOG_LEVEL_STR = {"I", "W", "E", "D"};

    private long mLogTime;
    private long mThreadId;
    private int mReportLevel;
    private String mLogLevel;
    private String mTag;
    private String mMessage;
    private Throwable mTrace;

    public LogItem() {
        mLogTime = 0;
        mThreadId = 0;
        mReportLevel = 0;
        mLogLevel = "";
        mTag = "";
        mMessage = "";
        mTrace = null;
    }

    @Override
    public void recycle() {
        // super.recycle clears the pool link first, and then the fields are reset.
        super.recycle();
        mLogTime = 0;
        mThreadId = 0;
        mReportLevel = 0;
        mLogLevel = "";
        mTag = "";
        mMessage = "";
        mTrace = null;
    }

    public String getLogLevel() {
        return mLogLevel;
    }

    public long getLogTime() {
        return mLogTime;
    }

    public String getMessage() {
        return mMessage;
    }

    public int getReportLevel() {
        return mReportLevel;
    }

    public String getTag() {
        return mTag;
    }

    public long getThreadId() {
        return mThreadId;
    }

    public Throwable getTrace() {
        return mTrace;
    }

    /**
     * Out-of-range levels are clamped rather than rejected, which keeps the array index in bounds.
     * For example, -1 becomes INFO ("I") and 7 becomes DEBUG ("D").
     */
    public void setLogLevel(int logLevel) {
        if (logLevel < INFO) {
            logLevel = INFO;
        } else if (logLevel > DEBUG) {
            logLevel = DEBUG;
        }
        mLogLevel = LOG_LEVEL_STR[logLevel];
    }

    public void setLogTime(long logTime) {
        mLogTime = logTime;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    /**
     * Stored as given with no clamping, unlike setLogLevel.
     */
    public void setReportLevel(int reportLevel) {
        mReportLevel = reportLevel;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public void setThreadId(long threadId) {
        mThreadId = threadId;
    }

    public void setTrace(Throwable trace) {
        mTrace = trace;
    }
}
