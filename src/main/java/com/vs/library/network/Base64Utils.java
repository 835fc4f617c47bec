package com.vs.library.network;

import android.util.Base64;

/**
 * NO_WRAP throughout, so output has no line breaks and fits a single header or field.
 */
public class Base64Utils {

    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }

    public static String encodeToString(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decodeFromString(String data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }
}
