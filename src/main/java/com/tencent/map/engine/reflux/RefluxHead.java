package com.tencent.map.engine.reflux;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回流文件头：数据文件名、算路 id 与文件创建时间
 */
public class RefluxHead {
    public String headFileName;
    public String searchId;
    public long fileCreateTime;

    /**
     * org.json drops a key whose value is null, so a null name or id is absent from the output.
     */
    JSONObject toJson() throws JSONException {
        return new JSONObject().put("headFileName", headFileName).put("searchId", searchId)
                .put("fileCreateTime", fileCreateTime);
    }

    /**
     * Missing keys give "" for the strings and 0 for the time. A null field written by toJson
     * therefore comes back as "".
     */
    static RefluxHead fromJson(JSONObject json) {
        RefluxHead head = new RefluxHead();
        head.headFileName = json.optString("headFileName");
        head.searchId = json.optString("searchId");
        head.fileCreateTime = json.optLong("fileCreateTime");
        return head;
    }
}
