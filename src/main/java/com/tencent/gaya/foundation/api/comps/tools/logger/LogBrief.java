/*
 * JSON-serialisable summary of log and trace files, where @Json gives each field's key name. Each
 * section holds a set of file-name items and a total size. create() returns a brief whose two
 * sections are non-null, with empty sets and sizes of 0; new LogBrief() leaves both sections null.
 */
package com.tencent.gaya.foundation.api.comps.tools.logger;

import com.tencent.gaya.foundation.api.comps.models.JsonModel;
import com.tencent.gaya.framework.annotation.Json;

import java.util.HashSet;
import java.util.Set;

/**
 * log 简报类
 */
public class LogBrief extends JsonModel {
    // 日志文件目录
    @Json(name = "log_file")
    public LogFileModel logFileModel = null;

    // 快照文件目录
    @Json(name = "trace_file")
    public TraceFileModel traceFileModel = null;

    public static LogBrief create() {
        LogBrief logBrief = new LogBrief();

        LogFileModel logFileModel = new LogFileModel();
        // The set must be created here because the field declaration leaves it null.
        logFileModel.logItems = new HashSet<>();
        logFileModel.totalSize = 0;
        logBrief.logFileModel = logFileModel;

        TraceFileModel traceFileModel = new TraceFileModel();
        traceFileModel.traceItems = new HashSet<>();
        traceFileModel.totalSize = 0;
        logBrief.traceFileModel = traceFileModel;

        return logBrief;
    }

    public static class LogFileModel extends JsonModel {
        @Json(name = "log_list")
        public Set<Item> logItems;

        @Json(name = "total_size")
        public long totalSize = 0; // 总大小
    }

    public static class TraceFileModel extends JsonModel {
        @Json(name = "trace_list")
        public Set<Item> traceItems;

        @Json(name = "total_size")
        public long totalSize = 0; // 总大小
    }


    /**
     * Items are kept in HashSets, so whether two items with the same fileName count as duplicates
     * depends on equals and hashCode, which Item does not declare itself.
     */
    public static class Item extends JsonModel {
        @Json(name = "file_name")
        public String fileName = "";
    }

}
