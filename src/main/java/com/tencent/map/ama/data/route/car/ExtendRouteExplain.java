/*
 * Extends RouteExplain with a title, an integer priority and an icon-visibility flag, kept as
 * plain get/set properties. They start as null, 0 and false, and the class itself does not
 * interpret them.
 */
package com.tencent.map.ama.data.route.car;

import com.tencent.map.navi.data.RouteExplain;

public class ExtendRouteExplain extends RouteExplain {

    private String title;
    private int priority;
    private boolean isShowIcon;

    public int getPriority() {
        return priority;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowIcon() {
        return isShowIcon;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setShowIcon(boolean showIcon) {
        isShowIcon = showIcon;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
