// Stand-in for Aliyun push's PopupNotifyClickListener: told when a vendor-channel notification opens the app.
package com.alibaba.sdk.android.push.popup;

import java.util.Map;

public interface PopupNotifyClickListener {
    void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);
}
