package com.brivozo.weight.utils;

import android.util.Base64;

public class BASE64Encoder {

    /**
     * Standard Base64 on one line.
     */
    public String encode(byte[] bytes) {
        // NO_WRAP leaves out line breaks, so the result is one line.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
