package com.tencent.map.navi.feedback.upload.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * 请求参数签名：按参数名排序拼成 k=v&k=v 后取 MD5（小写十六进制）
 */
public class SignUtil {
    /**
     * TreeMap keeps the keys sorted, so the same parameters always give the same string. For
     * example, {b=2, a=1} is signed as "a=1&b=2". Values are joined unescaped, and a null value
     * appears as "null".
     */
    public static String sign(TreeMap<String, String> params) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            StringBuilder sign = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(query.toString().getBytes(StandardCharsets.UTF_8))) {
                // %02x keeps each byte's leading zero, so the result is always 32 hex characters.
                sign.append(String.format("%02x", b));
            }
            return sign.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
