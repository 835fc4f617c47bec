package com.tencent.map.navi;

public final class R {
    private R() {
        // Empty
    }

    public static final class string {

        private string() {
            // Empty
        }
        /**
         * 导航应用名称
         */
        public static final int app_name = 2131820577;
    }
}
