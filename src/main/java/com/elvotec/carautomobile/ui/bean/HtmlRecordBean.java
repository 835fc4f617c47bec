/*
 * Holds one HTML document as a single public string; nothing here parses, escapes or checks the
 * markup.
 */
package com.elvotec.carautomobile.ui.bean;

public class HtmlRecordBean {

    /**
     * html : <html><head></head><body><div>导航</div><div>导航</div><div>导航</div><div>导航</div><div><ul><li>c ccccceve视频观念ofefefef</li><li>ccccceve视频观念ofefefef</li><li>ccccceve视频观念ofefefef</li><li>ccccceve视频观念ofefefef</li><li>ccccceve视频观念ofefefef</li>
     */

    public String html;
}
