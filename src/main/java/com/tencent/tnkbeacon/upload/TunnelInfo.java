/*
 * Holds an app key, version and channel ID. Constructors fill an omitted version or channel with
 * empty strings and pass the channel through ChannelIdHelper.normalize, while setChannelID stores
 * its argument unchanged.
 */
package com.tencent.tnkbeacon.upload;

import androidx.annotation.NonNull;

import com.tencent.tnkbeacon.event.util.ChannelIdHelper;

@Deprecated
public class TunnelInfo {
    private String appKey;
    private String channelID;
    private String version;

    public TunnelInfo(String appKey) {
        this(appKey, "", "");
    }

    public String getAppKey() {
        return this.appKey;
    }

    public String getChannelID() {
        return this.channelID;
    }

    public String getVersion() {
        return this.version;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * The second argument is the channel ID, not the version, which stays empty.
     */
    public TunnelInfo(String appKey, String channelID) {
        this(appKey, "", channelID);
    }

    public TunnelInfo(@NonNull String appKey, String version, String channelID) {
        this.appKey = appKey;
        this.version = version;
        this.channelID = ChannelIdHelper.normalize(channelID);
    }
}
