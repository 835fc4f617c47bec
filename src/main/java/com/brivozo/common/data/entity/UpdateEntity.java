/*
 * Serializable holder for the result of an update check: the file reference and its id, a record
 * id, the current and minimum version, the update log and the update type. Every value is a String
 * and stays null until its setter is called, so readers must expect nulls. UpdateVersionModel
 * takes it as the data inside a BaseResp and passes it to its listeners.
 */
package com.brivozo.common.data.entity;

import java.io.Serializable;

public class UpdateEntity implements Serializable {

    private String file;
    private String fileId;
    private String id;
    private String minVersion;
    private String updateLog;
    private String updateType;
    private String version;

    public String getFile() {
        return file;
    }

    public String getFileId() {
        return fileId;
    }

    public String getId() {
        return id;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public String getUpdateType() {
        return updateType;
    }

    public String getVersion() {
        return version;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    public void setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
