package com.elvotec.carautomobile.utils;

public class HtmlUtil {

    /**
     * 把富文本片段包成适配屏幕宽度的页面
     */
    public static String getHtml(String content) {
        // content goes into the body as is; images are capped at the screen width.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto}</style></head><body>" + content + "</body></html>";
    }
}
